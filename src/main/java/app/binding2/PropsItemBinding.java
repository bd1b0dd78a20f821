/*
 * Concrete data binding for an item layout whose root LinearLayout and four children fill the
 * fields of ItemAvChatRoomPropsBinding. The public constructor collects the views into a five-slot
 * array with mapBindings and hands them to the superclass. A dirty flag then tracks whether a
 * rebind is pending; executeBindings writes nothing to the views and only clears that flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class PropsItemBinding extends ItemAvChatRoomPropsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array: item_group to 1, image_props to 2,
     * text_props_level to 3 and text_props_name to 4. Slot 0 holds the root, which is why
     * mapBindings is asked for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_group, 1);
        sViewsWithIds.put(R.id.image_props, 2);
        sViewsWithIds.put(R.id.text_props_level, 3);
        sViewsWithIds.put(R.id.text_props_name, 4);
    }

    private long mDirtyFlags = -1;

    public PropsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PropsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in slot order: 2, 1, 0, 3,
        // 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock, so a call here and an
        // executeBindings on another thread cannot interleave their updates.
        synchronized(this) {
            mDirtyFlags = 1;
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

    public boolean setVariable(int variableId, Object variable)  {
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
