/*
 * Gives typed access to the five views of the dialog_av_chat_room_user_list layout: two image
 * views, a title text, a ViewPager2 and a CustomTabLayout. The data binding library creates these
 * views. The inflate overloads without a component add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, which hand this layout's id to
 * ViewDataBinding.inflateInternal. bind wraps a tree that is already inflated and casts the
 * base-class result to this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.tordaza.wagas.R;

/**
 * Abstract: callers obtain instances only through inflate or bind, where the library provides the
 * layout's implementation.
 */
public abstract class DialogAvChatRoomUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Stores each view once; the fields are final, so later code cannot swap them for other views.
   */
  protected DialogAvChatRoomUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ImageView searchImage, TextView titleText,
      ViewPager2 pager, CustomTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.titleText = titleText;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app never set one, and the library accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the dialog layout takes root's layout parameters but is not added
    // to root.
    return ViewDataBinding.<DialogAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_user_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<DialogAvChatRoomUserListBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_user_list, null, false, component);
  }

  @NonNull
  public static DialogAvChatRoomUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvChatRoomUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from dialog_av_chat_room_user_list, since the base bind
    // looks up its binding by that layout id.
    return (DialogAvChatRoomUserListBinding)bind(component, view, R.layout.dialog_av_chat_room_user_list);
  }
}
