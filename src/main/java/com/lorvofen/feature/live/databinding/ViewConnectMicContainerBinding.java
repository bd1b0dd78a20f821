/*
 * View binding for one linked-mic tile. inflate builds the layout without attaching it, adds it to
 * the parent if asked, and passes the root to bind. bind looks up all eight child views by id and
 * throws a NullPointerException if any is absent. The result keeps the root FrameLayout privately
 * and exposes each child as a public final field, so callers reach them without further lookups.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.feature.live.R;
import com.lorvofen.liaoba.view.chatRoom.view.indicator.PortraitAnimationView;

/**
 * View binding for view_connect_mic_container: one linked user's tile, with its video container,
 * avatar, name, mic and split-screen icons and the voice ripple.
 */
public final class ViewConnectMicContainerBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final FrameLayout mFlBg, videoMinContainer;
  @NonNull
  public final ImageView mIvMicAvatar, mIvMinMic, mIvScreen;
  @NonNull
  public final TextView mTvMicName;
  @NonNull
  public final LinearLayout playerMinLoading;
  @NonNull
  public final PortraitAnimationView spreadView;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ViewConnectMicContainerBinding(FrameLayout rootView, FrameLayout mFlBg, FrameLayout videoMinContainer,
      ImageView mIvMicAvatar, ImageView mIvMinMic, ImageView mIvScreen, TextView mTvMicName, LinearLayout playerMinLoading, PortraitAnimationView spreadView) {
    this.rootView = rootView;
    this.mFlBg = mFlBg;
    this.videoMinContainer = videoMinContainer;
    this.mIvMicAvatar = mIvMicAvatar;
    this.mIvMinMic = mIvMinMic;
    this.mIvScreen = mIvScreen;
    this.mTvMicName = mTvMicName;
    this.playerMinLoading = playerMinLoading;
    this.spreadView = spreadView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConnectMicContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent. bind needs that
    // root to cast it to FrameLayout; the root is added to the parent by hand below.
    View root = inflater.inflate(R.layout.view_connect_mic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConnectMicContainerBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants for the id and returns null when no view
    // has it, which the check below relies on.
    FrameLayout mFlBg = ViewBindings.findChildViewById(rootView, R.id.mFlBg);
    FrameLayout videoMinContainer = ViewBindings.findChildViewById(rootView, R.id.videoMinContainer);
    ImageView mIvMicAvatar = ViewBindings.findChildViewById(rootView, R.id.mIvMicAvatar);
    ImageView mIvMinMic = ViewBindings.findChildViewById(rootView, R.id.mIvMinMic);
    ImageView mIvScreen = ViewBindings.findChildViewById(rootView, R.id.mIvScreen);
    TextView mTvMicName = ViewBindings.findChildViewById(rootView, R.id.mTvMicName);
    LinearLayout playerMinLoading = ViewBindings.findChildViewById(rootView, R.id.playerMinLoading);
    PortraitAnimationView spreadView = ViewBindings.findChildViewById(rootView, R.id.spreadView);
    // All eight views are required. A single missing one aborts the bind instead of leaving null
    // in a @NonNull field.
    if (mFlBg == null || videoMinContainer == null || mIvMicAvatar == null || mIvMinMic == null || mIvScreen == null
        || mTvMicName == null || playerMinLoading == null || spreadView == null) {
      throw new NullPointerException("Missing required view in view_connect_mic_container");
    }
    // The cast expects the layout root to be a FrameLayout; any other root type throws
    // ClassCastException here.
    return new ViewConnectMicContainerBinding((FrameLayout) rootView, mFlBg, videoMinContainer, mIvMicAvatar, mIvMinMic,
        mIvScreen, mTvMicName, playerMinLoading, spreadView);
  }
}
