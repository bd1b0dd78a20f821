/*
 * Concrete binding for a top-three ranking layout. The constructor collects nine views into an
 * array by id, passes all of them, the root included, to ChatRoomCrystalTopContributorsBinding,
 * and then schedules a first rebind. The layout has no variables, so the binding work comes down
 * to a dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class RankTopThreeBinding2 extends ChatRoomCrystalTopContributorsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 8 are filled by id. Slot 0 is reserved for the root, which is why mapBindings
        // is asked for nine entries.
        sViewsWithIds.put(R.id.mIvTopBg, 1);
        sViewsWithIds.put(R.id.mTvBottomTitle, 2);
        sViewsWithIds.put(R.id.image_top2_avatar, 3);
        sViewsWithIds.put(R.id.text_top2_nick, 4);
        sViewsWithIds.put(R.id.image_top1_avatar, 5);
        sViewsWithIds.put(R.id.text_top1_nick, 6);
        sViewsWithIds.put(R.id.image_top3_avatar, 7);
        sViewsWithIds.put(R.id.text_top3_nick, 8);
    }

    private long dirtyFlags = -1L;

    public RankTopThreeBinding2(@Nullable DataBindingComponent BINDING_COMPONENT, @NonNull View root) {
        this(BINDING_COMPONENT, root, ViewDataBinding.mapBindings(BINDING_COMPONENT, root, 9, sIncludes, sViewsWithIds));
    }

    private RankTopThreeBinding2(DataBindingComponent BINDING_COMPONENT, View root, Object[] bindings) {
        // Arguments go in the superclass constructor's order, not in slot order. The first avatar
        // is slot 5, the second is slot 3 and the third is slot 7, and the root ConstraintLayout
        // from slot 0 comes last.
        super(BINDING_COMPONENT, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                );
        // Clears the binding tag on rootLayout, a field this class inherits rather than declares.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
