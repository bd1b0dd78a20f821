/*
 * Data-binding implementation for a dialog's root layout, which routes clicks on its confirm and
 * cancel buttons to a dialog object held in the dialog field. The constructor maps five views,
 * clears the three tags used for index mapping, creates one click listener per button with its own
 * source id, and marks every binding as pending. executeBindings attaches those listeners when the
 * full-rebind flag is set. Each click arrives in onItemClick, which reads the current dialog at
 * that moment and forwards the clicked view to it. A dirty-flag word guarded by the instance lock
 * is shared by the setters, the invalidation path and executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.PositionClickListener;

import com.lorvofen.liaoba.view.group.view.GroupMemberDeleteDialog;
import com.tordaza.wagas.R;

public class GroupMemberDeleteBinding2 extends GroupMemberDeleteBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that are found by id to slots 3 and 4 of the bindings array; slots 0 to 2
     * are filled by mapBindings without an id entry.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
    }
    /**
     * Starts with every bit set, so any pending check before the constructor's invalidateAll
     * already reports work; invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;

    public GroupMemberDeleteBinding2(DataBindingComponent dBindingComponent, View view) {
        this(dBindingComponent, view, ViewDataBinding.mapBindings(dBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private GroupMemberDeleteBinding2(DataBindingComponent dBindingComponent, View view, Object[] bindings) {
        // The five slots are passed in the superclass's parameter order rather than by index: 0 is
        // the root layout, 2 the cancel button, 4 the check box, 1 the confirm button and 3 the
        // text view.
        super(dBindingComponent, view, 0
                , (LinearLayout) bindings[0]
                , (AppCompatButton) bindings[2]
                , (CheckBox) bindings[4]
                , (AppCompatButton) bindings[1]
                , (TextView) bindings[3]
        );
        // Clears the tags on the three views reached by index, once the bindings array has been
        // built from them.
        this.contentLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);

        setRootTag(view);
        // listeners
        mClickListener1 = new PositionClickListener(this, 1);
        mClickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-rebind bit that executeBindings checks before
                // attaching the click listeners.
                mDirtyFlags = 0x2L;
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
        // Only variable id 8 is accepted and cast to the dialog type; any other id returns false
        // and changes nothing.
        if (8 == variableId) {
            setDialog((GroupMemberDeleteDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable GroupMemberDeleteDialog DeleteDialog) {
        this.dialog = DeleteDialog;
        synchronized(this) {
            // Marks bit 0x1, which executeBindings does not read; the new dialog still takes
            // effect because onItemClick reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while bindings run is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; a rebind caused only by setDialog leaves
        // them as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mClickListener2);
            this.confirmButton.setOnClickListener(mClickListener1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Read once per click, so a dialog set after the listeners were attached is still the one
        // that receives the click.
        GroupMemberDeleteDialog deleteDialog = this.dialog;

        switch(sourceId) {
            case 1: {
                boolean deleteDialogJavaLangObjectNull = false;

                deleteDialogJavaLangObjectNull = (deleteDialog) != (null);
                if (deleteDialogJavaLangObjectNull) {


                    // Both buttons call the same onClick with the clicked view, so the dialog
                    // tells them apart by that view; a null dialog makes the click do nothing.
                    deleteDialog.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean deleteDialogJavaLangObjectNull = false;

                deleteDialogJavaLangObjectNull = (deleteDialog) != (null);
                if (deleteDialogJavaLangObjectNull) {


                    deleteDialog.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
