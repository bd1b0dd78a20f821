/*
 * Implements a data binding for the task list screen by mapping ten tagged views under a
 * CoordinatorLayout into an array and passing them to the superclass constructor. The views
 * include an app bar, a content ConstraintLayout, a marquee, a balance text, invite and sign
 * controls, a toolbar, a TabLayout and a ViewPager2. The public constructor runs mapBindings, and
 * the private one casts each slot, clears the root tag and registers the binding on the root. A
 * dirty flag tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings
 * only clears it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class TaskHomeBinding extends ActivityTaskListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the CoordinatorLayout root, so the ten IDs take slots 1 to 10 and the
        // array holds 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.task_content, 2);
        sViewsWithIds.put(R.id.marquee_view, 3);
        sViewsWithIds.put(R.id.silverBalance, 4);
        sViewsWithIds.put(R.id.imgTaskInvite, 5);
        sViewsWithIds.put(R.id.taskInvite, 6);
        sViewsWithIds.put(R.id.taskSign, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public TaskHomeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root plus the ten mapped IDs; it must stay above the highest slot number,
        // currently 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TaskHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered by the superclass's parameters, not by slot. For example, slot 5
        // (imgTaskInvite, an ImageView) comes second and slot 3 (marquee_view) third.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.lorvofen.liaoba.common.widget.marqueen.MarqueeView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the layout tag that mapBindings relied on to locate the root.
        this.coordinatorRoot.setTag(null);
        // Attaches this binding to the root view so it can be found later through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single nonzero flag, so hasPendingBindings is true until executeBindings
                // runs; the initial all-ones value is replaced here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
