/*
 * Concrete binding for fragment_room_chat_live. It finds each view of the inflated tree by id,
 * hands the views to the parent constructor, and keeps a single dirty flag that schedules and
 * clears rebind passes. sViewsWithIds gives each view id a slot in the array filled by
 * mapBindings, and the private constructor reads those slots back in the parent's parameter order.
 * No variables or observable fields are tracked. A rebind pass does nothing except run the pending
 * bindings of the mVsScreenSet stub's own binding, once that stub has been inflated.
 */
package com.lorvofen.feature.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public class FragmentRoomChatLiveBindingImpl extends FragmentRoomChatLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are listed, so viewLiveCover is bound by hand in the constructor
        // rather than by mapBindings.
        sIncludes = null;
        // Slot numbers must stay below the 16 passed to mapBindings, and slot 0 is left for the
        // root. For example, R.id.input_view maps to 11, so bindings[11] becomes inputView, the
        // first view the parent constructor receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewLiveCover, 1);
        sViewsWithIds.put(R.id.video_container, 2);
        sViewsWithIds.put(R.id.mCustomVideoPlayerView, 3);
        sViewsWithIds.put(R.id.mSoundModeBg, 4);
        sViewsWithIds.put(R.id.mSoundSpreadView, 5);
        sViewsWithIds.put(R.id.mIvSoundAvatar, 6);
        sViewsWithIds.put(R.id.mMicContainer, 7);
        sViewsWithIds.put(R.id.mEffectOfSeatContainer, 8);
        sViewsWithIds.put(R.id.mEffectContainer, 9);
        sViewsWithIds.put(R.id.mFlInputView, 10);
        sViewsWithIds.put(R.id.input_view, 11);
        sViewsWithIds.put(R.id.mVsScreenSet, 12);
        sViewsWithIds.put(R.id.playerLoading, 13);
        sViewsWithIds.put(R.id.player_status, 14);
        sViewsWithIds.put(R.id.mClickCoverBg, 15);
    }

    public FragmentRoomChatLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root at slot 0 plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentRoomChatLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parent parameter. A view whose id is not
        // found leaves its slot null, and slot 1 is wrapped in ViewLiveCoverBinding only when it
        // is non-null.
        super(bindingComponent, root, 0
            , (com.lorvofen.feature.live.message.input.MessageInput) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (com.lorvofen.feature.live.view.CustomVideoPlayerView) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.lorvofen.feature.live.view.ConnectMicView) bindings[7]
            , (com.lorvofen.feature.live.view.FitsSystemWindowsFrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lorvofen.liaoba.view.chatRoom.view.indicator.PortraitAnimationView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (bindings[1] != null) ? com.lorvofen.feature.live.databinding.ViewLiveCoverBinding.bind((android.view.View) bindings[1]) : null
            );
        // The tree walk is done with the root's tag, so the tag is cleared before setRootTag links
        // this binding to root.
        this.mRootView.setTag(null);
        // Once the stub is inflated, its layout is bound with this binding's component and linked
        // to this binding.
        this.mVsScreenSet.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is tracked; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it now; executePendingBindings runs
        // it at once.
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
        // The value is discarded and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here can trigger a rebind, so false is returned for
        // every id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work starts, so an invalidateAll
            // during the pass schedules another one.
            mDirtyFlags = 0;
        }
        // the stub's binding exists only once the stub has been inflated
        if (mVsScreenSet.getBinding() != null) {
            // Runs the child binding's pending work as part of this pass, so its views are updated
            // together with this one.
            executeBindingsOn(mVsScreenSet.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
