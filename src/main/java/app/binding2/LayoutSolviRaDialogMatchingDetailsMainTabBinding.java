/*
 * Binds a layout whose root is a RatioConstraintLayout with six child views found by id. The
 * public constructor collects the views with ViewDataBinding.mapBindings and passes them to the
 * superclass. The binding has no variables or observed fields, so its dirty-flag cycle only marks
 * itself dirty and clears again.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class LayoutSolviRaDialogMatchingDetailsMainTabBinding extends LayoutSolviRaDialogMatchingDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each child view id to its slot in the bindings array. Slot 0 holds the root, so the array
   * has 7 entries.
   */
  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    viewIdMap.put(R.id.mBtnChat, 1);
    viewIdMap.put(R.id.mAvatarBg, 2);
    viewIdMap.put(R.id.mAvatar, 3);
    viewIdMap.put(R.id.mUserName, 4);
    viewIdMap.put(R.id.mCountryFlag, 5);
    viewIdMap.put(R.id.mIconClose, 6);
  }
  // views
  @NonNull
  private final com.lorvofen.lib.widget.ratioview.RatioConstraintLayout rootLayout;

  public LayoutSolviRaDialogMatchingDetailsMainTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
  }
  private LayoutSolviRaDialogMatchingDetailsMainTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array slots follow viewIdMap. For example, R.id.mAvatar is put at 3, so bindings[3] is cast
    // to CircleImageView. The 0 passed on is the count of observed local fields.
    super(bindingComponent, root, 0
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[4]
      );
    this.rootLayout = (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag records this binding on root so it can later be
    // found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Setting it makes hasPendingBindings report true until
        // executeBindings runs.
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
    // No variables exist, so nothing is stored and any id yields true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, clearing the flags is the whole batch.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
