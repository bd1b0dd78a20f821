/*
 * Declares the data-binding holder for fragment_user_support_rank_list as an abstract
 * ViewDataBinding with two views: a ProgressLinearLayout and a RecyclerView. Every static factory
 * ends in ViewDataBinding.bind or inflateInternal with that layout id. The library returns the
 * concrete subclass created for the layout, and the casts narrow it to this type. Overloads
 * without a component pass the default component.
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

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

public abstract class FragmentRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView rankList;

  /**
   * Both views are stored as passed; _bindingComponent and _localFieldCount go to ViewDataBinding
   * unchanged.
   */
  protected FragmentRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLinearLayout progressLayout, RecyclerView rankList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.rankList = rankList;
  }

  @Deprecated
  @NonNull
  public static FragmentRankingListBinding bindWithComponent(@NonNull View view,
      @NonNull Object component) {
    // The layout id selects which binding class is built, so view must be a view inflated from
    // fragment_user_support_rank_list.
    return (FragmentRankingListBinding)bind(component, view, R.layout.fragment_user_support_rank_list);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated three-argument overload below calls this with the default component.
    return (FragmentRankingListBinding)inflateInternal(inflater, R.layout.fragment_user_support_rank_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false: the view has no parent, and its
    // root layout params are left unresolved.
    return (FragmentRankingListBinding)inflateInternal(inflater, R.layout.fragment_user_support_rank_list, null, false, component);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is attached to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, so the view is neither given a parent
    // nor attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
