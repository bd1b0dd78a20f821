/*
 * Declares the eleven views of the data binding for
 * R.layout.view_chat_room_finger_guessing_new_game_dialog: three AppCompatRadioButtons, a
 * RadioGroup, a RecyclerView, an RTextView, a CircleImageView, an ImageView and three TextViews.
 * The class holds no binding logic. Its static factories only pick a component and delegate to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TalreTorNewGameDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatRadioButton radioFirst;
    @NonNull
    public final AppCompatRadioButton radioSecond;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatRadioButton radioThird;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RTextView actionButton;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView contentView;

    /**
     * Argument order differs from field order: avatar, the three radio buttons, radioGroup,
     * recyclerView, imageView, titleView, actionButton, contentView, footerView. Several share a
     * type, such as radioFirst to radioThird or titleView, contentView and footerView, so a
     * misordered call still compiles but wires the wrong views.
     */
    protected TalreTorNewGameDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleImageView avatar, AppCompatRadioButton radioFirst,
        AppCompatRadioButton radioSecond, AppCompatRadioButton radioThird, RadioGroup radioGroup,
        RecyclerView recyclerView, ImageView imageView, TextView titleView, RTextView actionButton,
        TextView contentView, TextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    @NonNull
    @Deprecated
    public static TalreTorNewGameDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal, which returns the binding already
        // typed as this class.
        return ViewDataBinding.<TalreTorNewGameDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_finger_guessing_new_game_dialog, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TalreTorNewGameDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TalreTorNewGameDialogBinding>inflateInternal(inflater, R.layout.view_chat_room_finger_guessing_new_game_dialog, null, false, component);
    }

    @NonNull
    public static TalreTorNewGameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TalreTorNewGameDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TalreTorNewGameDialogBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id is passed explicitly and the returned binding is cast to this class, so a
        // binding of an unrelated type throws ClassCastException here.
        return (TalreTorNewGameDialogBinding)bind(component, view, R.layout.view_chat_room_finger_guessing_new_game_dialog);
    }

    public static TalreTorNewGameDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
