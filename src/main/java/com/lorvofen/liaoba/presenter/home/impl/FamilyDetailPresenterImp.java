/*
 * Drives the family detail screen by turning each user action or query into one request and
 * routing the outcome back to the screen. Each method except sendShareMessage asks mModel for one
 * server call, subscribes an ApiCallbackObserver built with getDisposable(), and passes the result
 * to the matching mView callback. Failures mostly go to mView.showErrorWithStatus with the server
 * message. Member and room lists are paged by the caller's page number, and the first member page
 * also refreshes the family header. Sharing skips mModel and sends a custom message through the
 * IMManager singleton.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.FamilyDetailBean;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilyDetailContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.tordaza.wagas.R;

import java.util.List;

public class FamilyDetailPresenterImp extends FamilyDetailContract.Presenter{

    /**
     * Withdraws the pending request for this family. If mModel is null, nothing is sent and the
     * view is never called back.
     */
    @Override
    public void cancelRequest(String familyId) {
        if (mModel == null){
            return;
        }
        mModel.cancelRequest(familyId)
            .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable e) {
                    mView.showErrorWithStatus(e.message);
                }

                @Override
                public void onSuccess(String s) {
                    mView.cancelRequest();
                }
            });
    }

    /**
     * Dismisses the family. Like cancelRequest, it returns silently without calling the view when
     * mModel is null.
     */
    @Override
    public void dismissGuild(String familyId) {
        if (mModel == null){
            return;
        }
        mModel.dismissGuild(familyId)
            .subscribe(new ApiCallbackObserver<String>(getDisposable()) {

                @Override
                protected void onError(ResponseThrowable e) {
                    mView.showErrorWithStatus(e.message);
                }

                @Override
                public void onSuccess(String msg) {
                    mView.dismissGuild();
                }
            });
    }

    @Override
    public void exitFamily(String familyId) {
        // Unlike the guarded methods above, this one and getFamilyInfo, getFamilyRooms, joinFamily
        // and sendShareMessage call into their source without checking for null first.
        mModel.exitFamily(mContext, familyId)
            .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable e) {
                    // Code 449 with a non-empty data field replaces the server message with the
                    // localized try_in_with_time text, with e.data filled in. Any other error
                    // shows e.message unchanged.
                    if (e.code == 449 && !TextUtils.isEmpty(e.data)){
                        e.message = StringUtils.formatResourceCurrentLocale(R.string.try_in_with_time,e.data);
                    }
                    mView.showErrorWithStatus(e.message);
                }

                @Override
                public void onSuccess(String msg) {
                    mView.exitFamily();
                }
            });
    }

    @Override
    public void getFamilyInfo(String familyID) {
        mModel.getFamilyInfo(mContext, familyID)
            .subscribe(new ApiCallbackObserver<FamilyDetailBean>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable e) {
                    mView.showErrorWithStatus(e.message);
                }

                @Override
                public void onSuccess(FamilyDetailBean familyDetailBean) {
                    mView.getFamilyInfo(familyDetailBean);
                }
            });
    }

    @Override
    public void getFamilyMembers(String familyId, int page) {
        if (mModel == null){
            return;
        }
        // Page 1 serves two views at once: the header from getFamily_info and the first page of
        // members.
        mModel.getFamilyMembers(familyId, page)
            .subscribe(new ApiCallbackObserver<FamilyDetailBean>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable e) {
                    mView.showErrorWithStatus(e.message);
                }

                @Override
                public void onSuccess(FamilyDetailBean familyDetailBean) {
                    // The header is refreshed only on page 1, and only when family info came back.
                    // Later pages update just the member list.
                    if (page == 1 && familyDetailBean.getFamily_info() != null){
                        mView.getFamilyInfo(familyDetailBean);
                    }
                    mView.getFamilyMembers(familyDetailBean.getMember_list(),page);
                }
            });
    }

    @Override
    public void getFamilyRooms(String familyId, int page) {
        mModel.getFamilyRooms(mContext, familyId, page)
            .subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable e) {
                    mView.showErrorWithStatus(e.message);
                }

                @Override
                public void onSuccess(List<ChatRoom> chatRooms) {
                    // The view never gets more than three rooms. For example, 5 rooms become
                    // subList(0,3), a view of the first three, while 2 rooms pass through
                    // unchanged.
                    if (chatRooms.size() > 3){
                        mView.getFamilyRooms(chatRooms.subList(0,3), page);
                    }else {
                        mView.getFamilyRooms(chatRooms, page);
                    }
                }
            });
    }

    @Override
    public void joinFamily(String familyId) {
        mModel.joinFamily(mContext, familyId)
            .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable e) {
                    mView.showErrorWithStatus(e.message);
                }

                @Override
                public void onSuccess(String s) {
                    mView.joinFamily();
                }
            });
    }

    @Override
    public void removeGuildMember(String familyId, String userId, int position) {
        if (mModel == null){
            return;
        }
        mModel.removeGuildMember(familyId,userId)
            .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable e) {
                    mView.showErrorWithStatus(e.message);
                }

                @Override
                public void onSuccess(String msg) {
                    mView.removeGuildMember(userId, position);
                }
            });
    }

    @Override
    public void sendShareMessage(List<String> list, String familyId, String familyName, String cover) {
        IMManager.Companion companion = IMManager.Companion;
        // Builds a guild gather message of type 1 from the family id, name and cover, then sends
        // it to every user id in list.
        companion.getINSTANCE().sendCustomToUsers(list, companion.getINSTANCE().createGuildGatherMessage(1,familyId,familyName,cover))
            .subscribe(new ApiCallbackObserver<Integer>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable responseThrowable) {
                    if (mView!=null)
                        mView.shareResult(false);
                }

                @Override
                public void onSuccess(Integer res) {
                    // Success is reported only when the returned count equals the number of
                    // recipients. For example, 4 of 5 sent gives no callback at all, while an
                    // error reports false.
                    if (list.size() == res && mView!=null)
                        mView.shareResult(true);
                }
            });
    }

}
