/*
 * Maps the four id-mapped views and the LinearLayout root of a gift-user item layout into the
 * fields of GiftWallMarqueeItemBinding, and keeps the root in a field of its own. Construction
 * maps the tree into a 5-slot array, casts the slots, clears the root's tag and queues a rebind.
 * executeBindings only clears the dirty flag because no variables are bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ItemGiftUserBinding extends GiftWallMarqueeItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // These are slots 1 to 4; mapBindings is sized 5 so that slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_avatar1, 1);
    sViewsWithIds.put(R.id.gift_thumb, 2);
    sViewsWithIds.put(R.id.gift_num, 3);
    sViewsWithIds.put(R.id.user_avatar2, 4);
  }
  @NonNull
  private final LinearLayout rootLayout;

  // nonzero while a rebind is pending; -1 until the first invalidateAll
  private long mDirtyFlags = -1L;

  public ItemGiftUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemGiftUserBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order follows the superclass parameters, not the slot numbers: 3 and 2 come first,
    // then 1 and 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        );
    // Slot 0 is the root, which must be a LinearLayout or this cast throws ClassCastException.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings through the framework; because mDirtyFlags is 1,
    // hasPendingBindings stays true until that runs.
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
}
