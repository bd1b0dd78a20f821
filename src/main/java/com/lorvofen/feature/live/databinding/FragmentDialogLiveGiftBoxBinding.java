/*
 * Gives typed access to the mCmSelectAll CheckBox, the mIvClose ImageView, the mRvGift
 * RecyclerView and the mTvConfirm TextView of fragment_dialog_live_gift_box. It offers inflate and
 * bind entry points built on ViewDataBinding with the default DataBindingComponent. The view
 * lookup happens in a subclass, which passes the results into the protected constructor once.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

/** Data binding base for fragment_dialog_live_gift_box; the views are assigned once in the constructor. */
public abstract class FragmentDialogLiveGiftBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox mCmSelectAll;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RecyclerView mRvGift;

  @NonNull
  public final TextView mTvConfirm;

  /**
   * The RecyclerView is only stored here. This class sets no adapter on it, so callers must supply
   * one before it can show items.
   */
  protected FragmentDialogLiveGiftBoxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox mCmSelectAll, ImageView mIvClose, RecyclerView mRvGift, TextView mTvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCmSelectAll = mCmSelectAll;
    this.mIvClose = mIvClose;
    this.mRvGift = mRvGift;
    this.mTvConfirm = mTvConfirm;
  }

  @NonNull
  public static FragmentDialogLiveGiftBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentDialogLiveGiftBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_live_gift_box, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogLiveGiftBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the caller must add getRoot() to a parent. Without a parent, the root
    // element's XML layout params are not built.
    return inflate(inflater, null, false);
  }

  public static FragmentDialogLiveGiftBoxBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; the layout id passed here tells the
    // runtime which binding to create.
    return (FragmentDialogLiveGiftBoxBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dialog_live_gift_box);
  }
}
