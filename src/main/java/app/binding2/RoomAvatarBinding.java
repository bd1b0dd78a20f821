/*
 * Binds a layout whose LinearLayoutCompat root holds a RatioFrameLayout container and an
 * RImageView, and passes those two to the HotMaskEntranceItemBinding superclass. The public
 * constructor maps the root into three slots. The private constructor unpacks the two views,
 * clears the root's tag, tags the root with this binding and marks a rebind as pending. With no
 * variables or observed fields, rebinding only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class RoomAvatarBinding extends HotMaskEntranceItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the container and the avatar image take slots 1 and 2, giving
    // mapBindings a size of 3.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.image_room_avatar, 2);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public RoomAvatarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RoomAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (R.id.container) is passed before slot 2 (R.id.image_room_avatar).
    super(bindingComponent, root, 0
        , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[1]
        , (com.ruffian.library.widget.RImageView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // One rebind is pending after construction until executeBindings clears the flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any variable id and stores nothing.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // A rebind only resets the flag, because no view values are computed here.
        mDirtyFlags = 0;
    }
  }
}
