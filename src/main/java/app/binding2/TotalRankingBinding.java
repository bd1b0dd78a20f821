/*
 * Declares typed fields for a total ranking layout: a back icon, a CustomTabLayout, a rank
 * description ImageView and a ViewPager2. The class is abstract, so instances come from the
 * library: the inflate overloads call inflateInternal with activity_total_ranking, the bind
 * overloads call the library bind with the same layout, and each result is cast back to this type.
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

public abstract class TotalRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ImageView tvRankDesc;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the four views in parameter order, which callers must match: iconBack, tabLayout,
   * tvRankDesc, viewPager.
   */
  protected TotalRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, CustomTabLayout tabLayout, ImageView tvRankDesc, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.tabLayout = tabLayout;
    this.tvRankDesc = tvRankDesc;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TotalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TotalRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflater adds the view to root; the binding is returned either
    // way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_total_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TotalRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_total_ranking, null, false, component);
  }

  public static TotalRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_total_ranking.
    return (TotalRankingBinding)bind(component, view, R.layout.activity_total_ranking);
  }
}
