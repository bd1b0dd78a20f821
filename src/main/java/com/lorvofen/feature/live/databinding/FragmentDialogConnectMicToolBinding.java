/*
 * Abstract data-binding class for the fragment_dialog_connect_mic_tool layout, exposing nineteen
 * views as public final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The data binding
 * library then builds the concrete subclass, which resolves each view and passes it to the
 * protected constructor. The overloads without a component argument substitute DataBindingUtil's
 * default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public abstract class FragmentDialogConnectMicToolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mClMedia;

  @NonNull
  public final ImageView mIvCamera;

  @NonNull
  public final ImageView mIvChangeDisplay;

  @NonNull
  public final ImageView mIvHandUp;

  @NonNull
  public final ImageView mIvMic;

  @NonNull
  public final ImageView mIvVideo;

  @NonNull
  public final ImageView mIvVideoBg;

  @NonNull
  public final ImageView mIvVoice;

  @NonNull
  public final LinearLayout mLlCamera;

  @NonNull
  public final LinearLayout mLlDisplay;

  @NonNull
  public final LinearLayout mLlMic;

  @NonNull
  public final LinearLayout mLlTools;

  @NonNull
  public final TextView mTvCamera;

  @NonNull
  public final TextView mTvChangeDisplay;

  @NonNull
  public final TextView mTvHandUp;

  @NonNull
  public final TextView mTvMic;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvVideo;

  @NonNull
  public final TextView mTvVoice;

  /**
   * Passes the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then stores the views in the order given. The argument order must match the
   * field list, since many arguments share the ImageView or TextView type and a swap would still
   * compile.
   */
  protected FragmentDialogConnectMicToolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mClMedia, ImageView mIvCamera,
      ImageView mIvChangeDisplay, ImageView mIvHandUp, ImageView mIvMic, ImageView mIvVideo,
      ImageView mIvVideoBg, ImageView mIvVoice, LinearLayout mLlCamera, LinearLayout mLlDisplay,
      LinearLayout mLlMic, LinearLayout mLlTools, TextView mTvCamera, TextView mTvChangeDisplay,
      TextView mTvHandUp, TextView mTvMic, TextView mTvTitle, TextView mTvVideo,
      TextView mTvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClMedia = mClMedia;
    this.mIvCamera = mIvCamera;
    this.mIvChangeDisplay = mIvChangeDisplay;
    this.mIvHandUp = mIvHandUp;
    this.mIvMic = mIvMic;
    this.mIvVideo = mIvVideo;
    this.mIvVideoBg = mIvVideoBg;
    this.mIvVoice = mIvVoice;
    this.mLlCamera = mLlCamera;
    this.mLlDisplay = mLlDisplay;
    this.mLlMic = mLlMic;
    this.mLlTools = mLlTools;
    this.mTvCamera = mTvCamera;
    this.mTvChangeDisplay = mTvChangeDisplay;
    this.mTvHandUp = mTvHandUp;
    this.mTvMic = mTvMic;
    this.mTvTitle = mTvTitle;
    this.mTvVideo = mTvVideo;
    this.mTvVoice = mTvVoice;
  }

  @NonNull
  public static FragmentDialogConnectMicToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogConnectMicToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true, the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogConnectMicToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library producing a binding of this type for this layout id.
    return ((FragmentDialogConnectMicToolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_connect_mic_tool, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FragmentDialogConnectMicToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentDialogConnectMicToolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_connect_mic_tool, null, false, component));
  }

  /**
   * Binds a view of this layout that is already inflated, rather than inflating a new one.
   */
  public static FragmentDialogConnectMicToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogConnectMicToolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogConnectMicToolBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dialog_connect_mic_tool);
  }
}
