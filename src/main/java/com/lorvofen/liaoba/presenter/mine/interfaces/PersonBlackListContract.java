/*
 * Declares the contract for a paged blacklist with removal and search. getBlackList pages by
 * pageNo, and View receives a total with the list. The presenter's removeBlackList also takes a
 * list position that the Model call does not take. View.removeBlackList gets that position and the
 * userId back, so the matching row can be updated.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.BlackMember;

import io.reactivex.Observable;

import java.util.List;

public interface PersonBlackListContract {
    interface Model extends BaseModel {
        Observable<List<BlackMember>> getBlackList(String keyword, int pageNo);
        Observable<String> removeBlackList(String keyword, String userId);
        /**
         * The Model's search yields a single BlackMember, but View.getSearchList takes a List, so
         * the presenter has to wrap the result.
         */
        Observable<BlackMember> getSearchList(String keyword, String keywordType);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBlackList(String keyword, int pageNo);
        public abstract void removeBlackList(String keyword, int position, String userId);
        public abstract void getSearchList(String keyword, String keywordType);
    }

    interface View extends BaseView {
        void getBlackList(int total, List<BlackMember> list);
        void removeBlackList(int position, String userId);
        void getSearchList(List<BlackMember> blackListData);
    }
}
