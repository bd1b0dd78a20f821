/*
 * Declares the data binding base for a system message item with a title, a RatioImageView, a time
 * text, a linear-layout container, a content text and an action text. A subclass hands these views
 * to the protected constructor. The static helpers inflate the item's layout or bind an existing
 * view through ViewDataBinding, and the overloads without a component use DataBindingUtil's
 * default one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

public abstract class ItemSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RatioImageView image;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView action;

  /**
   * Four of the six parameters are TextView (title, time, content, action), so a mixed-up order
   * still compiles; keep it in step with the subclass that calls it.
   */
  protected ItemSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RatioImageView image, TextView time, LinearLayout container, TextView content,
      TextView action) {
    // The local field count tells the parent how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.image = image;
    this.time = time;
    this.container = container;
    this.content = content;
    this.action = action;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is named in both component-taking inflate overloads and in
    // bindWithOwner, so a layout change must touch all three.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_system_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_system_message, null, false, component);
  }

  public static ItemSystemMessageBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSystemMessageBinding bindWithOwner(@NonNull View view,
      @Nullable Object component) {
    // The binding registered for this layout ID is returned and narrowed to this type.
    return (ItemSystemMessageBinding) ViewDataBinding.bind(component, view, R.layout.item_system_message);
  }
}
