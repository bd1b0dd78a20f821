/*
 * Gives typed access to a vote header whose root is a linear layout holding a content constraint
 * layout, a delete image, a recycler and a vote-time text. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by ID in a fixed order and
 * either returns a binding that holds all four children or throws naming the first ID it could not
 * find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class HeaderPostVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imageDel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textVoteTime;

  private HeaderPostVoteBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView imageDel, @NonNull RecyclerView recycler,
      @NonNull TextView textVoteTime) {
    this.rootView = rootView;
    this.content = content;
    this.imageDel = imageDel;
    this.recycler = recycler;
    this.textVoteTime = textVoteTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater may still use parent to build layout params, but attachment is always done
    // separately by addView, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.header_post_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPostVoteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and a failed lookup breaks out at once, so
    // id names the first missing view. Example: if cl_content is found but image_del is absent, id
    // holds R.id.image_del and the later lookups are skipped.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_del;
      ImageView imageDel = ViewBindings.findChildViewById(rootView, id);
      if (imageDel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.text_vote_time;
      TextView textVoteTime = ViewBindings.findChildViewById(rootView, id);
      if (textVoteTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HeaderPostVoteBinding((LinearLayout) rootView, content, imageDel, recycler,
          textVoteTime);
    }
    // Turns the failing ID into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
