/*
 * Binds the share dialog layout, whose root is a ConstraintLayout-type widget, into its
 * superclass. A static table maps eleven view ids to slots 1 to 11, and mapBindings fills a
 * twelve-slot array from the view tree. The private constructor passes eleven views on in the
 * superclass's parameter order and keeps slot 0 as the root. One dirty flag, set by invalidateAll
 * and cleared by executeBindings, is the only binding state.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ShareDialogBinding extends SmsSelectBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Indices must agree with the casts in the private constructor; slot 0 has no entry and holds
   * the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mClose, 1);
    sViewsWithIds.put(R.id.mTitle, 2);
    sViewsWithIds.put(R.id.mTitle2, 3);
    sViewsWithIds.put(R.id.mDesc, 4);
    sViewsWithIds.put(R.id.mBgWhatsapp, 5);
    sViewsWithIds.put(R.id.mTvWhatsapp, 6);
    sViewsWithIds.put(R.id.mIconSelectEdWhatsapp, 7);
    sViewsWithIds.put(R.id.mBgSms, 8);
    sViewsWithIds.put(R.id.mTvSms, 9);
    sViewsWithIds.put(R.id.mIconSelectEdSms, 10);
    sViewsWithIds.put(R.id.mNext, 11);
  }

  // views
  private final com.ruffian.library.widget.RConstraintLayout mRoot;

  // state
  private long mDirtyFlags = -1L;

  public ShareDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 12 is slot 0 plus the eleven mapped ids; index 11 (mNext) is the highest read.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ShareDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Order follows the superclass parameters. For example, mBgSms (slot 8) is passed before
    // mBgWhatsapp (slot 5).
    super(bindingComponent, root, 0
    , (com.ruffian.library.widget.RView) bindings[8]
    , (com.ruffian.library.widget.RView) bindings[5]
    , (android.widget.ImageView) bindings[1]
    , (android.widget.TextView) bindings[4]
    , (android.widget.ImageView) bindings[10]
    , (android.widget.ImageView) bindings[7]
    , (android.widget.ImageView) bindings[11]
    , (android.widget.TextView) bindings[2]
    , (android.widget.TextView) bindings[3]
    , (android.widget.TextView) bindings[9]
    , (android.widget.TextView) bindings[6]
    );
    // Slot 0 is the dialog root, kept locally and cleared of its tag.
    this.mRoot = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // A new binding starts with a pass pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0; hasPendingBindings treats any nonzero value as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction or invalidateAll until executeBindings clears the flag.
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
    // With nothing to evaluate, the pass consists of resetting the flag under the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
