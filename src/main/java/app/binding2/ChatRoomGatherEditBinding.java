/*
 * View-binding holder for view_chat_room_gather_edit_dialog: a title, a text input, and cancel and
 * submit text views. inflate builds the tree and always hands it to bind. bind looks up the four
 * required children in a fixed order and throws a NullPointerException naming the first one that
 * is absent. The root must be a LinearLayout for the final cast to succeed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class ChatRoomGatherEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  private ChatRoomGatherEditBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull AppCompatEditText inputEdit, @NonNull TextView submitText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.inputEdit = inputEdit;
    this.submitText = submitText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomGatherEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomGatherEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so parent only provides layout params; when attachToParent is true the
    // view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_gather_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomGatherEditBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order cancel, input_edit, submit, title. If both submit and title are
    // absent, only submit is reported, because the block exits at the first null.
    missingId: {
      id = R.id.cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.input_edit;
      // The generic lookup casts on assignment, so the input_edit child must be an
      // AppCompatEditText or subclass; a plain view of another type throws ClassCastException
      // rather than being reported as missing.
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four children were found.
      return new ChatRoomGatherEditBinding((LinearLayout) rootView, cancelText, inputEdit,
          submitText, titleText);
    }
    // The id kept from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
