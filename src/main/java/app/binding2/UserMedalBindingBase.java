/*
 * Holds the avatar, medal image and text views for a binding subclass that passes them in through
 * the constructor. The fields are final and set once.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The binding UserMedalBinding builds on: its views. */
public abstract class UserMedalBindingBase extends ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatar;

  @NonNull
  public final android.widget.ImageView imgMedal;

  @NonNull
  public final android.widget.TextView tvContent;

  protected UserMedalBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView avatar,
      android.widget.ImageView imgMedal,
      android.widget.TextView tvContent) {
    // The superclass records the root and sizes its observed-field table before the three views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imgMedal = imgMedal;
    this.tvContent = tvContent;
  }
}
