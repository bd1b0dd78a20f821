/*
 * Binds the avatar-carousel item layout to a typed object whose only view handle is a circular
 * avatar image. The abstract class holds that reference and its static factories. Each factory
 * either inflates widget_avatar_loop_view_item or wraps an existing view, then casts the data
 * binding library's result to this type. Factories without a component argument forward to the
 * deprecated ones with the default binding component, so every path ends in inflateInternal or the
 * base bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 头像轮播的item控件
 */
public abstract class AvatarLoopViewItemBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatar;

    protected AvatarLoopViewItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircleImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    @Deprecated
    public static AvatarLoopViewItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding the library creates for this layout id is of this type.
        return (AvatarLoopViewItemBinding) bind(component, view, R.layout.widget_avatar_loop_view_item);
    }

    @Deprecated
    @NonNull
    public static AvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AvatarLoopViewItemBinding) inflateInternal(inflater, R.layout.widget_avatar_loop_view_item, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (AvatarLoopViewItemBinding) inflateInternal(inflater, R.layout.widget_avatar_loop_view_item, null,
                false, component);
    }

    @NonNull
    public static AvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params to the inflated view, and the
        // caller decides when to add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvatarLoopViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvatarLoopViewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
