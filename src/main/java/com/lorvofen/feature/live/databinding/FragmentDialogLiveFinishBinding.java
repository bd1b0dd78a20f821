package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_dialog_live_finish. */
public abstract class FragmentDialogLiveFinishBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvConfirm;

  @NonNull
  public final TextView mTvDurTime;

  @NonNull
  public final TextView mTvGiveTime;

  @NonNull
  public final TextView mTvGiveValueNum;

  @NonNull
  public final TextView mTvViewNum;

  protected FragmentDialogLiveFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvConfirm,
      TextView mTvDurTime,
      TextView mTvGiveTime,
      TextView mTvGiveValueNum,
      TextView mTvViewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvConfirm = mTvConfirm;
    this.mTvDurTime = mTvDurTime;
    this.mTvGiveTime = mTvGiveTime;
    this.mTvGiveValueNum = mTvGiveValueNum;
    this.mTvViewNum = mTvViewNum;
  }
}
