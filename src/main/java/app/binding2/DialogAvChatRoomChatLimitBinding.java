/*
 * Data-binding implementation for a layout with a radio group and four radio buttons, with no
 * bound variables. The public constructor has mapBindings walk the root into a six-slot array,
 * using sViewsWithIds to place each view that has an id. The typed views then go to the
 * superclass. Construction marks the binding dirty and requests a rebind, and executeBindings only
 * clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class DialogAvChatRoomChatLimitBinding extends ChatLimitDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root, which is why
    // mapBindings is asked for 6 slots for five ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_chat_limit, 1);
    sViewsWithIds.put(R.id.radio_chat_limit_0, 2);
    sViewsWithIds.put(R.id.radio_chat_limit_1, 3);
    sViewsWithIds.put(R.id.radio_chat_limit_24, 4);
    sViewsWithIds.put(R.id.radio_chat_admin, 5);
  }

  /**
   * Any nonzero value means bindings are pending; executeBindings is the only place that sets it
   * back to 0.
   */
  private long mDirtyFlags = -1L;

  private final LinearLayout rootLayout;

  public DialogAvChatRoomChatLimitBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogAvChatRoomChatLimitBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views are passed in the superclass constructor's parameter order, not slot order: slot 5
    // (radio_chat_admin) comes before slots 2 to 4.
    super(bindingComponent, root, 0
        , (RadioGroup) bindings[1]
        , (RadioButton) bindings[5]
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[4]
        );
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
    // Reports every variable id as accepted, though nothing is stored.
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
