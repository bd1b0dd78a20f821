/*
 * Gives typed access to a RecyclerView and a SmartRefreshLayout in the fragment_group_notice_list
 * layout. Inflate overloads without a component substitute DataBindingUtil's default component.
 * All inflate paths end in ViewDataBinding.inflateInternal with this layout id. The bind overloads
 * wrap an existing view instead. The class is abstract, so the data binding runtime constructs the
 * concrete subclass that fills both fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

abstract public class GroupNoticeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The order is recyclerView, then refreshLayout; subclasses must match it when passing the views
   * they found.
   */
  protected GroupNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static GroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which may be null, and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root as part of inflation.
    return ViewDataBinding.<GroupNoticeListBinding>inflateInternal(inflater, R.layout.fragment_group_notice_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and has no parent layout
    // parameters yet.
    return ViewDataBinding.<GroupNoticeListBinding>inflateInternal(inflater, R.layout.fragment_group_notice_list, null, false, component);
  }

  public static GroupNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_group_notice_list, and casts the binding found for it
    // to this type.
    return (GroupNoticeListBinding)bind(component, view, R.layout.fragment_group_notice_list);
  }
}
