/*
 * Concrete data binding for the search list layout: six IDs map to slots 1 to 6, and mapBindings
 * fills a seven-slot array with the root element in slot 0. The constructor casts the slots into
 * the superclass fields (the LinearLayout root, progress layout, two RecyclerViews, refresh
 * layout, search input and premium button), then tags the root and marks the binding dirty. No
 * variables or observables exist, so only dirtyFlags changes.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public class SearchListBinding extends VisitorsListBinding2 {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.search, 1);
        viewsWithIds.put(R.id.refreshLayout, 2);
        viewsWithIds.put(R.id.progress_activity, 3);
        viewsWithIds.put(R.id.recycler, 4);
        viewsWithIds.put(R.id.recycler_search, 5);
        viewsWithIds.put(R.id.toBePremium, 6);
    }

    public SearchListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes the superclass's llRoot; the remaining arguments follow the
        // superclass parameter order, so slot 1 (search) goes near the end.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ProgressLinearLayout) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[2], (InputLayoutView) bindings[1], (CommonButton) bindings[6]);
        this.llRoot.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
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
