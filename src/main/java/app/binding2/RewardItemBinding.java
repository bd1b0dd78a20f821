/*
 * Binds the reward item layout into its superclass. Eight view ids map to slots 1 through 8, and
 * mapBindings fills a nine-slot array from the tree. The constructor forwards eight views to the
 * superclass and keeps the ConstraintLayout in slot 0 as the root. A dirty flag set by
 * invalidateAll and cleared by executeBindings tracks whether a pass is pending; no fields are
 * observed.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class RewardItemBinding extends ChatRoomElreRexRewardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These slot numbers are the indices the private constructor reads; slot 0 is reserved for the
   * root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progressbar, 1);
    sViewsWithIds.put(R.id.progressbar2, 2);
    sViewsWithIds.put(R.id.img_reward_bg, 3);
    sViewsWithIds.put(R.id.tv_status_get, 4);
    sViewsWithIds.put(R.id.img_reward, 5);
    sViewsWithIds.put(R.id.tv_status, 6);
    sViewsWithIds.put(R.id.tv_time, 7);
    sViewsWithIds.put(R.id.tv_times, 8);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

  // state
  private long mDirtyFlags = -1L;

  public RewardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 covers slot 0 plus the eight mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RewardItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: img_reward (slot 5) comes
    // first and img_reward_bg (slot 3) second.
    super(bindingComponent, root, 0
    , (android.widget.ImageView) bindings[5]
    , (android.widget.ImageView) bindings[3]
    , (android.widget.ProgressBar) bindings[1]
    , (android.widget.ProgressBar) bindings[2]
    , (android.widget.ImageView) bindings[6]
    , (android.widget.ImageView) bindings[4]
    , (android.widget.TextView) bindings[7]
    , (android.widget.TextView) bindings[8]
    );
    // Slot 0 is the root ConstraintLayout, kept locally and cleared of its tag.
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty and a rebind scheduled right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks the binding as needing a pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means a pass is still due.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // No expressions are evaluated; clearing the flag is the entire pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
