/*
 * Wraps the inflated activity_av_chat_room_ranking layout and exposes its two image views, tab
 * layout and ViewPager2 as final fields for callers to use directly. An instance comes either from
 * one of the static inflate overloads, which create the view tree, or from bind, which attaches to
 * a tree that already exists. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the component-taking forms, so every path resolves the same
 * layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.tordaza.wagas.R;

public abstract class AvChatRoomRankingBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives views already resolved by the subclass that builds it. This class does no lookup
   * itself and only stores them after the base constructor has recorded the root.
   */
  protected AvChatRoomRankingBinding2(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView imageViewFirst, @NonNull CustomTabLayout tabLayout,
      @NonNull ImageView imageViewSecond, @NonNull ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFirst = imageViewFirst;
    this.tabLayout = tabLayout;
    this.imageViewSecond = imageViewSecond;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AvChatRoomRankingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvChatRoomRankingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent. Otherwise parent only supplies
    // layout parameters.
    return ViewDataBinding.<AvChatRoomRankingBinding2>inflateInternal(inflater, R.layout.activity_av_chat_room_ranking, parent, attachToParent, component);
  }

  @NonNull
  public static AvChatRoomRankingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvChatRoomRankingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AvChatRoomRankingBinding2>inflateInternal(inflater, R.layout.activity_av_chat_room_ranking, null, false, component);
  }

  public static AvChatRoomRankingBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvChatRoomRankingBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (AvChatRoomRankingBinding2)bind(component, view, R.layout.activity_av_chat_room_ranking);
  }
}
