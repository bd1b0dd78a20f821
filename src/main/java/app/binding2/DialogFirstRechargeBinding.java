package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

/**
 * Base data binding for the first recharge dialog, exposing the banner image and close button.
 */
public abstract class DialogFirstRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView imageBanner;

  @NonNull
  public final ImageView imageClose;

  /**
   * Parameters arrive close-then-banner, unlike the field order; keep subclass calls in this
   * order.
   */
  protected DialogFirstRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, RatioImageView imageBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBanner = imageBanner;
    this.imageClose = imageClose;
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 			backward compatibility
   * 		
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
   * 		boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent without attaching still lets the parent provide layout params.
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, root, attachToRoot, component)
      ;
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 			backward compatibility
   * 		
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
   * 		boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static DialogFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's XML layout params are not resolved at inflation time.
    return ViewDataBinding.<DialogFirstRechargeBinding>inflateInternal(inflater, R.layout.dialog_first_recharge, null, false, component)
      ;
  }

  public static DialogFirstRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		backward compatibility
   * 	
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static DialogFirstRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the first recharge layout.
    return (DialogFirstRechargeBinding)bind(component, view, R.layout.dialog_first_recharge)
      ;
  }
}
