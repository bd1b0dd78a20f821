/*
 * Binds a dialog layout with a FrameLayout root. It maps six child views by id into slots 1 to 6
 * and passes them to LayoutSolviRaDialogUnlockSuccessBinding's constructor. mDirtyFlags only
 * records whether a pass is pending. executeBindings clears it without touching any view, and the
 * binding has no variables or observed fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarTipBinding extends LayoutSolviRaDialogUnlockSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        // Slot numbers match the indexes the private constructor reads; with slot 0 as the root, 7
        // slots are mapped.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.mClose, 1);
        VIEWS.put(R.id.mAvatar, 2);
        VIEWS.put(R.id.mAvatarSelf, 3);
        VIEWS.put(R.id.mTip1, 4);
        VIEWS.put(R.id.mTip2, 5);
        VIEWS.put(R.id.mBtnConfirm, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts with all bits set so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public AvatarTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS));
    }

    private AvatarTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2] // mAvatar
                , (CircleImageView) bindings[3] // mAvatarSelf
                , (RTextView) bindings[6] // mBtnConfirm
                , (ImageView) bindings[1] // mClose
                , (TextView) bindings[4] // mTip1
                , (TextView) bindings[5] // mTip2
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is never an observed change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the pending flag and changes no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
