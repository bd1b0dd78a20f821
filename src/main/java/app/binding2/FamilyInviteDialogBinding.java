/*
 * Declares typed fields for view_family_invite_dialog: a cover image, a close icon, invite and
 * cancel buttons, and title, message, name and tip texts. The class is abstract;
 * ViewDataBinding.inflateInternal and bind pick the concrete subclass for the layout id and hand
 * the found views to the protected constructor. Each public overload without a component forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(), so three calls carry all
 * inflation and binding.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class FamilyInviteDialogBinding extends ViewDataBinding {
  @NonNull
  public final RImageView coverImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RTextView inviteButton;

  @NonNull
  public final RTextView cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tipText;

  /**
   * Passes the component, root and observed field count to ViewDataBinding. The view fields are
   * final, so they keep the views found at bind time.
   */
  protected FamilyInviteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView coverImage, ImageView closeImage, RTextView inviteButton, RTextView cancelButton,
      TextView titleText, TextView messageText, TextView nameText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.closeImage = closeImage;
    this.inviteButton = inviteButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.nameText = nameText;
    this.tipText = tipText;
  }

  @NonNull
  public static FamilyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Attaching needs a non-null root; the single-argument overload covers inflation with no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FamilyInviteDialogBinding>inflateInternal(inflater, R.layout.view_family_invite_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FamilyInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<FamilyInviteDialogBinding>inflateInternal(inflater, R.layout.view_family_invite_dialog, null, false, component);
  }

  public static FamilyInviteDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FamilyInviteDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-type result of ViewDataBinding.bind is cast to this class.
    return (FamilyInviteDialogBinding)bind(component, view, R.layout.view_family_invite_dialog);
  }
}
