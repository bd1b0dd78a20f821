/*
 * Binds an inflated layout by gathering six tagged views with mapBindings and handing them, cast,
 * to the superclass; no data is bound.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.ruffian.library.widget.RImageView;

/** The data-binding Impl of GaldeToSupportersRankBinding (layout layout_room_pk_dialog_supporters_rank): the views come by their binding_N tags. */
public class LayoutGaldeToDialogSupportersRankBinding extends GaldeToSupportersRankBinding {
  public LayoutGaldeToDialogSupportersRankBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Count 7 gives slots for binding_1 through binding_6; slot 0 is not read here.
    this(component, root, mapBindings(component, root, 7, null, null));
  }

  private LayoutGaldeToDialogSupportersRankBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Each cast must match the view's real type, or construction fails with ClassCastException; a
    // missing tag leaves its slot null.
    super(component, root, 0
        , (RecyclerView) views[1]
        , (RImageView) views[2]
        , (TextView) views[3]
        , (TextView) views[4]
        , (AppCompatImageView) views[5]
        , (TextView) views[6]);
    setRootTag(root);
  }

  /**
   * There are no variables or observed fields, so these overrides do nothing.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
