/*
 * Concrete binding for a layout whose root LinearLayout holds a search input, a radio group with
 * two radio buttons and a frame, all with ids but with no bound variables. sViewsWithIds maps each
 * id to a slot of the array that mapBindings fills. The private constructor then hands those slots
 * to GroupMemberManagerBinding in that class's parameter order.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordaza.wagas.R;

public class MemberFilterBinding extends GroupMemberManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 follow these puts and slot 0 is the root, which is why mapBindings below is
        // asked for 6 entries. Adding a view means a new slot and a larger count.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radio_admin, 3);
        sViewsWithIds.put(R.id.radio_member, 4);
        sViewsWithIds.put(R.id.frame, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public MemberFilterBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MemberFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in index order. Slots 5, 3, 2, 4 and 1 match the base constructor's
        // frame, first radio button, radio group, second radio button and search parameters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[4]
            , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
