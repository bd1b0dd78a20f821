package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.lorvofen.liaoba.view.community.view.UnReadRadioButton;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

/** The data-binding Impl of ChatRoomGiftDialogBinding (layout view_new_chat_room_gift_dialog): the views come by their tags and ids. */
public class ViewNewChatRoomGiftDialogBindingImpl extends ChatRoomGiftDialogBinding {
  public ViewNewChatRoomGiftDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewNewChatRoomGiftDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (RLinearLayout) root.findViewById(R.id.ll_member_select)
        , (RLinearLayout) root.findViewById(R.id.bottom_layout)
        , (ConstraintLayout) root.findViewById(R.id.clBrilaTiaTopUserBanner)
        , (AppCompatImageView) root.findViewById(R.id.cvTopUserAvatar)
        , (FrameLayout) root.findViewById(R.id.frame_backpack)
        , (TextView) root.findViewById(R.id.tvTopUser)
        , (TextView) root.findViewById(R.id.recharge)
        , (RecyclerView) root.findViewById(R.id.more_gift)
        , (RImageView) root.findViewById(R.id.image_banner)
        , (ImageView) root.findViewById(R.id.ivFrame)
        , (RLinearLayout) root.findViewById(R.id.bottom_layout_1)
        , (LinearLayout) root.findViewById(R.id.ll_radio)
        , (TextView) root.findViewById(R.id.member_select)
        , (RecyclerView) root.findViewById(R.id.seat_member)
        , (RLinearLayout) root.findViewById(R.id.more_layout)
        , (TextView) root.findViewById(R.id.gift_num)
        , (TextView) root.findViewById(R.id.gift_give)
        , (TextView) root.findViewById(R.id.prop_sent)
        , (TextView) root.findViewById(R.id.prop_use)
        , (UnReadRadioButton) root.findViewById(R.id.radio_bag)
        , (TextView) root.findViewById(R.id.more_title)
        , (RelativeLayout) root.findViewById(R.id.rl_bottom)
        , (RecyclerView) root.findViewById(R.id.gift_num_select)
        , (CustomTabLayout) root.findViewById(R.id.tab_layout)
        , (AppCompatTextView) root.findViewById(R.id.text_my_gold)
        , (AppCompatTextView) root.findViewById(R.id.text_my_silver)
        , (RConstraintLayout) root.findViewById(R.id.top_layout)
        , (TextView) root.findViewById(R.id.more_tips_desc)
        , (View) root.findViewById(R.id.view)
        , (ViewPager2) root.findViewById(R.id.view_pager));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
