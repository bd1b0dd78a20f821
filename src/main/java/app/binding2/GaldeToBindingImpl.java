/*
 * Maps the sixteen binding slots of layout_room_pk_dialog_result onto the fifteen views
 * LayoutGaldeToDialogResultBinding keeps, in its constructor's order. Slot 0 is the root and is
 * dropped. Each binding hook is a no-op, so this binding never changes a view itself.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.lorvofen.lib.widget.textview.GradientTextView;
import com.opensource.svgaplayer.SVGAImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/** The data-binding Impl of LayoutGaldeToDialogResultBinding (layout layout_room_pk_dialog_result): the views come by their binding_N tags. */
public class GaldeToBindingImpl extends LayoutGaldeToDialogResultBinding {
  public GaldeToBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // The slot count is one more than the highest binding tag index used, which is 15.
    this(component, root, mapBindings(component, root, 16, null, null));
  }

  private GaldeToBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Each cast must match the view type at that tag; a mismatch throws ClassCastException during
    // construction.
    super(component, root, 0
        , (ImageView) views[1]
        , (AppCompatImageView) views[2]
        , (SVGAImageView) views[3]
        , (ImageView) views[4]
        , (GradientTextView) views[5]
        , (TextView) views[6]
        , (CircleImageView) views[7]
        , (CircleImageView) views[8]
        , (CircleImageView) views[9]
        , (AppCompatTextView) views[10]
        , (AppCompatTextView) views[11]
        , (AppCompatTextView) views[12]
        , (LinearLayoutCompat) views[13]
        , (LinearLayoutCompat) views[14]
        , (LinearLayoutCompat) views[15]);
    setRootTag(root);
  }

  /**
   * Returns false for any variable id, so nothing is ever stored.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  /**
   * Schedules nothing, and hasPendingBindings stays false, so a pending-bindings check finds
   * nothing to do.
   */
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
