package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;
import com.tordaza.wagas.R;

/** The data-binding Impl of ViewChatRoomBillboardBinding (layout view_chat_room_billboard): the views come by their tags and ids. */
public class ViewChatRoomBillboardBindingImpl extends ViewChatRoomBillboardBinding {
  public ViewChatRoomBillboardBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomBillboardBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (MarqueeView) root.findViewById(R.id.chat_room_billboard_mq)
        , (AppCompatTextView) root.findViewById(R.id.chat_room_billboard_tv)
        , (RecyclerView) root.findViewById(R.id.chat_room_online_recycler)
        , (AppCompatTextView) root.findViewById(R.id.chat_room_online_tv)
        , (LinearLayout) root
        , (RatioFrameLayout) root.findViewById(R.id.seat_content_view_live));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
