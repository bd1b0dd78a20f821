/*
 * Concrete binding for a LinearLayout-rooted layout with a search input, a RadioGroup of three
 * UnReadRadioButtons and a ViewPager2. The constructor maps seven slots by id, passes six views to
 * ArenaSquareBinding2, keeps the root itself, and schedules a first rebind. With no variables to
 * bind, the rebind cycle only sets and clears a dirty flag.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class TabRadioBinding extends ArenaSquareBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 6 come from these ids. Slot 0 is the root, so mapBindings is asked for seven
        // slots.
        sViewsWithIds.put(R.id.input_search, 1);
        sViewsWithIds.put(R.id.view_radio_group, 2);
        sViewsWithIds.put(R.id.radio_square, 3);
        sViewsWithIds.put(R.id.radio_guard_house, 4);
        sViewsWithIds.put(R.id.radio_my, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public TabRadioBinding(@Nullable DataBindingComponent BINDING_COMPONENT, @NonNull View root) {
        this(BINDING_COMPONENT, root, ViewDataBinding.mapBindings(BINDING_COMPONENT, root, 7, sIncludes, sViewsWithIds));
    }

    private TabRadioBinding(DataBindingComponent BINDING_COMPONENT, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. radio_guard_house (slot 4) and radio_my
        // (slot 5) come before radio_square (slot 3), and the RadioGroup from slot 2 comes last.
        super(BINDING_COMPONENT, root, 0
                , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[1]
                , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[4]
                , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[5]
                , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
                , (android.widget.RadioGroup) bindings[2]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to identify the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as handled; nothing is stored.
        return true;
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

}
