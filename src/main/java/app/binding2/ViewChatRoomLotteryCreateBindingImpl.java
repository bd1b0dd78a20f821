package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

/** The data-binding Impl of LotteryCreateBinding (layout view_chat_room_lottery_create): the views come by their tags and ids. */
public class ViewChatRoomLotteryCreateBindingImpl extends LotteryCreateBinding {
  public ViewChatRoomLotteryCreateBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomLotteryCreateBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (CommonButton) root.findViewById(R.id.btn_create)
        , (ImageView) root.findViewById(R.id.rule)
        , (TextLay) root.findViewById(R.id.item_gold_reward_num)
        , (TextLay) root.findViewById(R.id.item_gift_reward)
        , (TextLay) root.findViewById(R.id.item_custom_reward)
        , (TextLay) root.findViewById(R.id.item_reward_num)
        , (TextLay) root.findViewById(R.id.item_duration)
        , (TextLay) root.findViewById(R.id.item_gift_select)
        , (RadioGroup) root.findViewById(R.id.mRGType)
        , (ImageView) root.findViewById(R.id.close)
        , (TextView) root.findViewById(R.id.tv_reward)
        , (RadioButton) root.findViewById(R.id.type_gold)
        , (RadioButton) root.findViewById(R.id.type_gift)
        , (RadioButton) root.findViewById(R.id.type_custom));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
