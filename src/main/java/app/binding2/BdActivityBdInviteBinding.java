/*
 * Abstract data binding for bd_activity_bd_invite holding six views: two RTextView buttons, three
 * REditText inputs and a container FrameLayout. bind and inflate both go through the default
 * binding component. That component builds the class registered for the layout, which is returned
 * cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

/** Data binding base for bd_activity_bd_invite: the BD code, the former platform, id and level inputs and the submit button. */
public abstract class BdActivityBdInviteBinding extends ViewDataBinding {
  public final RTextView submitButton;

  public final REditText inviteCodeInput;

  public final REditText nicknameInput;

  public final REditText remarkInput;

  public final RTextView shareButton;

  public final FrameLayout containerLayout;

  /**
   * Views are stored in parameter order. The three REditText parameters share a type, so a
   * subclass that swaps them would still compile.
   */
  protected BdActivityBdInviteBinding(Object bindingComponent, View root, int localFieldCount, RTextView submitButton, REditText inviteCodeInput, REditText nicknameInput, REditText remarkInput, RTextView shareButton, FrameLayout containerLayout) {
    super(bindingComponent, root, localFieldCount);
    this.submitButton = submitButton;
    this.inviteCodeInput = inviteCodeInput;
    this.nicknameInput = nicknameInput;
    this.remarkInput = remarkInput;
    this.shareButton = shareButton;
    this.containerLayout = containerLayout;
  }

  public static BdActivityBdInviteBinding bind(View view) {
    // Finds or creates the binding for a view already inflated from this layout; a mismatched
    // binding class throws ClassCastException.
    return (BdActivityBdInviteBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bd_activity_bd_invite);
  }

  public static BdActivityBdInviteBinding inflate(LayoutInflater inflater) {
    // Always inflates without a parent or attachment, so the root gets no parent layout params and
    // the caller must add it to a hierarchy.
    return (BdActivityBdInviteBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bd_activity_bd_invite, null, false, DataBindingUtil.getDefaultComponent());
  }
}
