/*
 * Holds the amount and title text views of the item_recharge_list layout and offers inflate and
 * bind entry points into the data binding library. The shorter overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones, which pass the fixed layout id to
 * inflateInternal or bind. The library's subclass for that layout calls the protected constructor
 * with the found views.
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

public abstract class CoinBalanceBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
     * ViewDataBinding, which sizes its observer table from it.
     */
    protected CoinBalanceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.titleText = titleText;
    }

    @NonNull
    public static CoinBalanceBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CoinBalanceBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // When root is given but attachToRoot is false, root only supplies layout params for the
      // inflated view.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoinBalanceBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CoinBalanceBaseBinding>inflateInternal(inflater, R.layout.item_recharge_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CoinBalanceBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CoinBalanceBaseBinding>inflateInternal(inflater, R.layout.item_recharge_list, root, attachToRoot, component);
    }

    public static CoinBalanceBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoinBalanceBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the library builds a subclass of this type for
        // item_recharge_list.
        return (CoinBalanceBaseBinding)bind(component, view, R.layout.item_recharge_list);
    }
}
