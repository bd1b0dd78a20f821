/*
 * Binds a layout whose root is a DragLayout holding a RecyclerView and an image view, and passes
 * the three views up to ImageVideoScanBinding. It declares no variables, so setVariable accepts
 * any id and executeBindings only clears the dirty flags. The flags exist so that
 * hasPendingBindings reports true until the first binding pass runs.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.DragLayout;
import com.tordaza.wagas.R;

public class DownloadRecyclerBinding extends ImageVideoScanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // view ids mapped to their slot in the bindings array
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 1);
    sViewsWithIds.put(R.id.download_button, 2);
  }

  /**
   * Starts at -1, with every bit set, so the binding counts as pending even before invalidateAll
   * sets it to 1. executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  public DownloadRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for three slots. Slots 1 and 2 come from the id map above, and slot 0, which is not in
    // the map, is cast to the DragLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DownloadRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (DragLayout) bindings[0]
        , (RecyclerView) bindings[1]
    );
    this.dragLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
