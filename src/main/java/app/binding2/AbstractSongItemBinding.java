/*
 * Gives typed access to the container, the two image views and the title and subtitle text views
 * of the item_chat_room_music_list layout. All inflate and bind overloads pass that layout id to
 * ViewDataBinding's static helpers. The short forms fill in DataBindingUtil's default component.
 * This class holds no binding variables, only the view references fixed at construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class AbstractSongItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    /**
     * The parameter order (title, icon, container, subtitle, play icon) differs from the field
     * order. Because two TextViews and two ImageViews appear, passing them in the wrong order
     * still compiles and silently swaps the views. A subclass must follow this exact order.
     */
    protected AbstractSongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, ImageView icon, LinearLayout container, TextView subtitleView,
        ImageView playIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.icon = icon;
        this.container = container;
        this.subtitleView = subtitleView;
        this.playIcon = playIcon;
    }

    @NonNull
    public static AbstractSongItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with no parent, so the result is detached and takes
        // no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbstractSongItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractSongItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root must be a real ViewGroup that the inflated row is added
        // to. When it is false, root only lends layout params.
        return (AbstractSongItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_room_music_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AbstractSongItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (AbstractSongItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_room_music_list, null, false, component);
    }

    public static AbstractSongItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbstractSongItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up for a view that is already inflated. The view should be one
        // inflated from item_chat_room_music_list.
        return (AbstractSongItemBinding)bind(component, view, R.layout.item_chat_room_music_list);
    }
}
