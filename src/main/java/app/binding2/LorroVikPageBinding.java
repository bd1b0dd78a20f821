/*
 * Concrete data binding for a page with thirty mapped views. A static table gives twenty-nine
 * child view ids slots 1 to 29, mapBindings fills a thirty-slot array with the root FrameLayout in
 * slot 0, and the constructor casts each slot to its widget type. Those views go to the
 * LorroVikBinding constructor. No variables or observable fields are bound: the dirty flag only
 * records that a rebind is pending, and executeBindings clears it.
 */
package app.binding2;

import android.view.View;

import com.tordaza.wagas.R;

public class LorroVikPageBinding extends LorroVikBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps child view ids to array slots. Slot 0 is the root, so R.id.ivTopBg starts at 1 and
     * R.id.toolbar ends at 29. Every slot number must stay below the array size given in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopBg, 1);
        sViewsWithIds.put(R.id.ivBottomBg, 2);
        sViewsWithIds.put(R.id.flBroadcast, 3);
        sViewsWithIds.put(R.id.broadcastRv, 4);
        sViewsWithIds.put(R.id.bannerVp, 5);
        sViewsWithIds.put(R.id.ivLeft, 6);
        sViewsWithIds.put(R.id.ivRight, 7);
        sViewsWithIds.put(R.id.ivStage, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.lorroVikView, 10);
        sViewsWithIds.put(R.id.pointLayout, 11);
        sViewsWithIds.put(R.id.pointNumber, 12);
        sViewsWithIds.put(R.id.pointText, 13);
        sViewsWithIds.put(R.id.mTvMaintain, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.progressBarMid, 16);
        sViewsWithIds.put(R.id.progressMid, 17);
        sViewsWithIds.put(R.id.progressEnd, 18);
        sViewsWithIds.put(R.id.tvMaxTips, 19);
        sViewsWithIds.put(R.id.tvMaxNeedTips, 20);
        sViewsWithIds.put(R.id.mIvAsk, 21);
        sViewsWithIds.put(R.id.privilegeLayout, 22);
        sViewsWithIds.put(R.id.ivPrivilegeBg, 23);
        sViewsWithIds.put(R.id.rvPrivilege, 24);
        sViewsWithIds.put(R.id.tvNoLevel, 25);
        sViewsWithIds.put(R.id.privilegeTitle, 26);
        sViewsWithIds.put(R.id.myPrivilegeLayout, 27);
        sViewsWithIds.put(R.id.myPrivilege, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
    }

    public LorroVikPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 30 fits slots 0 to 29. Adding a view to sViewsWithIds needs this count raised
        // as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private LorroVikPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 5
        // (bannerVp) comes first as a ViewPager2, and the root in slot 0 is the fourth argument.
        // Each cast must match the widget type in the layout, or a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.tordaza.wagas.features.lorroVik.view.LorroVikLevelView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the plain tag of the inherited frameLayoutSecond view.
        this.frameLayoutSecond.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first frame sees a pending binding.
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
            // Any nonzero flag means a rebind is still pending. The flag is read under the same
            // lock that invalidateAll and executeBindings use to write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout. The id and value are not stored, and true is
        // returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so executing the bindings only resets the flag to
            // 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
