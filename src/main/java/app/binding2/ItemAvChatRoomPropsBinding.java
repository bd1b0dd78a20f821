/*
 * Declares the view fields for a data-binding layout plus static factories that obtain instances
 * through the data binding runtime. The class is abstract and its constructor protected, so
 * instances come from ViewDataBinding.inflateInternal or the base bind, which return the subclass
 * tied to the layout id. Each overload without a component argument forwards to its deprecated
 * counterpart with DataBindingUtil's default component. As a result, all inflation ends in one of
 * two inflateInternal calls and all binding ends in one bind call.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ItemAvChatRoomPropsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    /**
     * _localFieldCount tells the base class how many observable local fields it tracks. The view
     * arguments are stored as received.
     */
    protected ItemAvChatRoomPropsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, RelativeLayout container, LinearLayout contentLayout, TextView title,
            TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.contentLayout = contentLayout;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ItemAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemAvChatRoomPropsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root has no LayoutParams
        // from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_room_props, null, false, bindingComponent);
    }

    @NonNull
    public static ItemAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemAvChatRoomPropsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAvChatRoomPropsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Unlike the two-argument form, this one passes root and attachToRoot through, so the
        // inflater can build LayoutParams from root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_av_chat_room_props, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAvChatRoomPropsBinding bind(@NonNull View view) {
        return ItemAvChatRoomPropsBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAvChatRoomPropsBinding bind(@NonNull View view, Object bindingComponent) {
        // The runtime resolves the binding from the layout id. The cast relies on that id yielding
        // a subclass of this class.
        return (ItemAvChatRoomPropsBinding) bind(bindingComponent, view, R.layout.item_av_chat_room_props);
    }
}
