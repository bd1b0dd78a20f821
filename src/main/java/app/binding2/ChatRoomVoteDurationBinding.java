/*
 * Binds a LinearLayout root with four RadioButtons, their RadioGroup and a nested
 * confirm-and-cancel section. bind resolves the children in order and throws on the first absent
 * id. The nested section is wrapped by ConfirmAndCancelBinding.bind, so callers reach its views
 * through viewBottom instead of a raw view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class ChatRoomVoteDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton count0;

  @NonNull
  public final RadioButton count1;

  @NonNull
  public final RadioButton count10;

  @NonNull
  public final RadioButton count100;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Binding for the nested section rather than a plain view; its root is the view found under the
   * view_bottom id.
   */
  @NonNull
  public final ConfirmAndCancelBinding viewBottom;

  private ChatRoomVoteDurationBinding(@NonNull LinearLayout rootView, @NonNull RadioButton count0,
      @NonNull RadioButton count1, @NonNull RadioButton count10, @NonNull RadioButton count100,
      @NonNull RadioGroup radioGroup, @NonNull ConfirmAndCancelBinding viewBottom) {
    this.rootView = rootView;
    this.count0 = count0;
    this.count1 = count1;
    this.count10 = count10;
    this.count100 = count100;
    this.radioGroup = radioGroup;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomVoteDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomVoteDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is what bind receives, then adds it to the
    // parent only when attachToParent is true; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.view_chat_room_vote_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomVoteDurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count0;
      RadioButton count0 = ViewBindings.findChildViewById(rootView, id);
      if (count0 == null) {
        break missingId;
      }

      id = R.id.count1;
      RadioButton count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count10;
      RadioButton count10 = ViewBindings.findChildViewById(rootView, id);
      if (count10 == null) {
        break missingId;
      }

      id = R.id.count100;
      RadioButton count100 = ViewBindings.findChildViewById(rootView, id);
      if (count100 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Found as a plain View because only its presence is checked here; its inner children are
      // resolved by ConfirmAndCancelBinding.bind on the following line.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }
      ConfirmAndCancelBinding binding_viewBottom = ConfirmAndCancelBinding.bind(viewBottom);

      // Reached only after all six lookups succeed. The root cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ChatRoomVoteDurationBinding((LinearLayout) rootView, count0, count1, count10,
          count100, radioGroup, binding_viewBottom);
    }
    // id still holds the failing lookup's id. For example, if count0 and count1 were found but
    // count10 was not, the message names count10.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
