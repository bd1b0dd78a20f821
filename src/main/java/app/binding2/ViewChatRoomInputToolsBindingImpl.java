package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.tordaza.wagas.R;

/** The data-binding Impl of ViewChatRoomInputToolsBinding (layout view_chat_room_input_tools): the views come by their tags and ids. */
public class ViewChatRoomInputToolsBindingImpl extends ViewChatRoomInputToolsBinding {
  public ViewChatRoomInputToolsBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomInputToolsBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.chat_room_input_pic)
        , (ImageView) root.findViewById(R.id.chat_room_input_flash_pic)
        , (ImageView) root.findViewById(R.id.chat_room_input_dice)
        , (ImageView) root.findViewById(R.id.chat_room_input_broadcast)
        , (ImageView) root.findViewById(R.id.chat_room_input_gather)
        , (LinearLayout) root);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
