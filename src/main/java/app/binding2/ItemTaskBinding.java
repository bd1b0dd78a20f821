/*
 * Abstract data-binding holder for a task item layout with an icon and five text views. The static
 * bind and inflate methods create the concrete binding through ViewDataBinding using the item_task
 * layout ID. The overloads without a component argument use DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView subtitle, ImageView icon, TextView time, TextView status,
      TextView title) {
    // The parameter order (count, subtitle, icon, time, status, title) differs from the field
    // order. Each value is stored by name, so subclasses must pass the views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.subtitle = subtitle;
    this.icon = icon;
    this.time = time;
    this.status = status;
    this.title = title;
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding that ViewDataBinding builds for this view, and the result
    // is cast to this type.
    return (ItemTaskBinding)ViewDataBinding.bind(component, view, R.layout.item_task);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new root is added to root, and the binding is returned either
    // way.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the item has no parent layout parameters until an
    // adapter or caller adds it.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual form for list items: passing the parent with false gives correct layout parameters
    // and leaves adding the view to the RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
