/*
 * Binds the view_chat_room_pk_winner layout, a FrameLayout root holding a win container, a reward
 * layout with a gold text, a share text, an SVGA animation view and a circular avatar. inflate
 * creates the tree and passes its root to bind. bind looks up six children by id in a fixed order
 * and builds the binding only when all are found. The root is stored twice, as rootView and as
 * contentLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PkWinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root view; bind assigns it by casting rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout winLayout;

  @NonNull
  public final TextView rewardGoldText;

  @NonNull
  public final RelativeLayout rewardLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final CircleImageView userAvatar;

  private PkWinnerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentLayout,
      @NonNull FrameLayout winLayout, @NonNull TextView rewardGoldText,
      @NonNull RelativeLayout rewardLayout, @NonNull TextView shareText,
      @NonNull SVGAImageView svgaView, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.winLayout = winLayout;
    this.rewardGoldText = rewardGoldText;
    this.rewardLayout = rewardLayout;
    this.shareText = shareText;
    this.svgaView = svgaView;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind must
    // receive. If attachToParent is true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.view_chat_room_pk_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkWinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken directly because findChildViewById searches only the root's children and
      // their descendants. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.fl_win;
      FrameLayout winLayout = ViewBindings.findChildViewById(rootView, id);
      if (winLayout == null) {
        break missingId;
      }

      id = R.id.reward_gold;
      TextView rewardGoldText = ViewBindings.findChildViewById(rootView, id);
      if (rewardGoldText == null) {
        break missingId;
      }

      id = R.id.rl_reward;
      RelativeLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      return new PkWinnerBinding((FrameLayout) rootView, contentLayout, winLayout, rewardGoldText,
          rewardLayout, shareText, svgaView, userAvatar);
    }
    // id holds the first id whose lookup returned null, for example R.id.svga if the animation
    // view is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
