/*
 * Wraps the password entry view with its cancel button, input field and submit button. inflate
 * creates the layout unattached, optionally adds it to the given parent, and bind resolves each
 * child by id, throwing if any is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class ChatRoomPasswordSetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView cancel;

  public final AppCompatEditText inputEdit;

  public final TextView submit;

  private ChatRoomPasswordSetBinding(LinearLayout rootView, TextView cancel,
      AppCompatEditText inputEdit, TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inputEdit = inputEdit;
    this.submit = submit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ChatRoomPasswordSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatRoomPasswordSetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the root, not the parent, comes back for bind; the
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.view_chat_room_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatRoomPasswordSetBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the first missing
    // view; the order is cancel, input_edit, submit, so if both cancel and submit are absent the
    // message names cancel.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.input_edit;
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ChatRoomPasswordSetBinding((LinearLayout) rootView, cancel, inputEdit, submit);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
