/*
 * Binds the user rank item layout into its superclass. Four view ids map to slots 1 through 4, and
 * mapBindings fills a five-slot array from the tree. The constructor passes the slot 0 root and
 * the four mapped views to the superclass and also keeps the root locally. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, records whether a pass is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class UserRankItemBinding extends DiscoverGamesRankItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers here must match the indices read in the private constructor; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mHeadImg, 1);
    sViewsWithIds.put(R.id.userAvatar, 2);
    sViewsWithIds.put(R.id.mTvValue, 3);
    sViewsWithIds.put(R.id.mTvName, 4);
  }

  // views
  private final com.ruffian.library.widget.RConstraintLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public UserRankItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 covers slot 0 plus the four mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private UserRankItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The root in slot 0 is passed to the superclass as well. The rest follow its parameter order,
    // so mTvName (slot 4) comes before mTvValue (slot 3).
    super(bindingComponent, root, 0
    , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
    , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
    , (android.widget.TextView) bindings[4]
    , (com.ruffian.library.widget.RTextView) bindings[3]
    , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
    );
    // The same root view is kept here so its tag can be cleared.
    this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Construction ends with the binding dirty and a rebind scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; setting it marks a pass as due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True until executeBindings has run since the last invalidation.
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
    // No bound expressions exist, so the pass just resets the flag under the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
