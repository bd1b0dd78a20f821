/*
 * View binding for enter_room_password: inflate always inflates without attaching, adds the view
 * to the parent when asked, then hands the root to bind. bind looks up the two required children
 * by id, stops at the first one missing, and throws with that id's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/** View binding for the room password prompt: the password field and a close icon. */
public final class EnterRoomPasswordBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final EditText inputEdit;
   public final ImageView closeIcon;

   private EnterRoomPasswordBinding(FrameLayout rootView, EditText inputEdit, ImageView closeIcon) {
      this.rootView = rootView;
      this.inputEdit = inputEdit;
      this.closeIcon = closeIcon;
   }

   @Override
   public FrameLayout getRoot() {
      return rootView;
   }

   public static EnterRoomPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.enter_room_password, parent, false);
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      if (attachToParent) parent.addView(root);
      return bind(root);
   }

   public static EnterRoomPasswordBinding bind(View view) {
      // id is updated before each lookup, so if input_edit is found but close_icon is not, the
      // exception names close_icon.
      int id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(view, id);
      if (inputEdit != null) {
         id = R.id.close_icon;
         ImageView closeIcon = ViewBindings.findChildViewById(view, id);
         // The root itself must be a FrameLayout, or this cast throws ClassCastException.
         if (closeIcon != null) return new EnterRoomPasswordBinding((FrameLayout) view, inputEdit, closeIcon);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
