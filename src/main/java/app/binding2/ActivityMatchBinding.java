/*
 * Wraps the match screen layout in a ViewBinding. The layout is a ConstraintLayout holding a
 * cancel text, hint, match and timer text views, and an SVGAImageView. inflate builds the view
 * tree and hands it to bind, which looks up each child by ID and throws if one is absent. As a
 * result, a returned binding never holds a null view field, and getRoot gives the caller the view
 * to show.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public final class ActivityMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final SVGAImageView svgaIv;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvMatchHint;

  @NonNull
  public final TextView tvTime;

  private ActivityMatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull SVGAImageView svgaIv, @NonNull TextView tvMatch, @NonNull TextView tvMatchHint,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.svgaIv = svgaIv;
    this.tvMatch = tvMatch;
    this.tvMatchHint = tvMatchHint;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the parent supply layout params only, so the returned root is the
    // inflated view and not the parent. A caller that passes attachToParent true must also pass a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if tv_match is absent, id is R.id.tv_match and the message
    // reports that resource's name.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      SVGAImageView svgaIv = ViewBindings.findChildViewById(rootView, id);
      if (svgaIv == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_match_hint;
      TextView tvMatchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMatchBinding((ConstraintLayout) rootView, cancel, svgaIv, tvMatch,
          tvMatchHint, tvTime);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
