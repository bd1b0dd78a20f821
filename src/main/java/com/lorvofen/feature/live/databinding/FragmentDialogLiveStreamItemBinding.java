/*
 * Holds typed references to the ivCheck and mIvLiveHouse ImageViews and the mTvBusy, tvDesc and
 * tvName TextViews of fragment_dialog_live_stream_item, with static inflate and bind entry points.
 * Each entry point defers to ViewDataBinding using the default DataBindingComponent. The protected
 * constructor stores the views a subclass looked up.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

/** Data binding base for fragment_dialog_live_stream_item; the views are assigned once in the constructor. */
public abstract class FragmentDialogLiveStreamItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView mIvLiveHouse;

  @NonNull
  public final TextView mTvBusy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * All five fields are final and set only here; whoever holds the binding fills in text and
   * images.
   */
  protected FragmentDialogLiveStreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheck, ImageView mIvLiveHouse, TextView mTvBusy, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.mIvLiveHouse = mIvLiveHouse;
    this.mTvBusy = mTvBusy;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static FragmentDialogLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its layout params are applied to the inflated root even if attachToRoot
    // is false.
    return (FragmentDialogLiveStreamItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_live_stream_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDialogLiveStreamItemBinding bind(@NonNull View view) {
    return (FragmentDialogLiveStreamItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dialog_live_stream_item);
  }
}
