/*
 * Binds a result-dialog layout of 37 views that declares no data variables, so its work is a
 * one-time view lookup plus an empty rebind cycle. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill a 37-slot array. Each view whose id appears
 * in sViewsWithIds goes into that id's slot. The private constructor then casts every slot to its
 * widget type and hands them to the FoodieResultBinding constructor. After that, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags: a nonzero value marks work pending,
 * and executeBindings clears it without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ActivityFoodieResultDialogBinding extends FoodieResultBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no
     * included-layout slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 36, and slot 0
        // holds the root view, which the constructor reads back as a FrameLayout. For example,
        // R.id.ivResult maps to 3, so bindings[3] is the ImageView passed in that argument
        // position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRound, 1);
        sViewsWithIds.put(R.id.tvCountDown, 2);
        sViewsWithIds.put(R.id.ivResult, 3);
        sViewsWithIds.put(R.id.ivFork, 4);
        sViewsWithIds.put(R.id.ivKnife, 5);
        sViewsWithIds.put(R.id.ivDog, 6);
        sViewsWithIds.put(R.id.ivLongSilk, 7);
        sViewsWithIds.put(R.id.tvTipsReward, 8);
        sViewsWithIds.put(R.id.tvReward, 9);
        sViewsWithIds.put(R.id.tvTipsBet, 10);
        sViewsWithIds.put(R.id.tvBet, 11);
        sViewsWithIds.put(R.id.tvRankingTips, 12);
        sViewsWithIds.put(R.id.ivStartSilk, 13);
        sViewsWithIds.put(R.id.ivEndSilk, 14);
        sViewsWithIds.put(R.id.clGoldPlace, 15);
        sViewsWithIds.put(R.id.civGoldAvatar, 16);
        sViewsWithIds.put(R.id.ivGoldCrown, 17);
        sViewsWithIds.put(R.id.ivGoldBrand, 18);
        sViewsWithIds.put(R.id.tvGoldTag, 19);
        sViewsWithIds.put(R.id.tvGoldName, 20);
        sViewsWithIds.put(R.id.tvGoldRank, 21);
        sViewsWithIds.put(R.id.clSilverPlace, 22);
        sViewsWithIds.put(R.id.civSilverAvatar, 23);
        sViewsWithIds.put(R.id.ivSilverCrown, 24);
        sViewsWithIds.put(R.id.ivSilverBrand, 25);
        sViewsWithIds.put(R.id.tvSilverTag, 26);
        sViewsWithIds.put(R.id.tvSilverName, 27);
        sViewsWithIds.put(R.id.tvSilverRank, 28);
        sViewsWithIds.put(R.id.clBronzePlace, 29);
        sViewsWithIds.put(R.id.civBronzeAvatar, 30);
        sViewsWithIds.put(R.id.ivBronzeCrown, 31);
        sViewsWithIds.put(R.id.ivBronzeBrand, 32);
        sViewsWithIds.put(R.id.tvBronzeTag, 33);
        sViewsWithIds.put(R.id.tvBronzeName, 34);
        sViewsWithIds.put(R.id.tvBronzeRank, 35);
        sViewsWithIds.put(R.id.svgaImageView, 36);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each cast reads the slot that sViewsWithIds gave that view. The argument order must follow
     * the FoodieResultBinding constructor's parameters, and a slot read at the wrong position
     * throws ClassCastException when the widget types differ.
     */
    private ActivityFoodieResultDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.FrameLayout) bindings[0]
                , (com.opensource.svgaplayer.SVGAImageView) bindings[36]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tag on the root layout before setRootTag stores this binding on root, so
        // DataBindingUtil.getBinding can return it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with hasPendingBindings reading the flags or
        // executeBindings clearing them.
        synchronized (this) {
            // One bit is enough because there are no variables, and any nonzero value means a
            // rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, so callers are told the variable was
        // accepted even though the layout has none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags. With no variables there are no view values to set, so a pass
            // leaves the views as they are.
            mDirtyFlags = 0;
        }
    }

    public ActivityFoodieResultDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the slot count: the root at 0 plus the 36 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
}
