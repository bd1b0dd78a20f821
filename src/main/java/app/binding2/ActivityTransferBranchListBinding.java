/*
 * Gives typed access to the single RecyclerView of the transfer branch list layout, with static
 * factories that inflate that layout or bind an existing view to it. Overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which pass
 * activity_transfer_branch_list to ViewDataBinding. The abstract type is returned, and the
 * concrete instance is chosen by the data binding library.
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

import com.tordaza.wagas.R;

public abstract class ActivityTransferBranchListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityTransferBranchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBranchListBinding>inflateInternal(inflater, R.layout.activity_transfer_branch_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransferBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityTransferBranchListBinding>inflateInternal(inflater, R.layout.activity_transfer_branch_list, null, false, component);
  }

  public static ActivityTransferBranchListBinding bind(@NonNull View view) {
    return bindInternal(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransferBranchListBinding bindInternal(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_transfer_branch_list.
    return (ActivityTransferBranchListBinding)bind(component, view, R.layout.activity_transfer_branch_list);
  }
}
