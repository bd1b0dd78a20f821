/*
 * Holds the inflated item_screen_height_setting layout as a data binding and exposes its root
 * container and name text as final fields. Each static factory passes
 * R.layout.item_screen_height_setting to the ViewDataBinding base, which inflates or looks up the
 * view and builds the concrete subclass. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public abstract class ItemScreenHeightSettingBinding extends ViewDataBinding {
  /**
   * This is the layout root; the subclass fills it from bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout mItemRoot;

  /**
   * Text view found by id in slot 1.
   */
  @NonNull
  public final TextView mTvName;

  /**
   * Subclasses pass the two resolved views here, and each final field is set once after the base
   * constructor.
   */
  protected ItemScreenHeightSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mItemRoot, TextView mTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mItemRoot = mItemRoot;
    this.mTvName = mTvName;
  }

  /**
   * root may be null, and attachToRoot controls whether the inflated item is added to it.
   */
  @NonNull
  public static ItemScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent.
   */
  @NonNull
  public static ItemScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads funnel into this call for this layout.
    return ViewDataBinding.<ItemScreenHeightSettingBinding>inflateInternal(inflater, R.layout.item_screen_height_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemScreenHeightSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and no attaching.
    return ViewDataBinding.<ItemScreenHeightSettingBinding>inflateInternal(inflater, R.layout.item_screen_height_setting, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating one.
   */
  public static ItemScreenHeightSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenHeightSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base returns the binding registered for this layout id, and the result is cast here.
    return (ItemScreenHeightSettingBinding)bind(component, view, R.layout.item_screen_height_setting);
  }
}
