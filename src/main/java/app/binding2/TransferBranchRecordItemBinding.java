/*
 * Base binding for item_transfer_branch_record_list, holding a single TextView. Each inflate and
 * bind overload routes to ViewDataBinding with this layout id. They use DataBindingUtil's default
 * component unless one is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class TransferBranchRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected TransferBranchRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static TransferBranchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferBranchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the binding is still returned
    // for it.
    return ViewDataBinding.<TransferBranchRecordItemBinding>inflateInternal(inflater, R.layout.item_transfer_branch_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static TransferBranchRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransferBranchRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the root detached for the caller to add.
    return ViewDataBinding.<TransferBranchRecordItemBinding>inflateInternal(inflater, R.layout.item_transfer_branch_record_list, null, false, component);
  }

  public static TransferBranchRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransferBranchRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for view, which must come from this layout.
    return (TransferBranchRecordItemBinding)bind(component, view, R.layout.item_transfer_branch_record_list);
  }
}
