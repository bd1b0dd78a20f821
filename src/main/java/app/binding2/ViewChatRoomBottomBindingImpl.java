package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of ChatRoomBottomBinding (layout view_chat_room_bottom): the views come by their tags and ids. */
public class ViewChatRoomBottomBindingImpl extends ChatRoomBottomBinding {
  public ViewChatRoomBottomBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomBottomBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.chat_room_bottom_more_tools)
        , (ImageView) root.findViewById(R.id.chat_room_bottom_mute)
        , (SVGAImageView) root.findViewById(R.id.chat_room_bottom_gift)
        , (ImageView) root.findViewById(R.id.chat_room_bottom_send_msg)
        , (ImageView) root.findViewById(R.id.chat_room_bottom_em)
        , (ImageView) root.findViewById(R.id.chat_room_unread)
        , (ImageView) root.findViewById(R.id.chat_room_bottom_game)
        , (LinearLayout) root.findViewById(R.id.view_chat_room_bottom)
        , (RelativeLayout) root
        , (LinearLayout) root.findViewById(R.id.ll_other));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
