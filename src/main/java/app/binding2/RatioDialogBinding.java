/*
 * Concrete data binding for a dialog layout whose root is a RatioConstraintLayout with 42 id'd
 * descendants: ImageView, TextView, RelativeLayout and TableLayout instances. The public
 * constructor walks the tree once through mapBindings into a 43-slot array. The private
 * constructor passes 42 of those slots to the superclass, keeps slot 0 as the root and tags the
 * root with this binding. Dirty-flag handling uses a single bit: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.tordaza.wagas.R;

/**
 * Binds the dialog layout to the view fields declared by LorroVikDialogBinding; the layout
 * declares no variables, so no data is ever pushed into the views.
 */
public class RatioDialogBinding extends LorroVikDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 42 in the order listed, and slot 0 is the root. The count
        // passed to mapBindings must therefore stay one above the highest slot used here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTitleBg, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.content1, 5);
        sViewsWithIds.put(R.id.content2, 6);
        sViewsWithIds.put(R.id.mRlRow1, 7);
        sViewsWithIds.put(R.id.table1, 8);
        sViewsWithIds.put(R.id.lvIv1, 9);
        sViewsWithIds.put(R.id.lvIv2, 10);
        sViewsWithIds.put(R.id.lvIv3, 11);
        sViewsWithIds.put(R.id.lvIv4, 12);
        sViewsWithIds.put(R.id.lvIv5, 13);
        sViewsWithIds.put(R.id.lvIv6, 14);
        sViewsWithIds.put(R.id.lvIv7, 15);
        sViewsWithIds.put(R.id.lvIv8, 16);
        sViewsWithIds.put(R.id.lvTv1, 17);
        sViewsWithIds.put(R.id.lvTv2, 18);
        sViewsWithIds.put(R.id.lvTv3, 19);
        sViewsWithIds.put(R.id.lvTv4, 20);
        sViewsWithIds.put(R.id.lvTv5, 21);
        sViewsWithIds.put(R.id.lvTv6, 22);
        sViewsWithIds.put(R.id.lvTv7, 23);
        sViewsWithIds.put(R.id.lvTv8, 24);
        sViewsWithIds.put(R.id.mRlRow2, 25);
        sViewsWithIds.put(R.id.table2, 26);
        sViewsWithIds.put(R.id.maintainIv1, 27);
        sViewsWithIds.put(R.id.maintainIv2, 28);
        sViewsWithIds.put(R.id.maintainIv3, 29);
        sViewsWithIds.put(R.id.maintainIv4, 30);
        sViewsWithIds.put(R.id.maintainIv5, 31);
        sViewsWithIds.put(R.id.maintainIv6, 32);
        sViewsWithIds.put(R.id.maintainIv7, 33);
        sViewsWithIds.put(R.id.maintainIv8, 34);
        sViewsWithIds.put(R.id.maintainTv1, 35);
        sViewsWithIds.put(R.id.maintainTv2, 36);
        sViewsWithIds.put(R.id.maintainTv3, 37);
        sViewsWithIds.put(R.id.maintainTv4, 38);
        sViewsWithIds.put(R.id.maintainTv5, 39);
        sViewsWithIds.put(R.id.maintainTv6, 40);
        sViewsWithIds.put(R.id.maintainTv7, 41);
        sViewsWithIds.put(R.id.maintainTv8, 42);
    }
    // views
    @NonNull
    private final RatioConstraintLayout rootView;

    public RatioDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the root slot plus the 42 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private RatioDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, which differs from slot
        // order. The three content texts (slots 4 to 6) come first, then the close and
        // title-background images (slots 3 and 1), and tvTitle (slot 2) comes last. Swapping two
        // slots of the same type still compiles and runs but puts the wrong view in a field. A
        // type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[25]
            , (ImageView) bindings[27]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[30]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (ImageView) bindings[33]
            , (ImageView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (TableLayout) bindings[8]
            , (TableLayout) bindings[26]
            , (TextView) bindings[2]
        );
        // Slot 0 is the root, so this cast throws if the layout's root is not a
        // RatioConstraintLayout.
        this.rootView = (RatioConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read while walking the tree.
        rootView.setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value. Any non-zero value means a rebind is still
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings, because the field starts
        // all-ones and invalidateAll sets it to 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never leads to a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views. Clearing the bit makes hasPendingBindings return
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
