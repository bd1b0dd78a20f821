/*
 * Maps the three slots of item_cp_rank_list_item_more onto CpRankListItemMoreBinding: the root
 * plus a ShapeableImageView and a TextView. No hook does binding work.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

/** The data-binding Impl of CpRankListItemMoreBinding (layout item_cp_rank_list_item_more): the views come by their binding_N tags. */
public class GiftItemBindingImpl extends CpRankListItemMoreBinding {
  public GiftItemBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Slot 0 is the root and is not passed on.
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private GiftItemBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ShapeableImageView) views[1]
        , (TextView) views[2]);
    setRootTag(root);
  }

  /**
   * Rejects every variable id.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
