/*
 * Keeps a text view showing the group's member count in step with the group info held by the bound
 * view model. Setting the member variable, a change to its group-info LiveData, or a whole-object
 * change on the GroupBean each sets a dirty bit and requests a rebind. executeBindings then reads
 * member, its LiveData, and the current GroupBean in that chain, re-registering observers on the
 * LiveData and the bean each pass so later changes arrive through onFieldChange. Any null link
 * leaves the text null.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the member count text to member.getGroupInfo(). Dirty bits: 0x1 is the GroupBean field,
 * 0x2 is the LiveData, 0x4 is the member variable, and 0x8 is a full rebind.
 */
public class GroupMemberInfoBinding2 extends ViewGroupInfoDetailMemberBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 has no entry here; that view is found by its binding tag and becomes emptyText, while
     * slots 2 to 6 come from these ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tordaza.wagas.R.id.tag_mem, 2);
        sViewsWithIds.put(com.tordaza.wagas.R.id.recycler_mem, 3);
        sViewsWithIds.put(com.tordaza.wagas.R.id.sex_ratio, 4);
        sViewsWithIds.put(com.tordaza.wagas.R.id.female_ratio, 5);
        sViewsWithIds.put(com.tordaza.wagas.R.id.male_ratio, 6);
    }
    /**
     * The root is kept only so its layout tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public GroupMemberInfoBinding2(DataBindingComponent sys, View view) {
        this(sys, view, androidx.databinding.ViewDataBinding.mapBindings(sys, view, 7, sIncludes, sViewsWithIds));
    }
    private GroupMemberInfoBinding2(DataBindingComponent sys, View root, Object[] bindings) {
        // 2 reserves two observable slots: 0 for the GroupBean and 1 for the LiveData.
        super(sys, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.lorvofen.liaoba.view.group.view.GroupSexRatioView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // emptyText holds a bound expression, so its binding tag is cleared once mapping has found
        // it.
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with the full-rebind bit, so the first pass reads the whole chain even
                // before any variable is set.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (23 == variableId) {
            setMember((app.group.GroupManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(app.group.GroupManageViewModel Member) {
        this.member = Member;
        synchronized(this) {
            // ORs in the member bit so it adds to any bits already pending rather than replacing
            // them.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 23 changed before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onGroupBeanChanged((com.lorvofen.liaoba.bean.group.GroupBean) object, fieldId);
            case 1 :
                return onMembersChanged((app.livedata.MutableVersionedLiveData<com.lorvofen.liaoba.bean.group.GroupBean>) object, fieldId);
        }
        return false;
    }
    private boolean onGroupBeanChanged(com.lorvofen.liaoba.bean.group.GroupBean Members, int fieldId) {
        // Only fieldId 0 marks the binding dirty; a change to any single named property returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMembersChanged(app.livedata.MutableVersionedLiveData<com.lorvofen.liaoba.bean.group.GroupBean> Member, int fieldId) {
        // For the LiveData slot a new value arrives as fieldId 0, setting bit 0x2 so the new
        // GroupBean is read and re-observed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.group.GroupManageViewModel member = this.member;
        java.lang.String memberGetGroupInfo2GetMemberAmountString = null;
        androidx.lifecycle.LiveData<com.lorvofen.liaoba.bean.group.GroupBean> memberGetGroupInfo2 = null;
        com.lorvofen.liaoba.bean.group.GroupBean memberGetGroupInfo2GetValue = null;

        // 0xf covers all four bits, so any change rereads the whole chain.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (member != null) {
                        // read member.getGroupInfo()
                        memberGetGroupInfo2 = member.getGroupInfo();
                    }
                    // Re-points slot 1 at the current LiveData; when member is null this passes
                    // null and stops observing the old one.
                    updateLiveDataRegistration(1, memberGetGroupInfo2);


                    if (memberGetGroupInfo2 != null) {
                        // read member.getGroupInfo().getValue()
                        memberGetGroupInfo2GetValue = memberGetGroupInfo2.getValue();
                    }
                    // Watches the current GroupBean in slot 0, so a later whole-object change on
                    // it sets bit 0x1.
                    updateRegistration(0, memberGetGroupInfo2GetValue);


                    // A getMemberAmount of 12 gives the text "12"; if member, its LiveData or the
                    // value is null, the text stays null.
                    if (memberGetGroupInfo2GetValue != null) {
                        // read member.getGroupInfo().getValue().getMemberAmountString()
                        memberGetGroupInfo2GetMemberAmountString = java.lang.String.valueOf(memberGetGroupInfo2GetValue.getMemberAmount());
                    }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Sets the text whenever any bit was dirty, including to null when the chain broke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, memberGetGroupInfo2GetMemberAmountString);
        }
    }
}
