/*
 * Binds fragment_group_notice_list to a RecyclerView and a SmartRefreshLayout, with no variables
 * or expressions.
 */
package app.binding2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The data-binding Impl of GroupNoticeListBinding (layout fragment_group_notice_list): the views come by their binding_N tags. */
public class RefreshRecyclerBindingImpl extends GroupNoticeListBinding {
  public RefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // 3 slots: 0 for the root, 1 for the list and 2 for the refresh layout.
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private RefreshRecyclerBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The casts follow the tag numbers, not the view order in the layout.
    super(component, root, 0
        , (RecyclerView) views[1]
        , (SmartRefreshLayout) views[2]);
    // Lets DataBindingUtil.getBinding find this binding on the root.
    setRootTag(root);
  }

  /**
   * Refuses all variables and never reports pending bindings.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
