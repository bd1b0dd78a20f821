/*
 * Handles room certification actions: applying, upgrading, claiming the reward, quitting support,
 * exiting certification, editing the support admin list and loading certification info. Each call
 * goes through mModel and an ApiCallbackObserver, and results reach the view only if mView is a
 * RoomCertContract.View. Simple actions report success as onCallBackResult(action, 200, ""), where
 * action is 1 for apply, 2 for reward, 3 for upgrade, 4 for quitting support and 5 for exit, so
 * the view tells them apart by the first number. Most failures show the server message through
 * showErrorWithStatus, while editSupportAdminList and getReward build their own text from the
 * error code and data.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.tordaza.wagas.R
import net.NetworkClient
import org.json.JSONObject

class RoomCertPresenterImp : RoomCertContract.Presenter() {
    override fun applyCertification(roomId: String) {
        mModel?.applyCertification(roomId)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()) {
            override fun onSuccess(main: String?) {
                (mView as? RoomCertContract.View)?.onCallBackResult(1, 200, "")
            }

            override fun onError(throwable: ResponseThrowable?) {
                (mView as? RoomCertContract.View)?.showErrorWithStatus(throwable?.msg)
            }
        })
    }

    override fun editSupportAdminList(roomId: String, dataList: java.util.ArrayList<ChatRoomOnlineMember>) {
        mModel?.editSupportAdminList(roomId, dataList)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()) {
            // On success the view gets back the same dataList that was passed in, not data from
            // the response.
            override fun onSuccess(main: String?) {
                (mView as? RoomCertContract.View)?.onEditSupportAdminList(dataList)
            }

            override fun onError(throwable: ResponseThrowable?) {

                // Starts from the server message; codes 550, 584 and 595 may replace it, while any
                // other code or a null throwable keeps it unchanged.
                var messageString = throwable?.msg
                if (throwable != null) {
                    when (throwable.code) {
                        550 ->
                            messageString = if (!TextUtils.isEmpty(throwable.data)) {
                                // Strips the brackets from a list-like data string before
                                // inserting it into the member_already_support text; for example,
                                // [12,34] becomes 12,34.
                                val ids = throwable.data?.replace("[", "")?.replace("]", "")
                                StringUtils.formatResourceCurrentLocale(R.string.member_already_support, ids)
                            } else {
                                throwable.msg
                            }

                        584 ->
                            try {
                                // The data is parsed as a JSON object, and if parsing fails the
                                // empty catch keeps the server message. Missing keys read as empty
                                // strings, and an empty anchor_number selects the same-device text
                                // filled with add_user_number and violation_number. Otherwise, the
                                // anchor text is filled with anchor_number.
                                val resultJson = JSONObject(throwable.data)
                                val anchorNumber = resultJson.optString("anchor_number", "")
                                val violationNumber = resultJson.optString("violation_number", "")
                                val addUserNumber = resultJson.optString("add_user_number", "")
                                if (TextUtils.isEmpty(anchorNumber)) {
                                    messageString = StringUtils.formatResourceCurrentLocale(R.string.room_support_add_error_same_device, addUserNumber, violationNumber)
                                } else {
                                    messageString = StringUtils.formatResourceCurrentLocale(R.string.room_support_add_error_anchor, anchorNumber)
                                }
                            } catch (e: Exception) {
                            }
                        595 -> {
                            messageString = if (!TextUtils.isEmpty(throwable.data)) {
                                // Strips the brackets as for 550, but here the ids are joined with
                                // ", " in front of the code 595 resource text instead of being
                                // formatted into it.
                                val ids = throwable.data?.replace("[", "")?.replace("]", "")
                                ids + ", " + ResourceUtils.getString(R.string.server_error_code595)
                            } else {
                                throwable.msg
                            }
                        }

                        else -> {}
                    }
                }

                (mView as? RoomCertContract.View)?.showErrorWithStatus(messageString)
            }
        })
    }

    override fun exitRoomCert(roomId: String?) {
        mModel?.exitRoomCert(roomId)?.subscribe(object : ApiCallbackObserver<String>(disposable) {
            override fun onSuccess(main: String?) {
                (mView as? RoomCertContract.View)?.onCallBackResult(5, 200, "")
            }

            override fun onError(throwable: ResponseThrowable?) {
                (mView as? RoomCertContract.View)?.showErrorWithStatus(throwable?.msg)
            }
        })
    }

    override fun getApplyConditions(roomId: String) {
        mModel?.getApplyConditions(roomId)?.subscribe(object : ApiCallbackObserver<RoomCertInfo.UpLevelInfo>(getDisposable()) {
            // The conditions are wrapped in a new RoomCertInfo with only upLevelInfo assigned, so
            // the view handles them through the same onRoomCertInfo callback as getCertInfo.
            override fun onSuccess(t: RoomCertInfo.UpLevelInfo?) {
                (mView as? RoomCertContract.View)?.onRoomCertInfo(RoomCertInfo().apply { upLevelInfo = t })

            }

            // Errors are ignored, so the view gets no update when loading the conditions fails.
            override fun onError(throwable: ResponseThrowable?) {
            }
        })
    }

    override fun getCertInfo(roomId: String) {
        mModel?.getCertInfo(roomId)?.subscribe(object : ApiCallbackObserver<RoomCertInfo>(getDisposable()) {
            override fun onSuccess(t: RoomCertInfo) {
                (mView as? RoomCertContract.View)?.onRoomCertInfo(t)
            }

            override fun onError(throwable: ResponseThrowable?) {
                (mView as? RoomCertContract.View)?.showErrorWithStatus(throwable?.msg)
            }
        })
    }

    /**
     * Unlike the other methods, this one is not an override and bypasses mModel: it builds the
     * request itself with op=contact_admin and buildParam("change"), then applies
     * SchedulerTransformer before subscribing.
     */
    fun getOfficialAdmin() {
        NetworkClient.getInstance().create(CommonApi::class.java)
            .getOfficialProxyUser(
                RequestParamsBuilder()
                    .put("op", "contact_admin")
                    .buildParam("change")
            ).compose(SchedulerTransformer())
            .subscribe(object : ApiCallbackObserver<OfficialUserBean>(getDisposable()) {
                override fun onSuccess(t: OfficialUserBean) {
                    (mView as? RoomCertContract.View)?.getOfficialInfo(t)

                }

                override fun onError(throwable: ResponseThrowable?) {
                    (mView as? RoomCertContract.View)?.showErrorWithStatus(throwable?.msg)
                }
            })
    }

    override fun getReward(roomId: String) {
        mModel?.getReward(roomId)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()) {
            override fun onSuccess(t: String?) {
                (mView as? RoomCertContract.View)?.onCallBackResult(2, 200, "")
            }

            // Errors go through onCallBackResult with action 2 and the server code instead of
            // showErrorWithStatus; a null throwable reports nothing at all.
            override fun onError(throwable: ResponseThrowable?) {
                if (throwable == null) return
                (mView as? RoomCertContract.View)?.onCallBackResult(2, throwable.code, when(throwable.code) {
                    // For 489, non-empty data is formatted into the receive-error text, and
                    // otherwise the second variant without data is used; 585 gets fixed text, and
                    // any other code falls back to the message or an empty string.
                    489 -> {
                        if (!TextUtils.isEmpty(throwable.data)) {
                            StringUtils.formatResourceCurrentLocale(R.string.chat_room_cert_reward_golds_receive_error, throwable.data)
                        } else {
                            ResourceUtils.getString(R.string.chat_room_cert_reward_golds_receive_error2)
                        }
                    }
                    585 -> ResourceUtils.getString(R.string.server_error_code585_1)
                    else -> throwable.msg?:""
                })
            }
        })
    }

    override fun quitSupport(roomId: String) {
        mModel?.quitSupport(roomId)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()) {
            override fun onSuccess(main: String?) {
                (mView as? RoomCertContract.View)?.onCallBackResult(4, 200, "")
            }

            override fun onError(throwable: ResponseThrowable?) {
                (mView as? RoomCertContract.View)?.showErrorWithStatus(throwable?.msg)
            }

        })
    }

    override fun upgrade(roomId: String) {
        mModel?.upgrade(roomId)?.subscribe(object : ApiCallbackObserver<String>(getDisposable()) {
            override fun onSuccess(main: String?) {
                (mView as? RoomCertContract.View)?.onCallBackResult(3, 200, "")
            }

            override fun onError(throwable: ResponseThrowable?) {
                (mView as? RoomCertContract.View)?.showErrorWithStatus(throwable?.msg)
            }
        })
    }
}
