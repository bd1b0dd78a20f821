/*
 * Holds the three views of the CP privilege broadcast data-binding layout: two avatars and a
 * title. It also offers static inflate and bind factories for it. Construction goes through
 * ViewDataBinding, which builds a concrete subclass for R.layout.item_cp_privilege_broadcast. Each
 * overload without a component argument passes DataBindingUtil's default to the deprecated variant
 * that takes one.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CpPrivilegeBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  @NonNull
  public final TextView titleText;

  /**
   * Called only by the concrete subclass. The local field count goes straight to ViewDataBinding,
   * and the three views are stored unchecked.
   */
  protected CpPrivilegeBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView userAvatar1, CircleImageView userAvatar2, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
    this.titleText = titleText;
  }

  @NonNull
  public static CpPrivilegeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpPrivilegeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpPrivilegeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must be non-null, because inflateInternal attaches the view to
    // it.
    return ViewDataBinding.<CpPrivilegeBroadcastBinding>inflateInternal(inflater, R.layout.item_cp_privilege_broadcast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CpPrivilegeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and no container layout params apply.
    return ViewDataBinding.<CpPrivilegeBroadcastBinding>inflateInternal(inflater, R.layout.item_cp_privilege_broadcast, null, false, component);
  }

  @NonNull
  public static CpPrivilegeBroadcastBinding bind(@NonNull View view) {
    // Fills in the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpPrivilegeBroadcastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic binding that ViewDataBinding resolves for this layout id and view.
    return (CpPrivilegeBroadcastBinding) bind(component, view, R.layout.item_cp_privilege_broadcast);
  }
}
