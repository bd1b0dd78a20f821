/*
 * Declares the view fields of the item_home_more_activity_pk_list layout, along with the static
 * methods that inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent. The class is abstract, so
 * callers get instances only through these static methods.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHomeMoreActivityPkListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarLeft;

  @NonNull
  public final CircleImageView avatarRight;

  @NonNull
  public final LinearLayoutCompat layoutLeft;

  @NonNull
  public final LinearLayoutCompat layoutRight;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textBottom;

  /**
   * Stores the views the caller passes in; _localFieldCount goes to ViewDataBinding as the number
   * of observed fields.
   */
  protected ItemHomeMoreActivityPkListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarLeft, CircleImageView avatarRight,
      LinearLayoutCompat layoutLeft, LinearLayoutCompat layoutRight, ImageView imageIcon,
      TextView textLeft, TextView textRight, TextView textCenter, TextView textBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.imageIcon = imageIcon;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.textCenter = textCenter;
    this.textBottom = textBottom;
  }

  @Nullable  
  @Deprecated  
  public static ItemHomeMoreActivityPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMoreActivityPkListBinding>inflateInternal(inflater, R.layout.item_home_more_activity_pk_list, root, attachToRoot, component);
  }

  @NonNull  
  public static ItemHomeMoreActivityPkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull  
  @Deprecated  
  public static ItemHomeMoreActivityPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view comes back detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemHomeMoreActivityPkListBinding>inflateInternal(inflater, R.layout.item_home_more_activity_pk_list, null, false, component);
  }

  @Nullable  
  public static ItemHomeMoreActivityPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable  
  public static ItemHomeMoreActivityPkListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable  
  @Deprecated  
  public static ItemHomeMoreActivityPkListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the result is cast to
    // this type.
    return (ItemHomeMoreActivityPkListBinding)bind(component, view, R.layout.item_home_more_activity_pk_list);
  }
}
