/*
 * Wraps the four LinearLayout containers of fragment_dialog_live_share (mLlFans, mLlFriend,
 * mLlGroup, mLlRoom) in a binding with static inflate and bind entry points. Inflation and binding
 * both go through ViewDataBinding with the default DataBindingComponent. A subclass fills the
 * final fields through the protected constructor.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

/** Data binding base for fragment_dialog_live_share; the views are assigned once in the constructor. */
public abstract class FragmentDialogLiveShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLlFans;

  @NonNull
  public final LinearLayout mLlFriend;

  @NonNull
  public final LinearLayout mLlGroup;

  @NonNull
  public final LinearLayout mLlRoom;

  /**
   * Stores the containers only; the code holding this binding must attach click handling to each
   * LinearLayout.
   */
  protected FragmentDialogLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mLlFans, LinearLayout mLlFriend, LinearLayout mLlGroup, LinearLayout mLlRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLlFans = mLlFans;
    this.mLlFriend = mLlFriend;
    this.mLlGroup = mLlGroup;
    this.mLlRoom = mLlRoom;
  }

  @NonNull
  public static FragmentDialogLiveShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentDialogLiveShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_live_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and parent layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static FragmentDialogLiveShareBinding bind(@NonNull View view) {
    return (FragmentDialogLiveShareBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dialog_live_share);
  }
}
