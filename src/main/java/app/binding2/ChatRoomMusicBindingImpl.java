/*
 * Concrete data binding for fragment_chat_room_music. mapBindings fills four slots, and the
 * private constructor passes slot 1 as a ChatRoomMusicSearchBinding, slot 2 as the RecyclerView
 * and slot 3 as the SmartRefreshLayout. No variables or observed fields exist, so the hooks do
 * nothing.
 */
package app.binding2;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The data-binding Impl of FragmentChatRoomMusicBinding (layout fragment_chat_room_music): the views come by their binding_N tags. */
public class ChatRoomMusicBindingImpl extends FragmentChatRoomMusicBinding {
  public ChatRoomMusicBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, null, null));
  }

  private ChatRoomMusicBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ChatRoomMusicSearchBinding) views[1]
        , (RecyclerView) views[2]
        , (SmartRefreshLayout) views[3]);
    // Tags the root so DataBindingUtil.getBinding can return this instance.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
