/*
 * Declares typed fields for a privilege settings layout with a TabLayout, a CommonToolbar and a
 * ViewPager2. Because it is abstract, instances come from the library: the inflate overloads call
 * inflateInternal with activity_privilege_set, the bind overloads call the library bind with that
 * layout, and each result is cast back to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.tordaza.wagas.R;

public abstract class PrivilegeSetBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Only stores the three views in constructor order; locating them is left to the caller.
   */
  protected PrivilegeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout mTabLayout, CommonToolbar toolbar, ViewPager2 mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTabLayout = mTabLayout;
    this.toolbar = toolbar;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static PrivilegeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), null unless a default was set, so callers
    // without a component reach the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrivilegeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivilegeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privilege_set, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrivilegeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout_ attributes are not turned into layout params, and the
    // view is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_privilege_set, null, false, component);
  }

  public static PrivilegeSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivilegeSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (PrivilegeSetBinding)bind(component, view, R.layout.activity_privilege_set);
  }
}
