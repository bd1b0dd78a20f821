/*
 * Concrete BroadcastMsgDetailsBinding for a comment item layout with an RConstraintLayout root. It
 * passes sixteen views to the superclass: avatar, name, badge icons, two user info rows, time,
 * content and four action texts. There are no variables or observed fields. The class only creates
 * the views and keeps a pending-rebind flag that the first executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCommentBinding extends BroadcastMsgDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final RConstraintLayout rootLayout;
    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1. hasPendingBindings reports true
     * until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mIvAvatar, 1);
        sViewsWithIds.put(R.id.mLlUserInfo, 2);
        sViewsWithIds.put(R.id.mTvName, 3);
        sViewsWithIds.put(R.id.mIvSex, 4);
        sViewsWithIds.put(R.id.mIvVip, 5);
        sViewsWithIds.put(R.id.mIvSvip, 6);
        sViewsWithIds.put(R.id.mLlUserInfo2, 7);
        sViewsWithIds.put(R.id.mIvCountryFlag, 8);
        sViewsWithIds.put(R.id.mTvUserNo, 9);
        sViewsWithIds.put(R.id.mTvTime, 10);
        sViewsWithIds.put(R.id.mIvHi, 11);
        sViewsWithIds.put(R.id.mTvContent, 12);
        sViewsWithIds.put(R.id.mIcTop, 13);
        sViewsWithIds.put(R.id.mIcCopy, 14);
        sViewsWithIds.put(R.id.mIcReply, 15);
        sViewsWithIds.put(R.id.mIcReportOrDel, 16);
    }

    public ItemCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: slot 0 is the root and slots 1 to 16 follow the ID table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order. The four action texts in
        // slots 13 to 16 come first as 14, 15, 16, 13, and the avatar from slot 1 comes fifth. Two
        // views of the same type swapped here would still compile, so the order must match the
        // superclass exactly.
        super(bindingComponent, root, 0, (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[15], (AppCompatTextView)bindings[16], (AppCompatTextView)bindings[13], (CircleImageView)bindings[1], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[11], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[5], (LinearLayoutCompat)bindings[2], (LinearLayoutCompat)bindings[7], (RTextView)bindings[12], (TextView)bindings[3], (AppCompatTextView)bindings[10], (AppCompatTextView)bindings[9]);
        this.rootLayout = (RConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable ID and keeps nothing.
        return true;
    }
}
