/*
 * Maps the eleven slots of item_gift_list onto the ten views ItemGiftListBinding keeps, dropping
 * slot 0, the root. Each binding hook does nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The data-binding Impl of ItemGiftListBinding (layout item_gift_list): the views come by their binding_N tags. */
public class GiftItemBindingImpl2 extends ItemGiftListBinding {
  public GiftItemBindingImpl2(androidx.databinding.DataBindingComponent component, View root) {
    // Eleven slots, one past the highest tag index, which is 10.
    this(component, root, mapBindings(component, root, 11, null, null));
  }

  private GiftItemBindingImpl2(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The order follows the base constructor; a cast that does not match the tagged view throws
    // ClassCastException.
    super(component, root, 0
        , (ConstraintLayout) views[1]
        , (ConstraintLayout) views[2]
        , (TextView) views[3]
        , (ImageView) views[4]
        , (TextView) views[5]
        , (ImageView) views[6]
        , (ImageView) views[7]
        , (ImageView) views[8]
        , (TextView) views[9]
        , (TextView) views[10]);
    setRootTag(root);
  }

  /**
   * Rejects every variable and never reports pending bindings.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
