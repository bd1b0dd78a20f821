package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import com.tordaza.wagas.R;

/** The data-binding Impl of ChatRoomMusicSearchBinding (layout view_chat_room_music_search): the views come by their tags and ids. */
public class ViewChatRoomMusicSearchBindingImpl extends ChatRoomMusicSearchBinding {
  public ViewChatRoomMusicSearchBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomMusicSearchBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (AppCompatEditText) root.findViewById(R.id.edit_search)
        , (TextView) root.findViewById(R.id.search_cancel));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
