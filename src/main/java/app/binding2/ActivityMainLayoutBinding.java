/*
 * Holds typed references to a RelativeLayout screen's content FrameLayout, bottom LinearLayout and
 * MainTabLayout, all mapped by id through mapBindings. It stores no variables and observes
 * nothing, so its dirty-flag cycle only sets and clears the single bit from invalidateAll.
 */
package app.binding2;

import android.view.View;

import com.tordaza.wagas.R;

public class ActivityMainLayoutBinding extends MainLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_main_content, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.activity_main_group, 3);
    }
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMainLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base class in content, tab layout, bottom order, which is why the
        // indices run 1, 3, 2. The 0 declares no observable slots.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (com.lorvofen.liaoba.view.main.view.MainTabLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, yet nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags so hasPendingBindings becomes false, since no values are pushed to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
