/*
 * Concrete binding for the connect mic tool layout. A static table gives each view id a slot.
 * ViewDataBinding.mapBindings fills a twenty-slot array from the view tree, with the root in slot
 * 0, and the constructor hands slots 1 to 19 to the base class fields. The layout declares no
 * variables, so a bind pass only clears the dirty flag.
 */
package com.lorvofen.feature.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public class FragmentDialogConnectMicToolBindingImpl extends FragmentDialogConnectMicToolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only the id table guides the mapping.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvTitle, 1);
        sViewsWithIds.put(R.id.mLlTools, 2);
        sViewsWithIds.put(R.id.mClMedia, 3);
        sViewsWithIds.put(R.id.mIvVideoBg, 4);
        sViewsWithIds.put(R.id.mIvVoice, 5);
        sViewsWithIds.put(R.id.mTvVoice, 6);
        sViewsWithIds.put(R.id.mIvVideo, 7);
        sViewsWithIds.put(R.id.mTvVideo, 8);
        sViewsWithIds.put(R.id.mLlMic, 9);
        sViewsWithIds.put(R.id.mIvMic, 10);
        sViewsWithIds.put(R.id.mTvMic, 11);
        sViewsWithIds.put(R.id.mLlCamera, 12);
        sViewsWithIds.put(R.id.mIvCamera, 13);
        sViewsWithIds.put(R.id.mTvCamera, 14);
        sViewsWithIds.put(R.id.mLlDisplay, 15);
        sViewsWithIds.put(R.id.mIvChangeDisplay, 16);
        sViewsWithIds.put(R.id.mTvChangeDisplay, 17);
        sViewsWithIds.put(R.id.mIvHandUp, 18);
        sViewsWithIds.put(R.id.mTvHandUp, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogConnectMicToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the root plus the nineteen ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDialogConnectMicToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot fixed in the static table, for example mClMedia from slot 3 and
        // mIvCamera from slot 13. Changing either side alone puts the wrong view in a field or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then tags the root with this binding so later lookups
        // from the view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough because the layout has no variables.
                mDirtyFlags = 0x1L;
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

    /**
     * Accepts any variable id and reports it as set without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Binding only resets the flags, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll call replaces it with 0x1 before the
     * binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
