/*
 * Binds a layout made of an ImageView, a TextView and an edit field to its superclass fields, with
 * no variables or expressions. mapBindings fills a four-slot array: slot 0 holds the root
 * LinearLayout and the ids in sViewsWithIds fill slots 1 to 3, which the private constructor casts
 * and passes up. The constructor then tags the root with this binding and sets one dirty bit, and
 * executeBindings only clears it, so hasPendingBindings turns false after the first pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class ActivityRoomLiveAnnounceBinding extends RoomLiveAnnounceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is a slot in the mapBindings array and must match the index the private
        // constructor casts; the array size 4 is the root slot plus these three.
        sViewsWithIds.put(R.id.mIvBack, 1);
        sViewsWithIds.put(R.id.mTvConfirm, 2);
        sViewsWithIds.put(R.id.mEt, 3);
    }

    public ActivityRoomLiveAnnounceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRoomLiveAnnounceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.ruffian.library.widget.REditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag the root carried from the layout, then setRootTag stores this
        // binding on the root view.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no expressions to evaluate, so a pass only clears the bit that invalidateAll
        // set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
