/*
 * Binds the user medal layout with no variables. The avatar, content text and medal image ids map
 * to slots 1 to 3, those views go to the UserMedalBindingBase base, and the root LinearLayout
 * stays in this class. Binding passes only clear a single dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class UserMedalBinding extends UserMedalBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.img_medal, 3);
    }

    private final LinearLayout rootLayout;
    /**
     * All bits are set at creation until the constructor's invalidateAll sets the value to 1.
     */
    private long dirtyFlags = -1L;

    public UserMedalBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserMedalBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Slot 3 (img_medal) is passed before slot 2 (tv_content) to match the base constructor's
        // parameter order. The 0 reserves no observer slots.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only clears the flag under the lock, since there is nothing to push into the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flag.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any id is accepted and ignored, and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
