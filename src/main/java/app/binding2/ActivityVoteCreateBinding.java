/*
 * Binds the activity_vote_create layout with plain view binding and no data binding runtime. bind
 * looks up seven required child views by id and wraps them together with the RelativeLayout root.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * only then calls bind. If any id is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that resource, so a partly filled binding is never returned.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

/**
 * Final with a private constructor, so bind, reached directly or through inflate, is the only way
 * to get an instance.
 */
public final class ActivityVoteCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button createVoteButton;

  @NonNull
  public final ImageView arrowRightImage;

  @NonNull
  public final ImageView voteGiftImage;

  @NonNull
  public final RecyclerView voteRecycler;

  @NonNull
  public final RelativeLayout voteGiftLayout;

  @NonNull
  public final TextLay voteDurationLay;

  @NonNull
  public final TextLay voteNumberLay;

  private ActivityVoteCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull Button createVoteButton, @NonNull ImageView arrowRightImage,
      @NonNull ImageView voteGiftImage, @NonNull RecyclerView voteRecycler,
      @NonNull RelativeLayout voteGiftLayout, @NonNull TextLay voteDurationLay,
      @NonNull TextLay voteNumberLay) {
    this.rootView = rootView;
    this.createVoteButton = createVoteButton;
    this.arrowRightImage = arrowRightImage;
    this.voteGiftImage = voteGiftImage;
    this.voteRecycler = voteRecycler;
    this.voteGiftLayout = voteGiftLayout;
    this.voteDurationLay = voteDurationLay;
    this.voteNumberLay = voteNumberLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, the inflater would return the parent instead
    // of the layout's own root, and bind would search the wrong tree. When attachToParent is true,
    // the root is added below, and a null parent then throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_vote_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id names exactly
    // the view that failed. For example, if btn_vote_create is found but image_arrow_right is not,
    // the message names image_arrow_right.
    missingId: {
      id = R.id.btn_vote_create;
      // The lookup searches below rootView rather than matching rootView itself.
      Button createVoteButton = ViewBindings.findChildViewById(rootView, id);
      if (createVoteButton == null) {
        break missingId;
      }

      id = R.id.image_arrow_right;
      ImageView arrowRightImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImage == null) {
        break missingId;
      }

      id = R.id.image_vote_gift;
      ImageView voteGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (voteGiftImage == null) {
        break missingId;
      }

      id = R.id.recycler_vote;
      RecyclerView voteRecycler = ViewBindings.findChildViewById(rootView, id);
      if (voteRecycler == null) {
        break missingId;
      }

      id = R.id.rl_vote_gift;
      RelativeLayout voteGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteGiftLayout == null) {
        break missingId;
      }

      id = R.id.textLay_vote_duration;
      TextLay voteDurationLay = ViewBindings.findChildViewById(rootView, id);
      if (voteDurationLay == null) {
        break missingId;
      }

      id = R.id.textLay_vote_number;
      TextLay voteNumberLay = ViewBindings.findChildViewById(rootView, id);
      if (voteNumberLay == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityVoteCreateBinding((RelativeLayout) rootView, createVoteButton,
          arrowRightImage, voteGiftImage, voteRecycler, voteGiftLayout, voteDurationLay,
          voteNumberLay);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name so the
    // exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
