/*
 * Builds a view binding for view_broadcast_banner_container: a LinearLayout root holding a
 * SwipeOutView, an SVGAImageView and a FrameLayout. inflate creates the view tree and passes it to
 * bind, which finds each child by id in a fixed order and stops at the first one that is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.broadcastbanner.SwipeOutView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewBroadcastBannerContainerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeOutView swipeView;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final FrameLayout viewContainer;

  private ViewBroadcastBannerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeOutView swipeView, @NonNull SVGAImageView svgaImage,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.swipeView = swipeView;
    this.svgaImage = svgaImage;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBroadcastBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBroadcastBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root itself, not parent. addView
    // attaches it when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_broadcast_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBroadcastBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing id. The code
    // after the block turns it into a NullPointerException message holding the resource name from
    // getResourceName, in package:type/entry form.
    missingId: {
      id = R.id.mSwipeView;
      SwipeOutView swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.svga_image;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new ViewBroadcastBannerContainerBinding((LinearLayout) rootView, swipeView, svgaImage,
          viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
