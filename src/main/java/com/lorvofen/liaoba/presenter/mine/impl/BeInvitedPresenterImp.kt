/*
 * Binds an inviter by invitation code and looks up inviter details, either the current binding or
 * the user behind a given code. Results flow from the model's observables to the view. Errors
 * become one message for showErrorWithStatus, with known server codes mapped to local strings.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.InviterInfoBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.BeInvitedContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R

class BeInvitedPresenterImp : BeInvitedContract.Presenter() {
    override fun bindInviter(code: String) {
        mModel?.bindInviter(code)?.subscribe(object : ApiCallbackObserver<String>(disposable) {
            override fun onSuccess(t: String) {
                (mView as BeInvitedContract.View?)?.bindInviter()
            }

            // Code 301 maps to the invitation-code error string and 495 to the
            // registration-expired string. Any other code uses the server message, and a null
            // error or message becomes an empty string, so showErrorWithStatus is still called.
            override fun onError(ex: ResponseThrowable?) {
                //301	邀请码不存在
                //495	超过注册时间，失效
                var msg: String?
                if (ex?.code == 301) {
                    msg = ResourceUtils.getString(R.string.invitation_code_error_tips)
                } else if (ex?.code == 495) {
                    msg = ResourceUtils.getString(R.string.registration_expried)
                } else {
                    msg = ex?.msg?:""
                }

                (mView as BeInvitedContract.View?)?.showErrorWithStatus(msg)
            }
        })
    }

    override fun getInviterInfo() {
        mModel?.getInviterInfo()
            ?.subscribe(object : ApiCallbackObserver<InviterInfoBean>(disposable) {
                // Only the bindInfo part of the response reaches the view.
                override fun onSuccess(t: InviterInfoBean) {
                    (mView as BeInvitedContract.View?)?.getInviterInfo(t.bindInfo)
                }

                override fun onError(ex: ResponseThrowable?) {
                    (mView as BeInvitedContract.View?)?.let {
                        // A missing message returns early and shows nothing, unlike bindInviter
                        // and getInviterInfoByCode.
                        ex?.msg ?: return
                        it.showErrorWithStatus(ex.msg)
                    }
                }
            })
    }

    override fun getInviterInfoByCode(code: String) {
        mModel?.getInviterInfoByCode(code)?.subscribe(object : ApiCallbackObserver<InviterInfoBean.User>(disposable) {
            override fun onSuccess(t: InviterInfoBean.User) {
                (mView as BeInvitedContract.View?)?.getInviterInfoByCode(t)
            }

            // Same mapping as bindInviter but without the 495 case, so an expired registration
            // shows the server's own message.
            override fun onError(ex: ResponseThrowable?) {
                var msg: String?
                if (ex?.code == 301) {
                    msg = ResourceUtils.getString(R.string.invitation_code_error_tips)
                } else {
                    msg = ex?.msg?:""
                }

                (mView as BeInvitedContract.View?)?.showErrorWithStatus(msg)
            }
        })
    }

}
