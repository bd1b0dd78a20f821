/*
 * View-binding holder for view_chat_room_set_seat_number: a radio group with three radio buttons,
 * plus cancel and confirm buttons. inflate creates the tree and hands it to bind. bind resolves
 * six required children straight from the root in a fixed order and stops at the first one
 * missing. The radio buttons are looked up from the root, not through radioGroup, so their nesting
 * inside the group does not affect binding.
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

public final class ChatRoomLiveModeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final RadioButton closeModeRadio;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final RadioButton count1Radio;

  @NonNull
  public final RadioButton count2Radio;

  @NonNull
  public final RadioGroup radioGroup;

  private ChatRoomLiveModeSetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull RadioButton closeModeRadio,
      @NonNull AppCompatButton confirmButton, @NonNull RadioButton count1Radio,
      @NonNull RadioButton count2Radio, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeModeRadio = closeModeRadio;
    this.confirmButton = confirmButton;
    this.count1Radio = count1Radio;
    this.count2Radio = count2Radio;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLiveModeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLiveModeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout params; attachToParent true
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_set_seat_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLiveModeSetBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order of checks: cancel, close_mode, confirm, count1, count2, radio_group. For example, if
    // count1 and radio_group are both absent, the exception names count1, since id still holds
    // R.id.count1 when the block breaks.
    missingId: {
      // The same R.id.cancel is bound as a TextView in ChatRoomGatherEditBinding. Ids are resolved
      // within each layout's tree, so here the child must be an AppCompatButton or the assignment
      // cast throws ClassCastException.
      id = R.id.cancel;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_mode;
      // The two count radios and close_mode share the RadioButton type, so each must carry its own
      // distinct id to land in the right field.
      RadioButton closeModeRadio = ViewBindings.findChildViewById(rootView, id);
      if (closeModeRadio == null) {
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

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to LinearLayout.
      return new ChatRoomLiveModeSetBinding((LinearLayout) rootView, cancelButton, closeModeRadio,
          confirmButton, count1Radio, count2Radio, radioGroup);
    }
    // Turns the failing id into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
