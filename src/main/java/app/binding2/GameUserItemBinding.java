/*
 * Fills the typed fields of HomeOnlineBinding from a layout's views and tracks whether a rebind is
 * pending. The constructor maps tagged views into an array and passes selected slots to the
 * superclass. It then tags the root and calls invalidateAll. invalidateAll sets a dirty flag and
 * schedules a rebind. executeBindings binds no variables; it only clears that flag, which
 * hasPendingBindings reads.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public class GameUserItemBinding extends HomeOnlineBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here and is read
     * separately by the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
		sViewsWithIds.put(R.id.bg_game, 1);
		sViewsWithIds.put(R.id.avatar, 2);
		sViewsWithIds.put(R.id.icon_svip, 3);
		sViewsWithIds.put(R.id.icon_game, 4);
		sViewsWithIds.put(R.id.view_name, 5);
		sViewsWithIds.put(R.id.nickname, 6);
		sViewsWithIds.put(R.id.country_flag, 7);
		sViewsWithIds.put(R.id.avatar_list, 8);
		sViewsWithIds.put(R.id.tv_online_num, 9);
		sViewsWithIds.put(R.id.is_live, 10);
	}

    /**
     * Starts at -1, with all bits set, and becomes 1 once the constructor calls invalidateAll. A
     * value of 0 means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public GameUserItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 11 slots: slot 0 plus the ten ids above at 1 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GameUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order. For example, slot 2 is the
        // first view argument and slot 0 is passed tenth, as the RConstraintLayout.
        super(bindingComponent, root, 0, (RImageView) bindings[2], (RecyclerView) bindings[8], (ImageView) bindings[1], (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[10], (TextViewUserName) bindings[6], (RTextView) bindings[9], (RConstraintLayout) bindings[0], (LinearLayoutCompat) bindings[5]);
        // Clears container's view tag before setRootTag stores this binding on the root.
        this.container.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

	@Override
	public void invalidateAll() {
        // Uses the same monitor as hasPendingBindings and executeBindings, which read and clear
        // this flag.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

	@Override
	public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

	@Override
	public boolean setVariable(int variableId, Object value) {
		return true;
	}

	@Override
	protected void executeBindings() {
        synchronized(this) {
            // No variables are bound, so clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning false tells the base class that a field change needs no rebind.
		return false;
	}
}
