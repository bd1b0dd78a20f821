/*
 * Keeps the group settings screen in step with a GroupInfoViewModel and routes its clicks to a
 * GroupSettingActivity. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the values whose bits
 * are set, renews the observers on the group LiveData, the group bean and three Boolean LiveData,
 * and pushes the results into switches, texts and TextLay rows. Click listeners are attached on a
 * full pass, and each carries a source id that onItemClick maps to an activity method read at
 * click time.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.PositionClickListener;
import app.ui.image.ImageHelper;
import app.group.GroupInfoViewModel;

import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.group.activity.GroupSettingActivity;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupSettingBinding extends GroupSettingBindingBase implements
        PositionClickListener.ItemClickCallback {

  /**
   * No included layouts are bound here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // These views have an id but no binding expression; mapBindings places them in slots 13 and 14
    // so the base constructor can receive the avatar and the member list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_group_avatar, 13);
    sViewsWithIds.put(R.id.recycler_group_member, 14);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;
  // listeners
  private final View.OnClickListener mCallback3;
  /**
   * Created once in the constructor; the digit in each name is the source id the listener reports
   * to onItemClick.
   */
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback6;
  private final View.OnClickListener mCallback4;
  private final View.OnClickListener mCallback2;
  private final View.OnClickListener mCallback5;

  /**
   * Dirty bits: 0x1 group LiveData, 0x2 muteUpdated, 0x4 actionFailed, 0x8 success, 0x10 whole
   * group bean, 0x80/0x100/0x200/0x400 single bean properties (field ids 15, 13, 3, 11), 0x20 view
   * model, 0x40 activity, 0x800 full invalidate. The value is -1 until the constructor's
   * invalidateAll sets it.
   */
  private long mDirtyFlags = -1L;

  public GroupSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns 15 slots, with slot 0 holding the root
    // NestedScrollView; the private constructor reads its views from these slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private GroupSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange and the
    // five registration slots used in executeBindings.
    super(bindingComponent, root, 5
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (CircleImageView) bindings[13]
        , (RecyclerView) bindings[14]
        , (SwitchButton) bindings[8]
        , (SwitchButton) bindings[9]
        , (SwitchButton) bindings[10]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[7]
        , (TextView) bindings[3]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[6]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (com.lorvofen.liaoba.common.widget.TextLay) bindings[12]
    );
    // Clears the tags mapBindings used to find these views, so each view's tag starts out null.
    this.backImage.setTag(null);
    this.bgImage.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.switchOne.setTag(null);
    this.switchTwo.setTag(null);
    this.switchThree.setTag(null);
    this.nameLay.setTag(null);
    this.nameText.setTag(null);
    this.remarkLay.setTag(null);
    this.introLay.setTag(null);
    this.introText.setTag(null);
    this.countText.setTag(null);
    this.noticeLay.setTag(null);
    // Stores this binding on the root view so the library can find it again from that view.
    setRootTag(root);
    // listeners
    mCallback3 = new PositionClickListener(this, 3);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback6 = new PositionClickListener(this, 6);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback2 = new PositionClickListener(this, 2);
    mCallback5 = new PositionClickListener(this, 5);
    // Marks everything dirty, so the first executeBindings attaches the listeners and fills every
    // view even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2048 is 0x800, a bit contained in every mask, so it forces every value and the listeners
      // to bind again; plain assignment is enough because this bit covers the others.
      mDirtyFlags = 2048;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, including the initial -1, means a pass is still outstanding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 19 selects the view model and 2 the activity; any other id is refused by
    // returning false.
    if (19 == variableId) {
      setViewModel((GroupInfoViewModel) variable);
    } else if (2 == variableId) {
      setActivity((GroupSettingActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable GroupInfoViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x20 is in every value mask, so a new view model re-reads all group values and all three
      // Boolean LiveData, and moves the observer registrations to the new model's LiveData.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable GroupSettingActivity Activity) {
    this.activity = Activity;
    synchronized (this) {
      // 0x40 is outside every value and listener mask (0x40 & 0xfbf = 0), so setting the activity
      // updates no view; the click handlers read the field at click time and pick up the new
      // activity anyway.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
    // executeBindings: 0 group LiveData, 1 muteUpdated, 2 actionFailed, 3 success, 4 the group
    // bean. Unknown slots report no change.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelGroupLiveData((androidx.lifecycle.MutableLiveData<GroupBean>) object,
            fieldId);
      case 1:
        return onChangeViewModelLiveBoolean1((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 2:
        return onChangeViewModelLiveBoolean2((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 3:
        return onChangeViewModelLiveBoolean3((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
      case 4:
        return onChangeViewModelGroupLiveDataGroup((GroupBean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelGroupLiveData(
      androidx.lifecycle.MutableLiveData<GroupBean> ViewModelGroupLiveData, int fieldId) {
    // LiveData changes arrive with field id 0, meaning the whole value changed; returning true
    // makes the library schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLiveBoolean1(
      androidx.lifecycle.MutableLiveData<Boolean> ViewModelLiveBoolean1, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLiveBoolean2(
      androidx.lifecycle.MutableLiveData<Boolean> ViewModelLiveBoolean2, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLiveBoolean3(
      androidx.lifecycle.MutableLiveData<Boolean> ViewModelLiveBoolean3, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelGroupLiveDataGroup(GroupBean ViewModelGroupLiveDataGroup,
      int fieldId) {
    // Field id 0 dirties every bean-derived value, each other known id marks one property bit, and
    // unknown ids return false so no rebind is scheduled. Example: field id 15 sets 0x80. Only the
    // 0xfb1 and 0x8b1 masks contain that bit, so the pass re-reads the bean and rewrites introText
    // alone.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == 15) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    } else if (fieldId == 13) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    } else if (fieldId == 3) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    } else if (fieldId == 11) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The bits are copied and cleared under the lock, so a change that arrives during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With no view model, or a LiveData that has no value, these defaults stand: texts become null
    // and every switch ends up unchecked and disabled.
    java.lang.String androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupName = null;
    java.lang.String androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupMuteGroupStringAnnouncement =
        null;
    boolean androidDatabindingCollectionsResolvedViewModelLiveBoolean3ViewModelLiveBoolean3GetValue =
        false;
    boolean androidDatabindingCollectionsResolvedViewModelLiveBoolean2ViewModelLiveBoolean2GetValue =
        false;
    GroupInfoViewModel viewModel = this.viewModel;
    boolean androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupMuteGroup = false;
    boolean androidDatabindingCollectionsResolvedViewModelLiveBoolean1ViewModelLiveBoolean1GetValue =
        false;
    com.lorvofen.liaoba.bean.group.GroupBean viewModelGroupLiveDataGroup = null;
    java.lang.String androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupDescription =
        null;
    java.lang.String androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupGroupChatLimitString =
        null;
    java.lang.String androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupMemberAmountString =
        null;
    LiveData<Boolean>
        androidDatabindingCollectionsResolvedViewModelLiveBoolean3 = null;
    LiveData<com.lorvofen.liaoba.bean.group.GroupBean> viewModelGroupLiveData = null;
    boolean androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupIsShowInRoom = false;
    boolean androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupIsShowInProfile = false;
    LiveData<Boolean>
        androidDatabindingCollectionsResolvedViewModelLiveBoolean2 = null;
    LiveData<Boolean>
        androidDatabindingCollectionsResolvedViewModelLiveBoolean1 = null;

    // 0xfbf is every bit except 0x40, so only an activity change skips reading values.
    if ((dirtyFlags & 0xfbfL) != 0) {


      if ((dirtyFlags & 0xfb1L) != 0) {
        if (viewModel != null) {
          // read viewModel.groupLiveData
          viewModelGroupLiveData = viewModel.getGroupInfo();
        }
        // Moves the slot 0 observer onto the current LiveData, or drops it when the view model is
        // null, so a replaced LiveData stops feeding this binding.
        updateLiveDataRegistration(0, viewModelGroupLiveData);


        if (viewModelGroupLiveData != null) {
          // read viewModel.groupLiveData.value
          viewModelGroupLiveDataGroup = viewModelGroupLiveData.getValue();
        }
        // Observes the current bean in slot 4 so its property changes reach
        // onChangeViewModelGroupLiveDataGroup; a different bean replaces the previous
        // registration.
        updateRegistration(4, viewModelGroupLiveDataGroup);


        // A property is recomputed only when its own bit or a bit that replaces the whole bean is
        // set; 0xa31 adds 0x200 (field id 3) for the announcement.
        if ((dirtyFlags & 0xa31L) != 0) {

          if (viewModelGroupLiveDataGroup != null) {
            // read viewModel.groupLiveData.value.announcement
            androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupMuteGroupStringAnnouncement =
                viewModelGroupLiveDataGroup.getAnnouncement();
          }
        }
        if ((dirtyFlags & 0x931L) != 0) {

          if (viewModelGroupLiveDataGroup != null) {
            // read viewModel.groupLiveData.value.introduction
            androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupDescription =
                viewModelGroupLiveDataGroup.getIntroduction();
          }
        }
        if ((dirtyFlags & 0xc31L) != 0) {

          if (viewModelGroupLiveDataGroup != null) {
            // read viewModel.groupLiveData.value.groupChatLimitString
            androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupGroupChatLimitString =
                viewModelGroupLiveDataGroup.getGroupChatLimitString();
          }
        }
        // These four values have no property bit of their own and refresh only on a LiveData,
        // bean, view model or full change. The member amount becomes text through String.valueOf,
        // so 12 turns into "12".
        if ((dirtyFlags & 0x831L) != 0) {

          if (viewModelGroupLiveDataGroup != null) {
            // read viewModel.groupLiveData.value.memberAmountString
            androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupMemberAmountString =
                java.lang.String.valueOf(viewModelGroupLiveDataGroup.getMemberAmount());
            // read viewModel.groupLiveData.value.showInRoom
            androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupIsShowInRoom =
                viewModelGroupLiveDataGroup.isShowInRoom();
            // read viewModel.groupLiveData.value.showInProfile
            androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupIsShowInProfile =
                viewModelGroupLiveDataGroup.isShowInProfile();
            // read viewModel.groupLiveData.value.muteGroup
            androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupMuteGroup =
                viewModelGroupLiveDataGroup.getMuteGroup();
          }
        }
        if ((dirtyFlags & 0x8b1L) != 0) {

          if (viewModelGroupLiveDataGroup != null) {
            // read viewModel.groupLiveData.value.name
            androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupName =
                viewModelGroupLiveDataGroup.getName();
          }
        }
      }
      // muteUpdated is observed in slot 1; safeUnbox turns a null value into false.
      if ((dirtyFlags & 0x822L) != 0) {

        if (viewModel != null) {
          // read viewModel.muteUpdated
          androidDatabindingCollectionsResolvedViewModelLiveBoolean2 = viewModel.getMuteUpdated();
        }
        updateLiveDataRegistration(1, androidDatabindingCollectionsResolvedViewModelLiveBoolean2);


        if (androidDatabindingCollectionsResolvedViewModelLiveBoolean2 != null) {
          // read viewModel.muteUpdated.value
          androidDatabindingCollectionsResolvedViewModelLiveBoolean2ViewModelLiveBoolean2GetValue =
              safeUnbox(androidDatabindingCollectionsResolvedViewModelLiveBoolean2.getValue());
        }
      }
      if ((dirtyFlags & 0x824L) != 0) {

        if (viewModel != null) {
          // read viewModel.actionFailed
          androidDatabindingCollectionsResolvedViewModelLiveBoolean1 = viewModel.getActionFailed();
        }
        updateLiveDataRegistration(2, androidDatabindingCollectionsResolvedViewModelLiveBoolean1);


        if (androidDatabindingCollectionsResolvedViewModelLiveBoolean1 != null) {
          // read viewModel.actionFailed.value
          androidDatabindingCollectionsResolvedViewModelLiveBoolean1ViewModelLiveBoolean1GetValue =
              safeUnbox(androidDatabindingCollectionsResolvedViewModelLiveBoolean1.getValue());
        }
      }
      if ((dirtyFlags & 0x828L) != 0) {

        if (viewModel != null) {
          // read viewModel.success
          androidDatabindingCollectionsResolvedViewModelLiveBoolean3 = viewModel.getSuccess();
        }
        updateLiveDataRegistration(3, androidDatabindingCollectionsResolvedViewModelLiveBoolean3);


        if (androidDatabindingCollectionsResolvedViewModelLiveBoolean3 != null) {
          // read viewModel.success.value
          androidDatabindingCollectionsResolvedViewModelLiveBoolean3ViewModelLiveBoolean3GetValue =
              safeUnbox(androidDatabindingCollectionsResolvedViewModelLiveBoolean3.getValue());
        }
      }
    }
    // Listeners are set only on a full invalidate, because the callbacks never change and the
    // activity is looked up when a click arrives.
    if ((dirtyFlags & 0x800L) != 0) {

      this.backImage.setOnClickListener(mCallback1);
      this.bgImage.setOnClickListener(mCallback2);
      this.nameLay.setOnClickListener(mCallback4);
      this.remarkLay.setOnClickListener(mCallback3);
      this.introLay.setOnClickListener(mCallback5);
      this.noticeLay.setOnClickListener(mCallback6);
    }
    // The three switches take muteGroup, showInProfile and showInRoom, and remarkLay shows the
    // member count text through ImageHelper.setTextLayContent.
    if ((dirtyFlags & 0x831L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.switchOne, androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupMuteGroup);
      CompoundButtonBindingAdapter.setChecked(this.switchTwo, androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupIsShowInProfile);
      CompoundButtonBindingAdapter.setChecked(this.switchThree, androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupIsShowInRoom);
      ImageHelper.setTextLayContent(this.remarkLay, androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupMemberAmountString);
    }
    // Enabled states follow the three Boolean LiveData: switchOne follows success, switchTwo
    // follows muteUpdated, switchThree follows actionFailed.
    if ((dirtyFlags & 0x828L) != 0) {

      this.switchOne.setEnabled(androidDatabindingCollectionsResolvedViewModelLiveBoolean3ViewModelLiveBoolean3GetValue);
    }
    if ((dirtyFlags & 0x822L) != 0) {

      this.switchTwo.setEnabled(androidDatabindingCollectionsResolvedViewModelLiveBoolean2ViewModelLiveBoolean2GetValue);
    }
    if ((dirtyFlags & 0x824L) != 0) {

      this.switchThree.setEnabled(androidDatabindingCollectionsResolvedViewModelLiveBoolean1ViewModelLiveBoolean1GetValue);
    }
    // nameLay shows the chat limit text, nameText the introduction, introText the name and
    // countText the announcement, each refreshed only under its own mask.
    if ((dirtyFlags & 0xc31L) != 0) {

      ImageHelper.setTextLayContent(this.nameLay, androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupGroupChatLimitString);
    }
    if ((dirtyFlags & 0x931L) != 0) {

      TextViewBindingAdapter.setText(this.nameText, androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupDescription);
    }
    if ((dirtyFlags & 0x8b1L) != 0) {

      TextViewBindingAdapter.setText(this.introText, androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupName);
    }
    if ((dirtyFlags & 0xa31L) != 0) {

      TextViewBindingAdapter.setText(this.countText, androidDatabindingCollectionsResolvedViewModelGroupLiveDataGroupMuteGroupStringAnnouncement);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    // sourceId is the number given to each PositionClickListener in the constructor. 2 (bgImage)
    // opens the announcement dialog, while 1, 3, 4, 5 and 6 (backImage, remarkLay, nameLay,
    // introLay, noticeLay) all call returnBlocked with the clicked view.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        GroupSettingActivity activity = this.activity;


        activityJavaLangObjectNull = (activity) != (null);
        // With no activity set, the click is ignored.
        if (activityJavaLangObjectNull) {


          activity.returnBlocked(view);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        GroupSettingActivity activity = this.activity;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




          activity.showAnnouncementDialog();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        GroupSettingActivity activity = this.activity;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          activity.returnBlocked(view);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        GroupSettingActivity activity = this.activity;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          activity.returnBlocked(view);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        GroupSettingActivity activity = this.activity;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          activity.returnBlocked(view);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        GroupSettingActivity activity = this.activity;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


          activity.returnBlocked(view);
        }
        break;
      }
    }
  }

}
