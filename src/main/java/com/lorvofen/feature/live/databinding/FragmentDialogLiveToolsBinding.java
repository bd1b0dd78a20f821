package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_dialog_live_tools. */
public abstract class FragmentDialogLiveToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvCam;

  @NonNull
  public final ImageView mIvClassify;

  @NonNull
  public final ImageView mIvMic;

  @NonNull
  public final LinearLayout mLlCamera;

  @NonNull
  public final LinearLayout mLlClassify;

  @NonNull
  public final LinearLayout mLlMic;

  @NonNull
  public final LinearLayout mLlMusic;

  @NonNull
  public final LinearLayout mLlOpenCam;

  @NonNull
  public final LinearLayout mLlSetting;

  @NonNull
  public final LinearLayout mLlShare;

  @NonNull
  public final TextView mTvClassify;

  protected FragmentDialogLiveToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvCam,
      ImageView mIvClassify,
      ImageView mIvMic,
      LinearLayout mLlCamera,
      LinearLayout mLlClassify,
      LinearLayout mLlMic,
      LinearLayout mLlMusic,
      LinearLayout mLlOpenCam,
      LinearLayout mLlSetting,
      LinearLayout mLlShare,
      TextView mTvClassify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvCam = mIvCam;
    this.mIvClassify = mIvClassify;
    this.mIvMic = mIvMic;
    this.mLlCamera = mLlCamera;
    this.mLlClassify = mLlClassify;
    this.mLlMic = mLlMic;
    this.mLlMusic = mLlMusic;
    this.mLlOpenCam = mLlOpenCam;
    this.mLlSetting = mLlSetting;
    this.mLlShare = mLlShare;
    this.mTvClassify = mTvClassify;
  }
}
