/*
 * Exposes the views of the item_system_activity_message layout through an abstract
 * ViewDataBinding: title, time, avatar image and a content layout holding name and message text.
 * Static factories bind an existing view or inflate a new one, and all of them resolve through the
 * library with that single layout id. The non-deprecated overloads use
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

public abstract class SystemActivityMessageBinding extends ViewDataBinding {

  public final RatioImageView avatarImage;

  public final LinearLayout contentLayout;

  public final TextView messageText;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * The parameters run title, avatar, time, content layout, name, message, which is not the field
   * order. Four of them are TextView, so a subclass that swaps two still compiles but binds the
   * wrong text.
   */
  protected SystemActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RatioImageView avatarImage, TextView timeText,
      LinearLayout contentLayout, TextView nameText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.messageText = messageText;
  }

  @Deprecated
  public static SystemActivityMessageBinding bindView(View root, Object bindingComponent) {
    // The cast requires this layout id to resolve to a subclass of SystemActivityMessageBinding.
    return (SystemActivityMessageBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_system_activity_message);
  }

  public static SystemActivityMessageBinding bind(View root) {
    // Uses the default component.
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot is forwarded. When it is false, root only serves as inflation context.
    return (SystemActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_system_activity_message, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static SystemActivityMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent and no attach, so the returned root is free for the caller to add.
    return (SystemActivityMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_system_activity_message, null, false, bindingComponent);
  }

  public static SystemActivityMessageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SystemActivityMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
