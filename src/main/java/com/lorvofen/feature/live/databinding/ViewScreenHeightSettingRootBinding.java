/*
 * Abstract data-binding class for view_screen_height_setting_root that exposes no view fields,
 * only the standard inflate and bind entry points. The shorter overloads add DataBindingUtil's
 * default component and forward to the deprecated forms. Those call ViewDataBinding's
 * inflateInternal or bind with this layout's ID and cast the result.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public abstract class ViewScreenHeightSettingRootBinding extends ViewDataBinding {
  /**
   * Takes no views; the concrete subclass keeps its root view privately.
   */
  protected ViewScreenHeightSettingRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewScreenHeightSettingRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScreenHeightSettingRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewScreenHeightSettingRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewScreenHeightSettingRootBinding>inflateInternal(inflater, R.layout.view_screen_height_setting_root, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewScreenHeightSettingRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewScreenHeightSettingRootBinding>inflateInternal(inflater, R.layout.view_screen_height_setting_root, null, false, component);
  }

  public static ViewScreenHeightSettingRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewScreenHeightSettingRootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding returned for this layout ID to this class.
    return (ViewScreenHeightSettingRootBinding)bind(component, view, R.layout.view_screen_height_setting_root);
  }
}
