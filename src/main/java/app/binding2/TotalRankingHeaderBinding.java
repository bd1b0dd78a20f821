/*
 * Holds the three TotalRankingCPTopView children of the view_total_ranking_list_cp_header layout,
 * kept as separate first, second and third fields; it has no bound variables. inflate builds a new
 * header tree and bind wraps an existing one. The component-free overloads fetch the default from
 * DataBindingUtil and pass it to the deprecated forms that name the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView;
import com.tordaza.wagas.R;

public abstract class TotalRankingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TotalRankingCPTopView topFirstView;

  @NonNull
  public final TotalRankingCPTopView topSecondView;

  @NonNull
  public final TotalRankingCPTopView topThirdView;

  protected TotalRankingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TotalRankingCPTopView topFirstView, TotalRankingCPTopView topSecondView,
      TotalRankingCPTopView topThirdView) {
    // The three views are stored in the order passed, so the subclass must supply first, second
    // and third in that sequence.
    super(_bindingComponent, _root, _localFieldCount);
    this.topFirstView = topFirstView;
    this.topSecondView = topSecondView;
    this.topThirdView = topThirdView;
  }

  @NonNull
  public static TotalRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TotalRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the header comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_total_ranking_list_cp_header and returns its binding, typed by
    // the explicit type argument.
    return ViewDataBinding.<TotalRankingHeaderBinding>inflateInternal(inflater, R.layout.view_total_ranking_list_cp_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TotalRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<TotalRankingHeaderBinding>inflateInternal(inflater, R.layout.view_total_ranking_list_cp_header, null, false, component);
  }

  public static TotalRankingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalRankingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view_total_ranking_list_cp_header on view and casts it, so view must
    // come from that layout.
    return (TotalRankingHeaderBinding)bind(component, view, R.layout.view_total_ranking_list_cp_header);
  }
}
