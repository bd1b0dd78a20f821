package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base of fragment_svip_privilege_detail: the list of one privilege's conditions. */
public abstract class FragmentSvipPrivilegeDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected FragmentSvipPrivilegeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
