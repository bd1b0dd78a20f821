/*
 * Data binding for a layout with an RLinearLayout root holding a CommonToolbar and a RecyclerView.
 * There are no variables or expressions, so a rebind just clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.CommonToolbar;
import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

public class ToolbarRecyclerBinding extends CpRankListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 of the mapBindings array is the root, hence 3 slots for these two ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.mRvRank, 2);
  }
  // views
  @NonNull
  private final RLinearLayout rootLayout;

  /**
   * Starts at -1, with all bits dirty. invalidateAll sets 0x1 and schedules a rebind, and
   * executeBindings clears it to 0, ending pending bindings.
   */
  private long dirtyFlags = -1L;

  public ToolbarRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor expects the list first, so slot 2 precedes slot 1.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (CommonToolbar) bindings[1]
    );
    this.rootLayout = (RLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
