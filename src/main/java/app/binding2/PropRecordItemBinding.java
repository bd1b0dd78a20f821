/*
 * A concrete data binding for a prop record list item that supplies the tagged views
 * ItemCoupleHouseValueInfoBinding expects. The public constructor has mapBindings scan the tree
 * into a seven-slot array: slot 0 holds the root RelativeLayout, and slots 1 to 6 are set by
 * sViewsWithIds. The private constructor then casts each slot and hands it to the superclass. No
 * variables or observed fields are bound, so the dirty flag only records whether a rebind was
 * requested since the last executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class PropRecordItemBinding extends ItemCoupleHouseValueInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Every index here must stay below the array size 7 passed to mapBindings. Index 0 is
        // reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.image_prop, 2);
        sViewsWithIds.put(R.id.text_prop_num, 3);
        sViewsWithIds.put(R.id.nickname, 4);
        sViewsWithIds.put(R.id.text_value, 5);
        sViewsWithIds.put(R.id.text_date, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts at -1, so a new binding counts as pending. invalidateAll and executeBindings then
     * switch it between 1 and 0 under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public PropRecordItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PropRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are passed in the superclass parameter order rather than
        // index order: 1, 2, 4, 6, 3, 5.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then records this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // No observed field is registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the binding dirty first, then asks the runtime to schedule executeBindings.
        requestRebind();
    }

}
