/*
 * Binds the tourist permission setting view of a chat room: cancel and confirm buttons, four radio
 * buttons and the radio group, all under a LinearLayout root. Inflation always goes through bind.
 * bind checks the seven ids in declaration order and either returns a holder with every field set
 * or throws, naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class ChatRoomTouristPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * This class stores no selection; which count radio is checked has to be read from the views
   * themselves.
   */
  @NonNull
  public final RadioButton count1Radio;

  @NonNull
  public final RadioButton count2Radio;

  @NonNull
  public final RadioButton count3Radio;

  @NonNull
  public final RadioButton count4Radio;

  @NonNull
  public final RadioGroup radioGroup;

  private ChatRoomTouristPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatButton confirmButton,
      @NonNull RadioButton count1Radio, @NonNull RadioButton count2Radio,
      @NonNull RadioButton count3Radio, @NonNull RadioButton count4Radio,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.count1Radio = count1Radio;
    this.count2Radio = count2Radio;
    this.count3Radio = count3Radio;
    this.count4Radio = count4Radio;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomTouristPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTouristPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the root is added to parent only when attachToParent is
    // true. That case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.view_chat_room_set_tourist_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTouristPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Example: if count3 is absent, cancel, confirm, count1 and count2 are found first. The break
    // then leaves id set to count3, and the exception names that entry.
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.count1;
      RadioButton count1Radio = ViewBindings.findChildViewById(rootView, id);
      if (count1Radio == null) {
        break missingId;
      }

      id = R.id.count2;
      RadioButton count2Radio = ViewBindings.findChildViewById(rootView, id);
      if (count2Radio == null) {
        break missingId;
      }

      id = R.id.count3;
      RadioButton count3Radio = ViewBindings.findChildViewById(rootView, id);
      if (count3Radio == null) {
        break missingId;
      }

      id = R.id.count4;
      RadioButton count4Radio = ViewBindings.findChildViewById(rootView, id);
      if (count4Radio == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root here must be a LinearLayout, and getRoot returns it with that type; another root
      // type fails this cast.
      return new ChatRoomTouristPermissionBinding((LinearLayout) rootView, cancelButton,
          confirmButton, count1Radio, count2Radio, count3Radio, count4Radio, radioGroup);
    }
    // The resource name of the last id tried becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
