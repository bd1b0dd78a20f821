/*
 * Shows a chat room's reward totals and lets the user withdraw them. The room id comes from the
 * "room_id" intent extra, and onEvent shows a loading HUD and asks the presenter for the details.
 * The presenter answers through getRoomRewardDetail, which stores the bean, fills the amounts and
 * rewrites the rebate hint. The withdraw button builds a rule text from that bean and opens an
 * exchange dialog. The dialog's callback sends the withdrawal, and withdrawSuccess then reloads
 * the details.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.os.Bundle;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.chatRoom.RoomRewardDetailLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomRewardDetailPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomRewardDetailContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.main.view.RewardExchangeDialog;
import com.lorvofen.liaoba.view.mine.activity.RewardRecordActivity;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.chatroom.events.ChatRoomManager;
import app.binding2.RoomRewardDetailBinding;
import app.navigation.NumberFormatUtils;

public class ChatRoomRewardsDetailActivity extends ModelVBActivity<RoomRewardDetailBinding, RoomRewardDetailLogic, RoomRewardDetailPresenterImp>
        implements RoomRewardDetailContract.View {

    /**
     * Read from the intent in setToolbar and passed to every presenter call and to the reward
     * record screen.
     */
    private String roomId;

    /**
     * Latest detail from the presenter. It stays null until the first response arrives, and
     * showExchangeDialog does nothing while it is null.
     */
    RoomRewardBean rewardBean;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {
        showHUD(getString(R.string.loading));
        mPresenter.getRoomRewardDetail(roomId);
        viewBinding.btnDiamondWithdraw.setOnClickListener(this::showExchangeDialog);
        // Only users with room permission get the reward-record entry; for others it keeps the
        // layout's own visibility and has no click handler.
        if (ChatRoomManager.getInstance().hasRoomPermission()) {
            viewBinding.rewardRecord.setVisibility(View.VISIBLE);
            viewBinding.rewardRecord.setOnClickListener(this::openRewardRecord);
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        isStatusBarTransparent = true;
        initCustomToolbar(viewBinding.toolbar);
        viewBinding.toolbar.setNavigationIcon(R.drawable.icon_arrow_left);
        if (ChatRoomManager.getInstance().hasRoomPermission()) {
            // Provisional hint based on the room's current cost; getRoomRewardDetail overwrites it
            // with the cost reported in the bean.
            String rebateRate = calcRebateRate(ChatRoomManager.getInstance().getChatRoom().getCostMoney());
            viewBinding.rewardsHint.setText(StringUtils.formatResourceCurrentLocale(R.string.rewards_percentage_hint, rebateRate));
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        roomId = getIntent().getStringExtra("room_id");
        return null;
    }

    // Rebate percentage tier by the room's accumulated cost.
    private String calcRebateRate(double costMoney) {
        // The two top tiers have exclusive lower bounds and the rest have inclusive ones. For
        // example, 500,000,000 gives "8%", 500,000,001 gives "9%" and exactly 10,000,000 gives
        // "6%". Anything below that, including zero or a negative value, gives "5%".
        String rate;
        if (costMoney > 1000_000_000) {
            rate = "10%";
        } else if (costMoney > 500_000_000) {
            rate = "9%";
        } else if (costMoney >= 100_000_000) {
            rate = "8%";
        } else if (costMoney >= 30_000_000) {
            rate = "7%";
        } else if (costMoney >= 10_000_000) {
            rate = "6%";
        } else {
            rate = "5%";
        }
        return rate;
    }

    private void showExchangeDialog(View v) {
        if (rewardBean == null) {
            return;
        }
        // The total rebate arrives as a string. Below 100 only the withdraw-limit toast is shown
        // and no dialog opens.
        double totalReward = StringUtils.parseDoubleSafe(rewardBean.getTotal_rebate());
        if (totalReward < 100) {
            ToastUtils.showToast(this, R.string.family_withdraw_limit);
            return;
        }
        // Rule text is a heading line followed by one line per income tier. Each tier line has
        // "SVIP" plus the level, or a dash placeholder for level 0, then the income, or nothing
        // when the income is null. If income_list is null the text stays empty.
        StringBuilder ruleBuffer = new StringBuilder();
        if (rewardBean.income_list != null) {
            ruleBuffer.append(getString(R.string.reward_withdrawal_rule));
            ruleBuffer.append("\n");
            for (FamilyBean.RewardIncome income : rewardBean.income_list) {
                if (income.level == 0) {
                    ruleBuffer.append("  --       ");
                } else {
                    ruleBuffer.append("SVIP");
                    ruleBuffer.append(income.level);
                }
                ruleBuffer.append("    ");
                ruleBuffer.append(income.getIncome() == null ? "" : income.getIncome());
                ruleBuffer.append("\n");
            }
        }
        // The dialog hands the chosen amount string to requestWithdraw.
        new RewardExchangeDialog(this)
                .showExchange(rewardBean.getTotal_rebate(), rewardBean.getGet_reward_limit(), rewardBean.have_get_reward, ruleBuffer.toString(),
                        this::requestWithdraw);
    }

    private void requestWithdraw(String withdrawReward) {
        // An amount that parses to zero is dropped before the HUD is shown, so no loading
        // indicator is left open.
        if (StringUtils.parseDoubleSafe(withdrawReward) == 0) {
            return;
        }
        showHUD(getString(R.string.loading));
        if (mPresenter != null) {
            mPresenter.withdraw(roomId, withdrawReward);
        }
    }

    @Override
    public void getRoomRewardDetail(RoomRewardBean rewardBean) {
        this.rewardBean = rewardBean;
        // Each amount is formatted with the pattern ",##0.##", which groups thousands and keeps up
        // to two decimals.
        viewBinding.textDiamondWithdraw.setText(NumberFormatUtils.format(rewardBean.getTotal_rebate(), ",##0.##"));
        viewBinding.textIncomeDay.setText(NumberFormatUtils.format(rewardBean.getDay_reward(), ",##0.##"));
        viewBinding.textIncomeMonth.setText(NumberFormatUtils.format(rewardBean.getMonth_reward(), ",##0.##"));
        viewBinding.textIncomeLastMonth.setText(NumberFormatUtils.format(rewardBean.getLast_month_reward(), ",##0.##"));
        String rebateRate = calcRebateRate(rewardBean.getCost_money());
        viewBinding.rewardsHint.setText(StringUtils.formatResourceCurrentLocale(R.string.rewards_percentage_hint, rebateRate));
        // Closes the HUD opened by onEvent or requestWithdraw.
        dismiss();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        ToastUtils.showToast(this, msg);
        dismiss();
    }

    @Override
    public void withdrawSuccess() {
        if (mPresenter != null) {
            // The reload refreshes the totals, and its response dismisses the HUD that
            // requestWithdraw opened. RESULT_OK tells the caller that the balance changed.
            mPresenter.getRoomRewardDetail(roomId);
        }
        setResult(RESULT_OK);
        ToastUtils.showToast(this, R.string.put_forward_success);
    }

    private void openRewardRecord(View v) {
        RewardRecordActivity.launchRoomReward(this, roomId);
    }
}
