/*
 * View binding for the poster screen. inflate builds the view tree and hands its root to bind,
 * which looks up the two required children and fails fast if either is missing. The included
 * poster detail is wrapped in its own LayoutActivityPosterBinding, so callers reach its views
 * through posterDetail.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/** View binding for activity_activity_poster: the poster preview (layout_activity_poster_new) and the release button. */
public final class ActivityPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutActivityPosterBinding posterDetail;

  @NonNull
  public final Button btnActivityRelease;

  private ActivityPosterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutActivityPosterBinding posterDetail, @NonNull Button btnActivityRelease) {
    this.rootView = rootView;
    this.posterDetail = posterDetail;
    this.btnActivityRelease = btnActivityRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, whereas true would return
    // parent; parent still supplies layout params. The view is then added by hand, so bind always
    // receives the right root.
    View root = inflater.inflate(R.layout.activity_activity_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosterBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when one fails the exception names the first view
    // that could not be found.
    int id = R.id.poster_detail;
    View posterDetail = ViewBindings.findChildViewById(rootView, id);
    if (posterDetail != null) {
      id = R.id.btn_activity_release;
      Button btnActivityRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnActivityRelease != null) {
        // The root is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException here.
        return new ActivityPosterBinding((LinearLayout) rootView,
            LayoutActivityPosterBinding.bind(posterDetail), btnActivityRelease);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
