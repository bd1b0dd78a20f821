/*
 * Binds the group detail screen, which embeds three included layouts, to a GroupManageViewModel
 * and a GroupInfoDetailsActivity. Setters, changes in three LiveData values from the view model,
 * and changes from the included bindings each set a bit in dirtyFlags. executeBindings reads and
 * clears those bits, refreshes only the outputs whose masks match, then runs each included
 * binding's own pass. Invalidation, pending checks and the lifecycle owner are passed down to the
 * three included bindings. Clicks on the action button reach onItemClick, which asks the activity
 * to join the group.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.tordaza.wagas.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.PositionClickListener;
import app.group.GroupManageViewModel;
import app.livedata.MutableVersionedLiveData;

public class GroupInfoDetailBinding2 extends GroupInfoDetailBinding implements PositionClickListener.ItemClickCallback {

    /**
     * The includes sit inside binding slot 1 and fill slots 3, 4 and 5 with their own binding
     * objects, out of 9 slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[]{"view_group_info_detail_top", "view_group_info_detail_member",
                        "view_group_info_detail_active"},
                new int[]{3, 4, 5},
                new int[]{R.layout.view_group_info_detail_top,
                        R.layout.view_group_info_detail_member,
                        R.layout.view_group_info_detail_active});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 hold views found by id. Slot 0 is the root ConstraintLayout, slot 1 is the
        // LinearLayout holding the includes, and slot 2 is a CommonButton.
        sViewsWithIds.put(R.id.view_bottom, 6);
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.tv_banned_hint, 8);
    }

    private final ConstraintLayout rootLayout;
    private final LinearLayout contentLayout2;
    private final View.OnClickListener onClickListener;
    /**
     * Bit layout: 0x1 join button text, 0x2 badge visibility, 0x4, 0x8 and 0x20 the included
     * bindings, 0x10 red dot visibility, 0x40 activity, 0x80 view model, 0x100 full invalidate.
     * All bits are set until the constructor's invalidateAll sets 0x100.
     */
    private long dirtyFlags = -1L;

    public GroupInfoDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GroupInfoDetailBinding2(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 6 reserves observer slots 0 to 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
                , (GroupInfoDetailActiveBinding) bindings[5]
                , (BaseGroupInfoBinding) bindings[3]
                , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[2]
                , (ViewGroupInfoDetailMemberBinding) bindings[4]
                , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
        );
        // Each included binding is registered as contained in this one, so its binding pass is
        // driven from here.
        this.setContainedBinding(this.topView);
        this.setContainedBinding(this.bottomView);
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);
        this.setContainedBinding(this.middleView);
        setRootTag(root);
        // Built once and reused, with this binding as its ItemClickCallback and the id 1.
        onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable GroupInfoDetailsActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // 0x40 drives only bottomView.setActivity. onItemClick reads mActivity directly when a
            // click happens.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GroupManageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x80 sits in every data mask below, so a new view model re-reads all three LiveData
            // values and is pushed into the three included bindings.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dataFlag;
        synchronized (this) {
            dataFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelJoinButtonVisibilityGetValue;
        int viewModelActiveVisibilityGetValue;
        String viewModelJoinButtonTextGetValue;
        GroupInfoDetailsActivity dataFlagActivity = this.mActivity;
        GroupManageViewModel viewModelDataFlag = this.mViewModel;

        // True for the activity bit or a full invalidate.
        boolean dataFlagInt12 = (dataFlag & 0x140L) != 0;
        // 0x193 combines the three LiveData masks. When none match, the defaults below are kept
        // but never applied, since each view update checks its own mask again.
        if ((dataFlag & 0x193L) != 0) {
            if ((dataFlag & 0x181L) != 0) {
                LiveData<String> viewModelJoinButtonText = null;
                if (viewModelDataFlag != null) {
                    viewModelJoinButtonText = viewModelDataFlag.getJoinButtonText();
                }
                updateLiveDataRegistration(0, viewModelJoinButtonText);
                // Example: nameData posts new text, onChangeNameData sets 0x1, and 0x1 & 0x181 is
                // non-zero, so the text is re-read here and set on actionButton. 0x1 & 0x182 and
                // 0x1 & 0x190 are both zero, so both visibilities are left alone.
                viewModelJoinButtonTextGetValue = viewModelJoinButtonText != null ? viewModelJoinButtonText.getValue() : null;
            } else {
                viewModelJoinButtonTextGetValue = null;
            }
            if ((dataFlag & 0x182L) != 0) {
                LiveData<Integer> viewModelActiveVisibility = null;
                if (viewModelDataFlag != null) {
                    viewModelActiveVisibility = viewModelDataFlag.getMessageBadgeVisibility();
                }
                updateLiveDataRegistration(1, viewModelActiveVisibility);
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing view
                // model or value leaves the target shown.
                viewModelActiveVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelActiveVisibility != null ? viewModelActiveVisibility.getValue() : null);
            } else {
                viewModelActiveVisibilityGetValue = 0;
            }
            if ((dataFlag & 0x190L) != 0) {
                LiveData<Integer> viewModelJoinButtonVisibility = null;
                if (viewModelDataFlag != null) {
                    // This value from getRedDotVisibility is applied to actionButton's visibility
                    // below.
                    viewModelJoinButtonVisibility = viewModelDataFlag.getRedDotVisibility();
                }
                updateLiveDataRegistration(4, viewModelJoinButtonVisibility);
                viewModelJoinButtonVisibilityGetValue = ViewDataBinding.safeUnbox(
                        viewModelJoinButtonVisibility != null ? viewModelJoinButtonVisibility.getValue() : null);
            } else {
                viewModelJoinButtonVisibilityGetValue = 0;
            }
        } else {
            viewModelJoinButtonVisibilityGetValue = 0;
            viewModelActiveVisibilityGetValue = 0;
            viewModelJoinButtonTextGetValue = null;
        }

        if ((dataFlag & 0x180L) != 0) {
            // The same view model object goes to all three included bindings through three
            // different setters.
            topView.setViewModel(viewModelDataFlag);
            bottomView.setPresenter(viewModelDataFlag);
            middleView.setMember(viewModelDataFlag);
        }
        if ((dataFlag & 0x182L) != 0) {
            // The value from getMessageBadgeVisibility controls the visibility of topView's root.
            topView.getRoot().setVisibility(viewModelActiveVisibilityGetValue);
        }
        if (dataFlagInt12) {
            bottomView.setActivity(dataFlagActivity);
        }
        if ((dataFlag & 0x181L) != 0) {
            this.actionButton.setText(viewModelJoinButtonTextGetValue);
        }
        if ((dataFlag & 0x190L) != 0) {
            this.actionButton.setVisibility(viewModelJoinButtonVisibilityGetValue);
        }
        // The listener is set only on a full invalidate, which the constructor requests, so the
        // first pass attaches it.
        if ((dataFlag & 0x100L) != 0) {
            this.actionButton.setOnClickListener(onClickListener);
        }
        // Included bindings run after this binding has pushed its new values into them.
        executeBindingsOn(bottomView);
        executeBindingsOn(middleView);
        executeBindingsOn(topView);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so the next pass rebuilds everything.
        bottomView.invalidateAll();
        middleView.invalidateAll();
        topView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding or any included binding still has dirty bits.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.bottomView.hasPendingBindings()) {
            return true;
        }
        if (this.middleView.hasPendingBindings()) {
            return true;
        }
        if (this.topView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slots 0, 1 and 4 are the LiveData values registered in executeBindings, and slots 2, 3 and 5
     * take included bindings. Any other slot reports no change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNameData((MutableVersionedLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeCountData((MutableVersionedLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeActiveView((GroupInfoDetailActiveBinding) object, fieldId);
            case 3:
                return onChangeTopView((BaseGroupInfoBinding) object, fieldId);
            case 4:
                return onChangeRankData((MutableVersionedLiveData<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeMemberView((ViewGroupInfoDetailMemberBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNameData(MutableVersionedLiveData<java.lang.String> nameData, int fieldId) {
        // Only field id 0 sets the bit. Returning true lets ViewDataBinding schedule a rebind, and
        // each handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountData(MutableVersionedLiveData<java.lang.Integer> countData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActiveView(GroupInfoDetailActiveBinding activeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopView(BaseGroupInfoBinding topBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRankData(MutableVersionedLiveData<java.lang.Integer> rankData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMemberView(ViewGroupInfoDetailMemberBinding memberBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so that the included bindings observe their LiveData under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomView.setLifecycleOwner(lifecycleOwner);
        this.middleView.setLifecycleOwner(lifecycleOwner);
        this.topView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 sets the activity and id 22 sets the view model, and other ids return false. A
        // value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setActivity((GroupInfoDetailsActivity) variable);
        } else if (22 == variableId) {
            setViewModel((GroupManageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int _internalCallbackViewIndex, View _internalCallbackChangedView) {
        // Ignores the index and the view. The click does nothing until an activity has been set.
        GroupInfoDetailsActivity dataFlagActivity = this.mActivity;

        if (dataFlagActivity != null) {
            dataFlagActivity.joinGroup();
        }
    }
}
