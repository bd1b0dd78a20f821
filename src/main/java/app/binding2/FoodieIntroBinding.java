/*
 * Typed holder for the view_foodie_intro layout, exposing its image and two text views as public
 * final fields; the static inflate overloads create the layout and bind wraps an existing one,
 * with the overloads lacking a component forwarding to the deprecated ones using DataBindingUtil's
 * default component.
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

public abstract class FoodieIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass must pass image, subtitleText and titleText in this order; the two TextViews
   * share a type, so swapping them still compiles.
   */
  protected FoodieIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static FoodieIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FoodieIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FoodieIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FoodieIntroBinding>inflateInternal(inflater, R.layout.view_foodie_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FoodieIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not applied.
    return ViewDataBinding.<FoodieIntroBinding>inflateInternal(inflater, R.layout.view_foodie_intro, null, false, component);
  }

  public static FoodieIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FoodieIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view against the view_foodie_intro layout id.
    return (FoodieIntroBinding)bind(component, view, R.layout.view_foodie_intro);
  }
}
