/*
 * Concrete binding for a layout whose root is itself the RecyclerView that RewardRecordBinding
 * exposes as recordList. Construction maps one element, passes it to the superclass, then marks
 * the binding dirty. executeBindings has no expressions and only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleListBinding extends RewardRecordBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, mapBindings returns only the root in slot 0.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

  public SimpleListBinding(@NonNull DataBindingComponent bindingComponent,
      @Nullable View viewRoot) {
    this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 1, sIncludes, sViewsWithIds));
  }

  private SimpleListBinding(DataBindingComponent bindingComponent, View viewRoot,
      Object[] bindingElements) {
    super(bindingComponent, viewRoot, 0, (RecyclerView)bindingElements[0]
        );
    // The root's tag is cleared once mapping has read it, and setRootTag then links the root view
    // to this binding.
    this.recordList.setTag(null);
    this.setRootTag(viewRoot);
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
    // Stays true from construction or invalidateAll until executeBindings clears the flag.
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object,
      int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
