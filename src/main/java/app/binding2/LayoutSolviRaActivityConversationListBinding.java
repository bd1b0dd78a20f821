/*
 * Binds an inflated layout by gathering five tagged views with mapBindings and passing them, cast,
 * to the superclass; nothing is observed or evaluated.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.lorvofen.base.widget.CommonToolbar;
import com.ruffian.library.widget.RView;

/** The data-binding Impl of SolviRaConversationListBinding (layout layout_mask_chat_activity_conversation_list): the views come by their binding_N tags. */
public class LayoutSolviRaActivityConversationListBinding extends SolviRaConversationListBinding {
  public LayoutSolviRaActivityConversationListBinding(androidx.databinding.DataBindingComponent component, View root) {
    // Count 6: slots 1 to 5 match binding_1 to binding_5.
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private LayoutSolviRaActivityConversationListBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // A tagged view of the wrong type throws ClassCastException at its cast, before the superclass
    // runs.
    super(component, root, 0
        , (FrameLayout) views[1]
        , (ImageView) views[2]
        , (TextView) views[3]
        , (RView) views[4]
        , (CommonToolbar) views[5]);
    setRootTag(root);
  }

  /**
   * setVariable returns false, so a caller can tell the id was not taken.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
