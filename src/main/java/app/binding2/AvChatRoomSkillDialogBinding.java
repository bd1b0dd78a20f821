/*
 * Binds the skill-use dialog layout: inflate builds R.layout.dialog_av_chat_room_use_skill,
 * optionally attaches it, and passes the root to bind. bind requires a check box and a tips text
 * view beneath the root and wraps them with the LinearLayout root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class AvChatRoomSkillDialogBinding implements ViewBinding {
  private final LinearLayout root;

  public final CheckBox checkBox;

  public final TextView tips;

  private AvChatRoomSkillDialogBinding(LinearLayout root, CheckBox checkBox, TextView tips) {
    this.root = root;
    this.checkBox = checkBox;
    this.tips = tips;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static AvChatRoomSkillDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AvChatRoomSkillDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; when attachToParent is true,
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_av_chat_room_use_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvChatRoomSkillDialogBinding bind(View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so breaking out leaves it naming the missing view; with
    // check_box absent, tips is never searched.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new AvChatRoomSkillDialogBinding((LinearLayout) rootView, checkBox, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
