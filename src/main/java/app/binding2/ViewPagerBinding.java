/*
 * Data binding implementation for a layout made of a LinearLayout root and one ViewPager. The
 * public constructor maps the root's views into a two-slot array and delegates to the private one,
 * which passes the pager to the superclass, registers this binding on the root and marks it dirty.
 * With no variables or observed fields, executeBindings only clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tordaza.wagas.R;

public class ViewPagerBinding extends ChatRoomMusicBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The pager with id viewpager goes to slot 1; slot 0 holds the root, hence the two-slot
        // array.
        viewIdMap.put(R.id.viewpager, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // Dirty Flag
    private long dirtyFlags = -1;
    private ViewPagerBinding(DataBindingComponent component, View parent, Object[] bindings) {
        super(component, parent, 0
            , (ViewPager) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(parent);
        // invalidateAll sets the flag to 1 and requests a rebind, so hasPendingBindings reports
        // true until the first executeBindings after construction.
        invalidateAll();
    }
    public ViewPagerBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includedLayouts, viewIdMap));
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
