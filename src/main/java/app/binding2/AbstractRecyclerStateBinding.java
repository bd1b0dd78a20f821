/*
 * Gives typed access to the list, the refresh container and the included loading view of the
 * online home-tab layout. Every static entry point passes R.layout.fragment_home_online to the
 * data binding library and casts the instance it builds. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and otherwise behave like the deprecated forms they call.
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

public abstract class AbstractRecyclerStateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EmptyStateBinding loadingView;

  protected AbstractRecyclerStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout,
      EmptyStateBinding loadingView) {
    // Stores the three objects exactly as passed; this class does no view lookup of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.loadingView = loadingView;
  }

  @Deprecated
  public static AbstractRecyclerStateBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_home_online, since that id selects the binding
    // the library returns.
    return (AbstractRecyclerStateBinding)bind(component, view, R.layout.fragment_home_online);
  }

  @Nullable
  public static AbstractRecyclerStateBinding bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractRecyclerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (AbstractRecyclerStateBinding)inflateInternal(inflater, R.layout.fragment_home_online, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static AbstractRecyclerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return (AbstractRecyclerStateBinding)inflateInternal(inflater, R.layout.fragment_home_online, null, false, component);
  }

  @NonNull
  public static AbstractRecyclerStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractRecyclerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the library adds the root to parent, so parent must then be
    // non-null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
