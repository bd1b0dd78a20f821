/*
 * Exposes the twelve named views of layout fragment_room_live_preview_select as typed public
 * fields and offers static factories that inflate that layout or wrap an already inflated root.
 * The fields are set once by the protected constructor, which
 * FragmentRoomLivePreviewSelectBindingImpl calls with views it finds by id. The short factory
 * overloads add DataBindingUtil.getDefaultComponent() and pass on to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_room_live_preview_select.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.feature.live.R;

public abstract class FragmentRoomLivePreviewSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnStart;

    @NonNull
    public final ImageView mIvBack;

    @NonNull
    public final ImageView mIvChange;

    @NonNull
    public final LinearLayout mLlAdmin;

    @NonNull
    public final LinearLayout mLlVideoSet;

    @NonNull
    public final TextView mTvAgree;

    @NonNull
    public final TextView mTvCamera;

    /**
     * Typed as CheckBox, unlike the TextView fields around it, so it also carries a checked state.
     */
    @NonNull
    public final CheckBox mTvFans;

    @NonNull
    public final TextView mTvHD;

    @NonNull
    public final TextView mTvMicOn;

    /**
     * tabLayout and viewPager are separate fields; nothing in this class links the two.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameters follow field-name order, not slot order. The Impl picks each view from its own
     * slot, for example btnStart from slot 5 and viewPager from slot 1. _localFieldCount is passed
     * as 0.
     */
    protected FragmentRoomLivePreviewSelectBinding(Object _bindingComponent, View _root,
         int _localFieldCount, TextView btnStart, ImageView mIvBack, ImageView mIvChange,
         LinearLayout mLlAdmin, LinearLayout mLlVideoSet, TextView mTvAgree, TextView mTvCamera,
         CheckBox mTvFans, TextView mTvHD, TextView mTvMicOn, TabLayout tabLayout,
         ViewPager2 viewPager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnStart = btnStart;
      this.mIvBack = mIvBack;
      this.mIvChange = mIvChange;
      this.mLlAdmin = mLlAdmin;
      this.mLlVideoSet = mLlVideoSet;
      this.mTvAgree = mTvAgree;
      this.mTvCamera = mTvCamera;
      this.mTvFans = mTvFans;
      this.mTvHD = mTvHD;
      this.mTvMicOn = mTvMicOn;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }

   /**
    * view must be the root of an inflated fragment_room_live_preview_select, since the result is
    * cast to this type.
    */
   @NonNull
   public static FragmentRoomLivePreviewSelectBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentRoomLivePreviewSelectBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * root supplies the layout parameters for the inflated root. The new tree is added to root only
    * when attachToRoot is true.
    */
   @NonNull
   public static FragmentRoomLivePreviewSelectBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The three-argument inflate lands here; component may be null, as it is when no default
    * component was set.
    */
   @Deprecated
   @NonNull
   public static FragmentRoomLivePreviewSelectBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentRoomLivePreviewSelectBinding>inflateInternal(inflater, R.layout.fragment_room_live_preview_select, root, attachToRoot, component);
   }

   /**
    * Inflates with no parent and attachToRoot false; inflate(inflater) lands here.
    */
   @Deprecated
   @NonNull
   public static FragmentRoomLivePreviewSelectBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
     return ViewDataBinding.<FragmentRoomLivePreviewSelectBinding>inflateInternal(inflater, R.layout.fragment_room_live_preview_select, null, false, component);
   }

   /**
    * bind(View) lands here; the cast assumes the binding found for view belongs to this layout.
    */
   @Deprecated
   @NonNull
   public static FragmentRoomLivePreviewSelectBinding bind(@NonNull View view,
       @Nullable Object component) {
      return (FragmentRoomLivePreviewSelectBinding)bind(component, view, R.layout.fragment_room_live_preview_select);
   }
}
