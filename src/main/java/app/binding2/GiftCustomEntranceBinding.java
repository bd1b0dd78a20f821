/*
 * Binds the image and text view of the item_gift_custom_entrance layout to typed fields through
 * the data binding library. ViewDataBinding creates the instance when bindWithOwner or a
 * deprecated inflate overload passes it the layout id. The other overloads supply
 * DataBindingUtil's default component and forward to those two, so bind and inflate differ only in
 * whether the view already exists.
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

public abstract class GiftCustomEntranceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView entranceImage;

  @NonNull
  public final TextView entranceText;

  /**
   * Keeps the two views after the ViewDataBinding constructor has stored the component, the root
   * and the count of observable fields.
   */
  protected GiftCustomEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView entranceImage, TextView entranceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceImage = entranceImage;
    this.entranceText = entranceText;
  }

  @NonNull
  @Deprecated
  public static GiftCustomEntranceBinding bindWithOwner(@NonNull View root,
      @Nullable Object component) {
    // The lookup is done by ViewDataBinding's static bind for this layout id; the cast narrows the
    // result.
    return (GiftCustomEntranceBinding) bind(component, root, R.layout.item_gift_custom_entrance);
  }

  @NonNull
  public static GiftCustomEntranceBinding bind(@NonNull View root) {
    // The default component passed here is null unless one was set on DataBindingUtil.
    return bindWithOwner(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GiftCustomEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the view layout params, and attachToRoot decides whether it is also
    // added there.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_custom_entrance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GiftCustomEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and lacks container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_gift_custom_entrance, null, false, component);
  }

  @NonNull
  public static GiftCustomEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GiftCustomEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
