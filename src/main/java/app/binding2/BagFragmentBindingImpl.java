/*
 * Binds a layout whose root LinearLayout holds a tab strip and a ViewPager2, and passes both views
 * to the parent binding class. The constructor maps the view tree once and then marks everything
 * dirty. The single long flag is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each under the instance lock.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class BagFragmentBindingImpl extends ItemChatRoomBackpackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts pageBinding = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills: tab_layout goes to slot 1
     * and bag_view_pager to slot 2, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray pageIdMap;
    static {
        pageIdMap = new android.util.SparseIntArray();
        pageIdMap.put(R.id.tab_layout, 1);
        pageIdMap.put(R.id.bag_view_pager, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public BagFragmentBindingImpl(@Nullable DataBindingComponent key, @NonNull View root) {
        // The count 3 covers the root plus the two mapped views, so indexes 0 to 2 match the casts
        // below.
        this(key, root, mapBindings(key, root, 3, pageBinding, pageIdMap));
    }
    private BagFragmentBindingImpl(DataBindingComponent key, View root, Object[] page) {
        super(key, root, 0
            , (androidx.viewpager2.widget.ViewPager2) page[2]
            , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) page[1]
            );
        this.rootLayout = (android.widget.LinearLayout) page[0];
        // Clears the root's layout tag once it has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pageId = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pageId != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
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
            pageId = 0;
        }
    }
    // dirty flag
    private  long pageId = -1;
}
