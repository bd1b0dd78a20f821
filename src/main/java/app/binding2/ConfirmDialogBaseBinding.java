/*
 * Declares the binding type for the live_dialog_recommend_area_tips layout: six view references
 * fixed at construction, plus static factories. Every factory passes that layout id to the data
 * binding library, which creates the concrete subclass. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {

    public final LinearLayout tipsLayout;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    public final AppCompatButton moreButton;
    public final RecyclerView recyclerList;
    public final TextView tipsText;

    /**
     * The view arguments are stored as given, and localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected ConfirmDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout tipsLayout, AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatButton moreButton, RecyclerView recyclerList, TextView tipsText) {
        super(bindingComponent, root, localFieldCount);
        this.tipsLayout = tipsLayout;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.moreButton = moreButton;
        this.recyclerList = recyclerList;
        this.tipsText = tipsText;
    }

    @NonNull
    @Deprecated
    public static ConfirmDialogBaseBinding bindLayout(@NonNull View rootView, @Nullable Object inflateLayout) {
        // inflateLayout is passed as the binding component, the first argument of
        // ViewDataBinding.bind; the result is cast, so a binding of another type throws
        // ClassCastException.
        return (ConfirmDialogBaseBinding) ViewDataBinding.bind(inflateLayout, rootView, R.layout.live_dialog_recommend_area_tips);
    }

    @NonNull
    public static ConfirmDialogBaseBinding bind(@NonNull View rootView) {
        return bindLayout(rootView, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ConfirmDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true, the inflated root is added to container; the returned
        // binding is cast to this type.
        return (ConfirmDialogBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_dialog_recommend_area_tips, container, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ConfirmDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with no container and no attaching.
        return (ConfirmDialogBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_dialog_recommend_area_tips, null, false, component);
    }

    @NonNull
    public static ConfirmDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConfirmDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
