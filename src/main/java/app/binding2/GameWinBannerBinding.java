/*
 * Holds typed references to the views of the lucky-game broadcast banner layout: a root
 * ConstraintLayout and thirteen required children. They cover the avatar, icons, an animation
 * view, info and reward rows, and text fields. inflate builds the view tree from the layout
 * without attaching it, adds it to the parent only when asked, and hands the root to bind. bind
 * looks up each child by id in a fixed order. The binding is built only once every child is found;
 * otherwise bind throws instead of returning a partial object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GameWinBannerBinding implements ViewBinding {
  /**
   * This is the inflated root: bind obtains it by casting the view it is given, and getRoot
   * returns it.
   */
  private final ConstraintLayout root;

  public final View avatarHolder;

  public final ImageView gameIcon;

  public final ImageView giftIcon;

  public final ImageView crownIcon;

  public final ImageView lightCircleIcon;

  public final SVGAImageView svgaView;

  public final LinearLayoutCompat infoView;

  public final LinearLayoutCompat rewardView;

  public final TextView nicknameView;

  public final TextView contentView;

  public final CircleImageView avatarView;

  public final TextView userNoView;

  public final ConstraintLayout contentLayout;

  private GameWinBannerBinding(@NonNull ConstraintLayout rootView, @NonNull View avatarHolder,
      @NonNull ImageView gameIcon, @NonNull ImageView giftIcon, @NonNull ImageView crownIcon,
      @NonNull ImageView lightCircleIcon, @NonNull SVGAImageView svgaView,
      @NonNull LinearLayoutCompat infoView, @NonNull LinearLayoutCompat rewardView,
      @NonNull TextView nicknameView, @NonNull TextView contentView,
      @NonNull CircleImageView avatarView, @NonNull TextView userNoView,
      @NonNull ConstraintLayout contentLayout) {
    this.root = rootView;
    this.avatarHolder = avatarHolder;
    this.gameIcon = gameIcon;
    this.giftIcon = giftIcon;
    this.crownIcon = crownIcon;
    this.lightCircleIcon = lightCircleIcon;
    this.svgaView = svgaView;
    this.infoView = infoView;
    this.rewardView = rewardView;
    this.nicknameView = nicknameView;
    this.contentView = contentView;
    this.avatarView = avatarView;
    this.userNoView = userNoView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GameWinBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameWinBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false stops inflate from attaching; attaching
    // happens below only when asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_broadcast_banner_lucky_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameWinBannerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatarHolder;
      // The lookup searches the root's descendants and the result takes the local variable's type,
      // so a view of the wrong class under this id fails with ClassCastException rather than the
      // missing-view error.
      View avatarHolder = ViewBindings.findChildViewById(rootView, id);
      if (avatarHolder == null) {
        break missingId;
      }

      id = R.id.gameIcon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.giftIcon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      // From here on, field names differ from layout ids, e.g. crownIcon comes from ivCrown and
      // svgaView from mSvga.
      id = R.id.ivCrown;
      ImageView crownIcon = ViewBindings.findChildViewById(rootView, id);
      if (crownIcon == null) {
        break missingId;
      }

      id = R.id.ivLightCircle;
      ImageView lightCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (lightCircleIcon == null) {
        break missingId;
      }

      id = R.id.mSvga;
      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.mViewInfo;
      LinearLayoutCompat infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.mViewReward;
      LinearLayoutCompat rewardView = ViewBindings.findChildViewById(rootView, id);
      if (rewardView == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNoView = ViewBindings.findChildViewById(rootView, id);
      if (userNoView == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after all lookups succeed.
      return new GameWinBannerBinding((ConstraintLayout) rootView, avatarHolder, gameIcon, giftIcon,
          crownIcon, lightCircleIcon, svgaView, infoView, rewardView, nicknameView, contentView,
          avatarView, userNoView, contentLayout);
    }
    // This is reached only through a break, and id holds the last id assigned. For example, if
    // gameIcon is absent the message names that resource, and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
