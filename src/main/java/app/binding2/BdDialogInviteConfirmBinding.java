/*
 * Holds the seven child views of the bd_dialog_invite_confirm layout for data binding: an avatar,
 * a background view, three text views and two buttons that are TextViews. Inflation and binding go
 * through ViewDataBinding with this layout's ID, and the library supplies the concrete subclass
 * that fills the fields.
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

import com.ruffian.library.widget.RView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * DataBinding伴生类
 */
public abstract class BdDialogInviteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RView bgView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  /**
   * Here the parameter order matches the field order, and a subclass must pass views exactly in
   * that order. _localFieldCount sets how many observable fields the base class watches.
   */
  protected BdDialogInviteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CircleImageView avatar, @NonNull RView bgView, @NonNull TextView titleText,
      @NonNull TextView contentText, @NonNull TextView tipText, @NonNull TextView confirmButton,
      @NonNull TextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.bgView = bgView;
    this.titleText = titleText;
    this.contentText = contentText;
    this.tipText = tipText;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  /**
   * Inflates with no parent, using the default binding component from DataBindingUtil, which may
   * be null.
   */
  @NonNull
  public static BdDialogInviteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component; when attachToRoot is true, the
   * inflated layout is added under root.
   */
  @NonNull
  public static BdDialogInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BdDialogInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BdDialogInviteConfirmBinding>inflateInternal(inflater, R.layout.bd_dialog_invite_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BdDialogInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BdDialogInviteConfirmBinding>inflateInternal(inflater, R.layout.bd_dialog_invite_confirm, null, false, component);
  }

  @NonNull
  public static BdDialogInviteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from bd_dialog_invite_confirm, since the cast relies on the
   * library returning a binding for that layout.
   */
  @Deprecated
  @NonNull
  public static BdDialogInviteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (BdDialogInviteConfirmBinding)bind(component, view, R.layout.bd_dialog_invite_confirm);
  }
}
