/*
 * Gives typed access to the container, four buttons and tips text of the
 * live_dialog_admin_confirm_tips layout through AndroidX data binding. Overloads without a
 * component fill in DataBindingUtil's default component and pass through to the deprecated
 * overloads. Those overloads hand the layout id to ViewDataBinding.inflateInternal, or to the base
 * bind for a view that is already inflated. The view fields are final and assigned once in the
 * constructor, so each binding object keeps pointing at the views of one inflated tree.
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

import com.tordaza.wagas.R;

public abstract class AdminConfirmTipsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    
    @NonNull
    public final AppCompatButton confirmButton;
    
    @NonNull
    public final AppCompatButton cancelButton;
    
    @NonNull
    public final AppCompatButton okButton;
    
    @NonNull
    public final AppCompatButton closeButton;
    
    @NonNull
    public final TextView tipsText;
    
    /**
     * Takes views already located in the inflated tree. The base constructor must run first, since
     * Java requires it; it records the binding component, the root and the number of observed
     * local fields before the views are stored.
     */
    protected AdminConfirmTipsBinding(final Object _bindingComponent, final View _root,
            final int _localFieldCount, final LinearLayout container,
            final AppCompatButton confirmButton, final AppCompatButton cancelButton,
            final AppCompatButton okButton, final AppCompatButton closeButton,
            final TextView tipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.closeButton = closeButton;
        this.tipsText = tipsText;
    }
    
    @NonNull
    public static AdminConfirmTipsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Adds only the default component. The result is the same as calling the four-argument
        // overload with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static AdminConfirmTipsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by way of the two-argument component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static AdminConfirmTipsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // inflateInternal inflates the layout with root as parent and returns the binding tied to
        // its views. With a null root the layout's root element gets no layout params from a
        // parent.
        return ViewDataBinding.<AdminConfirmTipsBinding>inflateInternal(inflater, R.layout.live_dialog_admin_confirm_tips, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static AdminConfirmTipsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // A null parent and false mean the inflated root is left detached, so the caller has to
        // add getRoot() to a container itself.
        return ViewDataBinding.<AdminConfirmTipsBinding>inflateInternal(inflater, R.layout.live_dialog_admin_confirm_tips, null, false, component);
    }
    
    public static AdminConfirmTipsBinding bind(@NonNull final View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static AdminConfirmTipsBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The base bind matches the view against this layout id and returns the general
        // ViewDataBinding type, so the result has to be cast to this class.
        return (AdminConfirmTipsBinding)bind(component, view, R.layout.live_dialog_admin_confirm_tips);
    }
}
