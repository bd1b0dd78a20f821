/*
 * Binds a list item whose RelativeLayout root holds thirteen views found by id: an avatar, a
 * nickname, several status icons, a level row, an online mark and a role label. It passes them to
 * the AvChatRoomUserListItemBinding superclass. The public constructor maps the root into fourteen
 * slots. The private constructor unpacks them in the superclass parameter order, then tags the
 * root and marks a rebind as pending. No variables or observed fields exist, so a rebind only
 * clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class UserInfoItemBinding extends AvChatRoomUserListItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 13 and slot 0 is the root, so mapBindings is asked for 14 slots. Every
    // slot number must stay unique, or two views would collide in one slot.
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.nickname, 2);
    sViewsWithIds.put(R.id.image_sex, 3);
    sViewsWithIds.put(R.id.icon_auth, 4);
    sViewsWithIds.put(R.id.icon_svip, 5);
    sViewsWithIds.put(R.id.ll_level_info, 6);
    sViewsWithIds.put(R.id.icon_wealth, 7);
    sViewsWithIds.put(R.id.icon_charm, 8);
    sViewsWithIds.put(R.id.icon_active, 9);
    sViewsWithIds.put(R.id.icon_nice_num, 10);
    sViewsWithIds.put(R.id.vip_medal, 11);
    sViewsWithIds.put(R.id.is_online, 12);
    sViewsWithIds.put(R.id.user_role, 13);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public UserInfoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private UserInfoItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order is not slot order. For example, slot 9 (R.id.icon_active) is the second argument
    // and slot 3 (R.id.image_sex) is the eighth. Nine of the arguments are ImageView, so a swapped
    // slot would still compile but bind the wrong icon.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Construction ends with one pending rebind, which stays pending until executeBindings clears
    // it.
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
      // Any variable id is reported as set, with nothing stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Rebinding only resets the flag, because no view values depend on variables.
        mDirtyFlags = 0;
    }
  }
}
