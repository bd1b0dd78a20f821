/*
 * Binds a card layout with a RatioConstraintLayout root. It finds fifteen child views by id and
 * passes them, with the root, to ItemHomeMoreActivityApplicationEventBinding's constructor. The
 * binding has no variables and no observed fields. setVariable accepts any id without storing it,
 * onFieldChange never reports a change, and executeBindings only clears mDirtyFlags. The flag word
 * still drives the pending-rebind cycle of ViewDataBinding through invalidateAll and
 * hasPendingBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarCardBinding extends ItemHomeMoreActivityApplicationEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS;

    static {
        // Slots 1 through 15 come from this table and slot 0 is the root, so mapBindings is asked
        // for 16 slots.
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.mBg, 1);
        VIEWS.put(R.id.mAvatar, 2);
        VIEWS.put(R.id.mAvatarBorder, 3);
        VIEWS.put(R.id.mBg2, 4);
        VIEWS.put(R.id.mImgIcon, 5);
        VIEWS.put(R.id.mTvDesc, 6);
        VIEWS.put(R.id.mName, 7);
        VIEWS.put(R.id.mGroupNor, 8);
        VIEWS.put(R.id.mAvatarCp1, 9);
        VIEWS.put(R.id.mAvatarBorderCp1, 10);
        VIEWS.put(R.id.mAvatarCp2, 11);
        VIEWS.put(R.id.mAvatarBorderCp2, 12);
        VIEWS.put(R.id.mNameCp1, 13);
        VIEWS.put(R.id.mNameCp2, 14);
        VIEWS.put(R.id.mGroupCp, 15);
    }

    /**
     * Every bit is set, so the binding stays pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public AvatarCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS));
    }

    private AvatarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every input.
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2] // mAvatar
                , (AppCompatImageView) bindings[3] // mAvatarBorder
                , (AppCompatImageView) bindings[10] // mAvatarBorderCp1
                , (AppCompatImageView) bindings[12] // mAvatarBorderCp2
                , (CircleImageView) bindings[9] // mAvatarCp1
                , (CircleImageView) bindings[11] // mAvatarCp2
                , (AppCompatImageView) bindings[1] // mBg
                , (LinearLayoutCompat) bindings[4] // mBg2
                , (RatioConstraintLayout) bindings[0]
                , (Group) bindings[15] // mGroupCp
                , (Group) bindings[8] // mGroupNor
                , (AppCompatImageView) bindings[5] // mImgIcon
                , (TextView) bindings[7] // mName
                , (TextView) bindings[13] // mNameCp1
                , (TextView) bindings[14] // mNameCp2
                , (MarqueeTextView) bindings[6] // mTvDesc
        );
        // ratioLayout holds the root from slot 0; its tag is cleared once mapping has used it.
        this.ratioLayout.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding ever sets.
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
        // Every variable id is reported as accepted, but nothing is kept or applied.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: the views keep their inflated state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
