package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.tordaza.wagas.R;

public abstract class ViewChatRoomBillboardBinding extends ViewDataBinding {
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final AppCompatTextView notifyText;

  @NonNull
  public final RecyclerView rvBoard;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final LinearLayout viewTop;

  @NonNull
  public final RatioFrameLayout walletBoardLayout;

  /**
   * Initialises the base class with the component, root and local field count, then stores the six
   * views in declaration order.
   */
  protected ViewChatRoomBillboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MarqueeView marqueeView, AppCompatTextView notifyText,
      RecyclerView rvBoard, AppCompatTextView tvType, LinearLayout viewTop,
      RatioFrameLayout walletBoardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeView = marqueeView;
    this.notifyText = notifyText;
    this.rvBoard = rvBoard;
    this.tvType = tvType;
    this.viewTop = viewTop;
    this.walletBoardLayout = walletBoardLayout;
  }

  @Deprecated
  public static ViewChatRoomBillboardBinding bind(View view, Object component) {
    // The layout id tells the base helper which binding to create for a view already inflated from
    // the billboard layout.
    return (ViewChatRoomBillboardBinding)bind(component, view, R.layout.view_chat_room_billboard);
  }

  public static ViewChatRoomBillboardBinding bind(View view) {
    // Uses DataBindingUtil's default component instead of an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomBillboardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With a non-null root the inflater builds matching layout params; attachToRoot true also adds
    // the view to root.
    return (ViewChatRoomBillboardBinding)inflateInternal(inflater, R.layout.view_chat_room_billboard, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewChatRoomBillboardBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with a null parent, so the caller must place the root in a container.
    return (ViewChatRoomBillboardBinding)inflateInternal(inflater, R.layout.view_chat_room_billboard, null, false, component);
  }

  public static ViewChatRoomBillboardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewChatRoomBillboardBinding inflate(LayoutInflater inflater) {
    // Adds the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
