package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import com.lorvofen.liaoba.bean.mine.WalletRecordBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * @describe 账单明细  充值记录 提现转账记录
 */
public interface BillDetailsContract {
    /**
     * Bill detail list and recharge record paging.
     */
    abstract class Presenter extends BasePresenter<View, BillDetailsContract.Model> {
        public abstract void getBillDetailList(int recordType, int page);

        /**
         * 充值记录
         * @param page
         * @param pages
         */
        public abstract void getRechargeRecordsList(int page,int pages);

    }
    /**
     * Separate presenter for withdraw and transfer records, bound to ViewTransfer rather than
     * View.
     */
    abstract class PresenterTransfer extends BasePresenter<ViewTransfer, BillDetailsContract.Model> {
        /**
         *  获取 提现/转账 列表 page
         * @param recordType
         * @param page
         */
        public abstract void getRecordList(int recordType, int page);

        /**
         * 获取 提现/转账 列表 搜索
         * @param recordType
         * @param search
         */
        public abstract void getRecordList(int recordType, String search);

        /**
         * 获取 提现/转账 分析数据
         * @param recordType
         * @param page
         * @param userId
         */
        public abstract void getTransferAnalyticDetail(int recordType, int page, String userId);

    }
    interface View extends BaseView {
        void getBillDetailList(int type, List<Record> record);

        /**
         * Receives the recharge total as a string.
         */
        void getTotalRecharge(String Charge);

    }
    interface ViewTransfer  extends BaseView {
        /**
         * 获取提现记录 转账记录
         * @param type
         * @param recordList
         */
        void getRecordList(int type,List<TransferRecord> recordList);

        /**
         * 获取转账记录 分析 数据
         * @param type
         * @param data
         */
        void getTransferAnalyticDetail(int type,TransferRecordDetail data);
    }
    interface Model extends BaseModel {
        Observable<List<Record>> getBillDetailList(Context mContext, int recordType, int page);
        /**
         * Recharge records come back wrapped in WalletRecordBean, not as a plain list.
         */
        Observable<WalletRecordBean> getRechargeRecordsList(int page, int pageSize);

        /**
         * 获取 提现/转账 列表
         * @param page
         * @param pages 页尺
         * @return
         */
        Observable<List<TransferRecord>> getTransferRecordList(int page,int pages);

        /**
         * 获取 提现/转账 列表 搜索
         * @param page
         * @param search  搜索关键字 用户
         */
        Observable<TransferRecordDetail> getTransferRecordList(int page, String  search);

        /**
         * 获取 提现/转账 分析数据
         * @param page
         * @param recordPage
         * @param userId
         * @return
         */
        Observable<TransferRecordDetail> getTransferAnalyticDetail(int page, int recordPage, String userId) ;

    }

}
