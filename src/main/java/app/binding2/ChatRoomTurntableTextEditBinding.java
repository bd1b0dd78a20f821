package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * A view binding class for the layout `activity_chat_room_turntable_text_edit.xml`.
 */
public final class ChatRoomTurntableTextEditBinding implements ViewBinding {
	/**
	 * Root of the inflated layout, returned unchanged by getRoot.
	 */
	private final ConstraintLayout rootView;

	/**
	 * The view with the ID confirm.
	 */
	public final TextView confirmText;

	/**
	 * The view with the ID option_title.
	 */
	public final TextView optionTitleText;

	/**
	 * The view with the ID recycler.
	 */
	public final RecyclerView recyclerView;

	/**
	 * The view with the ID title_edit.
	 */
	public final AppCompatEditText titleEdit;

	/**
	 * The view with the ID view1.
	 */
	public final TextView viewText;

	private ChatRoomTurntableTextEditBinding(ConstraintLayout rootView, TextView confirmText,
			TextView optionTitleText, RecyclerView recyclerView, AppCompatEditText titleEdit,
			TextView viewText) {
		this.rootView = rootView;
		this.confirmText = confirmText;
		this.optionTitleText = optionTitleText;
		this.recyclerView = recyclerView;
		this.titleEdit = titleEdit;
		this.viewText = viewText;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates a new instance of the view binding class.
	 *
	 * @param inflater The inflater to get layout parameters from.
	 */
	public static ChatRoomTurntableTextEditBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates a new instance of the view binding class.
	 *
	 * @param inflater The inflater to get layout parameters from.
	 * @param parent The parent to attach the new view to.
	 * @param attachToParent Whether the parent should adopt the newly created view.
	 */
	public static ChatRoomTurntableTextEditBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflated detached so layout params come from parent; attaching happens separately below.
		View root = inflater.inflate(R.layout.activity_chat_room_turntable_text_edit, parent, false);
		// When attachToParent is true, parent must be non-null.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Binds a view class to this binding.
	 *
	 * @param rootView The root view to bind.
	 * @return The newly created view binding instance.
	 * @exception NullPointerException if a required view is missing.
	 */
	public static ChatRoomTurntableTextEditBinding bind(View rootView) {
		int id;
		// Each ID is stored before its lookup so a break reports the first missing view.
		missingId: {
			id = R.id.confirm;
			TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (confirmText == null) {
				break missingId;
			}

			id = R.id.option_title;
			TextView optionTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (optionTitleText == null) {
				break missingId;
			}

			id = R.id.recycler;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.title_edit;
			// title_edit must be an AppCompatEditText in the layout or this cast throws.
			AppCompatEditText titleEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
			if (titleEdit == null) {
				break missingId;
			}

			id = R.id.view1;
			TextView viewText = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (viewText == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout or this cast throws ClassCastException.
			return new ChatRoomTurntableTextEditBinding((ConstraintLayout) rootView, confirmText,
					optionTitleText, recyclerView, titleEdit, viewText);
		}
		// Reached only through a break; id names the missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
