/*
 * Declares the contract for a room's online member list with paging, and for loading a family's
 * information. Model calls return Observables, and the View receives a page of members or a
 * family.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean2;

import io.reactivex.Observable;

import java.util.List;

public final class ChatRoomDetailMemberContract {

    public interface Model extends BaseModel {


        Observable<List<ChatRoomOnlineMember>> getMemberList(int page, int pageSize, String roomId);

        Observable<FamilyMemberBean2> getFamilyInfo(String familyId);
    }

    public abstract static class Presenter extends BasePresenter<View, Model> {

        /**
         * The Presenter takes no page size, yet Model.getMemberList needs one, so the
         * implementation chooses it.
         */
        public abstract void getMemberList(int page, String roomId);


        /**
         * The Model yields a FamilyMemberBean2, while View.getFamilyInfo takes a FamilyBean.
         */
        public abstract void getFamilyInfo(String familyId);
    }


    public interface View extends BaseView<Object> {

        void getMemberList(int page, List<ChatRoomOnlineMember> list);

        void getFamilyInfo(FamilyBean familyBean);


    }
}
