/*
 * Holds typed references to the views of view_chat_room_dice_count: a cancel button, a submit
 * button, and a RadioGroup with five RadioButtons. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up each child by id, one after another, and builds the binding
 * only when all eight views are found. If a lookup fails, the chain stops there and a
 * NullPointerException is thrown naming the resource of the first id that was missing. getRoot
 * returns the view that was given to bind, cast to LinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;

import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ChatRoomDiceCountBinding implements ViewBinding {
   /**
    * Holds the view passed to bind, so the layout's top view must be a LinearLayout.
    */
   private final LinearLayout rootView;
   public final AppCompatButton cancelButton;
   public final RadioButton count1Button;
   public final RadioButton count2Button;
   public final RadioButton count3Button;
   public final RadioButton count4Button;
   public final RadioButton count5Button;
   public final RadioGroup radioGroup;
   public final AppCompatButton submitButton;

   /**
    * Private so that instances come only from bind, after every view has been checked against
    * null.
    */
   private ChatRoomDiceCountBinding(LinearLayout rootView, AppCompatButton cancelButton, RadioButton count1Button, RadioButton count2Button, RadioButton count3Button, RadioButton count4Button, RadioButton count5Button, RadioGroup radioGroup, AppCompatButton submitButton) {
      super();
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.count1Button = count1Button;
      this.count2Button = count2Button;
      this.count3Button = count3Button;
      this.count4Button = count4Button;
      this.count5Button = count5Button;
      this.radioGroup = radioGroup;
      this.submitButton = submitButton;
   }

   public static ChatRoomDiceCountBinding bind(View view) {
      // id is set before each lookup, so when a lookup fails it still holds that view's id for the
      // error message.
      int id = R.id.cancel;
      AppCompatButton cancelButton = (AppCompatButton)ViewBindings.findChildViewById(view, id);
      if (cancelButton != null) {
         id = R.id.count1;
         RadioButton count1Button = (RadioButton)ViewBindings.findChildViewById(view, id);
         if (count1Button != null) {
            id = R.id.count2;
            RadioButton count2Button = (RadioButton)ViewBindings.findChildViewById(view, id);
            if (count2Button != null) {
               id = R.id.count3;
               RadioButton count3Button = (RadioButton)ViewBindings.findChildViewById(view, id);
               if (count3Button != null) {
                  id = R.id.count4;
                  RadioButton count4Button = (RadioButton)ViewBindings.findChildViewById(view, id);
                  if (count4Button != null) {
                     id = R.id.count5;
                     RadioButton count5Button = (RadioButton)ViewBindings.findChildViewById(view, id);
                     if (count5Button != null) {
                        id = R.id.radio_group;
                        RadioGroup radioGroup = (RadioGroup)ViewBindings.findChildViewById(view, id);
                        if (radioGroup != null) {
                           id = R.id.submit;
                           AppCompatButton submitButton = (AppCompatButton)ViewBindings.findChildViewById(view, id);
                           if (submitButton != null) {
                              // Reached only when all eight lookups succeed. The root cast throws
                              // ClassCastException if the view is not a LinearLayout.
                              return new ChatRoomDiceCountBinding((LinearLayout)view, cancelButton, count1Button, count2Button, count3Button, count4Button, count5Button, radioGroup, submitButton);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if cancel, count1, count2 and count3 are found but count4 is not, id is
      // R.id.count4 here, and the message ends with the count4 resource name.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ChatRoomDiceCountBinding inflate(LayoutInflater inflater) {
      // With no parent, layout params from a parent are not applied and the view is not attached
      // anywhere.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ChatRoomDiceCountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passes false to the inflater even when attaching. This way the inflated view itself, not
      // the parent, is returned and handed to bind, while the parent still supplies layout params.
      View view = inflater.inflate(R.layout.view_chat_room_dice_count, parent, false);
      if (attachToParent) {
         // Attaches by hand, so parent must be non-null whenever attachToParent is true.
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
