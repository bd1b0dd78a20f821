/*
 * Binds the banner item layout, whose root is a ConstraintLayout holding thirteen required child
 * views, to typed public fields. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind looks up each child by id in a fixed order. It either returns a binding
 * that holds them all or throws a NullPointerException naming the first id it could not find.
 * Callers then read the view fields directly and use getRoot to place the item.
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

public final class BroadcastBannerChatRoomGamesItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View avatarHolder;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final ImageView lightCircle;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final LinearLayoutCompat viewInfo;

  @NonNull
  public final LinearLayoutCompat viewReward;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userNoView;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Private, so every instance comes from bind, which has already checked that each view argument
   * is non-null.
   */
  private BroadcastBannerChatRoomGamesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View avatarHolder, @NonNull ImageView gameIcon, @NonNull ImageView giftIcon,
      @NonNull ImageView crownIcon, @NonNull ImageView lightCircle, @NonNull SVGAImageView svgaView,
      @NonNull LinearLayoutCompat viewInfo, @NonNull LinearLayoutCompat viewReward,
      @NonNull TextView nicknameView, @NonNull TextView contentView,
      @NonNull CircleImageView userAvatar, @NonNull TextView userNoView,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.avatarHolder = avatarHolder;
    this.gameIcon = gameIcon;
    this.giftIcon = giftIcon;
    this.crownIcon = crownIcon;
    this.lightCircle = lightCircle;
    this.svgaView = svgaView;
    this.viewInfo = viewInfo;
    this.viewReward = viewReward;
    this.nicknameView = nicknameView;
    this.contentView = contentView;
    this.userAvatar = userAvatar;
    this.userNoView = userNoView;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BroadcastBannerChatRoomGamesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BroadcastBannerChatRoomGamesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can build
    // matching layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_broadcast_banner_chat_room_games, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BroadcastBannerChatRoomGamesItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup records its id and breaks out, skipping the constructor and
    // reaching the error path; a full pass returns from inside the block.
    missingId: {
      // Lookups run in the order below, so when several views are absent the error names the
      // earliest one. For example, a layout lacking both gameIcon and user_no reports gameIcon.
      View avatarHolder = ViewBindings.findChildViewById(rootView, R.id.avatarHolder);
      if (avatarHolder == null) {
        id = R.id.avatarHolder;
        break missingId;
      }

      ImageView gameIcon = ViewBindings.findChildViewById(rootView, R.id.gameIcon);
      if (gameIcon == null) {
        id = R.id.gameIcon;
        break missingId;
      }

      ImageView giftIcon = ViewBindings.findChildViewById(rootView, R.id.giftIcon);
      if (giftIcon == null) {
        id = R.id.giftIcon;
        break missingId;
      }

      ImageView crownIcon = ViewBindings.findChildViewById(rootView, R.id.ivCrown);
      if (crownIcon == null) {
        id = R.id.ivCrown;
        break missingId;
      }

      ImageView lightCircle = ViewBindings.findChildViewById(rootView, R.id.ivLightCircle);
      if (lightCircle == null) {
        id = R.id.ivLightCircle;
        break missingId;
      }

      SVGAImageView svgaView = ViewBindings.findChildViewById(rootView, R.id.mSvga);
      if (svgaView == null) {
        id = R.id.mSvga;
        break missingId;
      }

      LinearLayoutCompat viewInfo = ViewBindings.findChildViewById(rootView, R.id.mViewInfo);
      if (viewInfo == null) {
        id = R.id.mViewInfo;
        break missingId;
      }

      LinearLayoutCompat viewReward = ViewBindings.findChildViewById(rootView, R.id.mViewReward);
      if (viewReward == null) {
        id = R.id.mViewReward;
        break missingId;
      }

      TextView nicknameView = ViewBindings.findChildViewById(rootView, R.id.nickname);
      if (nicknameView == null) {
        id = R.id.nickname;
        break missingId;
      }

      TextView contentView = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (contentView == null) {
        id = R.id.tv_content;
        break missingId;
      }

      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, R.id.user_avatar);
      if (userAvatar == null) {
        id = R.id.user_avatar;
        break missingId;
      }

      TextView userNoView = ViewBindings.findChildViewById(rootView, R.id.user_no);
      if (userNoView == null) {
        id = R.id.user_no;
        break missingId;
      }

      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, R.id.view_content);
      if (viewContent == null) {
        id = R.id.view_content;
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new BroadcastBannerChatRoomGamesItemBinding((ConstraintLayout) rootView, avatarHolder,
          gameIcon, giftIcon, crownIcon, lightCircle, svgaView, viewInfo, viewReward, nicknameView,
          contentView, userAvatar, userNoView, viewContent);
    }
    // Turns the numeric id back into its resource name so the exception message shows the id as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
