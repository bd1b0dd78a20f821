/*
 * Concrete data binding for a layout with a frame-layout root and 22 id-mapped views. The static
 * id table assigns each named view an array slot, mapBindings fills that array from the inflated
 * tree, and the private constructor hands the slots to GroupDetailBase and keeps the root. No
 * bindable variables exist, so the dirty flag only records whether a rebind requested by
 * invalidateAll has run. Every access to that flag holds the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class GroupDetailBinding extends GroupDetailBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to a slot in the bindings array; slot 0 is the unlisted root, so indices run 1
     * to 22.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base_content, 1);
        sViewsWithIds.put(R.id.base_father_content, 2);
        sViewsWithIds.put(R.id.toolbar_back, 3);
        sViewsWithIds.put(R.id.group_avatar, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.group_title, 6);
        sViewsWithIds.put(R.id.group_introduce, 7);
        sViewsWithIds.put(R.id.toolbar_more, 8);
        sViewsWithIds.put(R.id.toolbar_more_1, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.group_top_message, 11);
        sViewsWithIds.put(R.id.recycler_top_message, 12);
        sViewsWithIds.put(R.id.fragment, 13);
        sViewsWithIds.put(R.id.group_av_chat_tool, 14);
        sViewsWithIds.put(R.id.btn_rank, 15);
        sViewsWithIds.put(R.id.group_rank, 16);
        sViewsWithIds.put(R.id.image_online_list, 17);
        sViewsWithIds.put(R.id.image_skill_square, 18);
        sViewsWithIds.put(R.id.image_props_upgrade, 19);
        sViewsWithIds.put(R.id.dialog, 20);
        sViewsWithIds.put(R.id.mEffectContainer, 21);
        sViewsWithIds.put(R.id.camera_button, 22);
    }
    private final android.widget.FrameLayout mboundView0;

    /**
     * -1L sets every bit, so a fresh binding reports pending work before its first execution.
     */
    private long mDirtyFlags = -1L;


    public GroupDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 23 must equal the highest slot plus one; e.g. adding a view at slot 23 needs 24
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GroupDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow GroupDetailBase's parameter order, not slot order, so each cast
        // must match both that parameter and the view at its slot. For example, the third argument
        // is slot 15, the view with id btn_rank, and it must be a FrameLayout or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
        );
        // Slot 0 holds the root view, which is why the root is absent from the id table.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used. setRootTag then records this
        // binding on root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind makes hasPendingBindings true until the
                // scheduled executeBindings clears it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // Nothing is bound from variables here, so execution only resets the flag under the
            // same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}
