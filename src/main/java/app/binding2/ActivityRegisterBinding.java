/*
 * Abstract data binding for the registration layout, holding fourteen views. These cover the
 * account, code and password inputs, the form and code containers, the avatar, eye and clear
 * icons, a back button, the register button and four text labels. Every static bind and inflate
 * helper routes to ViewDataBinding with R.layout.activity_register and casts the result, which
 * throws if the binding made for that layout is of another type. Overloads without a component
 * pass DataBindingUtil's default one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    public final Button buttonRegister;

    public final ImageButton buttonBack;

    public final EditText editAccount;

    public final EditText editCode;

    public final EditText editPassword;

    public final ConstraintLayout layoutForm;

    public final LinearLayout layoutCode;

    public final ImageView imageAvatar;

    public final ImageView imageEye;

    public final ImageView imageClear;

    public final TextView textAgreement;

    public final TextView textCountry;

    public final TextView textSendCode;

    public final TextView textTitle;

    /**
     * Parameter order differs from the field declarations, with editAccount first and textTitle
     * last. A subclass must pass views in this order, since views of the same type, such as the
     * three EditTexts, would compile if swapped but land in the wrong fields.
     */
    protected ActivityRegisterBinding(Object bindingComponent, View root, int localFieldCount, EditText editAccount, TextView textCountry, ConstraintLayout layoutForm, ImageView imageAvatar, ImageView imageEye, ImageView imageClear, ImageButton buttonBack, LinearLayout layoutCode, EditText editCode, TextView textSendCode, Button buttonRegister, EditText editPassword, TextView textAgreement, TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.editAccount = editAccount;
        this.textCountry = textCountry;
        this.layoutForm = layoutForm;
        this.imageAvatar = imageAvatar;
        this.imageEye = imageEye;
        this.imageClear = imageClear;
        this.buttonBack = buttonBack;
        this.layoutCode = layoutCode;
        this.editCode = editCode;
        this.textSendCode = textSendCode;
        this.buttonRegister = buttonRegister;
        this.editPassword = editPassword;
        this.textAgreement = textAgreement;
        this.textTitle = textTitle;
    }

    @Deprecated
    public static ActivityRegisterBinding bindWithComponent(View view, Object component) {
        // Wraps a view already inflated from R.layout.activity_register; the component is handed
        // through to ViewDataBinding.bind.
        return (ActivityRegisterBinding)ViewDataBinding.bind(component, view, R.layout.activity_register);
    }

    public static ActivityRegisterBinding bind(View view) {
        // Non-deprecated entry point, identical to bindWithComponent with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, parent, attachToParent, component);
    }

    @Deprecated
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return (ActivityRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Default-component variant of the four-argument inflate.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
