/*
 * Binds layout_room_pk_dialog_treasure_reward to five typed views, two of them AppCompatImageViews
 * and one an RTextView, with no variables or expressions.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.ruffian.library.widget.RTextView;

/** The data-binding Impl of GaldeToDialogTreasureRewardBinding (layout layout_room_pk_dialog_treasure_reward): the views come by their binding_N tags. */
public class PkRewardBindingImpl extends GaldeToDialogTreasureRewardBinding {
  public PkRewardBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Sizes the array at 6: slot 0 for the root, 1-5 for the tagged views.
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private PkRewardBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // A view whose type differs from its cast throws ClassCastException while the binding is
    // built.
    super(component, root, 0
        , (ImageView) views[1]
        , (RTextView) views[2]
        , (AppCompatImageView) views[3]
        , (AppCompatImageView) views[4]
        , (TextView) views[5]);
    // Makes the binding retrievable from the root view.
    setRootTag(root);
  }

  /**
   * No variables are declared, so every id is refused.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
