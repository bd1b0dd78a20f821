/*
 * Gives typed access to a NestedScrollableHost and a RecyclerView in the
 * fragment_total_ranking_list layout. The short inflate overloads add DataBindingUtil's default
 * component and forward to the overloads that take one. Those call ViewDataBinding.inflateInternal
 * with this layout id. The bind overloads wrap an already inflated view. The class is abstract,
 * and the data binding runtime creates the concrete subclass that passes both views in.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.NestedScrollableHost;
import com.tordaza.wagas.R;

abstract public class TotalRankingListBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores scrollHost, then recyclerView, in the order a subclass passes them.
   */
  protected TotalRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollableHost scrollHost, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollHost = scrollHost;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TotalRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view becomes a child of root.
    return ViewDataBinding.<TotalRankingListBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<TotalRankingListBinding>inflateInternal(inflater, R.layout.fragment_total_ranking_list, null, false, component);
  }

  public static TotalRankingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalRankingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_total_ranking_list, cast to this type.
    return (TotalRankingListBinding)bind(component, view, R.layout.fragment_total_ranking_list);
  }
}
