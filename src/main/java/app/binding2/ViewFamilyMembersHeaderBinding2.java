/*
 * Binding implementation for a header layout with a banner image, two text views, a recycler and a
 * few other views. It has no variables. Its only work happens in executeBindings after
 * construction or invalidateAll, where it sets end drawables on the name and count texts through
 * ImageHelper. Slots 1 and 2 have no id entries, and the constructor clears the tags of nameText,
 * countText and the root.
 */
package app.binding2;

import android.view.View;

import com.tordaza.wagas.R;

public class ViewFamilyMembersHeaderBinding2 extends ViewFamilyMembersHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 are left out of the table, so the ids fill slots 3 to 6; the array size 7 in
     * the constructor covers slots 0 to 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_img, 3);
        sViewsWithIds.put(R.id.view_trend_details, 4);
        sViewsWithIds.put(R.id.more_trend, 5);
        sViewsWithIds.put(R.id.latest_trend_recycler, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ViewFamilyMembersHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewFamilyMembersHeaderBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so the slot indices
        // here jump around; keep each cast in line with its parameter type.
        super(bindingComponent, root, 0
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags that mapBindings read on these views, after the superclass has
        // stored them.
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it gates the drawable setup in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a rebind requested while the
        // drawables are being set is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing but invalidateAll sets 0x1, so the drawables are applied on the first bind and
        // again only after a later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            app.ui.image.ImageHelper.setEndDrawable(this.nameText, R.drawable.family_members_icon_arrow1);
            app.ui.image.ImageHelper.setEndDrawable(this.countText, R.drawable.family_members_icon_arrow2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
