/*
 * A data-binding class for a refreshable list with an included empty-state layout. The root
 * SmartRefreshLayout is slot 0 and holds a FrameLayout at slot 1. The included binding,
 * loadingView, sits in slot 2 and the RecyclerView in slot 3. Invalidation, pending checks,
 * lifecycle owner and execution are all forwarded to loadingView. Changes that loadingView reports
 * come back through onFieldChange and set a dirty bit here.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class RecyclerStateBinding extends AbstractRecyclerStateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap;

  static {
    // Sized to the four slots. setIncludes(1, ...) places the include under the view in slot 1 and
    // stores its binding in slot 2.
    includes = new ViewDataBinding.IncludedLayouts(4);
    includes.setIncludes(1
        , new String[] {"layout_base_adapter_state_def_empty"}
        , new int[] {2}
        , new int[] {R.layout.layout_base_adapter_state_def_empty});
    viewIdMap = new android.util.SparseIntArray();
    viewIdMap.put(com.tordaza.wagas.R.id.recycler_view,3);
  }
  @NonNull
  private final FrameLayout mboundView0;

  public RecyclerStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }
  private RecyclerStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is one observed local field: the included loadingView, handled as localFieldId 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (EmptyStateBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[1];
    this.mboundView0.setTag(null);
    this.refreshLayout.setTag(null);
    // Makes this binding the container of loadingView, so the included layout's rebind requests go
    // through this binding.
    setContainedBinding(this.loadingView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit, and onStateChange ORs in 0x1. Example: invalidateAll
        // leaves 0x2, a state change makes it 0x3, and executeBindings resets it to 0.
        mDirtyFlags = 0x2L;
    }
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work while loadingView has changes it has not run yet.
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateChange((EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStateChange(EmptyStateBinding StateChange, int fieldId) {
        switch (fieldId) {
          case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The own flags are cleared first, then the included binding runs its pending work.
    executeBindingsOn(loadingView);
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
