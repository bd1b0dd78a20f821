/*
 * Binds a RelativeLayout root holding an AppCompatEditText and a cancel TextView, and hands both
 * to ChatRoomMusicSearchBinding. The layout has no variables, so rebinding just clears the dirty
 * flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class SearchBarBinding extends ChatRoomMusicSearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * edit_search maps to slot 1 and search_cancel to slot 2, and slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.edit_search, 1);
    sViewsWithIds.put(R.id.search_cancel, 2);
  }

  // views
  @NonNull
  private final RelativeLayout root;

  /**
   * Holds -1 before the constructor finishes, 0x1 after invalidateAll and 0 after executeBindings.
   */
  private long mDirtyFlags = -1L;

  public SearchBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The edit text is slot 1 and the cancel text slot 2, matching the ids above.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[1]
        , (TextView) bindings[2]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
