package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

/**
 * A view binding class for the layout `activity_chat_room_cert_admin_list.xml`.
 */
public final class ChatRoomCertAdminListBinding implements ViewBinding {
	/**
	 * Root of the inflated layout, returned unchanged by getRoot.
	 */
	private final ConstraintLayout rootView;

	/**
	 * The view with the ID btn_submit.
	 */
	public final Button submitButton;

	/**
	 * The view with the ID recycler.
	 */
	public final RecyclerView recyclerView;

	/**
	 * The view with the ID refreshLayout.
	 */
	public final SmartRefreshLayout refreshLayout;

	private ChatRoomCertAdminListBinding(ConstraintLayout rootView, Button submitButton,
			RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
		this.rootView = rootView;
		this.submitButton = submitButton;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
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
	public static ChatRoomCertAdminListBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates a new instance of the view binding class.
	 *
	 * @param inflater The inflater to get layout parameters from.
	 * @param parent The parent to attach the new view to.
	 * @param attachToParent Whether the parent should adopt the newly created view.
	 */
	public static ChatRoomCertAdminListBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflated detached so layout params come from parent; attaching happens separately below.
		View root = inflater.inflate(R.layout.activity_chat_room_cert_admin_list, parent, false);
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
	public static ChatRoomCertAdminListBinding bind(View rootView) {
		int id;
		// The ID is recorded before each lookup so the error names the first view not found.
		missingId: {
			id = R.id.btn_submit;
			Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
			if (submitButton == null) {
				break missingId;
			}

			id = R.id.recycler;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.refreshLayout;
			SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
			if (refreshLayout == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout or this cast throws ClassCastException.
			return new ChatRoomCertAdminListBinding((ConstraintLayout) rootView, submitButton,
					recyclerView, refreshLayout);
		}
		// Reached only through a break; id holds the ID of the missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
