/*
 * Concrete binding for a layout without variables or expressions: views come from mapBindings and
 * pass to the superclass in slot order, and every binding method does nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The data-binding Impl of ActivityActMsgListBinding (layout activity_act_msg_list): the views come by their binding_N tags. */
public class ActivityActMsgListBinding2 extends ActivityActMsgListBinding {
  public ActivityActMsgListBinding2(androidx.databinding.DataBindingComponent component, View root) {
    // 6 slots: index 0 is the root, which is not passed on; 1 to 5 are the tagged views.
    this(component, root, mapBindings(component, root, 6, null, null));
  }

  private ActivityActMsgListBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (LinearLayout) views[1]
        , (ProgressLinearLayout) views[2]
        , (RecyclerView) views[3]
        , (RecyclerView) views[4]
        , (SmartRefreshLayout) views[5]);
    setRootTag(root);
  }

  /**
   * Returns false for every variableId, meaning no variable is handled here.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  /**
   * Never pending, since there is nothing to execute.
   */
  @Override public boolean hasPendingBindings() { return false; }
}
