/*
 * Binds an inflated layout by collecting its tagged views once with mapBindings and passing them
 * to the superclass; no variables or expressions are bound.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

/** The data-binding Impl of TransferBranchRecordItemBinding (layout item_transfer_branch_record_list): the views come by their binding_N tags. */
public class ItemTransferBranchRecordListBinding extends TransferBranchRecordItemBinding {
  public ItemTransferBranchRecordListBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Count 2 is one above the highest tag, binding_1, so mapBindings has a slot for that view.
    this(component, root, mapBindings(component, root, 2, null, null));
  }

  private ItemTransferBranchRecordListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (TextView) views[1]);
    setRootTag(root);
  }

  /**
   * Zero local fields are tracked, so each override below is a no-op.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
