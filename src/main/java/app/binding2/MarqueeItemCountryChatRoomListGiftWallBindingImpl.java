package app.binding2;

import android.view.View;
import android.widget.ImageView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of GiftWallMarqueeItemBinding (layout marquee_item_country_chat_room_list_gift_wall): the views come by their tags and ids. */
public class MarqueeItemCountryChatRoomListGiftWallBindingImpl extends GiftWallMarqueeItemBinding {
  public MarqueeItemCountryChatRoomListGiftWallBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private MarqueeItemCountryChatRoomListGiftWallBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) root.findViewById(R.id.gift_thumb)
        , (ImageView) root.findViewById(R.id.gift_num)
        , (CircleImageView) root.findViewById(R.id.user_avatar1)
        , (CircleImageView) root.findViewById(R.id.user_avatar2));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
