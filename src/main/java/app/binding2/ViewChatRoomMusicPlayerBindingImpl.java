package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.tordaza.wagas.R;

/** The data-binding Impl of ChatRoomMusicPlayerBinding (layout view_chat_room_music_player): the views come by their tags and ids. */
public class ViewChatRoomMusicPlayerBindingImpl extends ChatRoomMusicPlayerBinding {
  public ViewChatRoomMusicPlayerBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomMusicPlayerBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (TextView) root.findViewById(R.id.time_current)
        , (ImageView) root.findViewById(R.id.sound_effect_list)
        , (ImageView) root.findViewById(R.id.volume)
        , (ImageView) root.findViewById(R.id.music_play_mode)
        , (MarqueeTextView) root.findViewById(R.id.music_title)
        , (ImageView) root.findViewById(R.id.previous)
        , (SeekBar) root.findViewById(R.id.playback_progress)
        , (ImageView) root.findViewById(R.id.music_play)
        , (SeekBar) root.findViewById(R.id.seek)
        , (ImageView) root.findViewById(R.id.next_one)
        , (TextView) root.findViewById(R.id.time_progress)
        , (TextView) root.findViewById(R.id.cancel_volume)
        , (ConstraintLayout) root
        , (LinearLayout) root.findViewById(R.id.view_volume)
        , (ImageView) root.findViewById(R.id.music_list));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
