/*
 * Defines a family member's statistics: the Model loads all members by date type, loads one member
 * by user id, or requests a diamond withdrawal. Each Model call needs an Android Context that the
 * Presenter methods do not take.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean;

import io.reactivex.Observable;

public interface FamilyMemberContract {

    public interface Model extends BaseModel {

        Observable<FamilyMemberBean> getFamilyMemberInfo(Context context, String guildId, int dateType);

        Observable<FamilyMemberBean.Member> getFamilyMember(Context context, String guildId, String userId);

        /**
         * Its Context parameter is named guild. The presenter's diamondWithdraw takes only userId,
         * so no guild id appears in either signature.
         */
        Observable<String> diamondWithdraw(Context guild, String userId);
    }

    interface View extends BaseView<Object> {

        void getFamilyMember(FamilyMemberBean.Member member);

        void getFamilyMemberInfo(FamilyMemberBean memberBean,int type);

        void diamondWithdraw();
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getFamilyMemberInfo(String guildId, int dateType);

        public abstract void getFamilyMember(String guildId, String userId);

        public abstract void diamondWithdraw(String userId);
    }

}
