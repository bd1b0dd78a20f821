/*
 * Holds typed references to seven child views of the custom theme layout, whose root is a
 * NestedScrollView. inflate builds the tree and then calls bind. bind looks up each required view
 * by ID and either returns a filled instance or throws with the name of the first ID it could not
 * find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

public final class ChatRoomThemeCustomBinding implements ViewBinding {

  /**
   * Private, and exposed only through getRoot as ViewBinding requires.
   */
  private final NestedScrollView rootView;

  public final ImageView cameraButton;

  public final TextLay chooseDayLayout;

  public final AppCompatButton confirmButton;

  public final TextView customerServiceText;

  public final ImageView customThemeImage;

  public final ImageView previewImage;

  public final TextView rulesText;

  private ChatRoomThemeCustomBinding(NestedScrollView rootView, ImageView cameraButton,
      TextLay chooseDayLayout, AppCompatButton confirmButton, TextView customerServiceText,
      ImageView customThemeImage, ImageView previewImage, TextView rulesText) {
    this.rootView = rootView;
    this.cameraButton = cameraButton;
    this.chooseDayLayout = chooseDayLayout;
    this.confirmButton = confirmButton;
    this.customerServiceText = customerServiceText;
    this.customThemeImage = customThemeImage;
    this.previewImage = previewImage;
    this.rulesText = rulesText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomThemeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomThemeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching happens by hand below. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_chat_room_theme_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomThemeCustomBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below. Only a complete set of
    // seven views reaches the return.
    missingId: {
      id = R.id.camera;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.chose_day;
      TextLay chooseDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseDayLayout == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contact_customer_service;
      TextView customerServiceText = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceText == null) {
        break missingId;
      }

      id = R.id.custom_theme;
      ImageView customThemeImage = ViewBindings.findChildViewById(rootView, id);
      if (customThemeImage == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      // The cast expects rootView to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new ChatRoomThemeCustomBinding((NestedScrollView) rootView, cameraButton,
          chooseDayLayout, confirmButton, customerServiceText, customThemeImage, previewImage,
          rulesText);
    }
    // Example: if R.id.confirm is absent, camera and chose_day pass, id is left at R.id.confirm,
    // and that resource's name appears in the message. This String shares the label's name without
    // conflict, since labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
