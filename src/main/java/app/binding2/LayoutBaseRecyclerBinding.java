package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class LayoutBaseRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  /**
   * Keeps the single RecyclerView after handing the component, root and field count to the base
   * class.
   */
  protected LayoutBaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static LayoutBaseRecyclerBinding bind(View view, Object component) {
    // The layout id lets the base helper create the binding that matches this view.
    return (LayoutBaseRecyclerBinding)bind(component, view, R.layout.layout_base_recycler);
  }

  public static LayoutBaseRecyclerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the view is added to root; with a null root nothing is attached
    // and no layout params are derived.
    return (LayoutBaseRecyclerBinding)inflateInternal(inflater, R.layout.layout_base_recycler, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutBaseRecyclerBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, leaving the root detached.
    return (LayoutBaseRecyclerBinding)inflateInternal(inflater, R.layout.layout_base_recycler, null, false, component);
  }

  public static LayoutBaseRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBaseRecyclerBinding inflate(LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
