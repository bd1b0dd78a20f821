/*
 * Concrete data binding for a list row with a RelativeLayout root and nineteen children that carry
 * ids. The children go to ItemChatRoomOnlineListNewBinding: images, a CheckBox, a Button, a plain
 * View, a LinearLayout, text views and a TextViewUserName. mapBindings places each child in the
 * slot given by sViewsWithIds, and the constructor casts the slots in the superclass parameter
 * order. No expressions are evaluated, so invalidateAll only marks the binding dirty and schedules
 * a rebind, whose executeBindings clears the flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;

public class ItemChatRoomOnlineListNewBinding2 extends ItemChatRoomOnlineListNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot table for mapBindings: each child id maps to an index from 1 to 19, with 0 left for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.nickname, 2);
    sViewsWithIds.put(R.id.image_sex, 3);
    sViewsWithIds.put(R.id.chat_room_auth_type, 4);
    sViewsWithIds.put(R.id.icon_svip, 5);
    sViewsWithIds.put(R.id.ll_level_info, 6);
    sViewsWithIds.put(R.id.chat_room_is_seat, 7);
    sViewsWithIds.put(R.id.chat_room_wealth, 8);
    sViewsWithIds.put(R.id.chat_room_charm, 9);
    sViewsWithIds.put(R.id.chat_room_active, 10);
    sViewsWithIds.put(R.id.chat_room_nice_num, 11);
    sViewsWithIds.put(R.id.vip_medal, 12);
    sViewsWithIds.put(R.id.text_time, 13);
    sViewsWithIds.put(R.id.is_online, 14);
    sViewsWithIds.put(R.id.checkbox, 15);
    sViewsWithIds.put(R.id.btn, 16);
    sViewsWithIds.put(R.id.image_room_state, 17);
    sViewsWithIds.put(R.id.text_visitor, 18);
    sViewsWithIds.put(R.id.bg_view, 19);
  }

  public ItemChatRoomOnlineListNewBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty slots: nineteen children plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ItemChatRoomOnlineListNewBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Arguments follow the superclass order, not the slot order. bindings[1] (avatar) comes first,
    // bindings[19] (bg_view) comes second as a plain View, and bindings[2] (nickname) is cast to
    // TextViewUserName. A cast that does not match the layout's view type throws
    // ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[19], (Button) bindings[16], (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[8], (CheckBox) bindings[15], (ImageView) bindings[5], (ImageView) bindings[17], (ImageView) bindings[3], (ImageView) bindings[14], (LinearLayout) bindings[6], (TextViewUserName) bindings[2], (TextView) bindings[13], (TextView) bindings[18], (ImageView) bindings[12]);
    // bind to the root field
    this.mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // invalidate after setting any in-progress bindings
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Leaves a single dirty bit; the rebind that requestRebind schedules runs executeBindings,
    // which clears it.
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
