/*
 * Binds the group announcement dialog layout to two variables, the dialog (ID 8) and a
 * GroupInfoViewModel (ID 19), and observes the view model's announcement LiveData. Text flows both
 * ways: executeBindings copies the LiveData value into etContent, and the inverse listener writes
 * edits back. Button clicks go through PositionClickListener to onItemClick. Setters, LiveData
 * callbacks and invalidateAll set bits in mDirtyFlags, and executeBindings clears them and updates
 * only what they cover.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.PositionClickListener;
import app.group.GroupInfoViewModel;

import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView;
import com.lorvofen.liaoba.view.group.view.GroupAnnouncementDialog;
import com.tordaza.wagas.R;

public class DialogGroupAnnouncementBinding extends GroupAnnouncementBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Listener for source ID 1, set on btnConfirm; listener 2 goes on btnCancel. onItemClick
     * switches on these IDs.
     */
    @Nullable
    private final View.OnClickListener mClickListener1;

    @Nullable
    private final View.OnClickListener mClickListener2;
    // Two-way binding: pushes the edited text back into the view model
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etContent);
            // presenter is read at edit time, so an edit made while no view model is set is
            // dropped.
            GroupInfoViewModel groupInfoViewModel = presenter;
            if (groupInfoViewModel != null) {
                MutableLiveData<String> announcement = groupInfoViewModel.getAnnouncementLiveData();
                if (announcement != null) {
                    announcement.setValue(text);
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a LiveData change, 0x2 a dialog set, 0x4 a view model set and 0x8 a full
     * rebind. The flag starts at -1, and invalidateAll in the constructor replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only the two unbound views are listed here. Indices 1 to 3 are tagged views that
        // mapBindings finds by tag.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.text_announcement_len, 5);
    }

    public DialogGroupAnnouncementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogGroupAnnouncementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is for the announcement LiveData, observed under local ID 0.
        super(bindingComponent, root, 1, (AppCompatButton)bindings[3], (AppCompatButton)bindings[2], (AppCompatEditText)bindings[1], (TextView)bindings[5], (TextView)bindings[4]);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.etContent.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.mClickListener1 = new PositionClickListener(this, 1);
        this.mClickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    private boolean onChangeLiveData(MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0 marks the text dirty, and returning true tells the base class a rebind is
        // needed. Any other fieldId is ignored.
        if (fieldId == 0)
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        BaseMVVMDialogView baseMVVMDialogView;
        // 1 calls onConfirm and 2 calls dismiss. Any other ID, or a null dialog, makes the click a
        // no-op.
        if (sourceId != 1) {
            if (sourceId == 2 && (baseMVVMDialogView = this.dialog) != null)
                baseMVVMDialogView.dismiss();
        } else {
            GroupAnnouncementDialog groupAnnouncementDialog = this.dialog;
            if (groupAnnouncementDialog != null)
                groupAnnouncementDialog.onConfirm();
        }
    }

    @Override
    public void setDialog(@Nullable GroupAnnouncementDialog groupAnnouncementDialog) {
        this.dialog = groupAnnouncementDialog;
        synchronized (this) {
            // Bit 0x2 falls outside both masks in executeBindings, so setting the dialog alone
            // changes no views. Clicks read this.dialog only when they happen.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(@Nullable GroupInfoViewModel groupInfoViewModel) {
        this.presenter = groupInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under the lock, so a change arriving while bindings run sets
            // fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        GroupInfoViewModel groupInfoViewModel = this.presenter;
        String announcementText = null;
        // 0xd covers 0x1, 0x4 and 0x8. For example, setViewModel leaves 0x4, and 0x4 & 0xd is 4,
        // so the LiveData is re-read. setDialog alone leaves 0x2, and 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0L) {
            MutableLiveData<String> announcement;
            if (groupInfoViewModel != null)
                announcement = groupInfoViewModel.getAnnouncementLiveData();
            else
                announcement = null;
            // Moves the observer to the current LiveData, or drops it when there is none, so a
            // replaced view model's LiveData stops causing rebinds.
            updateLiveDataRegistration(0, (LiveData)announcement);
            if (announcement != null)
                announcementText = announcement.getValue();
        }
        // Listeners and the text watcher are attached only on a full rebind, which the
        // constructor's invalidateAll guarantees once.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.btnCancel.setOnClickListener(this.mClickListener2);
            this.btnConfirm.setOnClickListener(this.mClickListener1);
            TextViewBindingAdapter.setTextWatcher(this.etContent, null, null, null, this.textWatcher);
        }
        if ((dirtyFlags & 0xdL) != 0L)
            TextViewBindingAdapter.setText(this.etContent, announcementText);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0)
            return false;
        return onChangeLiveData((MutableLiveData)object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown IDs return false, telling the caller the variable does not belong to this
        // layout.
        if (8 == variableId) {
            setDialog((GroupAnnouncementDialog)variable);
        } else {
            if (19 != variableId)
                return false;
            setViewModel((GroupInfoViewModel)variable);
        }
        return true;
    }
}
