/*
 * Binds broadcast_dialog_activity: mapBindings gathers the tagged views, and slots 1 to 5 go to
 * the base as a ConstraintLayout, an image, a DragLayout, a FrameLayout and a text view. With no
 * variables, the hooks return false or do nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lorvofen.liaoba.common.widget.DragLayout;

/** The data-binding Impl of BroadcastDialogBinding (layout broadcast_dialog_activity): the views come by their binding_N tags. */
public class DragContentBinding extends BroadcastDialogBinding {
  public DragContentBinding(androidx.databinding.DataBindingComponent component, View root) {
    // A count of 6 sizes the array for slots 0 to 5, of which 1 to 5 are read below.
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private DragContentBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ConstraintLayout) views[1]
        , (ImageView) views[2]
        , (DragLayout) views[3]
        , (FrameLayout) views[4]
        , (TextView) views[5]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
