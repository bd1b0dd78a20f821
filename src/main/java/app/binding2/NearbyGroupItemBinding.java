/*
 * Declares the abstract data binding for the nearby group list item layout, exposing its avatar,
 * icon and four text views as public final fields. The static inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and bind wraps an already inflated view through
 * ViewDataBinding.bind. The overloads without a component argument delegate using
 * DataBindingUtil's default component, and every path casts the result to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class NearbyGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * Subclasses must pass views in this parameter order, which differs from the field order because
   * nameText comes before iconImage. Each argument is stored under its own name, so swapping two
   * TextView arguments would still compile but would swap which view each field refers to.
   */
  protected NearbyGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView countText, TextView distanceText, TextView nameText,
      ImageView iconImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.distanceText = distanceText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @NonNull
  public static NearbyGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object _bindingComponent) {
    // Inflates without a parent and without attaching, so no parent supplies layout params to the
    // inflated root.
    return (NearbyGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby_group_list_item, null, false, _bindingComponent);
  }

  @NonNull
  public static NearbyGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @NonNull Object _bindingComponent) {
    return (NearbyGroupItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_nearby_group_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static NearbyGroupItemBinding bind(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyGroupItemBinding bindLayout(@NonNull View view,
      @NonNull Object _bindingComponent) {
    return (NearbyGroupItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_nearby_group_list_item);
  }
}
