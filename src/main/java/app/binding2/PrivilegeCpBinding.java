/*
 * Declares the view fields and factory methods for the data binding of the CP privilege layout;
 * the data binding library chooses the concrete class for that layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_privilege_cp and casts the result to this type. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The protected constructor, called by
 * the concrete subclass, stores each view it is given in the matching final field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.liaoba.view.mine.views.CpLevelView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

/**
 * Abstract because only the fields and factories live here. Instances come from the library's
 * lookup for this layout, so callers obtain one through inflate or bind rather than through a
 * subclass constructor.
 */
public abstract class PrivilegeCpBinding extends ViewDataBinding {

    /**
     * Fields are public and final: assigned once by the constructor, read directly by callers, and
     * never replaced.
     */
    public final FrameLayout frameContainer;

    public final ViewPager2 viewPager;

    public final AutoScrollRecyclerView scrollList;

    public final ImageView imageAvatar;

    public final CpLevelView levelView;

    public final AppCompatImageView badgeImage;

    public final ImageView imageIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final TextView countText;

    public final RTextView actionButton;

    public final TextView descText;

    public final FrameLayout bottomContainer;

    public final Group groupUser;

    public final ConstraintLayout userLayout;

    public final TextView nameText;

    public final TextView levelText;

    public final TextView rateText;

    public final FrameLayout overlayContainer;

    public final TextView upgradeText;

    public final ProgressBar progressBar;

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView leftText;

    public final TextView rightText;

    public final TextView extraText;

    public final RecyclerView recyclerView;

    public final AppCompatImageView extraBadge;

    public final ImageView extraIcon;

    public final TextView extraLabel;

    public final CommonToolbar toolbar;

    public final ImageView closeIcon;

    /**
     * _localFieldCount goes to the superclass, which sizes its observer slots from it. The view
     * parameters are stored in the order received, so the subclass must pass them in exactly this
     * order; otherwise fields of the same type, such as the many TextViews, would point at the
     * wrong views.
     */
    protected PrivilegeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameContainer, ViewPager2 viewPager, AutoScrollRecyclerView scrollList,
            ImageView imageAvatar, CpLevelView levelView, AppCompatImageView badgeImage,
            ImageView imageIcon, TextView titleText, TextView subtitleText, TextView priceText,
            TextView countText, RTextView actionButton, TextView descText,
            FrameLayout bottomContainer, Group groupUser, ConstraintLayout userLayout,
            TextView nameText, TextView levelText, TextView rateText,
            FrameLayout overlayContainer, TextView upgradeText, ProgressBar progressBar,
            ImageView leftIcon, ImageView rightIcon, TextView leftText, TextView rightText,
            TextView extraText, RecyclerView recyclerView, AppCompatImageView extraBadge,
            ImageView extraIcon, TextView extraLabel, CommonToolbar toolbar,
            ImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.viewPager = viewPager;
        this.scrollList = scrollList;
        this.imageAvatar = imageAvatar;
        this.levelView = levelView;
        this.badgeImage = badgeImage;
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.actionButton = actionButton;
        this.descText = descText;
        this.bottomContainer = bottomContainer;
        this.groupUser = groupUser;
        this.userLayout = userLayout;
        this.nameText = nameText;
        this.levelText = levelText;
        this.rateText = rateText;
        this.overlayContainer = overlayContainer;
        this.upgradeText = upgradeText;
        this.progressBar = progressBar;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftText = leftText;
        this.rightText = rightText;
        this.extraText = extraText;
        this.recyclerView = recyclerView;
        this.extraBadge = extraBadge;
        this.extraIcon = extraIcon;
        this.extraLabel = extraLabel;
        this.toolbar = toolbar;
        this.closeIcon = closeIcon;
    }

    public static PrivilegeCpBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PrivilegeCpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrivilegeCpBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Unlike the view-binding classes alongside it, this class leaves attaching to the library
        // through attachToRoot rather than calling addView itself.
        return (PrivilegeCpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privilege_cp, root, attachToRoot, component);
    }

    @Deprecated
    public static PrivilegeCpBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is
        // returned unattached.
        return (PrivilegeCpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_privilege_cp, null, false, component);
    }

    @Deprecated
    public static PrivilegeCpBinding bind(View view, Object component) {
        // Binds an already inflated view tree against this layout id; the library uses that id to
        // pick the concrete class.
        return (PrivilegeCpBinding)ViewDataBinding.bind(component, view, R.layout.activity_privilege_cp);
    }

    public static PrivilegeCpBinding bind(View view) {
        // Same as the deprecated overload, but with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
