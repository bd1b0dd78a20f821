package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.QuestionBean;

import io.reactivex.Observable;

/**
 * Question draft: load, save or submit for review, and read its save status.
 */
public final class FeedbackLibContract {
    public abstract static class Presenter extends BasePresenter<FeedbackLibContract.View, FeedbackLibContract.Model> {
        /**
         * 获取草稿
         * @param type
         */
        public abstract void getDetails(String type);

        /**
         * 保存草稿 提交审核
         * @param isSaved 是否提交审核
         */
        public abstract void saveQuestion(boolean isSaved, QuestionBean bean);

        /**
         * 获取保存状态
         */
        public abstract void getQuestionStatus(String type);
    }
    public interface View extends BaseView<Object> {
        /**
         * 获取草稿详情
         * @param bean
         */
        void getDetails(QuestionBean bean);

        /**
         * 保存状态 返回
         * @param isSaved
         */
        void saveQuestion(boolean isSaved);

    }
    public interface Model extends BaseModel{
        /**
         * 获取保存状态
         */
        Observable<Boolean> getQuestionStatus(String type);

        /**
         * 获取草稿详情
         * @param type  状态
         * @return
         */
        Observable<QuestionBean> getDetails(String type);

        /**
         * 保存草稿
         * @param isSaved   是否提交审核
         * @param  bean
         * @return
         */
        Observable<String> saveQuestion(boolean isSaved, QuestionBean bean);
    }

}
