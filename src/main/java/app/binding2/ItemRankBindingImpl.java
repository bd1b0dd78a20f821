/*
 * Binds a ranking list row whose ConstraintLayout root holds a rank label, an avatar, a value
 * text, a user name and a user number, and passes those five views up to the parent binding class.
 * One long dirty flag is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, each inside synchronized(this).
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ItemRankBindingImpl extends ItemAvChatRoomRankingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts rankBinding = null;
    /**
     * Gives each id its slot in the mapped array: tv_rank 1, avatar 2, gross_value 3, tv_name 4,
     * tv_user_no 5.
     */
    @Nullable
    private static final android.util.SparseIntArray rankIdMap;
    static {
        rankIdMap = new android.util.SparseIntArray();
        rankIdMap.put(R.id.tv_rank, 1);
        rankIdMap.put(R.id.avatar, 2);
        rankIdMap.put(R.id.gross_value, 3);
        rankIdMap.put(R.id.tv_name, 4);
        rankIdMap.put(R.id.tv_user_no, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRankBindingImpl(@Nullable DataBindingComponent key, @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped views.
        this(key, root, mapBindings(key, root, 6, rankBinding, rankIdMap));
    }
    private ItemRankBindingImpl(DataBindingComponent key, View root, Object[] rank) {
        // The super call takes the views in its own order, so the slots are read out of sequence:
        // rank[2], the avatar, comes first and rank[1], the rank label, comes fourth.
        super(key, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) rank[2]
            , (android.widget.TextView) rank[3]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) rank[4]
            , (android.widget.TextView) rank[1]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserNo) rank[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) rank[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                rankTagId = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (rankTagId != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            rankTagId = 0;
        }
    }
    // dirty flag
    private  long rankTagId = -1;
}
