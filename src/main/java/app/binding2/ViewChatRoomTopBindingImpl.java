package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.tordaza.wagas.R;

/** The data-binding Impl of ViewChatRoomTopBinding (layout view_chat_room_top): the views come by their tags and ids. */
public class ViewChatRoomTopBindingImpl extends ViewChatRoomTopBinding {
  public ViewChatRoomTopBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomTopBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.chat_room_avatar)
        , (ImageView) root.findViewById(R.id.chat_room_icon_cert)
        , (ImageView) root.findViewById(R.id.chat_room_mute)
        , (AppCompatTextView) root.findViewById(R.id.chat_room_title)
        , (AppCompatImageView) root.findViewById(R.id.chat_room_level)
        , (AppCompatTextView) root.findViewById(R.id.chat_room_id)
        , (ImageView) root.findViewById(R.id.chat_room_attention)
        , (AppCompatTextView) root.findViewById(R.id.chat_room_lv)
        , (FrameLayout) root.findViewById(R.id.fl_chat_room_avatar)
        , (View) root.findViewById(R.id.party_moment_red_point)
        , (LinearLayout) root.findViewById(R.id.rl_title)
        , (MarqueeTextView) root.findViewById(R.id.room_medals)
        , (ImageView) root.findViewById(R.id.top_more)
        , (ImageView) root.findViewById(R.id.top_task));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
