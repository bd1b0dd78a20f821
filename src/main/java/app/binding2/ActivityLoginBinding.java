/*
 * Abstract data-binding base for the login layout. It holds eight views handed in by a concrete
 * subclass and offers static inflate and bind helpers that go through ViewDataBinding with
 * R.layout.activity_login. Each helper without a component argument fetches DataBindingUtil's
 * default component and forwards it to the matching deprecated overload.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView forgetText;
    @NonNull
    public final LinearLayout loginLayout;
    @NonNull
    public final com.tordaza.wagas.widget.LoginPwdEditTextView pwdEdit;
    @NonNull
    public final LinearLayout pwdLayout;


    /**
     * _localFieldCount is the number of observer slots the subclass needs, and it goes straight to
     * ViewDataBinding. The views are stored exactly as they are passed in.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount
            , LinearLayout loginLayout
            , TextView hintText
            , ImageView logoImage
            , LinearLayout pwdLayout
            , EditText phoneEdit
            , TextView forgetText
            , Button loginButton
            , com.tordaza.wagas.widget.LoginPwdEditTextView pwdEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginLayout = loginLayout;
        this.hintText = hintText;
        this.logoImage = logoImage;
        this.pwdLayout = pwdLayout;
        this.phoneEdit = phoneEdit;
        this.forgetText = forgetText;
        this.loginButton = loginButton;
        this.pwdEdit = pwdEdit;

    }

    /**
     * Uses the default component. attachToRoot decides whether the inflated tree is added to root.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only if the binding produced for R.layout.activity_login is a subclass of
        // this class.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an inflated activity_login layout, because that layout id
        // is used to find its binding.
        return (ActivityLoginBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_login);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned tree is not attached
        // anywhere.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
}
