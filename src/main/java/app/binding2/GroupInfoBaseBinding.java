/*
 * Gives typed access to the icon, name and description views of the item_group_profile_list layout
 * and creates or attaches that layout through the data binding library. Inflate overloads without
 * a component forward with DataBindingUtil's default one, and all of them end in inflateInternal
 * with this fixed layout id. bind does the same through the library's bind. The library's subclass
 * for the layout passes the found views to the protected constructor.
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

public abstract class GroupInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    /**
     * Stores the three views as final fields; _localFieldCount sizes the library's table of
     * observed fields.
     */
    protected GroupInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView nameText, TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.descText = descText;
    }

    @NonNull
    public static GroupInfoBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupInfoBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false and a non-null root, root only provides layout params.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupInfoBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GroupInfoBaseBinding>inflateInternal(inflater, R.layout.item_group_profile_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static GroupInfoBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GroupInfoBaseBinding>inflateInternal(inflater, R.layout.item_group_profile_list, root, attachToRoot, component);
    }

    public static GroupInfoBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupInfoBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a subclass of this type for
        // item_group_profile_list.
        return (GroupInfoBaseBinding)bind(component, view, R.layout.item_group_profile_list);
    }
}
