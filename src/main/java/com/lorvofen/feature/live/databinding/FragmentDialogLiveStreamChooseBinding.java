/*
 * Binds the mRvChoose RecyclerView and the mTvCancel and mTvConfirm TextViews of
 * fragment_dialog_live_stream_choose to final fields, and exposes inflate and bind entry points.
 * Both paths delegate to ViewDataBinding with the default DataBindingComponent. A subclass
 * supplies the three views to the protected constructor.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

/** Data binding base for fragment_dialog_live_stream_choose; the views are assigned once in the constructor. */
public abstract class FragmentDialogLiveStreamChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRvChoose;

  @NonNull
  public final TextView mTvCancel;

  @NonNull
  public final TextView mTvConfirm;

  /**
   * This class sets no adapter on mRvChoose; the caller must supply one for the list to show
   * items.
   */
  protected FragmentDialogLiveStreamChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRvChoose, TextView mTvCancel, TextView mTvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRvChoose = mRvChoose;
    this.mTvCancel = mTvCancel;
    this.mTvConfirm = mTvConfirm;
  }

  @NonNull
  public static FragmentDialogLiveStreamChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentDialogLiveStreamChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_live_stream_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogLiveStreamChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDialogLiveStreamChooseBinding bind(@NonNull View view) {
    // Attaches to an existing view tree inflated from this layout rather than inflating a new one.
    return (FragmentDialogLiveStreamChooseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dialog_live_stream_choose);
  }
}
