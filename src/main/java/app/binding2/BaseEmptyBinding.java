/*
 * Abstract data-binding holder for the empty_view_room_live_apply layout that exposes its image
 * view and text view as final fields. Every inflate and bind overload ends in the four-argument
 * inflate, the two-argument inflate or the two-argument bind, each of which names the layout id.
 * When the caller gives no component, the overload fills in DataBindingUtil's default one. A
 * concrete subclass supplies the two views through the protected constructor.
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

public abstract class BaseEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
   * subclass may register. The two views are stored as given.
   */
  protected BaseEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseEmptyBinding>inflateInternal(inflater, R.layout.empty_view_room_live_apply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root comes back detached and
    // the XML root's layout params are not resolved against any container.
    return ViewDataBinding.<BaseEmptyBinding>inflateInternal(inflater, R.layout.empty_view_room_live_apply, null, false, component);
  }

  public static BaseEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the layout id on a view that is already inflated; the cast expects
    // the binding mapper to return this type for that id.
    return (BaseEmptyBinding)bind(component, view, R.layout.empty_view_room_live_apply);
  }
}
