package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * A view binding class for the view `view_chat_room_detail_member_header.xml`.
 */
public final class ChatRoomDetailMemberHeaderBinding implements ViewBinding {
	/**
	 * Root of the inflated layout, returned unchanged by getRoot.
	 */
	private final ConstraintLayout rootView;

	/**
	 * The view with the ID family_avatar.
	 */
	public final ImageView familyAvatar;

	/**
	 * The view with the ID family_detail.
	 */
	public final ImageView familyDetail;

	/**
	 * The view with the ID family_name.
	 */
	public final TextView familyName;

	/**
	 * The view with the ID level_star.
	 */
	public final ImageView levelStar;

	/**
	 * The view with the ID member_num.
	 */
	public final TextView memberNum;

	/**
	 * The view with the ID tv_label.
	 */
	public final TextView tvLabel;

	private ChatRoomDetailMemberHeaderBinding(ConstraintLayout rootView, ImageView familyAvatar,
			ImageView familyDetail, TextView familyName, ImageView levelStar, TextView memberNum,
			TextView tvLabel) {
		this.rootView = rootView;
		this.familyAvatar = familyAvatar;
		this.familyDetail = familyDetail;
		this.familyName = familyName;
		this.levelStar = levelStar;
		this.memberNum = memberNum;
		this.tvLabel = tvLabel;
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
	public static ChatRoomDetailMemberHeaderBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates a new instance of the view binding class.
	 *
	 * @param inflater The inflater to get layout parameters from.
	 * @param parent The parent to attach the new view to.
	 * @param attachToParent Whether the parent should adopt the newly created view.
	 */
	public static ChatRoomDetailMemberHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// The view is always inflated detached so layout params come from parent; attaching is
		// done separately below.
		View root = inflater.inflate(R.layout.view_chat_room_detail_member_header, parent, false);
		// When attachToParent is true, parent must be non-null or addView throws
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		// A missing required child makes bind throw, even after the root was already added to
		// parent.
		return bind(root);
	}

	/**
	 * Binds a view class to this binding.
	 *
	 * @param rootView The root view to bind.
	 * @return The newly created view binding instance.
	 * @exception NullPointerException if a required view is missing.
	 */
	public static ChatRoomDetailMemberHeaderBinding bind(View rootView) {
		int id;
		// Each lookup records its ID before checking, so a break always reports the first view
		// that was not found.
		missingId: {
			id = R.id.family_avatar;
			ImageView familyAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (familyAvatar == null) {
				break missingId;
			}

			id = R.id.family_detail;
			ImageView familyDetail = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (familyDetail == null) {
				break missingId;
			}

			id = R.id.family_name;
			TextView familyName = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (familyName == null) {
				break missingId;
			}

			id = R.id.level_star;
			ImageView levelStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (levelStar == null) {
				break missingId;
			}

			id = R.id.member_num;
			TextView memberNum = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (memberNum == null) {
				break missingId;
			}

			id = R.id.tv_label;
			TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvLabel == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout; any other root type fails this cast with
			// ClassCastException.
			return new ChatRoomDetailMemberHeaderBinding((ConstraintLayout) rootView, familyAvatar,
					familyDetail, familyName, levelStar, memberNum, tvLabel);
		}
		// Reached only through a break; id still holds the resource ID of the missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
