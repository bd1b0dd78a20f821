/*
 * Holds the views of the dialog_chat_room_live_preview layout, among them a confirm button, an
 * agreement checkbox, a preview image in a card, a list, a two-tab TabLayout and a frame
 * container. It stores them as final fields set once by the protected constructor. Static
 * factories inflate the layout or bind an existing view from it, and the short forms supply
 * DataBindingUtil's default component before delegating to ViewDataBinding with the layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public abstract class LiveRoomPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnConfirm;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final CardView cardPreview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * TabLayout turns a TabItem from the layout into a tab and does not keep the TabItem view in its
   * hierarchy, so this reference is not a live tab. Change tab text or icons through tabLayout's
   * tabs instead.
   */
  @NonNull
  public final TabItem tabItemFirst;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Same rule as tabItemFirst: this object is not the tab shown on screen.
   */
  @NonNull
  public final TabItem tabItemSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final View divider;

  /**
   * Arguments are bound by position. tvTitle and tvSubtitle are adjacent TextViews, so swapping
   * them compiles but swaps the two texts. The two TabItem parameters sit on either side of
   * tabLayout and must keep that order.
   */
  protected LiveRoomPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton btnConfirm, CheckBox cbAgree, ImageView ivPreview, CardView cardPreview,
      RecyclerView recyclerView, TabItem tabItemFirst, TabLayout tabLayout, TabItem tabItemSecond,
      TextView tvTitle, TextView tvSubtitle, FrameLayout frameContainer, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbAgree = cbAgree;
    this.ivPreview = ivPreview;
    this.cardPreview = cardPreview;
    this.recyclerView = recyclerView;
    this.tabItemFirst = tabItemFirst;
    this.tabLayout = tabLayout;
    this.tabItemSecond = tabItemSecond;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.frameContainer = frameContainer;
    this.divider = divider;
  }

  @NonNull
  public static LiveRoomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomPreviewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passing null and false gives an unattached root whose layout params are not resolved against
    // any container.
    return ViewDataBinding.<LiveRoomPreviewBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_preview, null, false, component);
  }

  @NonNull
  public static LiveRoomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only takes effect with a non-null parent; a null parent leaves the root
    // detached whatever the flag.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveRoomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<LiveRoomPreviewBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_preview, parent, attachToParent, component);
  }

  public static LiveRoomPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveRoomPreviewBinding bind(@NonNull View view, Object component) {
    // The view must be the root of a dialog_chat_room_live_preview layout, or the binding found
    // for that id will not match this type.
    return (LiveRoomPreviewBinding)bind(component, view, R.layout.dialog_chat_room_live_preview);
  }
}
