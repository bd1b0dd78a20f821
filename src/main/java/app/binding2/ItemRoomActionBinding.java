/*
 * Binds a room-action item into the fields of RoomLiveApplyBinding; its layout includes
 * view_user_common as a nested UserCommonBinding next to one text view. The nested binding is
 * registered with setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, so the two rebind together. One local field watches the
 * nested binding: a whole-binding change sets bit 0x1, while invalidateAll sets 0x2.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tordaza.wagas.R;

public class ItemRoomActionBinding extends RoomLiveApplyBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // 3 is the slot count; the include is declared on slot 0, the root, and lands in slot 1 with
    // the view_user_common layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[]{"view_user_common"},
            new int[]{1},
            new int[]{com.tordaza.wagas.R.layout.view_user_common});
    sViewsWithIds = new SparseIntArray();
    // Slot 2, because slot 1 is taken by the include.
    sViewsWithIds.put(R.id.text_action, 2);
  }
  @NonNull
  private final LinearLayout rootLayout;

  // nonzero while a rebind is pending; -1 until the first invalidateAll
  private long mDirtyFlags = -1L;

  public ItemRoomActionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemRoomActionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is 1 local field, id 0, which onFieldChange routes to onViewUserChanged.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (UserCommonBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the nested binding so that its rebinds and lifecycle are tied to this one.
    setContainedBinding(this.roomApplyView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so both rebind on the next pass.
    roomApplyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The nested binding counts as pending work even when this binding's own flag is clear.
    if (roomApplyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the nested binding follows the same lifecycle.
    roomApplyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onViewUserChanged((UserCommonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onViewUserChanged(UserCommonBinding ViewUser, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of the whole included binding
      case 0:
        {
          synchronized(this) {
              // ORs in bit 0x1 and keeps any bits already set; returning true tells the framework
              // a rebind is needed.
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the nested binding's pending work after this binding's flag is cleared.
    executeBindingsOn(roomApplyView);
  }
}
