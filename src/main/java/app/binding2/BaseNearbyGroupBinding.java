package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Data binding of item_nearby_group_list: the list of nearby groups in the friend square. */
public abstract class BaseNearbyGroupBinding extends ViewDataBinding {
    @NonNull public final RecyclerView recyclerGroup;

    protected BaseNearbyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerGroup = recyclerGroup;
    }
}
