/*
 * Gives typed access to the views of the sheep game result dialog layout: two round avatars, two
 * CommonButtons, eight images, several text views, a ConstraintLayout and a plain divider View.
 * The abstract class only stores the views it receives; a concrete subclass finds them and passes
 * them in. Static bind and inflate methods return an instance for
 * R.layout.dialog_game_sheep_result. The overloads without a component argument use the library's
 * default component and forward to the deprecated overloads.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers read the public final fields directly; none of them can be swapped after construction.
 */
public abstract class GameSheepResultDialogBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView ownerAvatar;

    @NonNull
    public final CircleImageView partnerAvatar;

    @NonNull
    public final CommonButton primaryButton;

    @NonNull
    public final CommonButton secondaryButton;

    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final ImageView winIcon;

    @NonNull
    public final ImageView loseIcon;

    @NonNull
    public final ImageView sheepIcon;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final ImageView rewardIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    /**
     * This is the one text field typed as AppCompatTextView; the other text fields are plain
     * TextView.
     */
    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView bonusText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView countText;

    /**
     * Typed as a bare View, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View divider;

    /**
     * The parameter order here is the contract with subclasses. Each argument is stored in the
     * field of the same name, so swapping two arguments of the same type, for example winIcon and
     * loseIcon, would compile but bind the wrong views.
     */
    protected GameSheepResultDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircleImageView ownerAvatar, CircleImageView partnerAvatar,
            CommonButton primaryButton, CommonButton secondaryButton, ImageView resultIcon,
            ImageView winIcon, ImageView loseIcon, ImageView sheepIcon, ImageView coinIcon,
            ImageView rewardIcon, ImageView closeIcon, ImageView badgeIcon, TextView scoreText,
            TextView timeText, ConstraintLayout rootLayout, TextView titleText,
            AppCompatTextView descriptionText, TextView levelText, TextView bonusText,
            TextView hintText, TextView countText, View divider) {
        // The superclass has to be initialized before the view fields are assigned, as Java
        // requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.ownerAvatar = ownerAvatar;
        this.partnerAvatar = partnerAvatar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.resultIcon = resultIcon;
        this.winIcon = winIcon;
        this.loseIcon = loseIcon;
        this.sheepIcon = sheepIcon;
        this.coinIcon = coinIcon;
        this.rewardIcon = rewardIcon;
        this.closeIcon = closeIcon;
        this.badgeIcon = badgeIcon;
        this.scoreText = scoreText;
        this.timeText = timeText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.levelText = levelText;
        this.bonusText = bonusText;
        this.hintText = hintText;
        this.countText = countText;
        this.divider = divider;
    }

    @NonNull
    @Deprecated
    public static GameSheepResultDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding for dialog_game_sheep_result, and the result is cast to
        // this abstract type.
        return (GameSheepResultDialogBinding) bind(component, view, R.layout.dialog_game_sheep_result);
    }

    @NonNull
    public static GameSheepResultDialogBinding bind(@NonNull View view) {
        // Fills in the default component, which may be null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameSheepResultDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent, and attachToRoot decides whether the inflated dialog content
        // is added to it.
        return ViewDataBinding.<GameSheepResultDialogBinding>inflateInternal(inflater, R.layout.dialog_game_sheep_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GameSheepResultDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, which suits handing the root to a dialog
        // afterwards.
        return ViewDataBinding.<GameSheepResultDialogBinding>inflateInternal(inflater, R.layout.dialog_game_sheep_result, null, false, component);
    }

    @NonNull
    public static GameSheepResultDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Public overload that delegates with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameSheepResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: no parent, no attaching, default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
