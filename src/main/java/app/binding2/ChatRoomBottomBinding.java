/*
 * Exposes the views of one bottom-bar layout as final fields: four top icons, left and right
 * icons, an SVGA animation view and three row containers. Callers get an instance by inflating
 * that layout or by binding a view already inflated from it. The non-deprecated factories only add
 * DataBindingUtil's default component and forward to the deprecated ones, which call the data
 * binding runtime.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public abstract class ChatRoomBottomBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final SVGAImageView giftAnimation;

  public final ImageView topIconOne;

  public final ImageView topIconTwo;

  public final ImageView topIconThree;

  public final ImageView topIconFour;

  public final LinearLayout bottomRowLeft;

  public final RelativeLayout bottomRowCenter;

  public final LinearLayout bottomRowRight;

  /**
   * Takes every view already resolved by the concrete subclass; since the fields are final, each
   * reference stays fixed for the life of the binding.
   */
  protected ChatRoomBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, SVGAImageView giftAnimation, ImageView topIconOne,
      ImageView topIconTwo, ImageView topIconThree, ImageView topIconFour,
      LinearLayout bottomRowLeft, RelativeLayout bottomRowCenter, LinearLayout bottomRowRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.giftAnimation = giftAnimation;
    this.topIconOne = topIconOne;
    this.topIconTwo = topIconTwo;
    this.topIconThree = topIconThree;
    this.topIconFour = topIconFour;
    this.bottomRowLeft = bottomRowLeft;
    this.bottomRowCenter = bottomRowCenter;
    this.bottomRowRight = bottomRowRight;
  }

  @Deprecated
  public static ChatRoomBottomBinding bindWithComponent(View view,
      Object dataBindingComponent) {
    return (ChatRoomBottomBinding) ViewDataBinding.bind(dataBindingComponent, view,
        R.layout.view_chat_room_bottom);
  }

  public static ChatRoomBottomBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout parameters and the caller adds the binding's root view later.
    return (ChatRoomBottomBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_chat_room_bottom, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static ChatRoomBottomBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    // With a null parent and no attaching, the layout_ attributes on the layout's top element have
    // no parent to resolve against.
    return (ChatRoomBottomBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.view_chat_room_bottom, null, false, dataBindingComponent);
  }

  public static ChatRoomBottomBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChatRoomBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
