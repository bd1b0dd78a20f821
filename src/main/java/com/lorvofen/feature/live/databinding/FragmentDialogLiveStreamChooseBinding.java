package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_dialog_live_stream_choose. */
public abstract class FragmentDialogLiveStreamChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRvChoose;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvConfirm;

  protected FragmentDialogLiveStreamChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRvChoose,
      TextView mTvCancel,
      TextView mTvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRvChoose = mRvChoose;
    this.mTvCancel = mTvCancel;
    this.mTvConfirm = mTvConfirm;
  }
}
