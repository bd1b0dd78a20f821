/*
 * Concrete data binding for the layout behind CoupleProposeBroadcastBinding. That layout is a root
 * LinearLayout with a user avatar, broadcast text and another avatar, all mapped by ID. There are
 * no includes, variables or observed fields, so one dirty bit is set at construction and on
 * invalidateAll, and executeBindings only clears it. The views are found once by mapBindings and
 * then passed to the superclass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemBroadcastMessageBinding extends CoupleProposeBroadcastBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.text_broadcast, 2);
        sViewsWithIds.put(R.id.other_avatar, 3);
    }

    private long mDirtyFlags;

    public ItemBroadcastMessageBinding(@NonNull DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBroadcastMessageBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slots map as follows: 0 root, 3 other avatar, 2 broadcast text, 1 user avatar. The local
        // field count is 0 because nothing is observed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0],
            (CircleImageView) bindings[3], (TextView) bindings[2],
            (CircleImageView) bindings[1]);
        this.mDirtyFlags = -1L;

        // rootView is the superclass field holding slot 0. Its tag is cleared before setRootTag
        // stores this binding on the view.
        this.rootView.setTag((Object)null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, since the only kind of pending work here is a full rebind.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields there is no slot to react to, so every callback reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag. There are no expressions to apply to the views.
            this.mDirtyFlags = 0L;
        }
    }
}
