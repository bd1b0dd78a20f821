/*
 * Concrete data binding for a ConstraintLayout root with four id-tagged views, passed to
 * LayoutSolviRaMatchingViewEditInfoBinding. mapBindings fills a five-slot array, with the root in
 * slot 0 and the views in slots 1 to 4 per sViewsWithIds. No variables are declared, so rebinding
 * only sets and clears one dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MatchItemBinding extends LayoutSolviRaMatchingViewEditInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array from mapBindings. Five slots means these four plus the root.
    sViewsWithIds.put(R.id.mAvatar, 1);
    sViewsWithIds.put(R.id.mNickname, 2);
    sViewsWithIds.put(R.id.mBtnChange, 3);
    sViewsWithIds.put(R.id.mMatchStart, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public MatchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private MatchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order differs from slot order. Slot 1 (mAvatar) is passed first, then slots 3 and
    // 4 (mBtnChange, mMatchStart) as RTextViews, then slot 2 (mNickname) as a TextView.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (RTextView) bindings[3]
        , (RTextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  /**
   * Ignores its arguments and returns true.
   */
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
