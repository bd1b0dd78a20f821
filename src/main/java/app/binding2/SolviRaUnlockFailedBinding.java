/*
 * Gives typed access to the views of the layout_mask_chat_dialog_unlock_failed layout through an
 * abstract ViewDataBinding, plus static factories that bind or inflate it. Every factory resolves
 * through the data binding library with that one layout id. The deprecated overloads take an
 * explicit component, and the others pass DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views through the protected constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SolviRaUnlockFailedBinding extends ViewDataBinding {

  public final CircleImageView avatar;

  public final ImageView badgeImage;

  public final TextView actionText;

  public final RTextView tagText;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The parameter order (avatar, tagText, badgeImage, then three TextViews) differs from the field
   * order. titleText, subtitleText and actionText share a type, so swapping them compiles but
   * shows text in the wrong view.
   */
  protected SolviRaUnlockFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, RTextView tagText, ImageView badgeImage, TextView titleText,
      TextView subtitleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tagText = tagText;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @Deprecated
  public static SolviRaUnlockFailedBinding bindView(View root, Object bindingComponent) {
    // The cast requires this layout id to resolve to a subclass of SolviRaUnlockFailedBinding.
    return (SolviRaUnlockFailedBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.layout_mask_chat_dialog_unlock_failed);
  }

  public static SolviRaUnlockFailedBinding bind(View root) {
    // The non-deprecated entry point, using the default component.
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SolviRaUnlockFailedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot is passed through. When it is true, root is the parent the inflated tree is
    // added to.
    return (SolviRaUnlockFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_mask_chat_dialog_unlock_failed, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static SolviRaUnlockFailedBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates detached, with no parent, so the caller places the root.
    return (SolviRaUnlockFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_mask_chat_dialog_unlock_failed, null, false, bindingComponent);
  }

  public static SolviRaUnlockFailedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SolviRaUnlockFailedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
