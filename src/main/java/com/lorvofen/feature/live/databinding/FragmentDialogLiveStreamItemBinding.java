package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_dialog_live_stream_item. */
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

  protected FragmentDialogLiveStreamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck,
      ImageView mIvLiveHouse,
      TextView mTvBusy,
      TextView tvDesc,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.mIvLiveHouse = mIvLiveHouse;
    this.mTvBusy = mTvBusy;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }
}
