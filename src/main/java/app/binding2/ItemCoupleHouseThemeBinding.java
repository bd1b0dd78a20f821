/*
 * Declares the data binding base for a couple-house theme item whose only exposed view is a
 * RatioImageView. A subclass passes that view into the protected constructor. The static helpers
 * either inflate the item's layout through ViewDataBinding or bind an existing view to it, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

public abstract class ItemCoupleHouseThemeBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView image;

  protected ItemCoupleHouseThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView image) {
    // The parent receives the local field count, which sets how many observable fields the
    // subclass may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is named here, in the next overload and in bindWithOwner, so all three
    // must change together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_couple_house_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCoupleHouseThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is neither attached nor given container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_couple_house_theme, null, false, component);
  }

  public static ItemCoupleHouseThemeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bindWithOwner(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleHouseThemeBinding bindWithOwner(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding registered for this layout ID, and the cast narrows it to this
    // type.
    return (ItemCoupleHouseThemeBinding) ViewDataBinding.bind(component, view, R.layout.item_couple_house_theme);
  }
}
