/*
 * Concrete binding that maps a root slot plus 38 id-tagged child views into an array. It casts
 * each slot to its widget type and passes them in order to the ChatRoomLotteryProgressBinding
 * constructor. It has no bindable variables or observed fields, so its rebind cycle only manages a
 * dirty flag. Construction marks the binding dirty and requests a rebind, and executeBindings
 * clears the flag without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GiftDrawDialogBinding extends ChatRoomLotteryProgressBinding {

    /**
     * null tells mapBindings that there are no included binding layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slots 1 to 38 come from this
     * table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tordaza.wagas.R.id.mIvResultLight, 1);
        sViewsWithIds.put(com.tordaza.wagas.R.id.base_view, 2);
        sViewsWithIds.put(com.tordaza.wagas.R.id.view_join, 3);
        sViewsWithIds.put(com.tordaza.wagas.R.id.creator_avatar, 4);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_draw_count_down, 5);
        sViewsWithIds.put(com.tordaza.wagas.R.id.mLLReward, 6);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_total_reward_gold, 7);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_total_reward_gold2, 8);
        sViewsWithIds.put(com.tordaza.wagas.R.id.mBgTvJoinTitle, 9);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_join_title, 10);
        sViewsWithIds.put(com.tordaza.wagas.R.id.send_gift_recycler, 11);
        sViewsWithIds.put(com.tordaza.wagas.R.id.btn_join, 12);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_join_lottery_hint, 13);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_total_send_num, 14);
        sViewsWithIds.put(com.tordaza.wagas.R.id.view_join_detail, 15);
        sViewsWithIds.put(com.tordaza.wagas.R.id.ll_join_detail, 16);
        sViewsWithIds.put(com.tordaza.wagas.R.id.mIvJoinAvatar, 17);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_participant_num, 18);
        sViewsWithIds.put(com.tordaza.wagas.R.id.mTvParticipant, 19);
        sViewsWithIds.put(com.tordaza.wagas.R.id.ll_gift_detail, 20);
        sViewsWithIds.put(com.tordaza.wagas.R.id.mIvReceivedGift, 21);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_gift_receive_num, 22);
        sViewsWithIds.put(com.tordaza.wagas.R.id.mTvReceived, 23);
        sViewsWithIds.put(com.tordaza.wagas.R.id.ll_result_gold, 24);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_reward_hint, 25);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_gold_reward, 26);
        sViewsWithIds.put(com.tordaza.wagas.R.id.mBgTvJoinMenTitle, 27);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_join_mem_title, 28);
        sViewsWithIds.put(com.tordaza.wagas.R.id.join_mem_recycler, 29);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_count_down, 30);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_reward_provider, 31);
        sViewsWithIds.put(com.tordaza.wagas.R.id.btn_share, 32);
        sViewsWithIds.put(com.tordaza.wagas.R.id.progress_bar, 33);
        sViewsWithIds.put(com.tordaza.wagas.R.id.rule, 34);
        sViewsWithIds.put(com.tordaza.wagas.R.id.close, 35);
        sViewsWithIds.put(com.tordaza.wagas.R.id.tv_title, 36);
        sViewsWithIds.put(com.tordaza.wagas.R.id.mIvResultLightTitle, 37);
        sViewsWithIds.put(com.tordaza.wagas.R.id.mGroupResultLight, 38);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public GiftDrawDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size: slot 0 plus the 38 entries of sViewsWithIds. A new id-mapped view
        // needs both a new table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private GiftDrawDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects. A slot holding a view of another
        // class throws ClassCastException, and the argument order must match the superclass
        // constructor exactly. The 0 is the count of observable local fields, which agrees with
        // onFieldChange observing none.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[12]
                , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[32]
                , (android.widget.ImageView) bindings[35]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (com.ruffian.library.widget.RConstraintLayout) bindings[20]
                , (com.ruffian.library.widget.RConstraintLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[24]
                , (com.ruffian.library.widget.RFrameLayout) bindings[27]
                , (com.ruffian.library.widget.RFrameLayout) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ProgressBar) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        );
        // Clears the tag that mapBindings used to find this view; setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized on this so that invalidateAll, hasPendingBindings and executeBindings all
        // see a consistent flag value.
        synchronized (this) {
            // Only bit 0 is used; it is the single flag meaning the whole binding needs a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing from its arguments and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the dirty flag; nothing else runs, so a rebind changes no view.
            mDirtyFlags = 0;
        }
    }
}
