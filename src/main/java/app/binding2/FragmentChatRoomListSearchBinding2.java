/*
 * Concrete binding for a fragment layout whose root is mapped from slot 0 and whose only other
 * mapped view is a RecyclerView. The two-slot array from mapBindings goes to the superclass, which
 * owns both view fields, so this class keeps no view field of its own. The dirty-flag methods only
 * schedule a rebind and then clear it without touching any view.
 */
package app.binding2;

import android.view.View;

import com.tordaza.wagas.R;

public class FragmentChatRoomListSearchBinding2 extends FragmentChatRoomListSearchBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_list, 1);
    }

    public FragmentChatRoomListSearchBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentChatRoomListSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the inflated root and slot 1 is the chat_room_list RecyclerView. They are
        // passed in the superclass's parameter order, with the list first.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.lorvofen.base.widget.progressactivity.ProgressLinearLayout) bindings[0]
        );
        // progressLayout is a superclass field that is assigned during the super call, so clearing
        // its tag has to come after super returns.
        this.progressLayout.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
