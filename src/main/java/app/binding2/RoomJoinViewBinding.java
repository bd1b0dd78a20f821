/*
 * Gives typed access to six views of R.layout.view_game_duck_dialog_join under a ConstraintLayout
 * root: two GameButtons, two TextViews, a RecyclerView and an RLinearLayout. inflate produces the
 * tree and hands the root to bind. bind resolves each child by id and returns a binding only if
 * all resolve; a missing one ends in NullPointerException naming its resource.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.game.view.GameButton;
import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

public final class RoomJoinViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameButton inviteButton;

  @NonNull
  public final TextView joinGold;

  @NonNull
  public final RecyclerView joinMemberRecycler;

  @NonNull
  public final TextView joinMode;

  @NonNull
  public final RLinearLayout modeLayout;

  @NonNull
  public final GameButton startButton;

  /**
   * inviteButton and startButton share a type, as do joinGold and joinMode, so the order here must
   * match the call in bind; a swap compiles silently.
   */
  private RoomJoinViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GameButton inviteButton, @NonNull TextView joinGold,
      @NonNull RecyclerView joinMemberRecycler, @NonNull TextView joinMode,
      @NonNull RLinearLayout modeLayout, @NonNull GameButton startButton) {
    this.rootView = rootView;
    this.inviteButton = inviteButton;
    this.joinGold = joinGold;
    this.joinMemberRecycler = joinMemberRecycler;
    this.joinMode = joinMode;
    this.modeLayout = modeLayout;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomJoinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomJoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind requires. Attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_game_duck_dialog_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomJoinViewBinding bind(@NonNull View rootView) {
    // The id of the first missing child is reported.
    int id;
    // Breaking out of this block keeps id at the failed lookup. For example, with invite present
    // but join_gold absent, the message names join_gold and later ids are never searched.
    missingId: {
      // Ids do not all match field names: invite fills inviteButton, mode fills modeLayout and
      // start fills startButton.
      id = R.id.invite;
      GameButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.join_gold;
      TextView joinGold = ViewBindings.findChildViewById(rootView, id);
      if (joinGold == null) {
        break missingId;
      }

      id = R.id.join_member_recycler;
      RecyclerView joinMemberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (joinMemberRecycler == null) {
        break missingId;
      }

      id = R.id.join_mode;
      TextView joinMode = ViewBindings.findChildViewById(rootView, id);
      if (joinMode == null) {
        break missingId;
      }

      id = R.id.mode;
      RLinearLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.start;
      GameButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type shows up here as ClassCastException.
      return new RoomJoinViewBinding((ConstraintLayout) rootView, inviteButton, joinGold,
          joinMemberRecycler, joinMode, modeLayout, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
