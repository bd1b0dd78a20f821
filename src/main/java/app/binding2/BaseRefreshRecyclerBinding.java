/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of one refreshable-list layout, so
 * callers use fields instead of looking views up by id. Every public entry point ends in one of
 * two data binding runtime calls. bind attaches to a view already inflated from the layout, and
 * inflateInternal inflates the layout first. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate, so only the deprecated variants reach the
 * runtime directly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

/**
 * Abstract: the runtime picks the concrete subclass from the layout id, and that subclass fills
 * both fields through the constructor.
 */
public abstract class BaseRefreshRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  protected BaseRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Deprecated
  public static BaseRefreshRecyclerBinding bindWithComponent(View view,
      Object dataBindingComponent) {
    // The layout id selects which concrete binding the runtime builds for the view; the cast holds
    // because that id maps to a subclass of this type.
    return (BaseRefreshRecyclerBinding) ViewDataBinding.bind(dataBindingComponent, view,
        R.layout.layout_base_refresh_recycler);
  }

  public static BaseRefreshRecyclerBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseRefreshRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    return (BaseRefreshRecyclerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_base_refresh_recycler, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static BaseRefreshRecyclerBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return (BaseRefreshRecyclerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_base_refresh_recycler, null, false, dataBindingComponent);
  }

  public static BaseRefreshRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseRefreshRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
