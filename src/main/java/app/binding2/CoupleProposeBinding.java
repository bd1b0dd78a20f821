/*
 * Exposes a RecyclerView and a SmartRefreshLayout from the couple proposal fragment layout. It
 * also offers bind and inflate entry points for that layout. The entry points without a component
 * argument fill in the data binding library's default component and delegate to the deprecated
 * overloads. Those overloads hand R.layout.fragment_couple_propose to the library, so each binding
 * this class returns is tied to that one layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class CoupleProposeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView proposalList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the two views that the subclass has already found, unchanged; the superclass keeps
     * the component, the root and the local field count.
     */
    protected CoupleProposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView proposalList, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.proposalList = proposalList;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Deprecated
    public static CoupleProposeBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses this layout's id for the lookup. The library's result is cast to this type, so view
        // should be the root of fragment_couple_propose.
        return (CoupleProposeBinding) bind(component, view, R.layout.fragment_couple_propose);
    }

    @NonNull
    public static CoupleProposeBinding bind(@NonNull View view) {
        // Delegates with the default component, which stays null unless the app has set one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; otherwise the caller attaches
        // getRoot() later.
        return ViewDataBinding.<CoupleProposeBinding>inflateInternal(inflater, R.layout.fragment_couple_propose, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with root null and attachToRoot false.
        return ViewDataBinding.<CoupleProposeBinding>inflateInternal(inflater, R.layout.fragment_couple_propose, null, false, component);
    }

    @NonNull
    public static CoupleProposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The public entry point most callers use; it differs from the deprecated one only by
        // filling in the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CoupleProposeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
