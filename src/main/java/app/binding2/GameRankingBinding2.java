/*
 * Concrete binding for GameRankingBinding that turns taps on four ranking images into tab
 * selections on a GameRankingActivity. The constructor maps seven view slots and creates one
 * PositionClickListener per image, with positions 1 to 4. It then calls invalidateAll, so the
 * first executeBindings attaches those listeners. onItemClick reads the mActivity field at tap
 * time and calls selectTab. setActivity therefore only stores the activity and marks a flag that
 * executeBindings does not act on. mDirtyFlags, guarded by synchronizing on this, records what
 * still needs binding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordaza.wagas.R;

public class GameRankingBinding2 extends GameRankingBinding implements app.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps tab_ground and fragment_container to slots 5 and 6 of the bindings array read by
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_ground, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached in executeBindings; each listener reports its
     * fixed position to onItemClick.
     */
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback70;

    public GameRankingBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameRankingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[3]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[2]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[1]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[4]
            );
        // Clears the tags on the image views and the root once they are mapped; setRootTag then
        // ties root to this binding.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new app.click.PositionClickListener(this, 4);
        mCallback71 = new app.click.PositionClickListener(this, 2);
        mCallback72 = new app.click.PositionClickListener(this, 3);
        mCallback70 = new app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0x1 from an earlier setActivity is dropped; that
                // bit has no effect in executeBindings anyway.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2, the activity, is accepted; any other id leaves the binding untouched
        // and returns false.
        if (2 == variableId) {
            setActivity((com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity Activity) {
        // Listeners read this field on each tap, so a new activity takes effect without rewiring
        // them.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by another thread after this point
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 triggers work, so listeners are attached once per invalidateAll and not on
        // setActivity.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageOne.setOnClickListener(mCallback72);
            this.imageTwo.setOnClickListener(mCallback71);
            this.imageThree.setOnClickListener(mCallback70);
            this.imageFour.setOnClickListener(mCallback73);
        }
    }
    @Override
    public final void onItemClick(int argItem, android.view.View argView) {
        // Positions outside 1 to 4 match no case and do nothing. Each case ignores the tap when no
        // activity has been set, and passes selectTab the position minus one.
        switch(argItem) {
            // Position 4 comes from imageFour and selects tab index 3.
            case 4: {
                com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity activity = mActivity;


                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.selectTab(3);
                }
                break;
            }
            case 2: {
                com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity activity = mActivity;


                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.selectTab(1);
                }
                break;
            }
            case 3: {
                com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity activity = mActivity;


                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.selectTab(2);
                }
                break;
            }
            case 1: {
                com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity activity = mActivity;


                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.selectTab(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
