/*
 * Binds a nearby-group layout whose LinearLayoutCompat root holds one RecyclerView found by id. In
 * the two-slot bindings array the root is at 0 and the recycler at 1. No variables or observed
 * fields are bound, so the dirty mask only records whether a rebind was requested, and
 * executeBindings simply clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public class NearbyGroupBinding extends BaseNearbyGroupBinding {
  @Nullable
  private static final IncludedLayouts   sIncludes;

  @Nullable
  private static final SparseIntArray   sViewsWithIds;

  static  {
    // There are no included layouts, so only the id map below is needed by mapBindings.
    sIncludes = null;
    sViewsWithIds =
      new SparseIntArray();
    sViewsWithIds.put(R.id.nearby_group_recycler, 1);
  }

  @NonNull
  private final LinearLayoutCompat   rootLayout;

  /**
   * Starts at -1 so the binding counts as pending until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public NearbyGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private NearbyGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 0 passed here is the observed-field count, which matches onFieldChange always returning
    // false.
    super(bindingComponent, root, 0,
      // children
      (RecyclerView) bindings[1]

    );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single dirty bit and schedules a rebind. The rebind then only resets the mask to
      // 0.
      mDirtyFlags = 0x1L; }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false; }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L; }
  }
}
