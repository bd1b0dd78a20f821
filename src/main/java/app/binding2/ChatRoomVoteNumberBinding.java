package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * A view binding class for the view `view_chat_room_vote_number.xml`.
 */
public final class ChatRoomVoteNumberBinding implements ViewBinding {
	/**
	 * Root of the inflated layout, returned unchanged by getRoot.
	 */
	private final LinearLayout rootView;

	/**
	 * The view with the ID bottom_view.
	 */
	public final ConfirmAndCancelBinding bottomView;

	/**
	 * The view with the ID count0.
	 */
	public final RadioButton count0Radio;

	/**
	 * The view with the ID count1.
	 */
	public final RadioButton count1Radio;

	/**
	 * The view with the ID count10.
	 */
	public final RadioButton count10Radio;

	/**
	 * The view with the ID count100.
	 */
	public final RadioButton count100Radio;

	/**
	 * The view with the ID radio_group.
	 */
	public final RadioGroup radioGroup;

	private ChatRoomVoteNumberBinding(LinearLayout rootView, ConfirmAndCancelBinding bottomView,
			RadioButton count0Radio, RadioButton count1Radio, RadioButton count10Radio,
			RadioButton count100Radio, RadioGroup radioGroup) {
		this.rootView = rootView;
		this.bottomView = bottomView;
		this.count0Radio = count0Radio;
		this.count1Radio = count1Radio;
		this.count10Radio = count10Radio;
		this.count100Radio = count100Radio;
		this.radioGroup = radioGroup;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates a new instance of the view binding class.
	 *
	 * @param inflater The inflater to get layout parameters from.
	 */
	public static ChatRoomVoteNumberBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates a new instance of the view binding class.
	 *
	 * @param inflater The inflater to get layout parameters from.
	 * @param parent The parent to attach the new view to.
	 * @param attachToParent Whether the parent should adopt the newly created view.
	 */
	public static ChatRoomVoteNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflated detached so layout params come from parent; attaching happens separately below.
		View root = inflater.inflate(R.layout.view_chat_room_vote_number, parent, false);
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
	public static ChatRoomVoteNumberBinding bind(View rootView) {
		int id;
		// Each lookup stores its ID first, so a break reports the first missing view by name.
		missingId: {
			id = R.id.bottom_view;
			View bottomView = ViewBindings.findChildViewById(rootView, id);
			if (bottomView == null) {
				break missingId;
			}
			// The included bottom_view gets its own binding; ConfirmAndCancelBinding.bind may
			// throw for its own missing children before later views here are checked.
			ConfirmAndCancelBinding binding_bottomView = ConfirmAndCancelBinding.bind(bottomView);

			id = R.id.count0;
			RadioButton count0Radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
			if (count0Radio == null) {
				break missingId;
			}

			id = R.id.count1;
			RadioButton count1Radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
			if (count1Radio == null) {
				break missingId;
			}

			id = R.id.count10;
			RadioButton count10Radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
			if (count10Radio == null) {
				break missingId;
			}

			id = R.id.count100;
			RadioButton count100Radio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
			if (count100Radio == null) {
				break missingId;
			}

			id = R.id.radio_group;
			RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
			if (radioGroup == null) {
				break missingId;
			}

			// The root must be a LinearLayout or this cast throws ClassCastException.
			return new ChatRoomVoteNumberBinding((LinearLayout) rootView, binding_bottomView,
					count0Radio, count1Radio, count10Radio, count100Radio, radioGroup);
		}
		// Reached only through a break; id is the resource ID that was not found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
