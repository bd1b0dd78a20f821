package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_dialog_live_setting. */
public abstract class FragmentDialogLiveSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final SwitchCompat btnEffect;

  @NonNull
  public final SwitchCompat btnScreen;

  @NonNull
  public final View line10;

  @NonNull
  public final View line11;

  @NonNull
  public final View line3;

  @NonNull
  public final View line5;

  @NonNull
  public final View line9;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvAnnounce;

  @NonNull
  public final TextView mTvAnnounceDes;

  @NonNull
  public final TextView mTvBlockList;

  @NonNull
  public final TextView mTvGiftBox;

  @NonNull
  public final TextView mTvScreen;

  @NonNull
  public final TextView mTvScreenHeight;

  @NonNull
  public final TextView mTvScreenHigh;

  @NonNull
  public final TextView mTvStreamSetting;

  protected FragmentDialogLiveSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow3,
      ImageView arrow4,
      ImageView arrow5,
      SwitchCompat btnEffect,
      SwitchCompat btnScreen,
      View line10,
      View line11,
      View line3,
      View line5,
      View line9,
      ImageView mIvClose,
      TextView mTvAnnounce,
      TextView mTvAnnounceDes,
      TextView mTvBlockList,
      TextView mTvGiftBox,
      TextView mTvScreen,
      TextView mTvScreenHeight,
      TextView mTvScreenHigh,
      TextView mTvStreamSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.btnEffect = btnEffect;
    this.btnScreen = btnScreen;
    this.line10 = line10;
    this.line11 = line11;
    this.line3 = line3;
    this.line5 = line5;
    this.line9 = line9;
    this.mIvClose = mIvClose;
    this.mTvAnnounce = mTvAnnounce;
    this.mTvAnnounceDes = mTvAnnounceDes;
    this.mTvBlockList = mTvBlockList;
    this.mTvGiftBox = mTvGiftBox;
    this.mTvScreen = mTvScreen;
    this.mTvScreenHeight = mTvScreenHeight;
    this.mTvScreenHigh = mTvScreenHigh;
    this.mTvStreamSetting = mTvStreamSetting;
  }
}
