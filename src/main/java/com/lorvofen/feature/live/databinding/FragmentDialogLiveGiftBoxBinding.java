package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_dialog_live_gift_box. */
public abstract class FragmentDialogLiveGiftBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox mCmSelectAll;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRvGift;

  @NonNull
  public final TextView mTvConfirm;

  protected FragmentDialogLiveGiftBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox mCmSelectAll,
      ImageView mIvClose,
      RecyclerView mRvGift,
      TextView mTvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCmSelectAll = mCmSelectAll;
    this.mIvClose = mIvClose;
    this.mRvGift = mRvGift;
    this.mTvConfirm = mTvConfirm;
  }
}
