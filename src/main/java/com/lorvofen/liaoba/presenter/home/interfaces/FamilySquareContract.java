/*
 * Defines the family square and the create or edit family form, as two view-presenter pairs
 * sharing one Model. The square pair lists recommended families and rankings. The create pair
 * loads the user's groups and submits family details, and the Model also offers an image upload.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean;
import com.lorvofen.liaoba.bean.home.FamilyDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface FamilySquareContract {

    public interface Model extends BaseModel {


        /**
         * Pages by both page and lastFamilyId, and the presenter declares the same pair, naming
         * the second lastId.
         */
        Observable<List<FamilyBean>> getRecommendFamilyList(int page, int lastFamilyId);

        Observable<List<GroupBean>> getMyGroupList();

        Observable<String> createFamily(
                String guildName, String noticeText, String countryCode, String imagePath, boolean allowOthersInvite, String password);

        Observable<String> uploadImage(String imagePath);

        Observable<String> editFamilyInfo(
                String guildId, String guildName, String noticeText, String path,
                String countryCode, boolean allowOthersInvite, String password);

        Observable<FamilyRankingBean> getFamilyRankingList(int type, int page);

    }

    interface View extends BaseView {

        void getFamilyList(int page, List<FamilyBean> familyBeans);

        void getTop3(List<FamilyBean> familyBeans);

        void getActivityInfo(FamilyDetailBean.ActivityInfo activityInfo);

    }

    public static abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getRecommendFamilyList(int page, int lastId);

        public abstract void getFamilyRankingList(int type, int page);

    }


    interface CreateView extends BaseView {


        void getMyGroupList(List<GroupBean> data);

        void createSuccess(String groupId);

        /**
         * Reports name, announcement and area, rather than the String that the Model's
         * editFamilyInfo returns.
         */
        void editSuccess(String name, String announcement,String area);
    }

    public static abstract class CreatePresenter extends BasePresenter<CreateView, Model> {


        public abstract void getMyGroupList();

        /**
         * Takes areaInfo where Model.createFamily takes countryCode. In editFamilyInfo below,
         * areaInfo comes before path, while the Model puts path before countryCode, so arguments
         * must be mapped by name, not position.
         */
        public abstract void createFamily(
                String guildName, String noticeText, String areaInfo, String imagePath, boolean allowOthersInvite, String password);

        public abstract void editFamilyInfo(
                String guildId, String guildName, String noticeText,String areaInfo,String path, boolean allowOthersInvite, String password);
    }

}
