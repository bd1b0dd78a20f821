/*
 * Binds fragment_total_ranking_list to a NestedScrollableHost and a RecyclerView, with no
 * variables to bind.
 */
package app.binding2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.common.widget.NestedScrollableHost;

/** The data-binding Impl of TotalRankingListBinding (layout fragment_total_ranking_list): the views come by their binding_N tags. */
public class NestedRecyclerBindingImpl extends TotalRankingListBinding {
  public NestedRecyclerBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // 3 slots: the root's slot 0 is not passed on, while 1 and 2 hold the host and the list.
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private NestedRecyclerBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The 0 passed as the observed-field count means no field is watched, so onFieldChange is
    // never reached.
    super(component, root, 0
        , (NestedScrollableHost) views[1]
        , (RecyclerView) views[2]);
    setRootTag(root);
  }

  /**
   * Every binding hook is a no-op, so executePendingBindings has nothing to do for this layout.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
