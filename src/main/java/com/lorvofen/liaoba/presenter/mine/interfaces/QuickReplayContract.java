/*
 * Declares the contract for quick-reply suggestions drawn from four sources. These are a tag-based
 * question library, recent replies, history tied to a target, and a keyword search of the library.
 * View has only getQuestionList, so results from every source arrive through the same callback
 * along with a page number.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.QuestionBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 快捷回复
 */
public interface QuickReplayContract {
    interface Model extends BaseModel {
        // 话题回复吗
        Observable<List<QuestionBean>> getQuestionLibraryByTag(int source, String baseTag, int pageSize);
        // 最近回复
        Observable<List<QuestionBean>> getQuestionRecentByTag(int pageNo, int pageSize);
        // 历史回复\
        Observable<List<QuestionBean>> getQuestionHistoryByTag(String target, int pageNo, int pageSize);
        // 回复库回复\
        Observable<List<QuestionBean>> searchQuestionLibrary(String keyword, int page);
    }

    /**
     * Presenter names differ from the Model's. getQuestionLibrary, getAnswerLibrary and
     * getUserHistory have the same parameters as getQuestionLibraryByTag, getQuestionRecentByTag
     * and getQuestionHistoryByTag respectively.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        // 话题回复吗
        public abstract void getQuestionLibrary(int source,String baseTag, int pageSize);
        // 最近回复
        public abstract void getAnswerLibrary(int pageNo, int pageSize);
        // 历史回复\
        public abstract void getUserHistory(String target, int pageNo, int pageSize);
        // 回复库回复
        public abstract void searchQuestionLibrary(String keyword, int page);
    }

    interface View extends BaseView<Object> {
        void getQuestionList(List<QuestionBean> list, int page);
    }

}
