/*
 * Declares the abstract data-binding class for the broadcast-details dialog layout, exposing three
 * buttons, a circular avatar image and four text views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the
 * ViewDataBinding bind helper. Overloads without a component fill one in from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor, which forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DialogBroadcastDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final CommonButton confirmButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter order is not the field order: avatarImage comes last, after the four text views.
   * Callers must pass arguments in this order, or views end up in the wrong fields or the call
   * does not compile.
   */
  protected DialogBroadcastDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, CommonButton confirmButton, AppCompatButton secondaryButton,
      TextView contentView, TextView nameView, TextView timeView, TextView titleView,
      CircleImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.confirmButton = confirmButton;
    this.secondaryButton = secondaryButton;
    this.avatarImage = avatarImage;
    this.contentView = contentView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogBroadcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, keeping the caller's root
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBroadcastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 			backward compatibility
   * 		
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
   * 		boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static DialogBroadcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument only types the result. The returned binding is whatever the
    // data-binding mapper produces for this layout id.
    return ViewDataBinding.<DialogBroadcastDetailsBinding>inflateInternal(inflater, R.layout.dialog_broadcast_details_view, root, attachToRoot, component)
      ;
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 			backward compatibility
   * 		
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup,
   * 		boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static DialogBroadcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned view has no parent and no parent-derived
    // layout params.
    return ViewDataBinding.<DialogBroadcastDetailsBinding>inflateInternal(inflater, R.layout.dialog_broadcast_details_view, null, false, component)
      ;
  }

  public static DialogBroadcastDetailsBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * 		backward compatibility
   * 	
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static DialogBroadcastDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind helper looks up the binding for this layout id. The cast
    // fails with ClassCastException if the mapper returns some other binding type.
    return (DialogBroadcastDetailsBinding)bind(component, view, R.layout.dialog_broadcast_details_view)
      ;
  }
}
