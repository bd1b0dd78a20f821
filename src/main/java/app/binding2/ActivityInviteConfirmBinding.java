/*
 * Abstract binding for the invite confirmation layout that holds nine view references, including
 * three REditText inputs, an avatar and a confirm RTextView. Every static bind and inflate helper
 * resolves to ViewDataBinding.bind or inflateInternal with the same layout resource and casts the
 * result, so the cast throws if the binding made for that layout is of another type. Overloads
 * without a component fill in DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityInviteConfirmBinding extends ViewDataBinding {
  public final RTextView buttonConfirm;

  public final REditText editName;

  public final REditText editRemark;

  public final REditText editExtra;

  public final CircleImageView imageAvatar;

  public final FrameLayout rootLayout;

  public final TextView textInviter;

  public final TextView textTime;

  public final TextView textHint;

  /**
   * Parameters arrive in a different order from the field declarations, with rootLayout last. A
   * subclass must pass its views in exactly this sequence, because the three REditText and three
   * TextView arguments would still compile if swapped but would land in the wrong fields.
   */
  protected ActivityInviteConfirmBinding(Object bindingComponent, View root, int localFieldCount, RTextView buttonConfirm, REditText editName, REditText editRemark, REditText editExtra, CircleImageView imageAvatar, TextView textInviter, TextView textTime, TextView textHint, FrameLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.editName = editName;
    this.editRemark = editRemark;
    this.editExtra = editExtra;
    this.imageAvatar = imageAvatar;
    this.textInviter = textInviter;
    this.textTime = textTime;
    this.textHint = textHint;
    this.rootLayout = rootLayout;
  }

  @Deprecated
  public static ActivityInviteConfirmBinding bindWithComponent(View view, Object component) {
    return (ActivityInviteConfirmBinding)ViewDataBinding.bind(component, view, R.layout.bd_activity_bd_invite_confirm);
  }

  public static ActivityInviteConfirmBinding bind(View view) {
    // Binds an already inflated view using the default binding component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityInviteConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bd_activity_bd_invite_confirm, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityInviteConfirmBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so no layout params from a container are
    // applied to the root.
    return (ActivityInviteConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bd_activity_bd_invite_confirm, null, false, component);
  }

  public static ActivityInviteConfirmBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInviteConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
