/*
 * Binds fragment_group_list_search to its base class by collecting its tagged views and passing
 * them, cast, to the base constructor. It declares no variables, and its binding hooks do nothing.
 */
package app.binding2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;

/** The data-binding Impl of FragmentGroupListSearchBinding (layout fragment_group_list_search): the views come by their binding_N tags. */
public class SearchListBinding2 extends FragmentGroupListSearchBinding {
  public SearchListBinding2(androidx.databinding.DataBindingComponent component, View root) {
    // The 4-slot array holds the three tagged child views in slots 1 to 3, and slot 0 is not read
    // here.
    this(component, root, mapBindings(component, root, 4, null, null));
  }

  private SearchListBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ProgressLinearLayout) views[1]
        , (RecyclerView) views[2]
        , (RecyclerView) views[3]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
