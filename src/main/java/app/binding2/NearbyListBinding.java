/*
 * Exposes five views of the nearby list fragment layout: a list, a refresh layout, a CommonButton,
 * an empty-state LinearLayoutCompat and an RLinearLayout. It also offers the usual bind and
 * inflate entry points for R.layout.fragment_nearby_list. The overloads without a component
 * argument use the library's default component and forward to the deprecated overloads, which call
 * the ViewDataBinding helpers. An abstract subclass-supplied constructor is the only way the view
 * fields get values.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

/**
 * Fields are declared in a different order from the constructor's parameters; assignment goes by
 * name, so the declaration order has no effect.
 */
public abstract class NearbyListBinding extends ViewDataBinding {
    @NonNull
    public final CommonButton actionButton;

    @NonNull
    public final LinearLayoutCompat emptyLayout;

    @NonNull
    public final RLinearLayout contentLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Subclasses must pass listView and refreshLayout first, then actionButton, emptyLayout and
     * contentLayout. This order differs from the field declarations, so argument order has to
     * follow this signature.
     */
    protected NearbyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView listView, SmartRefreshLayout refreshLayout, CommonButton actionButton,
            LinearLayoutCompat emptyLayout, RLinearLayout contentLayout) {
        // Superclass first, then each view is stored in its matching field.
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.actionButton = actionButton;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
    }

    @NonNull
    @Deprecated
    public static NearbyListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for fragment_nearby_list and casts it to this type.
        return (NearbyListBinding) bind(component, view, R.layout.fragment_nearby_list);
    }

    @NonNull
    public static NearbyListBinding bind(@NonNull View view) {
        // Uses the default component, which is null when none has been set.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NearbyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated view joins root only when attachToRoot is true.
        return ViewDataBinding.<NearbyListBinding>inflateInternal(inflater, R.layout.fragment_nearby_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static NearbyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching; the caller places getRoot() itself.
        return ViewDataBinding.<NearbyListBinding>inflateInternal(inflater, R.layout.fragment_nearby_list, null, false, component);
    }

    @NonNull
    public static NearbyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The public form of the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NearbyListBinding inflate(@NonNull LayoutInflater inflater) {
        // The simplest entry point, which ends in the two-argument deprecated overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
