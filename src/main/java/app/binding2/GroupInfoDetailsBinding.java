/*
 * Binds a group details screen to a GroupManageViewModel held in mPresenter. Setting the
 * presenter, or a change in one of four observed sources (the current GroupBean and three LiveData
 * values), sets bits in mDirtyFlags and leads to a rebind. executeBindings then takes and clears
 * those bits, re-registers the LiveData and bean it reads, and writes only the views whose inputs
 * are marked dirty. The avatar, number and member amount, the introduction, the name and two
 * visibility values each have their own bit mask, so a single field change refreshes just its
 * views. The activity is stored but no binding expression reads it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.group.GroupManageViewModel;
import app.ui.image.ImageHelper;
import app.livedata.MutableVersionedLiveData;

import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupInfoDetailsBinding extends BaseGroupInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  /**
   * Taken from bindings[0]; this class uses it only to clear its tag in the constructor.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public GroupInfoDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private GroupInfoDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots: slot 0 for the GroupBean and slots 1 to 3 for the
    // LiveData registered in executeBindings.
    super(bindingComponent, root, 4
        , (CircleImageView) bindings[1]
        , (TextView) bindings[6]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.avatarImage.setTag(null);
    this.nameText.setTag(null);
    this.firstIcon.setTag(null);
    this.secondIcon.setTag(null);
    this.idText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.levelText.setTag(null);
    this.countText.setTag(null);
    // The root tag links root back to this binding, and invalidateAll then schedules the first
    // full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is part of every mask in executeBindings, so it forces every view to be written.
        mDirtyFlags = 0x100L;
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
    // Only ids 23 and 2 are accepted; any other id returns false with nothing stored.
    if (23 == variableId) {
      setPresenter((GroupManageViewModel) variable);
    }
    else if (2 == variableId) {
      setActivity((GroupInfoDetailsActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivity(@Nullable GroupInfoDetailsActivity Activity) {
    // Only stores the activity: no dirty bit is set and no rebind is requested, since
    // executeBindings never reads it.
    this.mActivity = Activity;
  }

  @Override
  public void setPresenter(@Nullable GroupManageViewModel ViewModel) {
    this.mPresenter = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every mask, so a new presenter re-reads every source and re-registers the
      // observers against its LiveData.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration
    // in executeBindings; each case turns a change in that slot into a dirty bit.
    switch (localFieldId) {
      case 0 :
        return onChangeBean((GroupBean) object, fieldId);
      case 1 :
        return onChangeOnlineCount((MutableVersionedLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeMemberCount((MutableVersionedLiveData<Integer>) object, fieldId);
      case 3 :
        return onChangeGroupData((MutableVersionedLiveData<GroupBean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBean(GroupBean Bean, int fieldId) {
    // fieldId 0 means the whole bean changed (0x1); fields 15 and 13 map to 0x40 and 0x80.
    // Example: fieldId 15 sets 0x40, which matches the 0x159 mask that writes countText but not
    // 0x119, so the avatar is not reloaded.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 15) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 13) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOnlineCount(MutableVersionedLiveData<Integer> OnlineCount, int fieldId) {
    // Slot 1 holds introVisibility; its change sets 0x2, the bit the introVisibility block checks.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMemberCount(MutableVersionedLiveData<Integer> MemberCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGroupData(MutableVersionedLiveData<GroupBean> GroupData, int fieldId) {
    // Sets 0x8, which every group-info mask shares, so a new GroupBean value refreshes the avatar,
    // number, amount, introduction and name together.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the flags under the lock, so changes that arrive while views are being
      // written set bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String groupInfo2GroupNo = null;
    java.lang.String groupInfo2GroupAvatar = null;
    java.lang.String groupInfo2Introduction = null;
    int viewModelIntroVisibilityInt = 0;
    java.lang.String headUrlGroupInfo2GroupAvatar = null;
    LiveData<GroupBean> viewModelGroupInfo2 = null;
    int viewModelAdminVisibilityInt = 0;
    LiveData<java.lang.Integer> viewModelIntroVisibility = null;
    LiveData<java.lang.Integer> viewModelAdminVisibility = null;
    GroupManageViewModel viewModel = mPresenter;
    java.lang.String groupInfo2Name = null;
    java.lang.String groupInfo2MemberAmountString = null;
    GroupBean groupInfo2 = null;

    // 0x1df joins every bit the read blocks use; when none is set all reads are skipped, and the
    // write blocks below test the same flags, so they are skipped too.
    if ((dirtyFlags & 0x1dfL) != 0) {


        if ((dirtyFlags & 0x112L) != 0) {

                if (viewModel != null) {
                    // read viewModel.introVisibility
                    viewModelIntroVisibility = viewModel.getIntroVisibility();
                }
                // Points slot 1 at the current LiveData, which is null when there is no viewModel.
                updateLiveDataRegistration(1, viewModelIntroVisibility);

                // read viewModel.introVisibility.getValue()
                viewModelIntroVisibilityInt = ViewDataBinding.safeUnbox((viewModelIntroVisibility != null) ? viewModelIntroVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x114L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adminVisibility
                    viewModelAdminVisibility = viewModel.getAdminVisibility();
                }
                updateLiveDataRegistration(2, viewModelAdminVisibility);

                // read viewModel.adminVisibility.getValue()
                viewModelAdminVisibilityInt = ViewDataBinding.safeUnbox((viewModelAdminVisibility != null) ? viewModelAdminVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x1d9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupInfo2
                    viewModelGroupInfo2 = viewModel.getGroupInfo();
                }
                updateLiveDataRegistration(3, viewModelGroupInfo2);


                if (viewModelGroupInfo2 != null) {
                    // read viewModel.groupInfo2.getValue()
                    groupInfo2 = viewModelGroupInfo2.getValue();
                }
                // Registers the GroupBean itself in slot 0 so its property changes reach
                // onChangeBean; this happens each time the group info is read.
                updateRegistration(0, groupInfo2);

            if ((dirtyFlags & 0x119L) != 0) {

                if (groupInfo2 != null) {
                    // read viewModel.groupInfo2.getMemberAmountString()
                    groupInfo2MemberAmountString = java.lang.String.valueOf(groupInfo2.getMemberAmount());
                    // read viewModel.groupInfo2.GroupAvatar
                    groupInfo2GroupAvatar = groupInfo2.getGroupAvatar();
                    // read viewModel.groupInfo2.GroupNo
                    groupInfo2GroupNo = groupInfo2.getGroupNo();
                }
                // avatarUrl is still called when groupInfo2 is null, with a null avatar.
                headUrlGroupInfo2GroupAvatar = ImageUrls.avatarUrl(groupInfo2GroupAvatar);
            }
            if ((dirtyFlags & 0x199L) != 0) {

                // read viewModel.groupInfo2.Introduction
                groupInfo2Introduction = (groupInfo2 != null) ? groupInfo2.getIntroduction() : null;
            }
            if ((dirtyFlags & 0x159L) != 0) {

                // read viewModel.groupInfo2.Name
                groupInfo2Name = (groupInfo2 != null) ? groupInfo2.getName() : null;
            }
        }
    }
    if ((dirtyFlags & 0x119L) != 0) {

        ImageHelper.loadImage(this.avatarImage, headUrlGroupInfo2GroupAvatar, R.drawable.default_avatar);
        TextViewBindingAdapter.setText(this.idText, groupInfo2GroupNo);
        TextViewBindingAdapter.setText(this.levelText, groupInfo2MemberAmountString);
    }
    if ((dirtyFlags & 0x199L) != 0) {

        // nameText receives the introduction, under mask 0x199, which includes the field-13 bit
        // 0x80.
        TextViewBindingAdapter.setText(this.nameText, groupInfo2Introduction);
    }
    if ((dirtyFlags & 0x112L) != 0) {

        // Both views take the same introVisibility value.
        this.nameText.setVisibility(viewModelIntroVisibilityInt);
        this.secondIcon.setVisibility(viewModelIntroVisibilityInt);
    }
    if ((dirtyFlags & 0x114L) != 0) {

        this.firstIcon.setVisibility(viewModelAdminVisibilityInt);
    }
    if ((dirtyFlags & 0x159L) != 0) {

        // countText receives the group name, refreshed when field 15 (bit 0x40) changes.
        TextViewBindingAdapter.setText(this.countText, groupInfo2Name);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
