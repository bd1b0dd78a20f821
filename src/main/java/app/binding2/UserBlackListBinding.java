/*
 * Provides typed access to the views of the item_user_black_list layout through an abstract
 * ViewDataBinding: an avatar, a content layout, name and time text, a status icon and an action
 * text. Static factories bind an existing view or inflate the layout, all through the data binding
 * library with that layout id. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserBlackListBinding extends ViewDataBinding {

  public final CircleImageView avatar;

  public final LinearLayout contentLayout;

  public final TextView nameText;

  public final ImageView statusIcon;

  public final TextView timeText;

  public final TextView actionText;

  /**
   * Parameter order matches the field order. nameText, timeText and actionText share a type, so a
   * swap among them compiles and binds the wrong text.
   */
  protected UserBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, LinearLayout contentLayout, TextView nameText, ImageView statusIcon,
      TextView timeText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
    this.actionText = actionText;
  }

  @Deprecated
  public static UserBlackListBinding bindView(View root, Object bindingComponent) {
    // The cast requires this layout id to map to a subclass of UserBlackListBinding.
    return (UserBlackListBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_user_black_list);
  }

  public static UserBlackListBinding bind(View root) {
    // Default-component form of bindView.
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserBlackListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // attachToRoot is forwarded. When it is true, the inflated tree is added to root.
    return (UserBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_black_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static UserBlackListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates without a parent, so the root stays detached.
    return (UserBlackListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_black_list, null, false, bindingComponent);
  }

  public static UserBlackListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UserBlackListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
