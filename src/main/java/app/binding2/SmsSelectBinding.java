/*
 * Holds the views of the dialog_sms_select layout, among them two RView elements, an avatar with a
 * name, three icons and four labels. It keeps them as final fields set once by the protected
 * constructor. The static factories inflate that layout or bind an existing view from it; the
 * short forms supply DataBindingUtil's default component before delegating to ViewDataBinding with
 * the layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.tordaza.wagas.R;

public abstract class SmsSelectBinding extends ViewDataBinding {
  @NonNull
  public final RView viewTop;

  @NonNull
  public final RView viewBottom;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  /**
   * Binding is by position. ivIcon1 to ivIcon3 and tvLabel1 to tvLabel4 are runs of one type, as
   * are viewTop and viewBottom, so a swapped argument compiles but puts images or text in the
   * wrong view.
   */
  protected SmsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView viewTop, RView viewBottom, ImageView ivAvatar, TextView tvName, ImageView ivIcon1,
      ImageView ivIcon2, ImageView ivIcon3, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3,
      TextView tvLabel4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewTop = viewTop;
    this.viewBottom = viewBottom;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
  }

  @NonNull
  public static SmsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsSelectBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with false returns the root unattached, with no layout params taken from a
    // container.
    return ViewDataBinding.<SmsSelectBinding>inflateInternal(inflater, R.layout.dialog_sms_select, null, false, component);
  }

  @NonNull
  public static SmsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent nothing is attached regardless of the flag; with a parent and true the
    // layout is added to it, and the binding still refers to the layout's own root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<SmsSelectBinding>inflateInternal(inflater, R.layout.dialog_sms_select, parent, attachToParent, component);
  }

  public static SmsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmsSelectBinding bind(@NonNull View view, Object component) {
    // The view must be the root of an inflated dialog_sms_select layout, since that id chooses the
    // binding cast to this type.
    return (SmsSelectBinding)bind(component, view, R.layout.dialog_sms_select);
  }
}
