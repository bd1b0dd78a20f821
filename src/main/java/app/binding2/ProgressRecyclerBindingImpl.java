/*
 * Binds fragment_nameplate to a ProgressLinearLayout and a RecyclerView, with no variables to
 * bind.
 */
package app.binding2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;

/** The data-binding Impl of FragmentNameplateBinding (layout fragment_nameplate): the views come by their binding_N tags. */
public class ProgressRecyclerBindingImpl extends FragmentNameplateBinding {
  public ProgressRecyclerBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // 3 slots: slot 0 for the root, 1 and 2 for the tagged views.
    this(component, root, mapBindings(component, root, 3, null, null));
  }

  private ProgressRecyclerBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // A tagged view that is not of its cast type throws ClassCastException while this binding is
    // built.
    super(component, root, 0
        , (ProgressLinearLayout) views[1]
        , (RecyclerView) views[2]);
    // Stores this binding on the root so it can be fetched from the view.
    setRootTag(root);
  }

  /**
   * Every hook is empty, since the layout binds no data.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
