/*
 * Concrete data binding for activity_transfer_user_search. mapBindings fills five slots and binds
 * the included item layout into slot 4 as its own ItemTransferUserSearchBinding. The private
 * constructor passes slots 1 to 4 to the superclass. No variables or observed fields exist, so the
 * binding hooks do nothing.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;

/** The data-binding Impl of ActivityTransferUserSearchBinding (layout activity_transfer_user_search): the views come by their binding_N tags. */
public class ActivityTransferUserSearchBinding2 extends ActivityTransferUserSearchBinding {
  public ActivityTransferUserSearchBinding2(androidx.databinding.DataBindingComponent component, View root) {
    // INCLUDES is read here. Being static, it is set up when the class initializes, before any
    // constructor runs.
    this(component, root, mapBindings(component, root, 5, INCLUDES, null));
  }

  /** The root (slot 0) includes item_transfer_user_search, bound into slot 4. */
  private static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
  static {
    // setIncludes must run after INCLUDES is created, which the textual order of the field and
    // this static block guarantees.
    INCLUDES.setIncludes(0, new String[]{"item_transfer_user_search"}, new int[]{4}, new int[]{com.tordaza.wagas.R.layout.item_transfer_user_search});
  }

  private ActivityTransferUserSearchBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (RecyclerView) views[1]
        , (InputLayoutView) views[2]
        , (TextView) views[3]
        , (ItemTransferUserSearchBinding) views[4]);
    // Registers this binding as the root's tag for later lookup through DataBindingUtil.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
