/*
 * Holds the one text view of the live-stream list item layout and offers static ways to get a
 * binding for it: bind attaches to a view that is already inflated, and inflate builds the layout
 * first. Overloads without a component argument fetch the data binding library's default component
 * and pass it to the deprecated overloads that take one. Every path ends in the library's lookup
 * or inflate helper for R.layout.item_chat_room_live_stream_list.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ChatRoomLiveStreamItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    /**
     * Subclasses pass in the text view they have already found; the superclass keeps the binding
     * component, the root view and the count of observed local fields.
     */
    protected ChatRoomLiveStreamItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    @NonNull
    @Deprecated
    public static ChatRoomLiveStreamItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the library builds the binding that matches it, then casts
        // that result down to this type.
        return (ChatRoomLiveStreamItemBinding) bind(component, view, R.layout.item_chat_room_live_stream_list);
    }

    @NonNull
    public static ChatRoomLiveStreamItemBinding bind(@NonNull View view) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set as the default,
        // which is null if none was set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatRoomLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root; root may be null, and then
        // there is no parent to attach to.
        return ViewDataBinding.<ChatRoomLiveStreamItemBinding>inflateInternal(inflater, R.layout.item_chat_room_live_stream_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ChatRoomLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attaching, so the caller has to add getRoot() to a view tree
        // itself.
        return ViewDataBinding.<ChatRoomLiveStreamItemBinding>inflateInternal(inflater, R.layout.item_chat_room_live_stream_list, null, false, component);
    }

    @NonNull
    public static ChatRoomLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatRoomLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
