/*
 * Exposes the RatioFrameLayout and the RImageView of the item_home_hot_mask_entrance layout. The
 * inflate and bind overloads all reach ViewDataBinding helpers keyed by that layout id, and the
 * ones without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.tordaza.wagas.R;

/**
 * Abstract with a protected constructor; the usable subclass comes back from inflateInternal or
 * bind.
 */
public abstract class HotMaskEntranceItemBinding extends ViewDataBinding {
  @NonNull
  public final RatioFrameLayout frameRoot;

  @NonNull
  public final RImageView maskImage;

  protected HotMaskEntranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioFrameLayout frameRoot, RImageView maskImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRoot = frameRoot;
    this.maskImage = maskImage;
  }

  @NonNull
  public static HotMaskEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotMaskEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the concrete binding for item_home_hot_mask_entrance. Passing root with
    // attachToRoot false gives the item layout params without adding it.
    return ViewDataBinding.<HotMaskEntranceItemBinding>inflateInternal(inflater, R.layout.item_home_hot_mask_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static HotMaskEntranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotMaskEntranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the root element's layout_ attributes are lost until the caller adds the
    // view with its own params.
    return ViewDataBinding.<HotMaskEntranceItemBinding>inflateInternal(inflater, R.layout.item_home_hot_mask_entrance, null, false, component);
  }

  public static HotMaskEntranceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotMaskEntranceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it. A view from another layout does not produce
    // this type.
    return (HotMaskEntranceItemBinding)bind(component, view, R.layout.item_home_hot_mask_entrance);
  }
}
