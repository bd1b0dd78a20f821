package app.binding2;

import android.view.View;
import android.widget.ImageView;
import com.lorvofen.liaoba.view.chatRoom.view.talretor.ChatRoomFGHeadInfoView;
import com.tordaza.wagas.R;

/** The data-binding Impl of TalreTorResultDialogBinding (layout view_chat_room_finger_guessing_new_result_dialog): the views come by their tags and ids. */
public class ViewChatRoomFingerGuessingNewResultDialogBindingImpl extends TalreTorResultDialogBinding {
  public ViewChatRoomFingerGuessingNewResultDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomFingerGuessingNewResultDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ChatRoomFGHeadInfoView) root.findViewById(R.id.headInfoView)
        , (ImageView) root.findViewById(R.id.ivClose)
        , (ImageView) root.findViewById(R.id.ivVs)
        , (ImageView) root.findViewById(R.id.ivResult1)
        , (ImageView) root.findViewById(R.id.ivResult2));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
