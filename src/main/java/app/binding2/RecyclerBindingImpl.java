/*
 * Binds layout_base_recycler to its single RecyclerView, with no variables.
 */
package app.binding2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** The data-binding Impl of LayoutBaseRecyclerBinding (layout layout_base_recycler): the views come by their binding_N tags. */
public class RecyclerBindingImpl extends LayoutBaseRecyclerBinding {
  public RecyclerBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // 2 slots: 0 for the root, 1 for the list.
    this(component, root, mapBindings(component, root, 2, null, null));
  }

  private RecyclerBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // A view tagged binding_1 that is not a RecyclerView throws ClassCastException here.
    super(component, root, 0
        , (RecyclerView) views[1]);
    // Lets the binding be looked up from the root view.
    setRootTag(root);
  }

  /**
   * Nothing is bound, so every hook is empty.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
