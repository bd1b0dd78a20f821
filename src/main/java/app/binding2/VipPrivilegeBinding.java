/*
 * Concrete binding for an svip privilege setting row, mapping a description text, a level limit
 * text and a switch into slots 1 to 3 and keeping slot 0 as its LinearLayoutCompat root. Nothing
 * is bound from variables, so setVariable ignores its arguments and returns true, and a binding
 * pass only resets the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class VipPrivilegeBinding extends ItemSvipPrivilegeSetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvPrivilegeDes, 1);
        sViewsWithIds.put(R.id.mSVIPLevelLimit, 2);
        sViewsWithIds.put(R.id.mSwitch, 3);
    }
    private final LinearLayoutCompat rootLayout;
    private long mDirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    public VipPrivilegeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VipPrivilegeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order: the level limit text (slot 2), then the switch (slot 3),
        // then the description text (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.lorvofen.base.widget.SwitchButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root so
        // it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
