/*
 * Lists system messages page by page from the presenter. onInitView sets up the list, requests
 * page 1 and shows the loading state. Load-more requests the page number the adapter reports.
 * Results arrive in getSystemMessageList: for page 1 they choose the empty or content state and
 * store the newest time, and every page is handed to the adapter. Tapping a message jumps only
 * when it has a jump value.
 */
package com.lorvofen.liaoba.view.news.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.news.MessageNoRead;
import com.lorvofen.liaoba.bean.news.SystemMessage;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.news.SystemMessageLogic;
import com.lorvofen.liaoba.presenter.news.impl.SystemMessagePresenterImp;
import com.lorvofen.liaoba.presenter.news.interfaces.SystemMessageContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.news.adapter.SystemMessageAdapter;
import com.tordaza.wagas.R;

import app.router.JumpRouter;

import app.binding2.SystemMessageBinding;

import java.util.List;

public class SystemMessageActivity extends ModelVBActivity<SystemMessageBinding, SystemMessageLogic, SystemMessagePresenterImp> implements SystemMessageContract.View {
    SystemMessageAdapter adapter;

    @Override
    protected BaseView getView() {
        return this;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        viewBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SystemMessageAdapter(this);
        viewBinding.recycler.setAdapter(adapter);
        // The page to load next comes from the adapter; the presenter only receives the page
        // number.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());

        adapter.setOnItemClickListener((adapter, view, position) -> onMessageClick(adapter, view, position));
        // Page numbering starts at 1, which is the page getSystemMessageList treats as the first.
        mPresenter.getMessageList(1);
        viewBinding.progressLayout.showLoading();
    }

    @Override
    protected void onEvent() {

    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.news_system)
                .build(this);
    }


    private void loadNextPage() {
        if (mPresenter != null) {
            mPresenter.getMessageList(adapter.getPage());
        }
    }

    @Override
    public void getSystemMessageList(int p, List<SystemMessage> list) {
        if (p == 1) {
            if (list == null || list.size() == 0) {
                viewBinding.progressLayout.showEmpty(R.drawable.default_empty, this.getString(R.string.empty_system_message_list), "");
            } else {
                // 更新最新查看时间
                MmkvStore.getInstance().putUserLong("system_message_broadcast" + ResourceUtils.getUserId(), list.get(0).getCreateTime());
                viewBinding.progressLayout.showContent();
            }
        }
        // Runs for every page, including a first page that showed the empty state.
        adapter.addDataWithPage(p, list);
    }

    @Override
    public void getNoReadMessage(MessageNoRead info) {

    }

    @Override
    public void showErrorWithStatus(String errorMsg) {

    }

    // 消息点击，是否走跳转
    private void onMessageClick(BaseQuickAdapter adapter, View view, int position) {
        // The lambda's adapter parameter shadows the field, so the field is named through this to
        // get the typed SystemMessage.
        SystemMessage systemMessage = this.adapter.getItem(position);
        if (!TextUtils.isEmpty(systemMessage.getJumpValue())) {
            // The jump type and value are passed through unchanged; messages with an empty jump
            // value do nothing when tapped.
            JumpRouter.jump(this, systemMessage.getJumpType(), systemMessage.getJumpValue());
        }
    }
}
