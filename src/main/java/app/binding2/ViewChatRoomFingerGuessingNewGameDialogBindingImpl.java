/*
 * Binds view_chat_room_finger_guessing_new_game_dialog by resource id rather than binding tag. The
 * eleven views are looked up on the root, cast, and handed to the base constructor in its
 * parameter order, and the single-slot array from mapBindings is not read.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;
import com.ruffian.library.widget.RTextView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of TalreTorNewGameDialogBinding (layout view_chat_room_finger_guessing_new_game_dialog): the views come by their tags and ids. */
public class ViewChatRoomFingerGuessingNewGameDialogBindingImpl extends TalreTorNewGameDialogBinding {
  public ViewChatRoomFingerGuessingNewGameDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomFingerGuessingNewGameDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The three radio buttons go in as finger_b, finger_a, finger_c in that order. The base
    // constructor's parameter positions, not the id names, decide which field gets which button,
    // and an id missing from the layout yields null for its field.
    super(component, root, 0
        , (CircleImageView) root.findViewById(R.id.cvMyAvatar)
        , (AppCompatRadioButton) root.findViewById(R.id.finger_b)
        , (AppCompatRadioButton) root.findViewById(R.id.finger_a)
        , (AppCompatRadioButton) root.findViewById(R.id.finger_c)
        , (RadioGroup) root.findViewById(R.id.fingerRadioGroup)
        , (RecyclerView) root.findViewById(R.id.giftRecycler)
        , (ImageView) root.findViewById(R.id.ivClose)
        , (TextView) root.findViewById(R.id.tvBalance)
        , (RTextView) root.findViewById(R.id.tvConfirm)
        , (TextView) root.findViewById(R.id.tvSelectGift)
        , (TextView) root.findViewById(R.id.tvSelect));
    // Tags the root with this binding so DataBindingUtil.getBinding can return it for the dialog's
    // view.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
