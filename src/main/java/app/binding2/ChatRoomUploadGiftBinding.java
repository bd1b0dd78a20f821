/*
 * Gives a data binding subclass sixteen typed view references for the
 * activity_chat_room_upload_custom_gift layout: the root, the back, cancel, confirm and submit
 * buttons, an upload frame with a preview container, add, close, cover and gift images, and price,
 * tip, hint, footer and title texts. The class only stores what its constructor receives. Bind and
 * inflate overloads build or wrap the tree through the base class. The overloads without a
 * component first fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants, which call bind(component, view, layoutId) or inflateInternal with this layout id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class ChatRoomUploadGiftBinding extends ViewDataBinding {

  /**
   * Held as its own field in addition to the root view that the base class keeps.
   */
  public final RConstraintLayout rootLayout;

  public final AppCompatImageView backButton;

  public final RFrameLayout uploadFrame;

  public final FrameLayout previewContainer;

  public final ImageView addImage;

  public final ImageView closeImage;

  public final ImageView coverImage;

  public final ImageView giftImage;

  public final RTextView cancelButton;

  public final TextView footerText;

  public final TextView hintText;

  public final RTextView confirmButton;

  public final RTextView submitButton;

  public final TextView priceText;

  public final TextView tipText;

  public final TextView titleText;

  /**
   * Parameters arrive in a fixed order that the concrete subclass must match when passing its
   * mapped views, because several share a type and would be silently swapped. ImageView appears
   * four times, RTextView three times and TextView five times.
   */
  @SuppressWarnings("deprecation")
  protected ChatRoomUploadGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout rootLayout, AppCompatImageView backButton, RFrameLayout uploadFrame,
      FrameLayout previewContainer, ImageView addImage, ImageView closeImage,
      ImageView coverImage, ImageView giftImage, RTextView cancelButton, TextView footerText,
      TextView hintText, RTextView confirmButton, RTextView submitButton, TextView priceText,
      TextView tipText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.uploadFrame = uploadFrame;
    this.previewContainer = previewContainer;
    this.addImage = addImage;
    this.closeImage = closeImage;
    this.coverImage = coverImage;
    this.giftImage = giftImage;
    this.cancelButton = cancelButton;
    this.footerText = footerText;
    this.hintText = hintText;
    this.confirmButton = confirmButton;
    this.submitButton = submitButton;
    this.priceText = priceText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @Deprecated
  @Nullable
  public static ChatRoomUploadGiftBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Throws ClassCastException when the runtime binds this view to another binding type. A null
    // result flows through to the @Nullable return.
    return (ChatRoomUploadGiftBinding) bind(component, view, R.layout.activity_chat_room_upload_custom_gift);
  }

  @Nullable
  public static ChatRoomUploadGiftBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomUploadGiftBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<ChatRoomUploadGiftBinding>inflateInternal(inflater, R.layout.activity_chat_room_upload_custom_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomUploadGiftBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The four-argument form passes root and attachToRoot on, so attaching is decided by the
    // runtime and not here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRoomUploadGiftBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomUploadGiftBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // The tree is inflated with no parent and left unattached.
    return ViewDataBinding.<ChatRoomUploadGiftBinding>inflateInternal(inflater, R.layout.activity_chat_room_upload_custom_gift, null, false, component);
  }
}
