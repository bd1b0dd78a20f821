/*
 * Concrete data binding for the activity_cp_space layout that fills the view fields of
 * PrivilegeCpBinding from a single scan of the view tree. The public constructor runs mapBindings
 * once to collect the root and the 32 id-tagged views into an array, then hands them to the
 * superclass by cast. The layout has no variables or observed fields. The dirty-flag cycle
 * therefore only marks and clears a single bit, and executeBindings touches no views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.liaoba.view.mine.views.CpLevelView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public class CpSpaceBinding extends PrivilegeCpBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view id -> index in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        CpSpaceBinding.sViewsWithIds.put(R.id.topBg, 1);
        CpSpaceBinding.sViewsWithIds.put(R.id.buttonBg, 2);
        CpSpaceBinding.sViewsWithIds.put(R.id.broadcast, 3);
        CpSpaceBinding.sViewsWithIds.put(R.id.stage, 4);
        CpSpaceBinding.sViewsWithIds.put(R.id.bannerVp, 5);
        CpSpaceBinding.sViewsWithIds.put(R.id.mTvEmpty, 6);
        CpSpaceBinding.sViewsWithIds.put(R.id.time, 7);
        CpSpaceBinding.sViewsWithIds.put(R.id.mTvCpName, 8);
        CpSpaceBinding.sViewsWithIds.put(R.id.leftButton, 9);
        CpSpaceBinding.sViewsWithIds.put(R.id.rightButton, 10);
        CpSpaceBinding.sViewsWithIds.put(R.id.cpLevel, 11);
        CpSpaceBinding.sViewsWithIds.put(R.id.pointLayout, 12);
        CpSpaceBinding.sViewsWithIds.put(R.id.pointNumber, 13);
        CpSpaceBinding.sViewsWithIds.put(R.id.pointText, 14);
        CpSpaceBinding.sViewsWithIds.put(R.id.pointTip, 15);
        CpSpaceBinding.sViewsWithIds.put(R.id.mTvMaintain, 16);
        CpSpaceBinding.sViewsWithIds.put(R.id.mMaxTip, 17);
        CpSpaceBinding.sViewsWithIds.put(R.id.mMaxTipNeed, 18);
        CpSpaceBinding.sViewsWithIds.put(R.id.progressBg, 19);
        CpSpaceBinding.sViewsWithIds.put(R.id.progressBar, 20);
        CpSpaceBinding.sViewsWithIds.put(R.id.progressBarMid, 21);
        CpSpaceBinding.sViewsWithIds.put(R.id.progressStart, 22);
        CpSpaceBinding.sViewsWithIds.put(R.id.progressMid, 23);
        CpSpaceBinding.sViewsWithIds.put(R.id.progressEnd, 24);
        CpSpaceBinding.sViewsWithIds.put(R.id.mIvAsk, 25);
        CpSpaceBinding.sViewsWithIds.put(R.id.pointGroup, 26);
        CpSpaceBinding.sViewsWithIds.put(R.id.privilegeLayout, 27);
        CpSpaceBinding.sViewsWithIds.put(R.id.recyclerView, 28);
        CpSpaceBinding.sViewsWithIds.put(R.id.privilegeTitle, 29);
        CpSpaceBinding.sViewsWithIds.put(R.id.myCpLayout, 30);
        CpSpaceBinding.sViewsWithIds.put(R.id.myCp, 31);
        CpSpaceBinding.sViewsWithIds.put(R.id.toolbar, 32);
    }

    private long dirtyFlags;

    public CpSpaceBinding(final DataBindingComponent bindingComponent, final View root) {
        // The array size of 33 covers slot 0 for the root view plus slots 1 to 32 from
        // sViewsWithIds. sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, CpSpaceBinding.sIncludes, CpSpaceBinding.sViewsWithIds));
    }

    private CpSpaceBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 5
        // (the bannerVp pager) is the second view passed, and slot 1 (topBg) is the last.
        super(bindingComponent, root, 0, (FrameLayout)bindings[0], (ViewPager2)bindings[5], (AutoScrollRecyclerView)bindings[3], (ImageView)bindings[2], (CpLevelView)bindings[11], (AppCompatImageView)bindings[9], (ImageView)bindings[25], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[8], (TextView)bindings[6], (RTextView)bindings[16], (TextView)bindings[31], (FrameLayout)bindings[30], (Group)bindings[26], (ConstraintLayout)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15], (FrameLayout)bindings[27], (TextView)bindings[29], (ProgressBar)bindings[20], (ImageView)bindings[21], (ImageView)bindings[19], (TextView)bindings[24], (TextView)bindings[23], (TextView)bindings[22], (RecyclerView)bindings[28], (AppCompatImageView)bindings[10], (ImageView)bindings[4], (TextView)bindings[7], (CommonToolbar)bindings[32], (ImageView)bindings[1]);
        // Setting all bits marks every binding as pending until invalidateAll narrows the flags to
        // one bit.
        this.dirtyFlags = -1L;
        this.frameContainer.setTag("layout/activity_cp_space_0");
        // Links this binding to the root view so the library can later find the binding from that
        // view.
        this.setRootTag(root);
        // Schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses; hasPendingBindings reads it under the same
            // lock.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every variable id is reported as accepted, and the value is not stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag without updating any view, which ends the pending state that
            // invalidateAll started.
            this.dirtyFlags = 0L;
        }
    }
}
