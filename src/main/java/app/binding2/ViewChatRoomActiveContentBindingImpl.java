package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import com.lorvofen.liaoba.view.chatRoom.games.treasure.ChatRoomTreasureFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.crystal.ChatRoomCrystalFloatView;
import com.lorvofen.liaoba.view.chatRoom.view.vote.ChatRoomVoteFloatView;
import com.tordaza.wagas.features.room.partytools.galdeto.ui.GaldeToFloatView;
import com.youth.banner.Banner;
import com.tordaza.wagas.R;

/** The data-binding Impl of ChatRoomActiveContentBinding (layout view_chat_room_active_content): the views come by their tags and ids. */
public class ViewChatRoomActiveContentBindingImpl extends ChatRoomActiveContentBinding {
  public ViewChatRoomActiveContentBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomActiveContentBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (Banner) root.findViewById(R.id.activities_banner)
        , (LinearLayout) root.findViewById(R.id.broadcast_layout)
        , (ImageView) root.findViewById(R.id.chat_room_music_iv)
        , (FrameLayout) root.findViewById(R.id.messages_list_container)
        , (ChatRoomCrystalFloatView) root.findViewById(R.id.float_crystal)
        , (GaldeToFloatView) root.findViewById(R.id.float_pk)
        , (ChatRoomTreasureFloatView) root.findViewById(R.id.float_treasure)
        , (ChatRoomVoteFloatView) root.findViewById(R.id.float_vote)
        , (LinearLayout) root.findViewById(R.id.view_float_parent)
        , (NestedScrollView) root.findViewById(R.id.ll_game)
        , (FrameLayout) root.findViewById(R.id.enter_dispatcher_layout)
        , (RelativeLayout) root
        , (LinearLayout) root.findViewById(R.id.gift_dispatcher_layout));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
