/*
 * Base binding for item_svip_privilege_detail, holding its frame, icon, tag image, title container
 * and two text views. Every inflate and bind overload resolves through ViewDataBinding with this
 * layout id. Overloads that lack a component use DataBindingUtil's default one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class PrivilegeDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt2;

  /**
   * Parameter order must match the subclass call. icon and tag are both ImageViews, and txt and
   * txt2 are both TextViews, so a swap between them would not be caught by the compiler.
   */
  protected PrivilegeDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ImageView icon, ImageView tag,
      LinearLayout title, TextView txt, TextView txt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.icon = icon;
    this.tag = tag;
    this.title = title;
    this.txt = txt;
    this.txt2 = txt2;
  }

  @NonNull
  public static PrivilegeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With a null root the view comes back
    // without parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivilegeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivilegeDetailItemBinding>inflateInternal(inflater, R.layout.item_svip_privilege_detail, root, attachToRoot, component);
  }

  @NonNull
  public static PrivilegeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivilegeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the returned root is detached and the caller must add it to a hierarchy.
    return ViewDataBinding.<PrivilegeDetailItemBinding>inflateInternal(inflater, R.layout.item_svip_privilege_detail, null, false, component);
  }

  public static PrivilegeDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivilegeDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding looked up for view to be one for this layout.
    return (PrivilegeDetailItemBinding)bind(component, view, R.layout.item_svip_privilege_detail);
  }
}
