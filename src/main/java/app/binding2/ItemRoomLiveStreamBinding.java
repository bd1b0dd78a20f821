/*
 * Declares a title text view and a cover image view for a data-binding layout, with static
 * factories that obtain instances through the data binding runtime. Abstract with a protected
 * constructor, the class relies on inflateInternal and the base bind to create the concrete
 * subclass for the layout id. Overloads without a component argument forward to their deprecated
 * counterparts with DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

public abstract class ItemRoomLiveStreamBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * A RoundRectImageView. The binding only holds the reference and loads nothing into it.
     */
    @NonNull
    public final RoundRectImageView coverImage;

    /**
     * _localFieldCount sets how many observable local fields the base class tracks. The views are
     * stored as passed.
     */
    protected ItemRoomLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, RoundRectImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.coverImage = coverImage;
    }

    @NonNull
    public static ItemRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRoomLiveStreamBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates without a parent and without attaching. The caller must add the root view to a
        // container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_live_stream, null, false, bindingComponent);
    }

    @NonNull
    public static ItemRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged, along with the default component.
        return ItemRoomLiveStreamBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passing a non-null root lets the inflater build LayoutParams for the item. With
        // attachToRoot true, the view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_room_live_stream, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRoomLiveStreamBinding bind(@NonNull View view) {
        return ItemRoomLiveStreamBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRoomLiveStreamBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast relies on the runtime mapping this layout id to a subclass of this class.
        return (ItemRoomLiveStreamBinding) bind(bindingComponent, view, R.layout.item_room_live_stream);
    }
}
