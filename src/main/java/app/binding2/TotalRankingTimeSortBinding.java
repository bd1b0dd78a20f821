/*
 * Holds the five views of the fragment_total_ranking_time_sort layout: two images, a nested
 * scrollable host, a tab layout and a ViewPager2. The data-binding runtime builds a concrete
 * subclass for that layout and feeds the views into the protected constructor. The static inflate
 * and bind overloads only choose the component and the parent. All of them reach inflateInternal
 * or the base bind with the same layout id.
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

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.common.widget.NestedScrollableHost;
import com.tordaza.wagas.R;

public abstract class TotalRankingTimeSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageEnd;

  @NonNull
  public final NestedScrollableHost scrollableHost;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are stored by name. imageStart and imageEnd share a type, so passing them in the
   * wrong order would compile but swap the two images.
   */
  protected TotalRankingTimeSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageStart, ImageView imageEnd, NestedScrollableHost scrollableHost,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.scrollableHost = scrollableHost;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is created detached with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<TotalRankingTimeSortBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_time_sort, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TotalRankingTimeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_* attributes get no parent to build layout params from.
    return ViewDataBinding.<TotalRankingTimeSortBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_time_sort, null, false, component);
  }

  public static TotalRankingTimeSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalRankingTimeSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_total_ranking_time_sort, because the runtime picks the
    // binding class from that layout id before the cast.
    return (TotalRankingTimeSortBinding)bind(component, view, R.layout.fragment_total_ranking_time_sort);
  }
}
