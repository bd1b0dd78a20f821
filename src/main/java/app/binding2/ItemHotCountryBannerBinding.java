/*
 * Holds the banner and its indicator view for the hot-country banner item, which a subclass passes
 * in through the protected constructor. The static factories bind a view that is already inflated
 * or inflate the layout. The short overloads supply the default component and delegate to the
 * longer ones, and every path ends in a cast to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.main.other.DrawableIndicator;
import com.tordaza.wagas.R;
import com.youth.banner.Banner;

public abstract class ItemHotCountryBannerBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final DrawableIndicator indicator;

  protected ItemHotCountryBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, DrawableIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
  }

  @Deprecated
  public static ItemHotCountryBannerBinding bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // The cast throws a ClassCastException if the view's layout maps to another binding class.
    return (ItemHotCountryBannerBinding) bind(component, view, R.layout.item_home_hot_country_banner);
  }

  public static ItemHotCountryBannerBinding bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotCountryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHotCountryBannerBinding) inflateInternal(inflater, R.layout.item_home_hot_country_banner, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemHotCountryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller gets a detached root and must add it to a
    // hierarchy itself.
    return (ItemHotCountryBannerBinding) inflateInternal(inflater, R.layout.item_home_hot_country_banner, null, false, component);
  }

  public static ItemHotCountryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotCountryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
