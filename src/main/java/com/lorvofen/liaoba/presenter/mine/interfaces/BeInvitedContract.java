/*
 * Contract for binding an inviter: the presenter binds by invite code, or looks up the inviter
 * either automatically or by code, and passes the result to the view.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.InviterInfoBean;

import io.reactivex.Observable;

public interface BeInvitedContract {

    abstract class Presenter extends BasePresenter<View, BeInvitedContract.Model> {

        /**
         * 绑定邀请人
         *
         * @param inviteCode
         */
        public abstract void bindInviter(String inviteCode);

        /**
         * 获取邀请人信息(自动绑定的)
         */
        public abstract void getInviterInfo();
        /**
         * 通过邀请码 获取邀请人信息
         * @param inviteCode
         */
        public abstract void getInviterInfoByCode(String inviteCode);
    }

    interface Model extends BaseModel {
        Observable<String> bindInviter(String inviteCode);

        /**
         * The automatic lookup returns the full InviterInfoBean, but the view's getInviterInfo
         * takes only its nested User, so the presenter must extract it.
         */
        Observable<InviterInfoBean> getInviterInfo();

        Observable<InviterInfoBean.User> getInviterInfoByCode(String code);

    }

    interface View extends BaseView<Object> {
        /**
         * Binding reports no data to the view, although the model yields a String.
         */
        void bindInviter();

        void getInviterInfo(InviterInfoBean.User bean);

        void getInviterInfoByCode(InviterInfoBean.User bean);
    }
}
