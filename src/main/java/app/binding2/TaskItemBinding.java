/*
 * Fills ItemTaskBinding's typed text and image fields from a task row's views and tracks pending
 * rebinds. The constructor maps tagged views into a seven-slot array, passes slots 1 to 6 to the
 * superclass, and keeps slot 0 as its own root field. invalidateAll sets a dirty flag and
 * schedules a rebind. executeBindings only clears that flag, because no variables are bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class TaskItemBinding extends ItemTaskBinding {

    /**
     * This layout has no included layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the six view ids to slots 1 through 6. Slot 0 is read separately as the root layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
		sViewsWithIds.put(R.id.task_icon, 1);
		sViewsWithIds.put(R.id.action, 2);
		sViewsWithIds.put(R.id.task_content, 3);
		sViewsWithIds.put(R.id.task_progress, 4);
		sViewsWithIds.put(R.id.task_reward, 5);
		sViewsWithIds.put(R.id.task_reward_gift, 6);
	}

    private final RelativeLayout rootLayout;
    /**
     * Starts as -1 and is set to 1 by invalidateAll in the constructor. A value of 0 means nothing
     * is pending.
     */
    private long mDirtyFlags = -1L;

    public TaskItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: slot 0 plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TaskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters. For example, slot 2 is passed
        // first and slot 1, the icon, third.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears this view's tag before setRootTag stores the binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	@Override
	public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it immediately.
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
            // Clearing the flag is the whole rebind, because no variables are bound.
            mDirtyFlags = 0;
        }
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returning false means an observed field change triggers no rebind.
		return false;
	}
}
