/*
 * Concrete data binding for a ConstraintLayout root with six id-tagged child views, which are
 * handed up to ItemHomeMoreActivityBinding. The public constructor has mapBindings fill a
 * seven-slot array, with slot 0 for the root and slots 1 to 6 placed per sViewsWithIds. The
 * private constructor casts those slots into the superclass fields. No variables are declared, so
 * a rebind only sets and then clears one dirty flag.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;
import com.tordaza.wagas.R;

public class ActivityThemeBinding extends ItemHomeMoreActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array. The count of 7 given to mapBindings is
    // these six slots plus the root in slot 0.
    sViewsWithIds.put(R.id.image_activity_theme, 1);
    sViewsWithIds.put(R.id.hot_num, 2);
    sViewsWithIds.put(R.id.mBottomView, 3);
    sViewsWithIds.put(R.id.text_activity_name, 4);
    sViewsWithIds.put(R.id.activity_subscribe_num, 5);
    sViewsWithIds.put(R.id.text_room_name, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityThemeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor order, not slot order: slot 5
    // (activity_subscribe_num) goes first and slot 2 (hot_num) second. A mismatch between cast and
    // view type throws ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (RImageView) bindings[1]
        , (RView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag on the root view, then setRootTag stores this binding on it.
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
   * Ignores both arguments and returns true for any id.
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
