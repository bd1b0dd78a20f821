/*
 * Gives typed access to the views of the user detail header, whose root is a constraint layout
 * holding avatar, headwear, banner, voice and counter views, using plain view binding. inflate
 * makes the view tree unattached, adds it to the parent if asked, and passes the root to bind.
 * bind looks up each child by id in a fixed order and stops at the first absent one, throwing with
 * its resource name. Only when every lookup succeeds does bind pass all the views to the private
 * constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.lorvofen.liaoba.view.main.other.DrawableIndicator;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id fr_avatar, not from an id matching the field name.
   */
  @NonNull
  public final Group avatarGroup;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final ImageView iconSVip;

  @NonNull
  public final ImageView imagePremium;

  @NonNull
  public final Banner imagesBanner;

  @NonNull
  public final DrawableIndicator indicator;

  @NonNull
  public final LinearLayout likeStarActivity;

  @NonNull
  public final ConstraintLayout llAvatar;

  @NonNull
  public final RatioImageView mImgTopInfoLayer;

  @NonNull
  public final RecyclerView mMedalsRecycler;

  @NonNull
  public final TextView mTvVoiceTime;

  @NonNull
  public final RLinearLayout mViewVoice;

  @NonNull
  public final VoiceAnimView mVoiceAnim;

  @NonNull
  public final AppCompatImageView mVoiceIconState;

  @NonNull
  public final MarqueeTextView textBannedDec;

  @NonNull
  public final TextView textLikeNum;

  @NonNull
  public final TextView topCharm;

  @NonNull
  public final TextView topFamous;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userRooms;

  @NonNull
  public final LinearLayout userRoomsLabel;

  @NonNull
  public final RatioRelativeLayout viewBanner;

  @NonNull
  public final LinearLayout viewUserFriendsInfo;

  /**
   * Parameters are positional, and many share a type: eight are TextView, three are LinearLayout
   * and three are ImageView. Swapping two of them, such as tvFans and tvFollow, still compiles but
   * wires each field to the other view, so the call in bind must keep this order.
   */
  private UserDetailHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group avatarGroup,
      @NonNull ImageView headwear, @NonNull SVGAImageView headwearSvga,
      @NonNull ImageView iconSVip, @NonNull ImageView imagePremium,
      @NonNull Banner imagesBanner, @NonNull DrawableIndicator indicator,
      @NonNull LinearLayout likeStarActivity, @NonNull ConstraintLayout llAvatar,
      @NonNull RatioImageView mImgTopInfoLayer, @NonNull RecyclerView mMedalsRecycler,
      @NonNull TextView mTvVoiceTime, @NonNull RLinearLayout mViewVoice,
      @NonNull VoiceAnimView mVoiceAnim, @NonNull AppCompatImageView mVoiceIconState,
      @NonNull MarqueeTextView textBannedDec, @NonNull TextView textLikeNum,
      @NonNull TextView topCharm, @NonNull TextView topFamous, @NonNull TextView tvFans,
      @NonNull TextView tvFollow, @NonNull TextView tvVisitor,
      @NonNull CircleImageView userAvatar, @NonNull TextView userRooms,
      @NonNull LinearLayout userRoomsLabel, @NonNull RatioRelativeLayout viewBanner,
      @NonNull LinearLayout viewUserFriendsInfo) {
    // rootView is the same object bind receives, cast to ConstraintLayout.
    this.rootView = rootView;
    this.avatarGroup = avatarGroup;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.iconSVip = iconSVip;
    this.imagePremium = imagePremium;
    this.imagesBanner = imagesBanner;
    this.indicator = indicator;
    this.likeStarActivity = likeStarActivity;
    this.llAvatar = llAvatar;
    this.mImgTopInfoLayer = mImgTopInfoLayer;
    this.mMedalsRecycler = mMedalsRecycler;
    this.mTvVoiceTime = mTvVoiceTime;
    this.mViewVoice = mViewVoice;
    this.mVoiceAnim = mVoiceAnim;
    this.mVoiceIconState = mVoiceIconState;
    this.textBannedDec = textBannedDec;
    this.textLikeNum = textLikeNum;
    this.topCharm = topCharm;
    this.topFamous = topFamous;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvVisitor = tvVisitor;
    this.userAvatar = userAvatar;
    this.userRooms = userRooms;
    this.userRoomsLabel = userRoomsLabel;
    this.viewBanner = viewBanner;
    this.viewUserFriendsInfo = viewUserFriendsInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not parent, reaches bind. parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.view_user_detail_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id holding the id just tried, so only the first absent
    // view in this order is reported. A layout lacking both headwear and tv_fans reports headwear.
    missingId: {
      id = R.id.fr_avatar;
      // Group is ConstraintLayout's helper for acting on several referenced views together. It is
      // required like every other view here.
      Group avatarGroup = ViewBindings.findChildViewById(rootView, R.id.fr_avatar);
      if (avatarGroup == null) {
        break missingId;
      }

      id = R.id.headwear;
      ImageView headwear = ViewBindings.findChildViewById(rootView, R.id.headwear);
      if (headwear == null) {
        break missingId;
      }

      id = R.id.headwear_svga;
      SVGAImageView headwearSvga = ViewBindings.findChildViewById(rootView, R.id.headwear_svga);
      if (headwearSvga == null) {
        break missingId;
      }

      id = R.id.iconSVip;
      ImageView iconSVip = ViewBindings.findChildViewById(rootView, R.id.iconSVip);
      if (iconSVip == null) {
        break missingId;
      }

      id = R.id.image_premium;
      ImageView imagePremium = ViewBindings.findChildViewById(rootView, R.id.image_premium);
      if (imagePremium == null) {
        break missingId;
      }

      id = R.id.images_banner;
      // The banner and its indicator are found independently; nothing in this class links the
      // indicator to the banner.
      Banner imagesBanner = ViewBindings.findChildViewById(rootView, R.id.images_banner);
      if (imagesBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.like_star_activity;
      LinearLayout likeStarActivity = ViewBindings.findChildViewById(rootView, R.id.like_star_activity);
      if (likeStarActivity == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      // findChildViewById searches the root's descendants but not the root itself, so ll_avatar
      // may sit at any depth. It is a ConstraintLayout distinct from the root even though both
      // have that type.
      ConstraintLayout llAvatar = ViewBindings.findChildViewById(rootView, R.id.ll_avatar);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.mImgTopInfoLayer;
      RatioImageView mImgTopInfoLayer = ViewBindings.findChildViewById(rootView, R.id.mImgTopInfoLayer);
      if (mImgTopInfoLayer == null) {
        break missingId;
      }

      id = R.id.mMedalsRecycler;
      // Only the RecyclerView is found here; this class sets no adapter or layout manager on it.
      RecyclerView mMedalsRecycler = ViewBindings.findChildViewById(rootView, R.id.mMedalsRecycler);
      if (mMedalsRecycler == null) {
        break missingId;
      }

      // The voice views mTvVoiceTime, mViewVoice, mVoiceAnim and mVoiceIconState are looked up
      // separately, so removing any one of them from the layout fails the whole bind.
      id = R.id.mTvVoiceTime;
      TextView mTvVoiceTime = ViewBindings.findChildViewById(rootView, R.id.mTvVoiceTime);
      if (mTvVoiceTime == null) {
        break missingId;
      }

      id = R.id.mViewVoice;
      RLinearLayout mViewVoice = ViewBindings.findChildViewById(rootView, R.id.mViewVoice);
      if (mViewVoice == null) {
        break missingId;
      }

      id = R.id.mVoiceAnim;
      VoiceAnimView mVoiceAnim = ViewBindings.findChildViewById(rootView, R.id.mVoiceAnim);
      if (mVoiceAnim == null) {
        break missingId;
      }

      id = R.id.mVoiceIconState;
      AppCompatImageView mVoiceIconState = ViewBindings.findChildViewById(rootView, R.id.mVoiceIconState);
      if (mVoiceIconState == null) {
        break missingId;
      }

      id = R.id.text_banned_dec;
      // findChildViewById returns through an unchecked generic cast, so a view in the layout that
      // is not a MarqueeTextView surfaces as a ClassCastException at this assignment.
      MarqueeTextView textBannedDec = ViewBindings.findChildViewById(rootView, R.id.text_banned_dec);
      if (textBannedDec == null) {
        break missingId;
      }

      id = R.id.text_like_num;
      TextView textLikeNum = ViewBindings.findChildViewById(rootView, R.id.text_like_num);
      if (textLikeNum == null) {
        break missingId;
      }

      id = R.id.top_charm;
      // top_charm through tv_visitor are five TextViews in a row, so a layout that swaps two of
      // their ids still binds without error, with text going to the wrong view.
      TextView topCharm = ViewBindings.findChildViewById(rootView, R.id.top_charm);
      if (topCharm == null) {
        break missingId;
      }

      id = R.id.top_famous;
      TextView topFamous = ViewBindings.findChildViewById(rootView, R.id.top_famous);
      if (topFamous == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, R.id.tv_fans);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, R.id.tv_visitor);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, R.id.user_avatar);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_rooms;
      TextView userRooms = ViewBindings.findChildViewById(rootView, R.id.user_rooms);
      if (userRooms == null) {
        break missingId;
      }

      id = R.id.user_rooms_label;
      // user_rooms_label is a LinearLayout separate from the user_rooms text, and both are
      // required.
      LinearLayout userRoomsLabel = ViewBindings.findChildViewById(rootView, R.id.user_rooms_label);
      if (userRoomsLabel == null) {
        break missingId;
      }

      id = R.id.view_banner;
      RatioRelativeLayout viewBanner = ViewBindings.findChildViewById(rootView, R.id.view_banner);
      if (viewBanner == null) {
        break missingId;
      }

      id = R.id.view_user_friends_info;
      LinearLayout viewUserFriendsInfo = ViewBindings.findChildViewById(rootView, R.id.view_user_friends_info);
      if (viewUserFriendsInfo == null) {
        break missingId;
      }

      // Reached only after all twenty-seven child lookups succeed. The root is cast to
      // ConstraintLayout, which throws ClassCastException if the layout root is another type.
      return new UserDetailHeaderBinding((ConstraintLayout) rootView, avatarGroup, headwear,
          headwearSvga, iconSVip, imagePremium, imagesBanner, indicator, likeStarActivity,
          llAvatar, mImgTopInfoLayer, mMedalsRecycler, mTvVoiceTime, mViewVoice, mVoiceAnim,
          mVoiceIconState, textBannedDec, textLikeNum, topCharm, topFamous, tvFans, tvFollow,
          tvVisitor, userAvatar, userRooms, userRoomsLabel, viewBanner, viewUserFriendsInfo);
    }
    // getResourceName converts the numeric id into its package:type/name string, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws before any binding object exists, so a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
