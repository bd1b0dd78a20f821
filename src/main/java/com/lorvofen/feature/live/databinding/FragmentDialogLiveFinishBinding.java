/*
 * Holds typed references to the five id'd TextViews of the fragment_dialog_live_finish layout. It
 * offers static entry points that either inflate that layout or attach to a view tree already
 * inflated from it. Both paths hand the work to ViewDataBinding with the default
 * DataBindingComponent. A subclass passes the looked-up views into the protected constructor,
 * which stores them in final fields.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

/** Data binding base for fragment_dialog_live_finish; the views are assigned once in the constructor. */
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

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in the order the subclass reads them from its slot array.
   */
  protected FragmentDialogLiveFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTvConfirm, TextView mTvDurTime, TextView mTvGiveTime, TextView mTvGiveValueNum, TextView mTvViewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvConfirm = mTvConfirm;
    this.mTvDurTime = mTvDurTime;
    this.mTvGiveTime = mTvGiveTime;
    this.mTvGiveValueNum = mTvGiveValueNum;
    this.mTvViewNum = mTvViewNum;
  }

  @NonNull
  public static FragmentDialogLiveFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params and the caller attaches the view later.
    return (FragmentDialogLiveFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_live_finish, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogLiveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout params are not applied, and the caller must
    // add binding.getRoot() to a container.
    return inflate(inflater, null, false);
  }

  public static FragmentDialogLiveFinishBinding bind(@NonNull View view) {
    return (FragmentDialogLiveFinishBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dialog_live_finish);
  }
}
