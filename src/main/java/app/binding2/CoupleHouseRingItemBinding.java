/*
 * Exposes the single RatioImageView of the item_couple_house_ring layout as ringImage. It offers
 * the same inflate and bind entry points as the other data-binding classes here, and all of them
 * end in ViewDataBinding helpers keyed by that layout id.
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

public abstract class CoupleHouseRingItemBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView ringImage;

  protected CoupleHouseRingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView ringImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringImage = ringImage;
  }

  @NonNull
  public static CoupleHouseRingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoupleHouseRingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the concrete binding for item_couple_house_ring. A non-null root supplies layout
    // params even when attachToRoot is false.
    return ViewDataBinding.<CoupleHouseRingItemBinding>inflateInternal(inflater, R.layout.item_couple_house_ring, root, attachToRoot, component);
  }

  @NonNull
  public static CoupleHouseRingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoupleHouseRingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout_ attributes on the root element are ignored until the caller
    // adds the view somewhere.
    return ViewDataBinding.<CoupleHouseRingItemBinding>inflateInternal(inflater, R.layout.item_couple_house_ring, null, false, component);
  }

  public static CoupleHouseRingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoupleHouseRingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which selects the binding by the layout id passed
    // in, not by the view's contents.
    return (CoupleHouseRingItemBinding)bind(component, view, R.layout.item_couple_house_ring);
  }
}
