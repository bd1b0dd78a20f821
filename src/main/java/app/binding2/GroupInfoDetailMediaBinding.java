/*
 * Abstract data binding for the view_group_info_detail_media layout that exposes no child views,
 * so it only supplies static factories. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call the ViewDataBinding helpers and cast to
 * this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class GroupInfoDetailMediaBinding extends ViewDataBinding {
  /**
   * There are no view arguments because the layout exposes nothing beyond its root, and
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected GroupInfoDetailMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static GroupInfoDetailMediaBinding bindTo(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this layout id is not a
    // GroupInfoDetailMediaBinding.
    return (GroupInfoDetailMediaBinding)bind(component, view, R.layout.view_group_info_detail_media);
  }

  public static GroupInfoDetailMediaBinding bind(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupInfoDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GroupInfoDetailMediaBinding)inflateInternal(inflater, R.layout.view_group_info_detail_media, root, attachToRoot, component);
  }

  @Deprecated
  public static GroupInfoDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the view detached and without layout parameters derived from
    // a parent.
    return (GroupInfoDetailMediaBinding)inflateInternal(inflater, R.layout.view_group_info_detail_media, null, false, component);
  }

  public static GroupInfoDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GroupInfoDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
