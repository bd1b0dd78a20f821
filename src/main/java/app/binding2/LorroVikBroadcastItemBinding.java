/*
 * Declares the avatar and tier-name views of the tier broadcast item and the static factories for
 * them. The class is abstract. inflate and bind give the layout id to the data binding library,
 * which creates the concrete subclass, and that subclass passes the views to the protected
 * constructor. Overloads without a component use DataBindingUtil's default one and forward to the
 * explicit versions.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LorroVikBroadcastItemBinding extends ViewDataBinding {
    public final CircleImageView avatar;

    public final TextView tierName;

    protected LorroVikBroadcastItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircleImageView avatar, TextView tierName) {
        // The base class keeps the root and the component and sizes its observed-field tracking
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.tierName = tierName;
    }

    public static LorroVikBroadcastItemBinding inflate(
            LayoutInflater inflater) {
        // Returns a root that is not attached to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static LorroVikBroadcastItemBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LorroVikBroadcastItemBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The layout is inflated into root, which attachToRoot decides whether to attach to, and
        // the binding the library made for it is returned.
        return ViewDataBinding.<LorroVikBroadcastItemBinding>inflateInternal(inflater, R.layout.item_game_tier_broadcast, root, attachToRoot, component);
    }

    @Deprecated
    public static LorroVikBroadcastItemBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes a null parent and false, so nothing is attached.
        return ViewDataBinding.<LorroVikBroadcastItemBinding>inflateInternal(inflater, R.layout.item_game_tier_broadcast, null, false, component);
    }

    public static LorroVikBroadcastItemBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LorroVikBroadcastItemBinding bind(View view,
            Object component) {
        // The library picks the binding class for this layout id, and the cast narrows the result.
        return (LorroVikBroadcastItemBinding)bind(component, view, R.layout.item_game_tier_broadcast);
    }
}
