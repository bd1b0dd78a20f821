/*
 * Binds a role row that holds an included online-list layout and two views found by id: an image
 * and a text. In the four-slot bindings array the root is at 0, the include at 1 and the two views
 * at 2 and 3. A bit mask of dirty state is updated under the object lock by invalidateAll, by the
 * field-change callback and by executeBindings. Invalidation, the lifecycle owner and binding
 * execution are all forwarded to the included online-list binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tordaza.wagas.R;

public class ChatRoomRoleBinding extends ItemFamilyMembersBinding {
	@Nullable
	private	static	final IncludedLayouts	sIncludes;
	@Nullable
	private static	final SparseIntArray sViewsWithIds;
	static  {
		// Slot 0, the root, includes one layout, item_chat_room_online_list_new, and its binding
		// is placed in slot 1 of the four-entry bindings array.
		sIncludes =
			new ViewDataBinding.IncludedLayouts(4);
		sIncludes.setIncludes(0, new String[] { "item_chat_room_online_list_new" }, new int[] { 1 }, new int[] { R.layout.item_chat_room_online_list_new });
		sViewsWithIds =
			new SparseIntArray();
		sViewsWithIds.put(R.id.image_role, 2);
		sViewsWithIds.put(R.id.text_role, 3);
	}

	@NonNull
	private final ConstraintLayout   mboundView0;
	/**
	 * Starts at -1 so every bit is dirty before the first rebind. Later, 0x2 marks a full
	 * invalidation and 0x1 marks a change reported by the included binding.
	 */
	private long mDirtyFlags = -1L;

	public ChatRoomRoleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ChatRoomRoleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 1,
			// children
			(ImageView) bindings[2],
			(TextView) bindings[3],
			(ItemChatRoomOnlineListNewBinding) bindings[1]

		);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Registers the included binding as a child, so its change notices reach onFieldChange
		// under local field id 0.
		setContainedBinding(this.onlineList);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This is a plain assignment, not an OR, so an earlier 0x1 bit is replaced by the
			// full-invalidation bit 0x2.
			mDirtyFlags = 2; }
		onlineList.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding also counts, so this returns true even when this
		// object's own mask is 0.
		if (onlineList.hasPendingBindings()) {
			return true;
		}
		return false; }

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		return true;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		onlineList.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeRoleViewModel((ItemChatRoomOnlineListNewBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeRoleViewModel(ItemChatRoomOnlineListNewBinding RoleViewModel, int fieldId)
	{
		// field id 0 stands for a change of all properties
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L; }
			return true; }

		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Clears the whole mask before running the included binding's pending bindings. This
			// class applies no expressions of its own.
			this.mDirtyFlags = 0L; }

		ViewDataBinding.executeBindingsOn(this.onlineList);
	}
}
