/*
 * Concrete data binding for the ranking tab layout: mapBindings fills a five-slot array from four
 * mapped IDs plus the root element in slot 0. The constructor passes the icon_back, tab_layout,
 * tv_rank_desc and view_pager views to the superclass while keeping the FrameLayout root locally.
 * dirtyFlags is the only state: set by invalidateAll, cleared by executeBindings, tested by
 * hasPendingBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.tordaza.wagas.R;

public class RankTabBinding extends TotalRankingBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final FrameLayout root;

    static {
        viewsWithIds.put(R.id.view_pager, 1);
        viewsWithIds.put(R.id.icon_back, 2);
        viewsWithIds.put(R.id.tab_layout, 3);
        viewsWithIds.put(R.id.tv_rank_desc, 4);
    }

    public RankTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private RankTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: slot 2 (icon_back) comes first and slot 1
        // (view_pager) last.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (CustomTabLayout) bindings[3], (ImageView) bindings[4], (ViewPager2) bindings[1]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor parameter, which shadows the FrameLayout field assigned
        // from slot 0.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
