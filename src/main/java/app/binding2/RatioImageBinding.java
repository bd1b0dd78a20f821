/*
 * Binds a layout that is a single view: the root itself, cast to RatioImageView and passed to the
 * CoupleHouseRingItemBinding superclass. With no ids to map, mapBindings fills one slot, the root.
 * Construction tags the root with this binding and marks a rebind as pending. Rebinding only
 * clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RatioImageBinding extends CoupleHouseRingItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no views beyond its root, so there is no id-to-slot table.
    sViewsWithIds = null;
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public RatioImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 1 holds just slot 0, the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RatioImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[0]
        );
    // Clears the tag on the inherited ringImage view before the root is tagged with this binding.
    this.ringImage.setTag(null);
    setRootTag(root);
    // After this call, hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Reports any variable id as set, although nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The only work in a rebind is resetting the flag to zero.
        mDirtyFlags = 0;
    }
  }
}
