/*
 * Data binding for the join-approval layout that fills an array of views with mapBindings and
 * passes them to the GroupJoinVerifyBinding superclass, keeping only the root itself. The layout
 * declares no variables, so its only state is a single dirty flag that invalidateAll sets and
 * executeBindings clears without writing to any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public class JoinApprovalBinding extends GroupJoinVerifyBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Each ID maps to its slot in the bindings array. Slot 0 is the root, so the IDs take
		// slots 1 to 5 and mapBindings is asked for 6 entries.
		sViewsWithIds.put(R.id.radio_group_join_approval, 1);
		sViewsWithIds.put(R.id.radio_on, 2);
		sViewsWithIds.put(R.id.radio_off, 3);
		sViewsWithIds.put(R.id.radio_reject_all, 4);
		sViewsWithIds.put(R.id.edit_level_condition, 5);
	}
	// views
	@NonNull
	private final LinearLayout mRoot;

	public JoinApprovalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private JoinApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order: the edit text from slot
		// 5, the radio group from slot 1, then the buttons from slots 3, 2 and 4.
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatEditText) bindings[5]
			, (android.widget.RadioGroup) bindings[1]
			, (android.widget.RadioButton) bindings[3]
			, (android.widget.RadioButton) bindings[2]
			, (android.widget.RadioButton) bindings[4]
		);
		this.mRoot = (android.widget.LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1 is the only flag; hasPendingBindings reports true until executeBindings
				// resets it to 0.
				mDirtyFlags = 0x1l;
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
		// Reports success for any variableId without storing anything, since the layout has no
		// variables.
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
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
