/*
 * Data-binding holder for the activity_av_chat_room_statistics layout, exposing its TabLayout,
 * CommonToolbar and ViewPager2 as final fields set once in the constructor. Each inflate overload
 * ends in ViewDataBinding.inflateInternal, and the overloads without a component argument fill in
 * DataBindingUtil's default component. bind goes through bindWithComponent to
 * ViewDataBinding.bind. The class is abstract, so callers get instances only from these static
 * factories.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.tordaza.wagas.R;

public abstract class AvChatRoomStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Passes the local field count straight to ViewDataBinding; the three views are stored as given.
   */
  protected AvChatRoomStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, CommonToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload, which inflates with no parent and attachToRoot false,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_av_chat_room_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AvChatRoomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_av_chat_room_statistics, null, false, component);
  }

  public static AvChatRoomStatisticsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvChatRoomStatisticsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of activity_av_chat_room_statistics, the layout id
    // passed to bind here.
    return (AvChatRoomStatisticsBinding)bind(component, view, R.layout.activity_av_chat_room_statistics);
  }
}
