/*
 * Shows one paged list of account records, chosen by the record type extra. init picks the toolbar
 * title and empty-state text for the type, attaches the adapter, asks the presenter for page 1 and
 * shows the loading state. The presenter answers through getBillDetailList, which switches the
 * progress layout to content or empty and hands the page to the adapter. The adapter's load-more
 * callback requests whatever page the adapter reports next, and getTotalRecharge can separately
 * reveal a total row.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.mine.BillDetailLogic;
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailPresenterImp;
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.mine.adapter.BillDetailAdapter;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;

import app.span.GridDividerDecoration;

import toast.ToastUtils;

import app.binding2.BillDetailsActivityBinding;

import java.util.List;

public class BillDetailsActivity extends ModelVBActivity<BillDetailsActivityBinding, BillDetailLogic,
        BillDetailPresenterImp> implements BillDetailsContract.View {


    /**
     * Intent extra key used by both start and init. It is a public static field that is not final.
     */
    public static String RECORD_TYPE_EXTRA = "record_type";
    private BillDetailAdapter adapter;
    /**
     * Defaults to 1 when the extra is absent; each of the values 1 to 6 sets a title in init.
     */
    int recordType = 1;

    long pageTimestamp = 0;
    /**
     * String resource for the empty state. It stays 0 for type 5 and for any unlisted type, which
     * gives an empty message.
     */
    int emptyTextRes = 0;

    @Override
    public void getBillDetailList(int page, List<Record> list) {
        // Only the first page of type 3 records updates the chat room manager's mode: 2 when that
        // page is empty, 1 otherwise.
        if (page == 1 && recordType == 3) {
            ChatRoomManager.getInstance().setCurrentMode(list.size() == 0 ? 2 : 1);
        }
        ToastUtils.log("page", "" + page);
        // The empty view appears only when page 1 comes back empty. An empty later page keeps the
        // content shown and is still passed to the adapter.
        if (page == 1 && list.size() == 0) {
            viewBinding.progressLayout.showEmpty(R.drawable.default_empty,
                    emptyTextRes == 0 ? "" : getString(emptyTextRes), "");
        } else {
            viewBinding.progressLayout.showContent();
        }
        adapter.addDataWithPage(page, list);

    }

    private void init() {
        recordType = getIntent().getIntExtra(RECORD_TYPE_EXTRA, 1);
        switch (recordType) {
            case 1: { //钻石记录
                commonToolbar.setToolbarTitle(R.string.diamonds_record);
                emptyTextRes = R.string.empty_diamonds_record_list;
                break;
            }
            case 2: {
                commonToolbar.setToolbarTitle(R.string.gold_record);
                emptyTextRes = R.string.empty_gold_record_list;
                break;
            }
            case 3: { //充值记录
                // For type 3 the title gets the user's number appended, for example the recharge
                // title followed by "(ID:12345)". With no user, the toolbar keeps its default
                // title.
                User user = ResourceUtils.getUser();
                if (user != null) {
                    String toolbarTitle = this.getString(R.string.recharge_record)
                            + "(ID:" + user.getUser_no() + ")";
                    commonToolbar.setToolbarTitle(toolbarTitle);
                }

                emptyTextRes = R.string.empty_recharge_record_list;
                break;
            }
            case 4: { //提现记录
                commonToolbar.setToolbarTitle(R.string.put_forward_record);
                emptyTextRes = R.string.empty_cash_record_list;
                break;
            }
            case 5: { //钻石兑换记录
                commonToolbar.setToolbarTitle(R.string.to_balance_record);
                break;
            }
            case 6: { //银币记录
                commonToolbar.setToolbarTitle(R.string.silver_record);
                emptyTextRes = R.string.empty_hint;
                break;
            }
        }
        viewBinding.recordList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BillDetailAdapter(recordType);
        viewBinding.recordList.addItemDecoration(new GridDividerDecoration(this, R.color.view_line_normal, 2, 2));
        viewBinding.recordList.setAdapter(adapter);

        // Load-more requests ask the adapter for the page number, so the adapter, not this
        // activity, tracks which page comes next.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());

        mPresenter.getBillDetailList(1, recordType);
        // The loading state stays until a presenter callback switches the layout to content or
        // empty.
        viewBinding.progressLayout.showLoading();
    }

    private void loadNextPage() {
        mPresenter.getBillDetailList(adapter.getPage(), recordType);
    }

    /**
     * recordType should be one of the values handled in init; any other value gets no title and no
     * empty text.
     */
    public static void start(Context context, int recordType) {
        Intent intent = new Intent(context, BillDetailsActivity.class);
        intent.putExtra(RECORD_TYPE_EXTRA, recordType);
        context.startActivity(intent);
    }

    @Override
    public void showErrorWithStatus(String msg) {

    }

    @Override
    public void getTotalRecharge(String amount) {
        viewBinding.totalLayout.setVisibility(View.VISIBLE);
        // A total result also ends the loading state, even before the list arrives.
        viewBinding.progressLayout.showContent();
        viewBinding.totalText.setText(StringUtils.formatResourceCurrentLocale(R.string.goldFormat, amount));
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        init();
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .build(this);
    }

    @Override
    protected BaseView getView() {
        // Returns itself so the presenter can call back into getBillDetailList and
        // getTotalRecharge.
        return this;
    }

    @Override
    protected void onEvent() {

    }
}
