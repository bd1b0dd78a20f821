/*
 * Binds a party moment list item by handing eight views to the superclass: the root LinearLayout
 * in slot 0 and seven views found by id in slots 1 to 7. No variables or expressions are bound.
 * The dirty flag only records that the initial pass is pending, and executeBindings just clears
 * it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemChatRoomPartyMomentListBinding extends ChatRoomPartyMomentListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow this table, and mapBindings is sized 8 to fit index 7 (avatar_accept).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_space, 1);
        sViewsWithIds.put(R.id.bg_round, 2);
        sViewsWithIds.put(R.id.img_reward, 3);
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.icon_svip, 5);
        sViewsWithIds.put(R.id.tv_value, 6);
        sViewsWithIds.put(R.id.avatar_accept, 7);
    }

    // dirty flag
    private long mDirtyFlags = -1;

    public ItemChatRoomPartyMomentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemChatRoomPartyMomentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed as the LinearLayout parameter, so the superclass field container is
        // the root itself. That is why there is no separate root field here.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[6]
                , (CircleImageView) bindings[4]
                , (View) bindings[1]
        );
        // Clears the root's binding tag before setRootTag attaches this binding to it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x1 over the starting -1 leaves exactly one pending bit.
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
