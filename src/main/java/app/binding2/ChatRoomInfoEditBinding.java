/*
 * Binds the activity_chat_room_info_edit layout, whose root is a LinearLayout, to two required
 * children: the info edit field and the hint text. inflate creates the view tree and passes it to
 * bind. bind looks up each child by id and builds the instance only when both are found.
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

public final class ChatRoomInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText infoEdit;

  @NonNull
  public final TextView hintText;

  private ChatRoomInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText infoEdit, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.infoEdit = infoEdit;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than the parent, so bind
    // receives the layout's own root; parent still supplies layout params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_chat_room_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomInfoEditBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id that was not found.
    missingId: {
      id = R.id.info_edit;
      AppCompatEditText infoEdit = ViewBindings.findChildViewById(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new ChatRoomInfoEditBinding((LinearLayout) rootView, infoEdit, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id becomes its resource name, so if tv_hint is absent the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
