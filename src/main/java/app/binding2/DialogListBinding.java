/*
 * Binds a dialog list layout with a title, an action button, a refresh layout and a recycler view,
 * and wires a back button that dismisses the dialog view held in mDialogView. The public
 * constructor collects the views into a six-slot array. The private constructor hands slots 2 to 5
 * to the superclass and keeps the root and the back button itself. Two dirty bits drive rebinding:
 * 0x2 from invalidateAll makes executeBindings attach the click listener, while 0x1 from
 * setDialogView only triggers a rebind, since the click handler reads mDialogView at click time.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordaza.wagas.R;

public class DialogListBinding extends DialogRoomLiveApplyListBinding implements app.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.text_title, 2);
        viewIdMap.put(R.id.btn_action, 3);
        viewIdMap.put(R.id.refresh, 4);
        viewIdMap.put(R.id.recycler, 5);
    }
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backButton;
    @NonNull
    private final android.view.View.OnClickListener backClickListener;

    private long dirtyFlags = -1;
    public DialogListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private DialogListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // The listener calls onItemClick on this binding with source id 1, and onItemClick does
        // not look at that id.
        this.backClickListener = new app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setDialogView is dropped; that
                // bit carries no work of its own in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted and routed to setDialogView; any other id returns false.
        if (8 == variableId) {
            setDialogView((com.lorvofen.liaoba.mvvm.BaseMVVMDialogView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogView(@Nullable com.lorvofen.liaoba.mvvm.BaseMVVMDialogView dialogView) {
        this.mDialogView = dialogView;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that lands after this
            // point sets new bits and schedules another pass. Example: right after construction
            // the flags are 0x2, so the listener is set; a later setDialogView leaves 0x1, which
            // this pass only clears.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
    }

    // Dismisses the dialog when the back button is clicked.
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Read into a local once; when no dialog view is set, a click does nothing.
        com.lorvofen.liaoba.mvvm.BaseMVVMDialogView dialogView = mDialogView;
        boolean dialogViewNotNull = (dialogView) != (null);
        if (dialogViewNotNull) {
            dialogView.dismiss();
        }
    }
}
