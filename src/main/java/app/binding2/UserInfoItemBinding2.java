/*
 * Binds a ConstraintLayout list item into the fields of ApplyNoticeUserInfoBinding. The item holds
 * an avatar, an info row, a name, a country flag, a divider line, several badge images, a content
 * text and a time text. The public constructor asks mapBindings for a 13-slot array keyed by
 * sViewsWithIds. The private constructor casts each slot to the type the superclass expects,
 * clears the root tag and marks the binding dirty. executeBindings only resets the dirty flags, so
 * a rebind changes no view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoItemBinding2 extends ApplyNoticeUserInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ids take slots 1 to 12 of the bindings array and slot 0 is the root, which is why
     * mapBindings is given a size of 13.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.ll_info, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.country_flag, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.wealth, 6);
        sViewsWithIds.put(R.id.charm, 7);
        sViewsWithIds.put(R.id.active, 8);
        sViewsWithIds.put(R.id.vip_medal, 9);
        sViewsWithIds.put(R.id.icon_svip, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public UserInfoItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }


    private UserInfoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, starting with active (8), avatar (1)
        // and charm (7). Each slot number here must match that view's sViewsWithIds entry, or a
        // wrong view is bound or a cast fails.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (CircleImageView) bindings[1]
                , (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (ImageView) bindings[10]
                , (View) bindings[5]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (ImageView) bindings[9]
                , (ImageView) bindings[6]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
