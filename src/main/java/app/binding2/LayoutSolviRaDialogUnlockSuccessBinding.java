/*
 * Declares the data binding base for an unlock-success dialog with two circular avatars, an
 * RTextView unlock button, an image and two texts. A subclass passes these views into the
 * protected constructor. The static helpers inflate or bind the dialog layout through
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default one.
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

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutSolviRaDialogUnlockSuccessBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final RTextView unlockButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * The avatars share a type and so do the two texts, so swapping either pair still compiles.
   */
  protected LayoutSolviRaDialogUnlockSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar1, CircleImageView avatar2, RTextView unlockButton,
      ImageView image, TextView text1, TextView text2) {
    // The local field count tells the parent how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.unlockButton = unlockButton;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
  }

  @NonNull
  public static LayoutSolviRaDialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSolviRaDialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSolviRaDialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource used is layout_mask_chat_dialog_unlock_success, whose name does not
    // follow the class name, so a search for this layout by the class name will not find it; the
    // same ID appears in the next overload and in bindWithOwner.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mask_chat_dialog_unlock_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSolviRaDialogUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is not attached and gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_mask_chat_dialog_unlock_success, null, false, component);
  }

  public static LayoutSolviRaDialogUnlockSuccessBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSolviRaDialogUnlockSuccessBinding bindWithOwner(@NonNull View view,
      @Nullable Object component) {
    // The binding registered for the layout ID is returned, narrowed to this type by the cast.
    return (LayoutSolviRaDialogUnlockSuccessBinding) ViewDataBinding.bind(component, view, R.layout.layout_mask_chat_dialog_unlock_success);
  }
}
