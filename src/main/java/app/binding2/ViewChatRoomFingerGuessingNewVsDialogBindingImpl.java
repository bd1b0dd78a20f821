package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import com.lorvofen.liaoba.view.chatRoom.view.talretor.ChatRoomFGHeadInfoView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

/** The data-binding Impl of TalreTorVsDialogBinding (layout view_chat_room_finger_guessing_new_vs_dialog): the views come by their tags and ids. */
public class ViewChatRoomFingerGuessingNewVsDialogBindingImpl extends TalreTorVsDialogBinding {
  public ViewChatRoomFingerGuessingNewVsDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomFingerGuessingNewVsDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (AppCompatRadioButton) root.findViewById(R.id.finger_b)
        , (AppCompatRadioButton) root.findViewById(R.id.finger_a)
        , (AppCompatRadioButton) root.findViewById(R.id.finger_c)
        , (RadioGroup) root.findViewById(R.id.fingerRadioGroup)
        , (ChatRoomFGHeadInfoView) root.findViewById(R.id.headInfoView)
        , (ImageView) root.findViewById(R.id.ivClose)
        , (RTextView) root.findViewById(R.id.tvWinReward)
        , (TextView) root.findViewById(R.id.tvSelect)
        , (RTextView) root.findViewById(R.id.toVs));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
