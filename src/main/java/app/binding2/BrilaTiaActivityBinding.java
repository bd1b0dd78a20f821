/*
 * Abstract data binding for layout_develop_tools_custom_gift_activity, exposing a Button, a
 * ProgressBar and an AppCompatTextView. Every static helper hands that layout id to
 * ViewDataBinding's bind or inflateInternal, which create the concrete subclass. The
 * non-deprecated overloads fill in DataBindingUtil's default component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class BrilaTiaActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * A subclass passes views already found in the inflated layout. The local field count goes
   * straight to ViewDataBinding.
   */
  protected BrilaTiaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ProgressBar progressBar, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.messageText = messageText;
  }

  @Deprecated
  public static BrilaTiaActivityBinding bindWithObject(View view, Object component) {
    // The cast throws ClassCastException if the binding made for this view is not of this type.
    return (BrilaTiaActivityBinding) bind(component, view, R.layout.layout_develop_tools_custom_gift_activity);
  }

  public static BrilaTiaActivityBinding bind(@NonNull View view) {
    return bindWithObject(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrilaTiaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_develop_tools_custom_gift_activity, root, attachToRoot, component);
  }

  @Deprecated
  public static BrilaTiaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_develop_tools_custom_gift_activity, null, false, component);
  }

  public static BrilaTiaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BrilaTiaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
