/*
 * Binds the avatar frame edit layout through data binding but binds no data. The static table maps
 * sixteen view ids to slots 1 to 16, the public constructor has mapBindings fill a 17-slot array
 * from the root, and the private constructor hands those slots to the superclass as typed views.
 * The dirty flag is set at construction and by invalidateAll, and executeBindings only clears it,
 * so a rebind pass writes nothing to any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public class AvatarFrameEditBinding extends ChatRoomUploadGiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number is the index in the bindings array that the private constructor reads
        // back, so changing an entry here means changing the matching cast there; slot 0 is left
        // for the root.
        sViewsWithIds.put(R.id.tvExampleTitle, 1);
        sViewsWithIds.put(R.id.ivAdd, 2);
        sViewsWithIds.put(R.id.clPreviewArea, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.flFrame, 5);
        sViewsWithIds.put(R.id.flSnapShotArea, 6);
        sViewsWithIds.put(R.id.cvAvatar, 7);
        sViewsWithIds.put(R.id.ivFrame, 8);
        sViewsWithIds.put(R.id.iv3D, 9);
        sViewsWithIds.put(R.id.tvSvipMask, 10);
        sViewsWithIds.put(R.id.tvPreview, 11);
        sViewsWithIds.put(R.id.tvInstruction, 12);
        sViewsWithIds.put(R.id.tvTips1, 13);
        sViewsWithIds.put(R.id.tvTips2, 14);
        sViewsWithIds.put(R.id.tvSubmit, 15);
        sViewsWithIds.put(R.id.tvCancel, 16);
    }
    // views
    private final ConstraintLayout mRootView;
    /**
     * Starting at -1 makes hasPendingBindings report true before the first pass has run.
     */
    private long mDirtyFlags = -1L;

    private AvatarFrameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. The casts follow the superclass
        // parameter order, not slot order; the first view argument, for example, is slot 3.
        super(bindingComponent, root, 0
            , (RConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (RFrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (RTextView) bindings[16]
            ,(TextView) bindings[1]
            ,(TextView) bindings[12]
            ,(RTextView) bindings[11]
            ,(RTextView) bindings[15]
            ,(TextView) bindings[10]
            ,(TextView) bindings[13]
            ,(TextView) bindings[14]);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set, and any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, which ends the pending state set by
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public AvatarFrameEditBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is one root slot plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
}
