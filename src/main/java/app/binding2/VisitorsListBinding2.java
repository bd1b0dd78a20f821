/*
 * Declares typed fields for a visitors list layout: a LinearLayout, a ProgressLinearLayout, two
 * RecyclerViews, a SmartRefreshLayout, an InputLayoutView and a CommonButton. The class is
 * abstract and gets concrete instances from the library: the inflate overloads pass
 * activity_visitors_list to inflateInternal, the bind overloads pass it to the library bind, and
 * the results are cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public abstract class VisitorsListBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressLinearLayout llRootContent;

  @NonNull
  public final RecyclerView popRecycler;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView labelSelectLayout;

  @NonNull
  public final CommonButton labelSubmit;

  /**
   * The seven views arrive in the same order as the fields and are stored unchanged, so a subclass
   * passing them in another order would put views under the wrong names.
   */
  protected VisitorsListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, ProgressLinearLayout llRootContent, RecyclerView popRecycler,
      RecyclerView rvLabel, SmartRefreshLayout refreshLayout, InputLayoutView labelSelectLayout,
      CommonButton labelSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.llRootContent = llRootContent;
    this.popRecycler = popRecycler;
    this.rvLabel = rvLabel;
    this.refreshLayout = refreshLayout;
    this.labelSelectLayout = labelSelectLayout;
    this.labelSubmit = labelSubmit;
  }

  @NonNull
  public static VisitorsListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VisitorsListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitorsListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_visitors_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VisitorsListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back unattached and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_visitors_list, null, false, component);
  }

  public static VisitorsListBinding2 bind(@NonNull View view) {
    // The shortest bind path, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitorsListBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_visitors_list.
    return (VisitorsListBinding2)bind(component, view, R.layout.activity_visitors_list);
  }
}
