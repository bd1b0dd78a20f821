/*
 * Declares the views of the live-member list item and the static factories for them. The avatar is
 * itself a nested binding for an included layout. inflate and bind route through the data binding
 * library with this layout's id, and the library builds the concrete subclass. Component-less
 * overloads fill in DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class RoomLiveMemberItemBinding extends ViewDataBinding {
    /**
     * The avatar is a binding object rather than a view, so its own views are reached through its
     * fields.
     */
    public final UserCommonBinding avatar;

    public final TextView count;

    public final FrameLayout frame;

    public final TextView name;

    protected RoomLiveMemberItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frame, TextView name, TextView count,
            UserCommonBinding avatar) {
        // Stores the root and component in the base class and sizes its observed-field tracking
        // from _localFieldCount before the views are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.name = name;
        this.count = count;
        this.avatar = avatar;
    }

    public static RoomLiveMemberItemBinding inflate(LayoutInflater inflater) {
        // Returns an unattached root that uses the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RoomLiveMemberItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomLiveMemberItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates under root, attaching only when attachToRoot is true, and returns the
        // library-created binding.
        return ViewDataBinding.<RoomLiveMemberItemBinding>inflateInternal(inflater, R.layout.item_room_live_member, root, attachToRoot, component);
    }

    @Deprecated
    public static RoomLiveMemberItemBinding inflate(LayoutInflater inflater,
            Object component) {
        // Uses no parent and no attach, with an explicit component.
        return ViewDataBinding.<RoomLiveMemberItemBinding>inflateInternal(inflater, R.layout.item_room_live_member, null, false, component);
    }

    public static RoomLiveMemberItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoomLiveMemberItemBinding bind(View view, Object component) {
        // The layout id determines which binding class the library creates for the view.
        return (RoomLiveMemberItemBinding)bind(component, view, R.layout.item_room_live_member);
    }
}
