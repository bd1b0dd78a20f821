/*
 * Data-binding implementation for a layout whose root ConstraintLayout holds a title, a divider
 * view and two more TextViews, with no bound variables. mapBindings places the root in slot 0 and
 * the four views with ids in slots 1 to 4 of a five-slot array, and the private constructor passes
 * them to the superclass. Construction marks the binding dirty and requests a rebind, after which
 * executeBindings only clears the flag.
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

import com.tordaza.wagas.R;

public class DialogGroupMemberManagerBinding extends GroupMemberManagerDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.text_admin, 3);
    sViewsWithIds.put(R.id.text_member, 4);
  }

  private long mDirtyFlags = -1L;

  public DialogGroupMemberManagerBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogGroupMemberManagerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unlike the other two dialog bindings, the root (slot 0) goes to the superclass instead of a
    // local field, so its tag is cleared through the inherited constraintLayout field.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag used; any nonzero value makes hasPendingBindings return true.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
