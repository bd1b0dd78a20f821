/*
 * Gives typed access to seven views of view_chat_room_vote under a FrameLayout root. Callers
 * either use inflate, which ends in bind, or call bind on a tree they inflated themselves. bind
 * stops at the first of the seven IDs it cannot find and throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public final class ChatRoomVoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView miniImage;

  @NonNull
  public final TextView myVoteText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView voteTimeText;

  private ChatRoomVoteBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton actionButton,
      @NonNull ImageView miniImage, @NonNull TextView myVoteText,
      @NonNull RecyclerView recyclerView, @NonNull SVGAImageView svgaImage,
      @NonNull TextView titleText, @NonNull TextView voteTimeText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.miniImage = miniImage;
    this.myVoteText = myVoteText;
    this.recyclerView = recyclerView;
    this.svgaImage = svgaImage;
    this.titleText = titleText;
    this.voteTimeText = voteTimeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, because attachToRoot is false here. Attaching
    // happens in the branch below, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomVoteBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a break leaves the block, it names the missing view.
    int id;
    // Lookups run in a fixed order from action to vote_time. The first null ends the block, so
    // later IDs are never checked.
    missingId: {
      id = R.id.action;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.mini;
      ImageView miniImage = ViewBindings.findChildViewById(rootView, id);
      if (miniImage == null) {
        break missingId;
      }

      id = R.id.my_vote;
      TextView myVoteText = ViewBindings.findChildViewById(rootView, id);
      if (myVoteText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svgaImage = ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vote_time;
      TextView voteTimeText = ViewBindings.findChildViewById(rootView, id);
      if (voteTimeText == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must be a FrameLayout or the cast
      // throws.
      return new ChatRoomVoteBinding((FrameLayout) rootView, actionButton, miniImage, myVoteText,
          recyclerView, svgaImage, titleText, voteTimeText);
    }
    // getResourceName turns the numeric ID into its qualified resource name. For example, a layout
    // without R.id.svga fails after recycler passes, with id left at R.id.svga.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
