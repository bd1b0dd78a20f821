/*
 * Keeps the RecyclerView of fragment_svip_privilege_detail for subclasses to supply. It inflates
 * that layout into whichever concrete binding the data-binding lookup returns for the layout id.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.tordaza.wagas.R;

/** Base of fragment_svip_privilege_detail: the list of one privilege's conditions. */
public abstract class FragmentSvipPrivilegeDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes to ViewDataBinding, where it sizes the table of observed fields;
     * FragmentSvipPrivilegeDetailBinding2 passes 0.
     */
    protected FragmentSvipPrivilegeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The type argument only casts the result; the concrete class comes from the layout id.
        return ViewDataBinding.<FragmentSvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.fragment_svip_privilege_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
