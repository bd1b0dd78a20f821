/*
 * Binds the main tab layout into its superclass. A static table maps five view ids to slots 1 to
 * 5, and mapBindings fills a six-slot array from the tree. The private constructor forwards the
 * views to the superclass and keeps the root FrameLayout in slot 0 for itself. A single dirty flag
 * records whether a binding pass is pending, and executeBindings resets it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class MainTabBinding extends TotalRankingTimeSortBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indices here must match the slots the private constructor reads; slot 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.img_bg, 1);
    sViewsWithIds.put(R.id.img_bg_top, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.mNestedScrollView, 4);
    sViewsWithIds.put(R.id.view_pager, 5);
  }

  // views
  private final android.widget.FrameLayout mRoot;

  // state
  private long mDirtyFlags = -1L;

  public MainTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 is slot 0 plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MainTabBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Superclass parameter order differs from slot order; for example, slot 4 (mNestedScrollView)
    // comes before slot 3 (tab_layout).
    super(bindingComponent, root, 0
    , (android.widget.ImageView) bindings[1]
    , (android.widget.ImageView) bindings[2]
    , (com.lorvofen.liaoba.common.widget.NestedScrollableHost) bindings[4]
    , (com.google.android.material.tabs.TabLayout) bindings[3]
    , (androidx.viewpager2.widget.ViewPager2) bindings[5]
    );
    // Slot 0 holds the root FrameLayout, which is kept here rather than passed to the superclass.
    this.mRoot = (android.widget.FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Constructing the binding already leaves a pass pending, so the first frame runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the flag to bit 0, which hasPendingBindings treats as pending.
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no local fields to observe, so every change notice returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from expressions, so the pass only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
