/*
 * Concrete data binding for a layout with a LinearLayout root holding a search input view, a radio
 * group with two UnReadRadioButton views and a ViewPager2. A static id map assigns each child a
 * slot, mapBindings fills a six-slot array from the root, and the constructor hands the five child
 * views to the superclass before registering itself on the root. There are no variables or
 * observed fields, so executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.tordaza.wagas.R;

public class UserRoomTabsBinding extends ActivityBlockedListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 1 to 5 are assigned by view id; slot 0 is left for the root, which is why
        // mapBindings is asked for six slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.search, 1);
        viewIdMap.put(R.id.view_radio_group, 2);
        viewIdMap.put(R.id.radioUser, 3);
        viewIdMap.put(R.id.radioRoom, 4);
        viewIdMap.put(R.id.view_pager, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // Dirty Flag
    private long dirtyFlags = -1;
    public UserRoomTabsBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includedLayouts, viewIdMap));
    }
    private UserRoomTabsBinding(DataBindingComponent component, View parent, Object[] bindings) {
        // Slots go in the order the superclass constructor takes them, not slot order: slot 4, the
        // radioRoom view, comes first and slot 2, the radio group, last.
        super(component, parent, 0
            , (UnReadRadioButton) bindings[4]
            , (UnReadRadioButton) bindings[3]
            , (InputLayoutView) bindings[1]
            , (ViewPager2) bindings[5]
            , (RadioGroup) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(parent);
        invalidateAll();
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
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }
    
}
