/*
 * Concrete binding for a user info header. Ten ids get slots 1 to 10, and mapBindings fills an
 * 11-slot array with the RelativeLayout root in slot 0. The constructor passes the avatar, the
 * sex, svip, flag, wealth, charm, active and vip images, the level layout and the name view to
 * UserCommonBinding, while keeping the root itself. The dirty flag is set on construction and by
 * invalidateAll. executeBindings, having no expressions, only clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoHeaderBinding extends UserCommonBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.nickname, 2);
    sViewsWithIds.put(R.id.image_sex, 3);
    sViewsWithIds.put(R.id.image_svip, 4);
    sViewsWithIds.put(R.id.ll_level_info, 5);
    sViewsWithIds.put(R.id.image_flag, 6);
    sViewsWithIds.put(R.id.image_wealth, 7);
    sViewsWithIds.put(R.id.image_charm, 8);
    sViewsWithIds.put(R.id.image_active, 9);
    sViewsWithIds.put(R.id.image_vip, 10);
  }

  private long mDirtyFlags = -1;

  private final RelativeLayout rootLayout;

  public UserInfoHeaderBinding(@NonNull DataBindingComponent bindingComponent,
      @Nullable View viewRoot) {
    // 11 slots: root plus the ten mapped ids.
    this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 11, sIncludes, sViewsWithIds));
  }

  private UserInfoHeaderBinding(DataBindingComponent bindingComponent, View viewRoot,
      Object[] bindingElements) {
    // Arguments follow the superclass parameter order: slot 1 (avatar) first, then slots 9, 8, 6,
    // 3, 4, 10 and 7, the level layout in slot 5, and the nickname view from slot 2 last.
    super(bindingComponent, viewRoot, 0, (CircleImageView)bindingElements[1],(ImageView)bindingElements[9],(ImageView)bindingElements[8],(ImageView)bindingElements[6],(ImageView)bindingElements[3],(ImageView)bindingElements[4],(ImageView)bindingElements[10],(ImageView)bindingElements[7],(LinearLayout)bindingElements[5],(TextViewUserName)bindingElements[2]
        );
    // The root is kept here because the superclass constructor does not receive it.
    this.rootLayout = (RelativeLayout) bindingElements[0];
    this.rootLayout.setTag(null);
    this.setRootTag(viewRoot);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value reads as pending in hasPendingBindings.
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
  protected boolean onFieldChange(int localFieldId, @Nullable Object object,
      int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
