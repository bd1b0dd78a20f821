/*
 * Abstract data-binding class for the view_screen_height_setting layout, exposing five of its
 * views as final fields. Every static inflate and bind overload ends in a ViewDataBinding helper
 * called with this layout's ID. The shorter forms fill in DataBindingUtil's default component. The
 * data-binding library then builds the concrete subclass, which passes the views to the protected
 * constructor.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.feature.live.R;

public abstract class ViewScreenHeightSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout giftBody;

  @NonNull
  public final ImageView mIvScreen;

  @NonNull
  public final RecyclerView mRvHeight;

  @NonNull
  public final TextView mTvOk;

  @NonNull
  public final TextView propExpire;

  /**
   * Called by the concrete subclass with views already found in the inflated tree;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ViewScreenHeightSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout giftBody, ImageView mIvScreen, RecyclerView mRvHeight, TextView mTvOk,
      TextView propExpire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftBody = giftBody;
    this.mIvScreen = mIvScreen;
    this.mRvHeight = mRvHeight;
    this.mTvOk = mTvOk;
    this.propExpire = propExpire;
  }

  @NonNull
  public static ViewScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed here as this class.
    return ViewDataBinding.<ViewScreenHeightSettingBinding>inflateInternal(inflater, R.layout.view_screen_height_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root gets no parent-derived layout params.
    return ViewDataBinding.<ViewScreenHeightSettingBinding>inflateInternal(inflater, R.layout.view_screen_height_setting, null, false, component);
  }

  public static ViewScreenHeightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreenHeightSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind from ViewDataBinding returns the general binding type; this cast relies on
    // the layout ID belonging to this class.
    return (ViewScreenHeightSettingBinding)bind(component, view, R.layout.view_screen_height_setting);
  }
}
