/*
 * Binds the foodie game screen layout. A static table gives each of forty view ids a slot,
 * mapBindings fills a forty-one-slot array from the root, and the private constructor casts each
 * slot and passes it to the superclass. Slot 0 is kept here as the root layout. No variables or
 * observed fields exist, so the only state is a dirty-flag word guarded by the object's lock. The
 * constructor sets that word through invalidateAll, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class FoodieGameBinding extends FoodieDialogBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id a slot from 1 to 40, with slot 0 kept for the root. Adding a view
        // means adding an id here with the next slot. It also means raising the size passed to
        // mapBindings, which must stay the highest slot plus one, here 40 + 1 = 41.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMusic, 1);
        sViewsWithIds.put(R.id.ivRule, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTodayRound, 4);
        sViewsWithIds.put(R.id.flBonus, 5);
        sViewsWithIds.put(R.id.ivBonus, 6);
        sViewsWithIds.put(R.id.tvBonus, 7);
        sViewsWithIds.put(R.id.ivStage, 8);
        sViewsWithIds.put(R.id.rlRanking, 9);
        sViewsWithIds.put(R.id.tvRanking, 10);
        sViewsWithIds.put(R.id.vLineRank, 11);
        sViewsWithIds.put(R.id.tvRankFirst, 12);
        sViewsWithIds.put(R.id.ivRankFirstAvatar, 13);
        sViewsWithIds.put(R.id.tvRankFirstName, 14);
        sViewsWithIds.put(R.id.tvRankValue, 15);
        sViewsWithIds.put(R.id.ivRankArrow, 16);
        sViewsWithIds.put(R.id.rlResult, 17);
        sViewsWithIds.put(R.id.tvResult, 18);
        sViewsWithIds.put(R.id.vLineResult, 19);
        sViewsWithIds.put(R.id.rvResult, 20);
        sViewsWithIds.put(R.id.clBalance, 21);
        sViewsWithIds.put(R.id.ivAvatar, 22);
        sViewsWithIds.put(R.id.ivAddBalance, 23);
        sViewsWithIds.put(R.id.tvName, 24);
        sViewsWithIds.put(R.id.ivGoldIcon, 25);
        sViewsWithIds.put(R.id.tvBalance, 26);
        sViewsWithIds.put(R.id.clRevenue, 27);
        sViewsWithIds.put(R.id.tvRevenueTitle, 28);
        sViewsWithIds.put(R.id.tvRevenue, 29);
        sViewsWithIds.put(R.id.clHistory, 30);
        sViewsWithIds.put(R.id.tvMyHistory, 31);
        sViewsWithIds.put(R.id.ivHistoryArrowRight, 32);
        sViewsWithIds.put(R.id.ivWood, 33);
        sViewsWithIds.put(R.id.tvGameTips, 34);
        sViewsWithIds.put(R.id.vegetableRewardView, 35);
        sViewsWithIds.put(R.id.meatRewardView, 36);
        sViewsWithIds.put(R.id.rvJetton, 37);
        sViewsWithIds.put(R.id.ivShelf, 38);
        sViewsWithIds.put(R.id.vCenterRef, 39);
        // foodieWheel takes the last slot, 40, which is why mapBindings is asked for 41 entries.
        sViewsWithIds.put(R.id.foodieWheel, 40);
    }

    @NonNull
    private final com.lorvofen.lib.widget.ratioview.RatioConstraintLayout rootLayout;

    public FoodieGameBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array where each view sits at the
        // index this table gives its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FoodieGameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order. For example,
        // foodieWheel is slot 40 but the fifth view argument, cast to FoodieWheelLayout, and
        // vegetableRewardView in slot 35 comes last. Long runs of ImageView and TextView arguments
        // share a type, so a wrong slot index still compiles and silently hands the wrong view to
        // a field. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.FrameLayout) bindings[5]
                , (com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieWheelLayout) bindings[40]
                , (android.widget.ImageView) bindings[23]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[32]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[16]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[38]
                , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[8]
                , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[33]
                , (com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieBigRewardView) bindings[36]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[37]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[19]
                , (com.lorvofen.liaoba.view.chatRoom.games.foodie.FoodieBigRewardView) bindings[35]
        );
        // Slot 0 always holds the root view that mapBindings started from.
        this.rootLayout = (com.lorvofen.lib.widget.ratioview.RatioConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping has read it; setRootTag then links the root
        // view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lock held because the flag is written here and read or cleared by the other methods,
        // which may run at different times from a scheduled rebind.
        synchronized (this) {
            // Bit 0 is the only flag used; it replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; after executeBindings stores 0 this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and every id is reported as set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields are registered, so a change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
