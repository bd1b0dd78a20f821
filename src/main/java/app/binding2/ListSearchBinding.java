/*
 * Abstract data-binding base for the list-search layout. It holds the five views the layout
 * exposes and a MyGroupActivity variable whose storing and use are left to the concrete subclass
 * through setActivity. Every inflate and bind overload ends in a ViewDataBinding helper with
 * R.layout.activity_list_search, so the object returned is whatever concrete binding data binding
 * maps to that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class ListSearchBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView inputLayout;

  /**
   * Null until a subclass's setActivity stores a value.
   */
  protected MyGroupActivity mActivity;

  protected ListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearch, RecyclerView recyclerView, RecyclerView recyclerViewResult,
      SmartRefreshLayout refreshLayout, InputLayoutView inputLayout) {
    // _localFieldCount is passed up so the base class sizes its observer slots for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.recyclerView = recyclerView;
    this.recyclerViewResult = recyclerViewResult;
    this.refreshLayout = refreshLayout;
    this.inputLayout = inputLayout;
  }

  public abstract void setActivity(@Nullable MyGroupActivity activity);

  @NonNull
  public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; attachToRoot decides
    // whether the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_list_search, null, false, component);
  }

  public static ListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding being looked up by the activity_list_search layout id.
    return (ListSearchBinding)bind(component, view, R.layout.activity_list_search);
  }
}
