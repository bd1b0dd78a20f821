/*
 * Base binding for the item_group_info_mem layout, exposing its CircleImageView avatar. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component. They
 * forward to the deprecated overloads, which hand the layout id to ViewDataBinding so the concrete
 * subclass gets built.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupInfoMemberItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected GroupInfoMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  @NonNull
  public static GroupInfoMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupInfoMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A null root gives back a view
    // with no parent layout parameters.
    return ViewDataBinding.<GroupInfoMemberItemBinding>inflateInternal(inflater, R.layout.item_group_info_mem, root, attachToRoot, component);
  }

  @NonNull
  public static GroupInfoMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupInfoMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupInfoMemberItemBinding>inflateInternal(inflater, R.layout.item_group_info_mem, null, false, component);
  }

  public static GroupInfoMemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupInfoMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the binding found for view must be the one for item_group_info_mem.
    return (GroupInfoMemberItemBinding)bind(component, view, R.layout.item_group_info_mem);
  }
}
