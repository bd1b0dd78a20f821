/*
 * Holds typed references to the views of the activity_balance_change layout, on top of the data
 * binding base class that owns the root view and the rebinding logic. The static factories either
 * attach to an existing view tree (bind) or inflate the layout (inflate). Every path ends in
 * ViewDataBinding, which returns the subclass registered for that layout id. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

/**
 * @Description: 余额变动
 */
public abstract class BalanceChangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final RTextView actionButton;
    @NonNull
    public final AppCompatEditText inputEdit;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments arrive in a different order from the field declarations, and the editText
     * parameter is stored as inputEdit, so a subclass must pass views in this parameter order.
     */
    protected BalanceChangeBinding(Object component, View root, int localFieldCount, RTextView actionButton, AppCompatEditText editText, TextView titleText, TextView balanceText, TextView changeText, TextView timeText) {
        super(component, root, localFieldCount);
        this.actionButton = actionButton;
        this.inputEdit = editText;
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.changeText = changeText;
        this.timeText = timeText;
    }

    @Deprecated
    public static BalanceChangeBinding bindWith(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the view came from activity_balance_change, because
        // ViewDataBinding.bind picks the binding class by that layout id.
        return (BalanceChangeBinding) ViewDataBinding.bind(component, view, R.layout.activity_balance_change);
    }

    public static BalanceChangeBinding bind(@NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BalanceChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BalanceChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance_change, root, attachToRoot, component);
    }

    @Deprecated
    public static BalanceChangeBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the caller has to attach the returned root itself.
        return (BalanceChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance_change, null, false, component);
    }

    public static BalanceChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BalanceChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
