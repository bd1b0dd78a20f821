/*
 * View binding for the home header layout, which has a FrameLayout root. It finds ten required
 * views by id and one included layout, which it wraps as a LivingGroupNoticeBinding. inflate
 * builds the tree detached and adds it to the parent if asked, before calling bind. bind looks up
 * the ids in declaration order, stops at the first one missing and reports it by resource name.
 * The nested binding is built from the root of the include it finds, so
 * LivingGroupNoticeBinding.bind checks the include's own required views.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvofen.liaoba.view.main.wedget.AvChatRoomNoticeInfoItemView;
import com.tordaza.wagas.R;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activity;

  /**
   * This is a custom view type; whatever view holds this id is cast to
   * AvChatRoomNoticeInfoItemView.
   */
  @NonNull
  public final AvChatRoomNoticeInfoItemView avChatRoomInfo;

  @NonNull
  public final TextView chatChannel;

  @NonNull
  public final TextView family;

  @NonNull
  public final Banner homeRecommendBanner;

  @NonNull
  public final ImageView mIvSkinBg;

  @NonNull
  public final ConstraintLayout rankingCp;

  @NonNull
  public final TextView rankingList;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final TextView unreadIcon;

  /**
   * Wraps the view_living_group include, and the views inside it are reached through this nested
   * binding.
   */
  @NonNull
  public final LivingGroupNoticeBinding viewLivingGroup;

  private LayoutHomeHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView activity,
      @NonNull AvChatRoomNoticeInfoItemView avChatRoomInfo, @NonNull TextView chatChannel,
      @NonNull TextView family, @NonNull Banner homeRecommendBanner, @NonNull ImageView mIvSkinBg,
      @NonNull ConstraintLayout rankingCp, @NonNull TextView rankingList,
      @NonNull TextView unreadCount, @NonNull TextView unreadIcon,
      @NonNull LivingGroupNoticeBinding viewLivingGroup) {
    this.rootView = rootView;
    this.activity = activity;
    this.avChatRoomInfo = avChatRoomInfo;
    this.chatChannel = chatChannel;
    this.family = family;
    this.homeRecommendBanner = homeRecommendBanner;
    this.mIvSkinBg = mIvSkinBg;
    this.rankingCp = rankingCp;
    this.rankingList = rankingList;
    this.unreadCount = unreadCount;
    this.unreadIcon = unreadIcon;
    this.viewLivingGroup = viewLivingGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached header, which the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the returned root is the header's own FrameLayout;
    // attaching happens below.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.activity;
      // A null from findChildViewById means the id is not under rootView, and each check that
      // follows works the same way.
      TextView activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.av_chat_room_info;
      // A view under this id of another type fails with ClassCastException rather than the
      // missing-view exception.
      AvChatRoomNoticeInfoItemView avChatRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (avChatRoomInfo == null) {
        break missingId;
      }

      id = R.id.chat_channel;
      TextView chatChannel = ViewBindings.findChildViewById(rootView, id);
      if (chatChannel == null) {
        break missingId;
      }

      id = R.id.family;
      TextView family = ViewBindings.findChildViewById(rootView, id);
      if (family == null) {
        break missingId;
      }

      id = R.id.home_recommend_banner;
      Banner homeRecommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeRecommendBanner == null) {
        break missingId;
      }

      // The id keeps the name mIvSkinBg exactly as declared in the layout.
      id = R.id.mIvSkinBg;
      ImageView mIvSkinBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvSkinBg == null) {
        break missingId;
      }

      id = R.id.ranking_cp;
      ConstraintLayout rankingCp = ViewBindings.findChildViewById(rootView, id);
      if (rankingCp == null) {
        break missingId;
      }

      id = R.id.ranking_list;
      TextView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.unread_icon;
      TextView unreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (unreadIcon == null) {
        break missingId;
      }

      id = R.id.view_living_group;
      // Looked up as a plain View, because the type of the include's root is handled inside
      // LivingGroupNoticeBinding.
      View viewLivingGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewLivingGroup == null) {
        break missingId;
      }
      // If any required view inside the include is missing, this call throws before the header
      // binding is built.
      LivingGroupNoticeBinding binding_viewLivingGroup = LivingGroupNoticeBinding.bind(viewLivingGroup);

      // A root that is not a FrameLayout throws ClassCastException here.
      return new LayoutHomeHeaderBinding((FrameLayout) rootView, activity, avChatRoomInfo,
          chatChannel, family, homeRecommendBanner, mIvSkinBg, rankingCp, rankingList, unreadCount,
          unreadIcon, binding_viewLivingGroup);
    }
    // Reached only after a break; a missing unread_count, for example, is reported by that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
