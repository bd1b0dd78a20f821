/*
 * Abstract data-binding holder for the country or state selection layout, exposing its single
 * RecyclerView. Concrete instances come from ViewDataBinding through the layout ID: bind wraps an
 * existing view and inflate creates a new one. The overloads without a component argument fill in
 * DataBindingUtil's default component and then delegate to the deprecated forms that take one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

public abstract class ActivityCountryStateSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView countryList;

  protected ActivityCountryStateSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView countryList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once at construction, so the list reference stays fixed for the binding's lifetime.
    this.countryList = countryList;
  }

  @Deprecated
  public static ActivityCountryStateSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to produce, and the result is cast to this
    // abstract type.
    return (ActivityCountryStateSelectBinding)ViewDataBinding.bind(component, view, R.layout.activity_country_state_select);
  }

  public static ActivityCountryStateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryStateSelectBinding>inflateInternal(inflater, R.layout.activity_country_state_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCountryStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching, so the root is created
    // without parent layout parameters.
    return ViewDataBinding.<ActivityCountryStateSelectBinding>inflateInternal(inflater, R.layout.activity_country_state_select, null, false, component);
  }

  public static ActivityCountryStateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument form, which ends in inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountryStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
