/*
 * Binds item_transfer_account_amount by looking up its tagged views once and passing them to the
 * abstract binding. It holds no variables, so every rebind hook does nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.ruffian.library.widget.RTextView;

/** The data-binding Impl of ItemTransferAccountAmountBinding (layout item_transfer_account_amount): the views come by their binding_N tags. */
public class GoldItemBindingImpl extends ItemTransferAccountAmountBinding {
  public GoldItemBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // mapBindings collects the views tagged binding_1 to binding_4 into a five-slot array.
    this(component, root, mapBindings(component, root, 5, null, null));
  }

  private GoldItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Slots 1 to 4 go in tag order. A view of the wrong type throws ClassCastException.
    super(component, root, 0
        , (ImageView) views[1]
        , (RatioConstraintLayout) views[2]
        , (TextView) views[3]
        , (RTextView) views[4]);
    // Lets DataBindingUtil find this binding from the root view.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
