/*
 * Concrete binding that finds a tab layout, a top image and a ViewPager2 under a LinearLayout root
 * and passes them to RankingSortBinding. It maps four views by id into an array, casts each slot
 * to its type and marks itself dirty. There are no variables or observed fields, so a rebind just
 * clears the pending flag under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class TabViewPagerBinding extends RankingSortBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 and becomes 1 when the constructor calls invalidateAll; 0 means nothing is
     * waiting to be bound.
     */
    private long pendingFlags = -1L;
    static {
        // Slots 1 to 3 hold the mapped children; slot 0 is the root, which mapBindings fills
        // without an entry here.
        viewIdMap.put(R.id.tab_layout, 1);
        viewIdMap.put(R.id.bg_top, 2);
        viewIdMap.put(R.id.view_pager, 3);
    }

    public TabViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass's parameter order: image slot 2, tab slot 1, root slot 0, pager
        // slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // rootLayout is inherited from the superclass, which sets it from the LinearLayout
        // argument; clearing its tag comes before setRootTag tags the root for this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to accept, so every id returns true and nothing is kept.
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
            // Nothing is bound, so this only marks the binding as clean.
            pendingFlags = 0;
        }
    }
}
