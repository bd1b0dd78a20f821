/*
 * Loads the wallet and billing records for the bill detail screen. Most methods build a request,
 * send it through the network client or ServerApi, and run it through SchedulerTransformer.
 * getBillDetailList also fills display fields on each record on the io scheduler before it hands
 * the list to the main thread.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import com.lorvofen.liaoba.bean.mine.WalletRecordBean;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import net.NetworkClient;

import params.RequestParams;

import api.services.UserService;

import app.api.ServerApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class BillDetailLogic implements BillDetailsContract.Model {

    @Override
    public Observable<List<Record>> getBillDetailList(final Context context, int page, final int billType) {
        RequestParams params = new RequestParams();
        // billType picks the endpoint: 1 sends op income_list, 2 sends op pay_log_list with type
        // 1, and 6 sends pay_log_list with type 2. Any other value adds no op, so only page is
        // sent.
        switch (billType) {
            case 1://收入记录
                params.put("op", "income_list");
                break;
            case 2://充值记录
                params.put("op", "pay_log_list");
                params.put("type", 1);
                break;
            case 6://消费记录
                params.put("op", "pay_log_list");
                params.put("type", 2);
                break;
        }
        params.put("page", page);
        // After the transformer the chain moves to the io scheduler for the per-record pass, then
        // back to the main thread, so subscribers receive the list on the main thread.
        return NetworkClient.getInstance()
                .create(UserService.class)
                .getRecordList(params.build())
                .compose(new SchedulerTransformer<List<Record>>())
                .observeOn(IoScheduler.io())
                .flatMap(new Function<List<Record>, ObservableSource<List<Record>>>() {
                    @Override
                    public ObservableSource<List<Record>> apply(final List<Record> records) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<Record>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<Record>> emitter) throws Exception {
                                // The records are changed in place: isGoldAdd is checked first,
                                // then isGoldDel. A record that is neither gets goldStatus 0, so a
                                // record that reports both counts as an add (1).
                                for (Record record : records) {
                                    if (record.isGoldAdd())
                                        record.goldStatus = 1;
                                    else if (record.isGoldDel())
                                        record.goldStatus = -1;
                                    else
                                        record.goldStatus = 0;

                                    // goldType is copied into a field so display code can read it
                                    // without calling the getter again.
                                    record.goldType = record.getGoldType();
                                }
                                // The inner Observable emits once and then calls onComplete, so
                                // the stream completes after this emission.
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(records);
                                    emitter.onComplete();
                                }
                            }
                        });
                    }
                }).observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<WalletRecordBean> getRechargeRecordsList(int page, int pageSize) {
        // The server response is passed straight through the shared transformer, with no
        // post-processing.
        return ServerApi.getWalletRecords(page, pageSize)
                .compose(new SchedulerTransformer<WalletRecordBean>());
    }

    @Override
    public Observable<TransferRecordDetail> getTransferAnalyticDetail(int month, int page, String detail) {
        // The page size is fixed at 20 here; callers only choose month, page and detail.
        return ServerApi.getRechargeMonthHistory(month, page, detail, 20)
                .compose(new SchedulerTransformer<TransferRecordDetail>());
    }

    @Override
    public Observable<List<TransferRecord>> getTransferRecordList(int page, int recordType) {
        // recordType 1 selects purchase_history. Every other value, including 0 and negative
        // values, selects customer_recharge_history.
        String url = recordType == 1 ? "purchase_history" : "customer_recharge_history";
        return ServerApi.getRechargeRecords(page, url).compose(new SchedulerTransformer<List<TransferRecord>>());
    }

    @Override
    public Observable<TransferRecordDetail> getTransferRecordList(int currentPage, String reference) {

        // The reference is sent as the other party's numeric id.
        return ServerApi.getTransferRecordDetail(StringUtils.parseIntSafe(reference), currentPage).compose(
                new SchedulerTransformer<TransferRecordDetail>());
    }
}
