/*
 * Gives typed access to the views of the view_live_cover layout, whose root must be a
 * ClearScreenLayout. Either inflate overload inflates that layout, optionally adds it to a parent,
 * and hands the root to bind. bind looks up every required child by ID in a fixed order and stops
 * at the first one it cannot find. Only a fully resolved set of views reaches the private
 * constructor, so every public field of a returned instance is non-null; otherwise bind throws,
 * naming the missing ID. mCslView is not looked up but is the root itself, so it and getRoot refer
 * to the same object.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.feature.live.R;
import com.lorvofen.feature.live.message.ScreenMessageView;
import com.lorvofen.feature.live.view.ClearScreenLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLiveCoverBinding implements ViewBinding {
  /**
   * The layout root; bind casts this same view for mCslView, so both fields hold one object.
   */
  @NonNull
  private final ClearScreenLayout rootView;

  @NonNull
  public final Banner actBanner;

  @NonNull
  public final LinearLayoutCompat giftDispatcher;

  @NonNull
  public final ConstraintLayout mCoverRoot;

  /**
   * Unlike the other fields, this one is never searched for by ID: bind assigns the root view
   * itself here, cast to ClearScreenLayout.
   */
  @NonNull
  public final ClearScreenLayout mCslView;

  @NonNull
  public final ShapeableImageView mIvAvatar;

  @NonNull
  public final ImageView mIvChat;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvConnect;

  @NonNull
  public final ImageView mIvFocus;

  @NonNull
  public final ShapeableImageView mIvHead1;

  @NonNull
  public final ShapeableImageView mIvHead2;

  @NonNull
  public final ShapeableImageView mIvHead3;

  @NonNull
  public final ImageView mIvLiveHouse;

  @NonNull
  public final ImageView mIvMsg;

  @NonNull
  public final ImageView mIvSetting;

  @NonNull
  public final ImageView mIvShare;

  @NonNull
  public final ImageView mIvSound;

  @NonNull
  public final LinearLayout mLlScreenExit;

  @NonNull
  public final ScreenMessageView mScreenView;

  @NonNull
  public final SVGAImageView mSvgaGift;

  @NonNull
  public final TextView mTvConnectNum;

  @NonNull
  public final TextView mTvLiveNum;

  @NonNull
  public final TextView mTvRoomId;

  @NonNull
  public final TextView mTvRoomName;

  @NonNull
  public final ConstraintLayout mViewTitleBg;

  /**
   * Private so that instances come only from bind, which has already checked that each view
   * argument was found.
   */
  private ViewLiveCoverBinding(@NonNull ClearScreenLayout rootView, @NonNull Banner actBanner,
      @NonNull LinearLayoutCompat giftDispatcher, @NonNull ConstraintLayout mCoverRoot,
      @NonNull ClearScreenLayout mCslView, @NonNull ShapeableImageView mIvAvatar,
      @NonNull ImageView mIvChat, @NonNull ImageView mIvClose, @NonNull ImageView mIvConnect,
      @NonNull ImageView mIvFocus, @NonNull ShapeableImageView mIvHead1,
      @NonNull ShapeableImageView mIvHead2, @NonNull ShapeableImageView mIvHead3,
      @NonNull ImageView mIvLiveHouse, @NonNull ImageView mIvMsg, @NonNull ImageView mIvSetting,
      @NonNull ImageView mIvShare, @NonNull ImageView mIvSound, @NonNull LinearLayout mLlScreenExit,
      @NonNull ScreenMessageView mScreenView, @NonNull SVGAImageView mSvgaGift,
      @NonNull TextView mTvConnectNum, @NonNull TextView mTvLiveNum, @NonNull TextView mTvRoomId,
      @NonNull TextView mTvRoomName, @NonNull ConstraintLayout mViewTitleBg) {
    this.rootView = rootView;
    this.actBanner = actBanner;
    this.giftDispatcher = giftDispatcher;
    this.mCoverRoot = mCoverRoot;
    this.mCslView = mCslView;
    this.mIvAvatar = mIvAvatar;
    this.mIvChat = mIvChat;
    this.mIvClose = mIvClose;
    this.mIvConnect = mIvConnect;
    this.mIvFocus = mIvFocus;
    this.mIvHead1 = mIvHead1;
    this.mIvHead2 = mIvHead2;
    this.mIvHead3 = mIvHead3;
    this.mIvLiveHouse = mIvLiveHouse;
    this.mIvMsg = mIvMsg;
    this.mIvSetting = mIvSetting;
    this.mIvShare = mIvShare;
    this.mIvSound = mIvSound;
    this.mLlScreenExit = mLlScreenExit;
    this.mScreenView = mScreenView;
    this.mSvgaGift = mSvgaGift;
    this.mTvConnectNum = mTvConnectNum;
    this.mTvLiveNum = mTvLiveNum;
    this.mTvRoomId = mTvRoomId;
    this.mTvRoomName = mTvRoomName;
    this.mViewTitleBg = mViewTitleBg;
  }

  @Override
  @NonNull
  public ClearScreenLayout getRoot() {
    // Returns the root typed as ClearScreenLayout, narrowing the plain View return type of the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ViewLiveCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params are not derived
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, yet still passes parent so the root's layout params
    // match the parent's type. When attachToParent is true the root is added afterwards, which
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_live_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind, not the inflater, verifies the children, so the same checks apply whether the view was
    // inflated here or elsewhere.
    return bind(root);
  }

  @NonNull
  public static ViewLiveCoverBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so that after a break it names exactly the view
    // that was missing.
    int id;
    // Labeled block: every failed lookup breaks out past the return at its end, so control reaches
    // the code after the block only when a required view is absent. Only the first absence in
    // lookup order is reported; if both mIvChat and mTvRoomId were missing, the error would name
    // mIvChat.
    missingId: {
      id = R.id.actBanner;
      // findChildViewById searches below the root and returns null when no view has this ID. Its
      // generic result is cast to Banner at this assignment, so a view of another class with this
      // ID throws ClassCastException.
      Banner actBanner = ViewBindings.findChildViewById(rootView, id);
      if (actBanner == null) {
        break missingId;
      }

      id = R.id.gift_dispatcher;
      LinearLayoutCompat giftDispatcher = ViewBindings.findChildViewById(rootView, id);
      if (giftDispatcher == null) {
        break missingId;
      }

      id = R.id.mCoverRoot;
      ConstraintLayout mCoverRoot = ViewBindings.findChildViewById(rootView, id);
      if (mCoverRoot == null) {
        break missingId;
      }

      // The root is used directly instead of searched for; this cast throws ClassCastException if
      // the inflated root is not a ClearScreenLayout, before any later lookups run.
      ClearScreenLayout mCslView = (ClearScreenLayout) rootView;

      id = R.id.mIvAvatar;
      ShapeableImageView mIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mIvAvatar == null) {
        break missingId;
      }

      id = R.id.mIvChat;
      ImageView mIvChat = ViewBindings.findChildViewById(rootView, id);
      if (mIvChat == null) {
        break missingId;
      }

      id = R.id.mIvClose;
      ImageView mIvClose = ViewBindings.findChildViewById(rootView, id);
      if (mIvClose == null) {
        break missingId;
      }

      id = R.id.mIvConnect;
      ImageView mIvConnect = ViewBindings.findChildViewById(rootView, id);
      if (mIvConnect == null) {
        break missingId;
      }

      id = R.id.mIvFocus;
      ImageView mIvFocus = ViewBindings.findChildViewById(rootView, id);
      if (mIvFocus == null) {
        break missingId;
      }

      id = R.id.mIvHead1;
      ShapeableImageView mIvHead1 = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead1 == null) {
        break missingId;
      }

      id = R.id.mIvHead2;
      ShapeableImageView mIvHead2 = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead2 == null) {
        break missingId;
      }

      id = R.id.mIvHead3;
      ShapeableImageView mIvHead3 = ViewBindings.findChildViewById(rootView, id);
      if (mIvHead3 == null) {
        break missingId;
      }

      id = R.id.mIvLiveHouse;
      ImageView mIvLiveHouse = ViewBindings.findChildViewById(rootView, id);
      if (mIvLiveHouse == null) {
        break missingId;
      }

      id = R.id.mIvMsg;
      ImageView mIvMsg = ViewBindings.findChildViewById(rootView, id);
      if (mIvMsg == null) {
        break missingId;
      }

      id = R.id.mIvSetting;
      ImageView mIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (mIvSetting == null) {
        break missingId;
      }

      id = R.id.mIvShare;
      ImageView mIvShare = ViewBindings.findChildViewById(rootView, id);
      if (mIvShare == null) {
        break missingId;
      }

      id = R.id.mIvSound;
      ImageView mIvSound = ViewBindings.findChildViewById(rootView, id);
      if (mIvSound == null) {
        break missingId;
      }

      id = R.id.mLlScreenExit;
      LinearLayout mLlScreenExit = ViewBindings.findChildViewById(rootView, id);
      if (mLlScreenExit == null) {
        break missingId;
      }

      id = R.id.mScreenView;
      ScreenMessageView mScreenView = ViewBindings.findChildViewById(rootView, id);
      if (mScreenView == null) {
        break missingId;
      }

      id = R.id.mSvgaGift;
      SVGAImageView mSvgaGift = ViewBindings.findChildViewById(rootView, id);
      if (mSvgaGift == null) {
        break missingId;
      }

      id = R.id.mTvConnectNum;
      TextView mTvConnectNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvConnectNum == null) {
        break missingId;
      }

      id = R.id.mTvLiveNum;
      TextView mTvLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (mTvLiveNum == null) {
        break missingId;
      }

      id = R.id.mTvRoomId;
      TextView mTvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomId == null) {
        break missingId;
      }

      id = R.id.mTvRoomName;
      TextView mTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (mTvRoomName == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 24 searched views were found.
      id = R.id.mViewTitleBg;
      ConstraintLayout mViewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (mViewTitleBg == null) {
        break missingId;
      }

      // Constructor arguments follow the field order, with the root cast again for the rootView
      // parameter.
      return new ViewLiveCoverBinding((ClearScreenLayout) rootView, actBanner, giftDispatcher,
          mCoverRoot, mCslView, mIvAvatar, mIvChat, mIvClose, mIvConnect, mIvFocus, mIvHead1,
          mIvHead2, mIvHead3, mIvLiveHouse, mIvMsg, mIvSetting, mIvShare, mIvSound, mLlScreenExit,
          mScreenView, mSvgaGift, mTvConnectNum, mTvLiveNum, mTvRoomId, mTvRoomName, mViewTitleBg);
    }
    // Reached only after a break; getResourceName turns the ID into its full package:type/entry
    // name, such as com.lorvofen.feature.live:id/mIvChat when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
