/*
 * Holds the views of the activity_network_test layout: a CommonButton, an ImageView, a
 * CircleProgressBar and two TextViews. It has no bound variables. The short inflate and bind
 * overloads add the default DataBindingUtil component and forward to the deprecated forms. Those
 * forms tie every instance to R.layout.activity_network_test, either by inflating it or by
 * wrapping a tree already built from it.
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

import com.lorvofen.liaoba.view.common.wedget.CircleProgressBar;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public abstract class NetworkTestBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton startButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView resultText;

  protected NetworkTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton startButton, ImageView logoImage, CircleProgressBar progressBar,
      TextView statusText, TextView resultText) {
    // The local field count goes to ViewDataBinding, and the five views are kept in the order the
    // subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.statusText = statusText;
    this.resultText = resultText;
  }

  @NonNull
  public static NetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot pass through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_network_test and returns the binding for it, typed to this
    // class.
    return ViewDataBinding.<NetworkTestBinding>inflateInternal(inflater, R.layout.activity_network_test, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NetworkTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<NetworkTestBinding>inflateInternal(inflater, R.layout.activity_network_test, null, false, component);
  }

  public static NetworkTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetworkTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_network_test on view and casts it, so the view must come
    // from that layout.
    return (NetworkTestBinding)bind(component, view, R.layout.activity_network_test);
  }
}
