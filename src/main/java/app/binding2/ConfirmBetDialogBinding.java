/*
 * Holds typed references to five views of the confirm-bet dialog layout and offers static
 * factories that either bind an already inflated view or inflate the layout. Every factory hands
 * the layout id to the data binding library, which builds the concrete subclass registered for
 * that layout, and casts the result to this type. The overloads without a component argument fill
 * in the default binding component and then call the deprecated overloads that take one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class ConfirmBetDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final RTextView firstText;
    @NonNull
    public final RTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final AppCompatTextView fourthText;

    /**
     * Called by the concrete subclass once it has located the views; the first three arguments go
     * unchanged to ViewDataBinding and each view lands in the field of matching position.
     */
    protected ConfirmBetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image2, RTextView firstText2, RTextView secondText2, AppCompatTextView thirdText2, AppCompatTextView fourthText2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image2;
        this.firstText = firstText2;
        this.secondText = secondText2;
        this.thirdText = thirdText2;
        this.fourthText = fourthText2;
    }

    @Deprecated
    public static ConfirmBetDialogBinding bindDialog(View view, Object component) {
        return (ConfirmBetDialogBinding) ViewDataBinding.bind(component, view, R.layout.view_foodie_confirm_bet_dialog_2);
    }

    /**
     * Expects a root inflated from the dialog layout, since the library picks the binding class
     * from that layout id; the call is routed through bindDialog with the default component.
     */
    public static ConfirmBetDialogBinding bind(View root) {
        return bindDialog(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConfirmBetDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ConfirmBetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_foodie_confirm_bet_dialog_2, root, attachToRoot, component);
    }

    @Deprecated
    public static ConfirmBetDialogBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the new view stays detached and receives no layout params from a
        // container.
        return (ConfirmBetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_foodie_confirm_bet_dialog_2, null, false, component);
    }

    public static ConfirmBetDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmBetDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
