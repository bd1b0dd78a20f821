package app.binding2;

import android.view.View;
import android.widget.ImageView;
import com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView;
import com.tordaza.wagas.R;

/** The data-binding Impl of RankingHeaderBinding (layout view_av_chat_room_ranking_list_header): the views come by their tags and ids. */
public class ViewAvChatRoomRankingListHeaderBindingImpl extends RankingHeaderBinding {
  public ViewAvChatRoomRankingListHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewAvChatRoomRankingListHeaderBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.bg2)
        , (AVChatRoomRankTopView) root.findViewById(R.id.view_top2)
        , (AVChatRoomRankTopView) root.findViewById(R.id.view_top1)
        , (AVChatRoomRankTopView) root.findViewById(R.id.view_top3));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
