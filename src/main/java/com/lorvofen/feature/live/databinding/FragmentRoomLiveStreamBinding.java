/*
 * Exposes the two named views of layout fragment_room_live_stream, a RecyclerView and the
 * SmartRefreshLayout refresh, and offers static factories that inflate that layout or wrap an
 * already inflated root. The short overloads add DataBindingUtil.getDefaultComponent() and pass on
 * to the deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_room_live_stream.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.feature.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRoomLiveStreamBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * The Impl passes recycler from slot 2 and refresh from slot 1, with 0 observable fields.
     */
    protected FragmentRoomLiveStreamBinding(Object _bindingComponent, View _root,
         int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refresh) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recycler = recycler;
      this.refresh = refresh;
   }

   /**
    * view must be the root of an inflated fragment_room_live_stream, since the result is cast to
    * this type.
    */
   @NonNull
   public static FragmentRoomLiveStreamBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static FragmentRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * root supplies the layout parameters for the inflated root. The new tree is added to root only
    * when attachToRoot is true.
    */
   @NonNull
   public static FragmentRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentRoomLiveStreamBinding>inflateInternal(inflater, R.layout.fragment_room_live_stream, root, attachToRoot, component);
   }

   /**
    * Inflates with no parent and attachToRoot false; inflate(inflater) lands here.
    */
   @Deprecated
   @NonNull
   public static FragmentRoomLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
     return ViewDataBinding.<FragmentRoomLiveStreamBinding>inflateInternal(inflater, R.layout.fragment_room_live_stream, null, false, component);
   }

   /**
    * bind(View) lands here; the cast assumes the binding found for view belongs to this layout.
    */
   @Deprecated
   @NonNull
   public static FragmentRoomLiveStreamBinding bind(@NonNull View view,
       @Nullable Object component) {
      return (FragmentRoomLiveStreamBinding)bind(component, view, R.layout.fragment_room_live_stream);
   }
}
