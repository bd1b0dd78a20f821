/*
 * Data-binding implementation of the user level layout that only collects views; it has no
 * variables or observed fields. The constructor maps nineteen slots and passes them to
 * ActivityUserLevelBinding. Its single dirty bit is set by invalidateAll and cleared by
 * executeBindings without touching any view, so hasPendingBindings is true only until the first
 * pass runs.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

/**
 *  用户等级页面
 */
public class LevelInfoBindingImpl extends ActivityUserLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the info layout root; slots 1 to 18 must stay within the count of 19 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.about, 3);
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.mIvHeadwear, 5);
        sViewsWithIds.put(R.id.text_user_level, 6);
        sViewsWithIds.put(R.id.text_level_1, 7);
        sViewsWithIds.put(R.id.text_level_2, 8);
        sViewsWithIds.put(R.id.user_exp, 9);
        sViewsWithIds.put(R.id.text_user_level_point, 10);
        sViewsWithIds.put(R.id.privilege_view, 11);
        sViewsWithIds.put(R.id.mPrivilegeView2, 12);
        sViewsWithIds.put(R.id.privilege, 13);
        sViewsWithIds.put(R.id.rule_view, 14);
        sViewsWithIds.put(R.id.mRuleView2, 15);
        sViewsWithIds.put(R.id.rule, 16);
        sViewsWithIds.put(R.id.iv_background, 17);
        sViewsWithIds.put(R.id.iv_level_card, 18);
    }

    public LevelInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns nineteen entries: slot 0 is the root LinearLayout, and the rest are
        // found through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LevelInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order: the first is slot 3
        // (about) and the second is slot 2 (back). Swapping indexes would bind the wrong views or
        // fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[12]
            , (com.ruffian.library.widget.RView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.ruffian.library.widget.RFrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.ruffian.library.widget.RFrameLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            );
        // infoLayout is slot 0, the root itself; its tag is cleared before setRootTag stores this
        // binding on the root.
        this.infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag, 0x1, exists; setting it makes hasPendingBindings report work
                // until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, matching the count of 0 given to the superclass, so no
        // field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
