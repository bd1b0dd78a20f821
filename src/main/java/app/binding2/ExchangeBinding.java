/*
 * Data-binding implementation of BalanceChangeBinding for a layout whose root is a LinearLayout.
 * It has no variables and no observed fields. The constructor uses mapBindings to collect the root
 * plus six id-mapped views into a seven-slot array and passes those views to the parent class in
 * its parameter order. A dirty-flag word tracks whether a rebind is pending: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public class ExchangeBinding extends BalanceChangeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is left for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    @NonNull
    private final LinearLayout mboundView0;
    
    /**
     * Nonzero means a rebind is pending. Reads and writes happen under the object's lock.
     */
    private long mDirtyFlags;
    
    public ExchangeBinding(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // 7 is the array size: the root in slot 0 plus the six ids put in sViewsWithIds, which use
        // slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, ExchangeBinding.sIncludes, ExchangeBinding.sViewsWithIds));
    }
    
    private ExchangeBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slots are reordered to match the parent's parameters. For example, slot 6 holds the view
        // with id exchange, which is cast to RTextView and passed first, and slot 1 holds
        // exchange_num as an AppCompatEditText.
        super(bindingComponent, root, 0, (RTextView) bindings[6], (AppCompatEditText) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        // Starts all bits set. invalidateAll at the end of the constructor replaces this with 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object)null);
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is the only flag this class uses, because there are no variables to
            // track.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings has run.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns true for any variable id without storing anything, because this layout declares
        // no variables.
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false, because the local field count passed to the parent is 0 and there are no
        // observed fields.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag. There are no expressions to evaluate, so no view is
            // updated.
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        sIncludes = null;
        // The numbers are slot indexes used by the constructor, not view ids.
        sViewsWithIds = new SparseIntArray();
        ExchangeBinding.sViewsWithIds.put(R.id.exchange_num, 1);
        ExchangeBinding.sViewsWithIds.put(R.id.tv_balance_diamonds, 2);
        ExchangeBinding.sViewsWithIds.put(R.id.tv_exchange_num, 3);
        ExchangeBinding.sViewsWithIds.put(R.id.tv_balance_gold, 4);
        ExchangeBinding.sViewsWithIds.put(R.id.mTvTips2, 5);
        ExchangeBinding.sViewsWithIds.put(R.id.exchange, 6);
    }
}
