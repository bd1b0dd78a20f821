/*
 * Binds the wallet exchange layout, handing its edit box, two balance text views, result text and
 * exchange button to the WalletExchangeBinding parent. The constructor has mapBindings collect six
 * views by id into slots and keeps slot 0 as the root. No expressions or observable fields are
 * bound, so the dirty flag only records whether a rebind pass is pending.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ExchangeInfoBinding extends WalletExchangeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdsMap = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 5, and slot 0 is reserved for the root, which is why mapBindings
        // is asked for 6 slots.
        viewIdsMap.put(R.id.etGold, 1);
        viewIdsMap.put(R.id.goldBalance, 2);
        viewIdsMap.put(R.id.tvGetNum, 3);
        viewIdsMap.put(R.id.silverBalance, 4);
        viewIdsMap.put(R.id.exchange, 5);
    }
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ExchangeInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdsMap));
    }
    private ExchangeInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // With zero local fields, onFieldChange is never consulted for observables. The views are
        // passed in parameter order, not slot order, so slots 1, 5, 2, 4 and 3 feed the parent's
        // arguments in that sequence.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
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
        // Nothing is bound by expression here; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
