/*
 * Gives typed access to the fragment_family_trend layout's RecyclerView and SmartRefreshLayout
 * through the data binding library. bindWithOwner and the deprecated inflate overloads pass the
 * layout id to ViewDataBinding to get the binding. The remaining overloads only add
 * DataBindingUtil's default component and call those.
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

public abstract class FamilyTrendBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The superclass constructor runs first and keeps the component and root. The two views stored
   * afterwards are the ones a subclass located.
   */
  protected FamilyTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  @Deprecated
  public static FamilyTrendBinding bindWithOwner(@NonNull View root, @Nullable Object component) {
    // Uses ViewDataBinding's static bind for this layout id; the cast narrows the returned
    // ViewDataBinding.
    return (FamilyTrendBinding) bind(component, root, R.layout.fragment_family_trend);
  }

  @NonNull
  public static FamilyTrendBinding bind(@NonNull View root) {
    // Passes the default component, which is null unless one has been set on DataBindingUtil.
    return bindWithOwner(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FamilyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout params, and the view is added to it only if attachToRoot
    // is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_trend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FamilyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new view stays detached and has no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_family_trend, null, false, component);
  }

  @NonNull
  public static FamilyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FamilyTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the two-argument overload, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
