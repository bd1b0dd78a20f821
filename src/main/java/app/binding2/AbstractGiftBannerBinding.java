/*
 * Gives typed access to the badge image, icon image and text view of the
 * item_activity_support_info_detail layout, so callers need no findViewById. Every inflate and
 * bind overload ends in one of two ViewDataBinding static helpers, always with that layout id. The
 * shorter overloads add DataBindingUtil's default component. The cast to this abstract type relies
 * on the data binding library returning the concrete binding it maps to that layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class AbstractGiftBannerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvText;

    /**
     * The concrete subclass has already located these views, and each field is set once here. The
     * local field count goes unchanged to ViewDataBinding, which uses it to size its table of
     * observed fields.
     */
    protected AbstractGiftBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBadge, ImageView ivIcon, TextView tvText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBadge = ivBadge;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    @NonNull
    public static AbstractGiftBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the (inflater, component) overload, so the view is created with no parent
        // and is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout params for the inflated root. With attachToRoot false,
        // the caller must still add getRoot() to a parent itself.
        return (AbstractGiftBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_support_info_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AbstractGiftBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AbstractGiftBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_activity_support_info_detail, null, false, component);
    }

    public static AbstractGiftBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractGiftBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated rather than creating one. The view is expected to
        // come from item_activity_support_info_detail.
        return (AbstractGiftBannerBinding)bind(component, view, R.layout.item_activity_support_info_detail);
    }
}
