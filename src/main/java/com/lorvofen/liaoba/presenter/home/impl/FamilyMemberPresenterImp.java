/*
 * Serves the family member screens by wrapping three mModel calls: withdrawing diamonds, loading
 * one member, and loading a page of member info. Each call subscribes an ApiCallbackObserver built
 * with getDisposable(), sends failures to mView.showErrorWithStatus, and passes the result on
 * success. None of the methods checks mModel or mView for null.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilyMemberContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

public class FamilyMemberPresenterImp extends FamilyMemberContract.Presenter {

    @Override
    public void diamondWithdraw(String familyId) {
        mModel.diamondWithdraw(mContext, familyId)
            .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable e) {
                    mView.showErrorWithStatus(e.message);
                }

                @Override
                public void onSuccess(String s) {
                    mView.diamondWithdraw();
                }
            });
    }

    @Override
    public void getFamilyMember(String familyId, String userId) {
        mModel.getFamilyMember(mContext, familyId, userId)
            .subscribe(new ApiCallbackObserver<FamilyMemberBean.Member>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable e) {
                    mView.showErrorWithStatus(e.message);
                }

                @Override
                public void onSuccess(FamilyMemberBean.Member member) {
                    mView.getFamilyMember(member);
                }
            });
    }

    @Override
    public void getFamilyMemberInfo(String familyId, int page) {
        mModel.getFamilyMemberInfo(mContext, familyId, page)
            .subscribe(new ApiCallbackObserver<FamilyMemberBean>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable e) {
                    mView.showErrorWithStatus(e.message);
                }

                @Override
                public void onSuccess(FamilyMemberBean familyMemberBean) {
                    // The requested page is echoed back with the data, so the view knows which
                    // page of members this result belongs to.
                    mView.getFamilyMemberInfo(familyMemberBean, page);
                }
            });
    }

}
