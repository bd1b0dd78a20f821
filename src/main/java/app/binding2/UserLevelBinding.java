/*
 * Binds the level layout by mapping its view tree into 16 slots and passing all of them, including
 * the root, to CpLevelBinding. mDirtyFlags, guarded by the instance lock, is the only state of its
 * own. invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching a view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

/**
 * Binding with no variables for the level layout; the root is passed to the base class as
 * levelLayout.
 */
public class UserLevelBinding extends CpLevelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each levelN image takes slot 2N+2 and its levelTextN takes slot 2N+3. For example,
        // level3 gets slot 8 and levelText3 gets slot 9. currentLevel and currentLevelTip take
        // slots 14 and 15, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.levelBg, 1);
        sViewsWithIds.put(R.id.level0, 2);
        sViewsWithIds.put(R.id.levelText0, 3);
        sViewsWithIds.put(R.id.level1, 4);
        sViewsWithIds.put(R.id.levelText1, 5);
        sViewsWithIds.put(R.id.level2, 6);
        sViewsWithIds.put(R.id.levelText2, 7);
        sViewsWithIds.put(R.id.level3, 8);
        sViewsWithIds.put(R.id.levelText3, 9);
        sViewsWithIds.put(R.id.level4, 10);
        sViewsWithIds.put(R.id.levelText4, 11);
        sViewsWithIds.put(R.id.level5, 12);
        sViewsWithIds.put(R.id.levelText5, 13);
        sViewsWithIds.put(R.id.currentLevel, 14);
        sViewsWithIds.put(R.id.currentLevelTip, 15);
    }

    public UserLevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Base order: slots 14 and 15 first, then the six images from even slots 2 to 12, then slot 1
     * as a plain View, then the six texts from odd slots 3 to 13, and finally slot 0 as the
     * ConstraintLayout. The 0 means no observable fields are tracked.
     */
    private UserLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // levelLayout is set by the base constructor from slot 0, so it is ready here; its tag is
        // cleared before setRootTag.
        this.levelLayout.setTag(null);
        // Links this binding to the root after its plain tag has been cleared.
        setRootTag(root);
        // Field initializers have run by now, so the all-ones start value of mDirtyFlags becomes
        // 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a library binding pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock. It is true after invalidateAll and false once executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since this class has no values to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
