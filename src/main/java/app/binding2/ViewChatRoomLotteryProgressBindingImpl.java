package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RFrameLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of ChatRoomLotteryProgressBinding (layout view_chat_room_lottery_progress): the views come by their tags and ids. */
public class ViewChatRoomLotteryProgressBindingImpl extends ChatRoomLotteryProgressBinding {
  public ViewChatRoomLotteryProgressBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private ViewChatRoomLotteryProgressBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (RelativeLayout) root.findViewById(R.id.base_view)
        , (CommonButton) root.findViewById(R.id.btn_join)
        , (CommonButton) root.findViewById(R.id.btn_share)
        , (ImageView) root.findViewById(R.id.rule)
        , (CircleImageView) root.findViewById(R.id.creator_avatar)
        , (RecyclerView) root.findViewById(R.id.send_gift_recycler)
        , (RConstraintLayout) root.findViewById(R.id.ll_join_detail)
        , (RConstraintLayout) root.findViewById(R.id.ll_gift_detail)
        , (LinearLayout) root.findViewById(R.id.mLLReward)
        , (RFrameLayout) root.findViewById(R.id.mBgTvJoinTitle)
        , (RFrameLayout) root.findViewById(R.id.mBgTvJoinMenTitle)
        , (Group) root.findViewById(R.id.mGroupResultLight)
        , (AppCompatImageView) root.findViewById(R.id.mIvResultLight)
        , (AppCompatImageView) root.findViewById(R.id.mIvJoinAvatar)
        , (AppCompatImageView) root.findViewById(R.id.mIvReceivedGift)
        , (AppCompatImageView) root.findViewById(R.id.mIvResultLightTitle)
        , (LinearLayout) root.findViewById(R.id.ll_result_gold)
        , (ConstraintLayout) root
        , (TextView) root.findViewById(R.id.tv_draw_count_down)
        , (TextView) root.findViewById(R.id.tv_total_reward_gold)
        , (ProgressBar) root.findViewById(R.id.progress_bar)
        , (ImageView) root.findViewById(R.id.close)
        , (RecyclerView) root.findViewById(R.id.join_mem_recycler)
        , (TextView) root.findViewById(R.id.tv_total_reward_gold2)
        , (TextView) root.findViewById(R.id.tv_join_title)
        , (TextView) root.findViewById(R.id.tv_join_lottery_hint)
        , (TextView) root.findViewById(R.id.tv_total_send_num)
        , (TextView) root.findViewById(R.id.tv_participant_num)
        , (TextView) root.findViewById(R.id.mTvParticipant)
        , (TextView) root.findViewById(R.id.tv_gift_receive_num)
        , (TextView) root.findViewById(R.id.mTvReceived)
        , (TextView) root.findViewById(R.id.tv_reward_hint)
        , (TextView) root.findViewById(R.id.tv_gold_reward)
        , (TextView) root.findViewById(R.id.tv_join_mem_title)
        , (TextView) root.findViewById(R.id.tv_count_down)
        , (TextView) root.findViewById(R.id.tv_reward_provider)
        , (TextView) root.findViewById(R.id.tv_title)
        , (ConstraintLayout) root.findViewById(R.id.view_join)
        , (ConstraintLayout) root.findViewById(R.id.view_join_detail));
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
