/*
 * Shows one past vote's result: a ranking list with a title header, and a footer giving the vote
 * limit, start time and end time. onInitView builds the header and footer around the list, keeps
 * references to the three value TextViews, then shows the loading HUD and asks the presenter for
 * the record whose id setToolbar read from the "historyId" extra. getVoteHistoryDetail fills the
 * list and the three values and closes the HUD, while showErrorWithStatus closes it and shows the
 * message. Refresh and load-more are switched off because the whole record comes back in one
 * response.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding2.ActivityVoteHistoryBinding;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.model.chatRoom.VoteHistoryLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.VoteHistoryPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.VoteHistoryContract;
import com.lorvofen.liaoba.view.chatRoom.adapter.VoteDetailRankAdapter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import java.util.List;

/**
 * 投票详情
 */

public class VoteHistoryDetailActivity extends ModelVBActivity<ActivityVoteHistoryBinding, VoteHistoryLogic, VoteHistoryPresenterImp> implements VoteHistoryContract.View{

    /**
     * Stays 0 when the intent has no "historyId" extra, and is then requested as 0.
     */
    private int historyId = 0;

    /**
     * These three value views are created by the row builders inside addInfoFooter and stay null
     * until it has run; getVoteHistoryDetail writes into them.
     */
    private TextView availableNumberView;
    private TextView startTimeView;
    private TextView endTimeView;

    /**
     * One icon is shared by the header and footer titles; its bounds are set in onInitView because
     * setCompoundDrawables draws with the bounds already on the drawable.
     */
    private Drawable titleIcon;
    /**
     * 14dp in pixels, computed first in onInitView; the row builders read it for their side
     * margins, so it must be set before addInfoFooter.
     */
    private int padding = 0;

    private VoteDetailRankAdapter rankAdapter;


