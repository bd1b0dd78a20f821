/*
 * Exposes the views of layout fragment_room_chat_live as typed public fields and offers static
 * factories that either inflate that layout or wrap an already inflated root. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_room_chat_live. The short overloads only fill in
 * DataBindingUtil.getDefaultComponent() and pass on. The fields are set once by the protected
 * constructor, which FragmentRoomChatLiveBindingImpl calls after finding each view by id. Most
 * fields hold plain views, but mVsScreenSet wraps a ViewStub and viewLiveCover holds a separate
 * binding created over one of the views.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.feature.live.R;
import com.lorvofen.feature.live.message.input.MessageInput;
import com.lorvofen.feature.live.view.ConnectMicView;
import com.lorvofen.feature.live.view.CustomVideoPlayerView;
import com.lorvofen.feature.live.view.FitsSystemWindowsFrameLayout;
import com.lorvofen.liaoba.view.chatRoom.view.indicator.PortraitAnimationView;

public abstract class FragmentRoomChatLiveBinding extends ViewDataBinding {
    @NonNull
    public final MessageInput inputView;

    @NonNull
    public final FrameLayout mClickCoverBg;

    @NonNull
    public final CustomVideoPlayerView mCustomVideoPlayerView;

    @NonNull
    public final FrameLayout mEffectContainer;

    @NonNull
    public final FrameLayout mEffectOfSeatContainer;

    @NonNull
    public final FrameLayout mFlInputView;

    @NonNull
    public final ShapeableImageView mIvSoundAvatar;

    @NonNull
    public final ConnectMicView mMicContainer;

    /**
     * The layout's root view; the Impl fills it from slot 0 of the bindings array, the slot the
     * tree walk keeps for the root.
     */
    @NonNull
    public final FitsSystemWindowsFrameLayout mRootView;

    @NonNull
    public final FrameLayout mSoundModeBg;

    @NonNull
    public final PortraitAnimationView mSoundSpreadView;

    /**
     * Wraps a ViewStub rather than a view: the stub's layout is not in the tree until it is
     * inflated through this proxy, and until then getBinding() returns null.
     */
    @NonNull
    public final ViewStubProxy mVsScreenSet;

    @NonNull
    public final LinearLayout playerLoading;

    @NonNull
    public final TextView playerStatus;

    @NonNull
    public final FrameLayout videoContainer;

    /**
     * A binding object rather than a view; the Impl builds it from the view with id viewLiveCover,
     * and only when that view was found.
     */
    @NonNull
    public final ViewLiveCoverBinding viewLiveCover;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0,
     * so none are registered. The Impl passes the views by position from its bindings array, so
     * the parameter order must match those slots.
     */
    protected FragmentRoomChatLiveBinding(Object _bindingComponent, View _root,
         int _localFieldCount, MessageInput inputView, FrameLayout mClickCoverBg,
         CustomVideoPlayerView mCustomVideoPlayerView, FrameLayout mEffectContainer,
         FrameLayout mEffectOfSeatContainer, FrameLayout mFlInputView, ShapeableImageView mIvSoundAvatar,
         ConnectMicView mMicContainer, FitsSystemWindowsFrameLayout mRootView, FrameLayout mSoundModeBg,
         PortraitAnimationView mSoundSpreadView, ViewStubProxy mVsScreenSet, LinearLayout playerLoading,
         TextView playerStatus, FrameLayout videoContainer, ViewLiveCoverBinding viewLiveCover) {
      super(_bindingComponent, _root, _localFieldCount);
      this.inputView = inputView;
      this.mClickCoverBg = mClickCoverBg;
      this.mCustomVideoPlayerView = mCustomVideoPlayerView;
      this.mEffectContainer = mEffectContainer;
      this.mEffectOfSeatContainer = mEffectOfSeatContainer;
      this.mFlInputView = mFlInputView;
      this.mIvSoundAvatar = mIvSoundAvatar;
      this.mMicContainer = mMicContainer;
      this.mRootView = mRootView;
      this.mSoundModeBg = mSoundModeBg;
      this.mSoundSpreadView = mSoundSpreadView;
      this.mVsScreenSet = mVsScreenSet;
      this.playerLoading = playerLoading;
      this.playerStatus = playerStatus;
      this.videoContainer = videoContainer;
      this.viewLiveCover = viewLiveCover;
   }

   /**
    * view must be the root of an inflated fragment_room_chat_live, since the result is cast to
    * this type. The default component stays null unless one was set through
    * DataBindingUtil.setDefaultComponent.
    */
   @NonNull
   public static FragmentRoomChatLiveBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   /**
    * Inflates with no parent, so the root is not attached and its XML layout parameters are not
    * resolved against any container.
    */
   @NonNull
   public static FragmentRoomChatLiveBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * root supplies the layout parameters for the inflated root view. The new tree is added to root
    * only when attachToRoot is true.
    */
   @NonNull
   public static FragmentRoomChatLiveBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
         boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The three-argument inflate lands here; inflateInternal inflates
    * R.layout.fragment_room_chat_live and binds its root using component, which may be null.
    */
   @Deprecated
   @NonNull
   public static FragmentRoomChatLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentRoomChatLiveBinding>inflateInternal(inflater, R.layout.fragment_room_chat_live, root, attachToRoot, component);
   }

   /**
    * Same as the overload above with no parent and attachToRoot false; inflate(inflater) lands
    * here.
    */
   @Deprecated
   @NonNull
   public static FragmentRoomChatLiveBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
     return ViewDataBinding.<FragmentRoomChatLiveBinding>inflateInternal(inflater, R.layout.fragment_room_chat_live, null, false, component);
   }

   /**
    * bind(View) lands here; the cast assumes the binding found for view belongs to
    * fragment_room_chat_live.
    */
   @Deprecated
   @NonNull
   public static FragmentRoomChatLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRoomChatLiveBinding)bind(component, view, R.layout.fragment_room_chat_live);
   }
}
