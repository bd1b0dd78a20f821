package com.lorvofen.feature.live.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_dialog_live_share. */
public abstract class FragmentDialogLiveShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLlFans;

  @NonNull
  public final LinearLayout mLlFriend;

  @NonNull
  public final LinearLayout mLlGroup;

  @NonNull
  public final LinearLayout mLlRoom;

  protected FragmentDialogLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLlFans,
      LinearLayout mLlFriend,
      LinearLayout mLlGroup,
      LinearLayout mLlRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLlFans = mLlFans;
    this.mLlFriend = mLlFriend;
    this.mLlGroup = mLlGroup;
    this.mLlRoom = mLlRoom;
  }
}
