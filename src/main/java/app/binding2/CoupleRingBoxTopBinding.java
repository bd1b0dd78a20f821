/*
 * Data-binding holder for the view_couple_ring_box_top layout, exposing left and right avatars, a
 * ring image and a title. Overloads lacking a component argument fill in DataBindingUtil's default
 * component. inflate ends in ViewDataBinding.inflateInternal and bind ends in
 * ViewDataBinding.bind, both keyed to view_couple_ring_box_top.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CoupleRingBoxTopBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarLeft;

  @NonNull
  public final CircleImageView avatarRight;

  @NonNull
  public final ImageView ringImage;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the four views as passed and forwards the component, root and local field count to
   * ViewDataBinding.
   */
  protected CoupleRingBoxTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarLeft, CircleImageView avatarRight, ImageView ringImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.ringImage = ringImage;
    this.titleText = titleText;
  }

  @NonNull
  public static CoupleRingBoxTopBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoupleRingBoxTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoupleRingBoxTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null here; both non-deprecated inflate overloads reach this path with
    // DataBindingUtil's default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_couple_ring_box_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CoupleRingBoxTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_couple_ring_box_top, null, false, component);
  }

  public static CoupleRingBoxTopBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoupleRingBoxTopBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns, so view must be the root of
    // view_couple_ring_box_top.
    return (CoupleRingBoxTopBinding)bind(component, view, R.layout.view_couple_ring_box_top);
  }
}
