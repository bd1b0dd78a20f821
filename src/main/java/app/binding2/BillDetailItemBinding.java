/*
 * Gives typed access to the four text views of the item_bill_detail layout and creates or attaches
 * that layout through the data binding library. Each inflate overload fills in the default binding
 * component and ends in inflateInternal with the same layout id, and each bind overload ends in
 * the library's bind call. The subclass that the library builds for this layout passes the found
 * views to the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class BillDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Only subclasses call this. The library passes in the views it found, and each one is kept as
     * a final field for the life of the binding.
     */
    protected BillDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText, TextView dateText, TextView subtitleText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static BillDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BillDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // When root is given but attachToRoot is false, root only supplies layout params for the new
      // view.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BillDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BillDetailItemBinding>inflateInternal(inflater, R.layout.item_bill_detail, null, false, component);
    }

    @NonNull
    @Deprecated
    public static BillDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BillDetailItemBinding>inflateInternal(inflater, R.layout.item_bill_detail, root, attachToRoot, component);
    }

    public static BillDetailItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a subclass of this type for item_bill_detail.
        return (BillDetailItemBinding)bind(component, view, R.layout.item_bill_detail);
    }
}
