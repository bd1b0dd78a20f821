/*
 * Gives typed access to the three views of the fragment_group_list_search layout: a
 * ProgressLinearLayout and two RecyclerViews, held as resultList and historyList. The data binding
 * library creates these views. The inflate overloads without a component resolve
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass this
 * layout's id to ViewDataBinding.inflateInternal. bind wraps a tree that already exists.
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

/**
 * Abstract: instances come from inflate or bind, where the library supplies the implementation for
 * this layout.
 */
public abstract class FragmentGroupListSearchBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView historyList;

  /**
   * resultList and historyList share a type, so swapping their arguments would compile and
   * silently exchange the two lists.
   */
  protected FragmentGroupListSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressLinearLayout progressLayout, RecyclerView resultList,
      RecyclerView historyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.resultList = resultList;
    this.historyList = historyList;
  }

  @NonNull
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false lets the fragment view take root's layout parameters while leaving the
    // attaching to the caller.
    return ViewDataBinding.<FragmentGroupListSearchBinding>inflateInternal(inflater, R.layout.fragment_group_list_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentGroupListSearchBinding>inflateInternal(inflater, R.layout.fragment_group_list_search, null, false, component);
  }

  @NonNull
  public static FragmentGroupListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupListSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fragment_group_list_search, the layout id given
    // to the base bind.
    return (FragmentGroupListSearchBinding)bind(component, view, R.layout.fragment_group_list_search);
  }
}
