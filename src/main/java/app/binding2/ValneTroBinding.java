/*
 * Supplies UserValneTroActivityEditBinding with the views of a NestedScrollView edit screen: a
 * CommonToolbar, a circular avatar, hint and description texts, two tag and change icons, a
 * description container, a divider, a language text and a ValneTroRecordingView. The public
 * constructor resolves an eleven-slot array through mapBindings and the id table. The private
 * constructor casts and reorders the slots for the superclass and then registers the binding on
 * the root. With no variables or observed fields, invalidateAll and executeBindings only flip one
 * dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.ruffian.library.widget.RConstraintLayout;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.usercenter.valnetro.ValneTroRecordingView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ValneTroBinding
extends UserValneTroActivityEditBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Ten ids placed at slots 1 to 10.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 so the binding reports pending work before the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root view; slot 0 must be a NestedScrollView.
     */
    private final NestedScrollView mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mUserAvatar, 2);
        sViewsWithIds.put(R.id.mTvValneTroHint, 3);
        sViewsWithIds.put(R.id.mViewDesc, 4);
        sViewsWithIds.put(R.id.mIconTag, 5);
        sViewsWithIds.put(R.id.mIconDescChange, 6);
        sViewsWithIds.put(R.id.mTvDesc, 7);
        sViewsWithIds.put(R.id.mViewLine, 8);
        sViewsWithIds.put(R.id.mTvLanguage, 9);
        sViewsWithIds.put(R.id.mViewRecording, 10);
        includes = null;
    }

    public ValneTroBinding(DataBindingComponent dataBindingComponent, View view) {
        // 11 slots: the root plus ten ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includes, sViewsWithIds));
    }

    private ValneTroBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Follows the superclass's parameter order. mIconDescChange (slot 6) and mIconTag (slot 5)
        // lead as AppCompatImageViews, and toolbar at slot 1 comes last as a CommonToolbar. Both
        // icon slots share a type, so swapping them still casts.
        super(dataBindingComponent, view, 0, (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[5], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[3], (CircleImageView)bindings[2], (RConstraintLayout)bindings[4], (View)bindings[8], (ValneTroRecordingView)bindings[10], (CommonToolbar)bindings[1]);
        this.mRoot = (NestedScrollView)bindings[0];
        // Clears the tag mapBindings matched on the root.
        this.mRoot.setTag(null);
        this.setRootTag(view);
        // Sets the flag to 1 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, since nothing is bound.
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            if (l == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Requested after the lock is released.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field count is 0, so nothing is observed and every change is ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; there are no variables to hold a value.
        return true;
    }
}
