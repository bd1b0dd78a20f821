/*
 * Abstract data-binding base for the activity_mobile_bind layout. It holds ten final view
 * references, which a concrete subclass passes up through the protected constructor. Its static
 * inflate and bind entry points go through the library's default binding component. That component
 * returns whichever binding class is registered for the layout, cast here to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

/**
 * Base type for the activity_mobile_bind data binding (BindMobileBinding is the concrete class):
 * country row with flag and area code, mobile, password with its show/hide button, code and send.
 */
public abstract class ActivityMobileBindBinding extends ViewDataBinding {
  @NonNull public final TextView tvTitle;
  @NonNull public final AppCompatButton btnSubmit;
  @NonNull public final AppCompatEditText etCode;
  @NonNull public final AppCompatButton btnGetCode;
  @NonNull public final ImageView ivClear;
  @NonNull public final ImageButton ibBack;
  @NonNull public final LinearLayout llCodeRow;
  @NonNull public final LinearLayout llPasswordRow;
  @NonNull public final AppCompatEditText etMobile;
  @NonNull public final AppCompatEditText etPassword;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observable
   * fields from it. The ten views are stored once and never reassigned.
   */
  protected ActivityMobileBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, AppCompatButton btnSubmit, AppCompatEditText etCode,
      AppCompatButton btnGetCode, ImageView ivClear, ImageButton ibBack, LinearLayout llCodeRow,
      LinearLayout llPasswordRow, AppCompatEditText etMobile, AppCompatEditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.btnGetCode = btnGetCode;
    this.ivClear = ivClear;
    this.ibBack = ibBack;
    this.llCodeRow = llCodeRow;
    this.llPasswordRow = llPasswordRow;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
  }

  public static ActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and asks the default component for its binding. The cast
    // throws ClassCastException if that layout maps to some other binding class.
    return (ActivityMobileBindBinding) inflateInternal(inflater, R.layout.activity_mobile_bind, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityMobileBindBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from activity_mobile_bind; the
    // layout id tells the library which binding class to build.
    return (ActivityMobileBindBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_mobile_bind);
  }
}
