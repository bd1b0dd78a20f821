/*
 * Wires the views of a CardView list item into ItemTransferBranchListBinding: an avatar, a name, a
 * sex icon, four status icons, a transfer button, two divider views, three info texts and a nested
 * RecyclerView. The public constructor has mapBindings collect fifteen slots by id, and the
 * private constructor casts them into the superclass's argument order. The constructor also clears
 * the card's tag and attaches this binding to the root. Nothing is bound from variables, so the
 * dirty flag alone tracks whether a pass is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCardBinding
extends ItemTransferBranchListBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Fourteen id entries, slots 1 to 14; slot 0 holds the card itself.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts nonzero, so the binding is pending until the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root card; slot 0 must be a CardView for the cast below.
     */
    private final CardView mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatar, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.sexIcon, 3);
        sViewsWithIds.put(R.id.iconWealth, 4);
        sViewsWithIds.put(R.id.iconCharm, 5);
        sViewsWithIds.put(R.id.iconActive, 6);
        sViewsWithIds.put(R.id.iconVip, 7);
        sViewsWithIds.put(R.id.toTransfer, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.agentNo, 11);
        sViewsWithIds.put(R.id.amountGold, 12);
        sViewsWithIds.put(R.id.soldCount, 13);
        sViewsWithIds.put(R.id.recordList, 14);
        includes = null;
    }

    public UserCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // Length 15: root plus fourteen ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 15, includes, sViewsWithIds));
    }

    private UserCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are shuffled to match the superclass's parameters. agentNo (slot 11) and
        // amountGold (slot 12) come first, and the two divider views line1 and line2 (slots 9 and
        // 10) are passed as plain Views. Several ImageViews sit side by side, so swapping slots
        // there compiles and casts but wires the wrong icon.
        super(dataBindingComponent, view, 0, (TextView)bindings[11], (TextView)bindings[12], (ImageView)bindings[6], (ImageView)bindings[5], (ImageView)bindings[7], (ImageView)bindings[4], (View)bindings[9], (View)bindings[10], (RecyclerView)bindings[14], (ImageView)bindings[3], (TextView)bindings[13], (RTextView)bindings[8], (CircleImageView)bindings[1], (TextView)bindings[2]);
        this.mboundView0 = (CardView)bindings[0];
        // Drops the tag mapBindings used to identify the root.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        // Marks dirty and asks for the first binding pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag; there are no expressions to evaluate.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            if (l == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Scheduling happens outside the synchronized block.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }
}
