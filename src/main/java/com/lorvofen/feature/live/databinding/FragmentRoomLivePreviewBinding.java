/*
 * Exposes the one named view of layout fragment_room_live_preview, videoContainer, and offers
 * static factories that inflate that layout or wrap an already inflated root. The short overloads
 * only add DataBindingUtil.getDefaultComponent(). They then pass on to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_room_live_preview.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public abstract class FragmentRoomLivePreviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout videoContainer;

    /**
     * The Impl passes 0 for _localFieldCount, so no observable field is tracked, and the view
     * found at slot 1.
     */
    protected FragmentRoomLivePreviewBinding(Object _bindingComponent, View _root,
         int _localFieldCount, FrameLayout videoContainer) {
      super(_bindingComponent, _root, _localFieldCount);
      this.videoContainer = videoContainer;
   }

   /**
    * view must be the root of an inflated fragment_room_live_preview, since the result is cast to
    * this type.
    */
   @NonNull
   public static FragmentRoomLivePreviewBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * root supplies the layout parameters for the inflated root. The new tree is added to root only
    * when attachToRoot is true.
    */
   @NonNull
   public static FragmentRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentRoomLivePreviewBinding>inflateInternal(inflater, R.layout.fragment_room_live_preview, root, attachToRoot, component);
   }

   /**
    * Inflates with no parent and attachToRoot false; inflate(inflater) lands here.
    */
   @Deprecated
   @NonNull
   public static FragmentRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
     return ViewDataBinding.<FragmentRoomLivePreviewBinding>inflateInternal(inflater, R.layout.fragment_room_live_preview, null, false, component);
   }

   @Deprecated
   @NonNull
   public static FragmentRoomLivePreviewBinding bind(@NonNull View view,
       @Nullable Object component) {
      return (FragmentRoomLivePreviewBinding)bind(component, view, R.layout.fragment_room_live_preview);
   }
}
