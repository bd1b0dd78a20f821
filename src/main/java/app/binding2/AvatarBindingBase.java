/*
 * Abstract data binding that stores a single CircleImageView supplied by a subclass through the
 * protected constructor. The component and local field count are passed on to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding CircleAvatarBinding builds on: its views. */
public abstract class AvatarBindingBase extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatar;

  protected AvatarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }
}
