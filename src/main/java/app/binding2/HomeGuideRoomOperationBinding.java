package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * A view binding class for the view `view_home_guide_room_operation.xml`.
 */
public final class HomeGuideRoomOperationBinding implements ViewBinding {
	/**
	 * Root of the inflated layout, returned unchanged by getRoot.
	 */
	private final ConstraintLayout rootView;

	/**
	 * The view with the ID arrow.
	 */
	public final ImageView arrowImage;

	/**
	 * The view with the ID finger.
	 */
	public final ImageView fingerImage;

	/**
	 * The view with the ID got_it.
	 */
	public final ImageView gotItImage;

	/**
	 * The view with the ID imageView7.
	 */
	public final ImageView imageView7;

	/**
	 * The view with the ID mic.
	 */
	public final ImageView micImage;

	/**
	 * The view with the ID tv_mic.
	 */
	public final ImageView tvMicImage;

	/**
	 * The view with the ID tv_share.
	 */
	public final ImageView tvShareImage;

	private HomeGuideRoomOperationBinding(ConstraintLayout rootView, ImageView arrowImage,
			ImageView fingerImage, ImageView gotItImage, ImageView imageView7, ImageView micImage,
			ImageView tvMicImage, ImageView tvShareImage) {
		this.rootView = rootView;
		this.arrowImage = arrowImage;
		this.fingerImage = fingerImage;
		this.gotItImage = gotItImage;
		this.imageView7 = imageView7;
		this.micImage = micImage;
		this.tvMicImage = tvMicImage;
		this.tvShareImage = tvShareImage;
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
	public static HomeGuideRoomOperationBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates a new instance of the view binding class.
	 *
	 * @param inflater The inflater to get layout parameters from.
	 * @param parent The parent to attach the new view to.
	 * @param attachToParent Whether the parent should adopt the newly created view.
	 */
	public static HomeGuideRoomOperationBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflated detached so layout params come from parent; attaching happens separately below.
		View root = inflater.inflate(R.layout.view_home_guide_room_operation, parent, false);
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
	public static HomeGuideRoomOperationBinding bind(View rootView) {
		int id;
		// Seven views are required; the ID is set before each lookup so the error names the first
		// missing one.
		missingId: {
			id = R.id.arrow;
			ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (arrowImage == null) {
				break missingId;
			}

			id = R.id.finger;
			ImageView fingerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (fingerImage == null) {
				break missingId;
			}

			id = R.id.got_it;
			ImageView gotItImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (gotItImage == null) {
				break missingId;
			}

			id = R.id.imageView7;
			ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (imageView7 == null) {
				break missingId;
			}

			id = R.id.mic;
			ImageView micImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (micImage == null) {
				break missingId;
			}

			// tv_mic and tv_share are cast to ImageView, so they must be ImageView views in the
			// layout.
			id = R.id.tv_mic;
			ImageView tvMicImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (tvMicImage == null) {
				break missingId;
			}

			id = R.id.tv_share;
			ImageView tvShareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (tvShareImage == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout or this cast throws ClassCastException.
			return new HomeGuideRoomOperationBinding((ConstraintLayout) rootView, arrowImage,
					fingerImage, gotItImage, imageView7, micImage, tvMicImage, tvShareImage);
		}
		// Reached only through a break; id names the missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