    @Override
    protected void onInitView(Bundle savedInstanceState) {

        padding = DensityUtils.dp2px(this, 14f);

        // One set of title layout params, 31dp high with a left margin, is used for both the
        // header and the footer title.
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 31.0F));
        titleLayoutParams.setMargins(padding, 0, 0, 0);
        titleLayoutParams.gravity = Gravity.CENTER_VERTICAL;

        titleIcon = getResources().getDrawable(R.drawable.icon_title_vote);
        titleIcon.setBounds(0, 0, titleIcon.getIntrinsicWidth(), titleIcon.getIntrinsicHeight());

        // The list shows a single record, so pull-to-refresh and load-more are turned off.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);

        rankAdapter = new VoteDetailRankAdapter(this);
        viewBinding.recyclerVoteHistory.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerVoteHistory.setAdapter(rankAdapter);

        // Header and footer are added only after rankAdapter exists; otherwise both methods return
        // without adding anything.
        addRankHeader(titleLayoutParams);
        addInfoFooter(titleLayoutParams);

        showHUD(getString(R.string.loading));
        // Uses the historyId read in setToolbar; the HUD is closed in getVoteHistoryDetail or
        // showErrorWithStatus.
        mPresenter.getVoteHistoryDetail(historyId);

    }

    private void addRankHeader(LinearLayout.LayoutParams layoutParams) {
        // Nothing is added if the adapter has not been created yet.
        if (rankAdapter == null) {
            return;
        }

        TextView headerText = new TextView(this);
        headerText.setCompoundDrawables( titleIcon, null, null, null);
        headerText.setCompoundDrawablePadding(DensityUtils.dp2px(this, 5.0F));
        headerText.setTextColor(getResources().getColor(R.color.colorAccent));
        headerText.setText(R.string.ranking_list);
        headerText.setGravity(Gravity.CENTER_VERTICAL);
        headerText.setLayoutParams(layoutParams);

        // The header title sits above the ranking rows.
        rankAdapter.addHeaderView(headerText);

    }

    public void addInfoFooter(LinearLayout.LayoutParams layoutParams) {

        if (rankAdapter == null) {
            return;
        }

        TextView footerText = new TextView(this);
        footerText.setCompoundDrawables( titleIcon, null, null, null);
        footerText.setCompoundDrawablePadding(DensityUtils.dp2px(this, 5.0F));
        footerText.setTextColor(getResources().getColor(R.color.colorAccent));
        footerText.setGravity(Gravity.CENTER_VERTICAL);
        footerText.setText(R.string.vote_information);
        footerText.setLayoutParams(layoutParams);

        // The footer is a vertical column: the title, then the available number, start time and
        // end time rows in that order.
        LinearLayout footerLay = new LinearLayout(this);
        footerLay.setOrientation(LinearLayout.VERTICAL);
        footerLay.addView(footerText);
        footerLay.addView(createAvailableNumberRow());
        footerLay.addView(createStartTimeRow());
        footerLay.addView(createEndTimeRow());

        rankAdapter.addFooterView(footerLay);

    }

    /**
     * Builds a 48dp row with the label at the start and the value at the end, both padded by
     * padding, and keeps the value view in availableNumberView.
     */
    public RelativeLayout createAvailableNumberRow() {

        RelativeLayout.LayoutParams nameLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 48.0F));
        nameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        nameLayoutParams.setMargins(padding, 0, 0, 0);

        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 48.0F));
        contentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        contentLayoutParams.setMargins(0, 0, padding, 0);

        TextView nameText = new TextView(this);
        nameText.setText(R.string.vote_available_number);
        nameText.setTextColor(Color.WHITE);
        nameText.setTextSize(14);
        nameText.setGravity(Gravity.CENTER_VERTICAL);
        nameText.setLayoutParams(nameLayoutParams);

        availableNumberView = new TextView(this);
        availableNumberView.setTextColor(getResources().getColor(R.color.text_hint));
        availableNumberView.setTextSize(14);
        availableNumberView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        availableNumberView.setLayoutParams(contentLayoutParams);

        RelativeLayout relativeLayout = new RelativeLayout(this);

        relativeLayout.addView(nameText);
        relativeLayout.addView(availableNumberView);

        return relativeLayout;

    }

    /**
     * Same layout as createAvailableNumberRow, with the start-time label; keeps the value view in
     * startTimeView.
     */
    public RelativeLayout createStartTimeRow() {

        RelativeLayout.LayoutParams nameLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 48.0F));
        nameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        nameLayoutParams.setMargins(padding, 0, 0, 0);

        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 48.0F));
        contentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        contentLayoutParams.setMargins(0, 0, padding, 0);

        TextView nameText = new TextView(this);
        nameText.setText(R.string.start_time);
        nameText.setTextColor(Color.WHITE);
        nameText.setTextSize(14);
        nameText.setGravity(Gravity.CENTER_VERTICAL);
        nameText.setLayoutParams(nameLayoutParams);

        startTimeView = new TextView(this);
        startTimeView.setTextColor(getResources().getColor(R.color.text_hint));
        startTimeView.setTextSize(14);
        startTimeView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        startTimeView.setLayoutParams(contentLayoutParams);

        RelativeLayout relativeLayout = new RelativeLayout(this);

        relativeLayout.addView(nameText);
        relativeLayout.addView(startTimeView);

        return relativeLayout;

    }

    /**
     * Same layout again with the end-time label; keeps the value view in endTimeView.
     */
    public RelativeLayout createEndTimeRow() {

        RelativeLayout.LayoutParams nameLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 48.0F));
        nameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        nameLayoutParams.setMargins(padding, 0, 0, 0);

        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.dp2px(this, 48.0F));
        contentLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        contentLayoutParams.setMargins(0, 0, padding, 0);

        TextView nameText = new TextView(this);
        nameText.setText(R.string.end_time);
        nameText.setTextColor(Color.WHITE);
        nameText.setTextSize(14);
        nameText.setGravity(Gravity.CENTER_VERTICAL);
        nameText.setLayoutParams(nameLayoutParams);

        endTimeView = new TextView(this);
        endTimeView.setTextColor(getResources().getColor(R.color.text_hint));
        endTimeView.setTextSize(14);
        endTimeView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        endTimeView.setLayoutParams(contentLayoutParams);

        RelativeLayout relativeLayout = new RelativeLayout(this);

        relativeLayout.addView(nameText);
        relativeLayout.addView(endTimeView);

        return relativeLayout;

    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);

        Intent intent = getIntent();
        if(intent != null){
            // getIntExtra returns 0 when the extra is absent, matching the field's default.
            historyId = intent.getIntExtra("historyId", 0);
        }

        return new CommonToolbar.Builder()
                .isDarkTheme(true)
                .setTitleTextColor(R.color.white)
                .setBackButton(R.drawable.icon_arrow_left_white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setTitle(R.string.history)
                .build(this);
    }

    public static void start(Context context, int historyId){
        Intent intent = new Intent(context, VoteHistoryDetailActivity.class);
        intent.putExtra("historyId", historyId);
        context.startActivity(intent);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {}

    @Override
    public void getVoteHistoryList(List<VoteHistoryBean> boxList, int page) {

    }

    @Override
    public void getVoteHistoryDetail(VoteHistoryBean historyBean) {
        // The gift image URL is set on the adapter before its data, then the list from
        // getListToSort replaces any earlier rows.
        rankAdapter.setGiftUrl(historyBean.getGift_avatar());
        rankAdapter.setNewData(historyBean.getListToSort());

        // A limit of "0" is shown as the "unlimited" text, the same value that vote creation sends
        // for unlimited; any other value, e.g. "20", is shown as it is.
        availableNumberView.setText(historyBean.getLimit_t().equals("0") ? getString(R.string.unlimited) : historyBean.getLimit_t());
        // Both timestamps are formatted with the "yyyy-MM-dd HH:mm" pattern, so seconds are not
        // shown.
        startTimeView.setText(DateUtils.formatTimestampString(historyBean.getStart_time() , "yyyy-MM-dd HH:mm"));
        endTimeView.setText(DateUtils.formatTimestampString(historyBean.getEnd_time() , "yyyy-MM-dd HH:mm"));

        // The HUD is closed only after every field is filled.
        dismiss();
    }

    @Override
    public void showErrorWithStatus(String msg) {
        // Closes the HUD from onInitView and shows the error text; the list and fields stay empty.
        dismiss();
        ToastUtils.showToast(this, msg);
    }
}
