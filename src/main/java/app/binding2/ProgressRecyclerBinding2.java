/*
 * Binds activity_group_sort_list to a ProgressLinearLayout, a RecyclerView and an
 * AppCompatTextView, with no variables or expressions.
 */
package app.binding2;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;

/** The data-binding Impl of GroupSortListBinding (layout activity_group_sort_list): the views come by their binding_N tags. */
public class ProgressRecyclerBinding2 extends GroupSortListBinding {
  public ProgressRecyclerBinding2(androidx.databinding.DataBindingComponent component, View root) {
    // 4 slots: the root takes 0, the three tagged views 1-3.
    this(component, root, mapBindings(component, root, 4, null, null));
  }

  private ProgressRecyclerBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Casts follow tag numbers, so the layout's binding_1 must be the ProgressLinearLayout and
    // binding_3 the text view.
    super(component, root, 0
        , (ProgressLinearLayout) views[1]
        , (RecyclerView) views[2]
        , (AppCompatTextView) views[3]);
    // Makes the binding retrievable from the root view.
    setRootTag(root);
  }

  /**
   * No variables, no observed fields and nothing pending.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
