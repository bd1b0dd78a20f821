/*
 * Binds fragment_user_support_rank_list to a ProgressLinearLayout and a RecyclerView, with no
 * variables to bind.
 */
package app.binding2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;

/** The data-binding Impl of FragmentRankingListBinding (layout fragment_user_support_rank_list): the views come by their binding_N tags. */
public class RecyclerViewDataBinding extends FragmentRankingListBinding {
  public RecyclerViewDataBinding(androidx.databinding.DataBindingComponent component, View root) {
    // 3 slots: 0 for the root, 1 and 2 for the tagged views.
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private RecyclerViewDataBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // binding_1 must be the ProgressLinearLayout and binding_2 the RecyclerView; otherwise the
    // casts throw.
    super(component, root, 0
        , (ProgressLinearLayout) views[1]
        , (RecyclerView) views[2]);
    // Makes this binding retrievable from its root view.
    setRootTag(root);
  }

  /**
   * No variables, no observed fields, nothing to execute.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
