package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRoomLiveMemberBlockBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final TextView nameText;

  public final TextView levelText;

  public final TextView infoText;

  /**
   * Stores the views resolved from the inflated hierarchy after the base class has been set up
   * with its local field count.
   */
  protected ItemRoomLiveMemberBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage, ImageView firstIcon, ImageView secondIcon,
      TextView nameText, TextView levelText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.nameText = nameText;
    this.levelText = levelText;
    this.infoText = infoText;
  }

  @Deprecated
  public static ItemRoomLiveMemberBlockBinding bind(View view, Object component) {
    // Binds a view that has already been inflated from item_room_live_member_block; the layout id
    // selects which binding the base helper creates.
    return (ItemRoomLiveMemberBlockBinding)bind(component, view, R.layout.item_room_live_member_block);
  }

  public static ItemRoomLiveMemberBlockBinding bind(View view) {
    // Supplies the default component so callers need not hold one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomLiveMemberBlockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If attachToRoot is true the inflated view joins root; otherwise root only shapes the layout
    // params, and only when it is non-null.
    return (ItemRoomLiveMemberBlockBinding)inflateInternal(inflater, R.layout.item_room_live_member_block, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemRoomLiveMemberBlockBinding inflate(LayoutInflater inflater, Object component) {
    // Passes null and false, so the view stays detached and has no parent-derived layout params.
    return (ItemRoomLiveMemberBlockBinding)inflateInternal(inflater, R.layout.item_room_live_member_block, null, false, component);
  }

  public static ItemRoomLiveMemberBlockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRoomLiveMemberBlockBinding inflate(LayoutInflater inflater) {
    // Goes through the two-argument overload, which then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
