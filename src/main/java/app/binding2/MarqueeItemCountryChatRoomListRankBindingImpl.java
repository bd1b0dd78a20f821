package app.binding2;

import android.view.View;
import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of CountryRoomRankItemBinding (layout marquee_item_country_chat_room_list_rank): the views come by their tags and ids. */
public class MarqueeItemCountryChatRoomListRankBindingImpl extends CountryRoomRankItemBinding {
  public MarqueeItemCountryChatRoomListRankBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private MarqueeItemCountryChatRoomListRankBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (CircleImageView) root.findViewById(R.id.avatar1)
        , (CircleImageView) root.findViewById(R.id.avatar2)
        , (CircleImageView) root.findViewById(R.id.avatar3)
        , (TextView) root.findViewById(R.id.rank_name));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
