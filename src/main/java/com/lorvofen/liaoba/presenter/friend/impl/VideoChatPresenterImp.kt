/*
 * Drives the call lifecycle against the server. startCall fetches channel info, acceptCall and
 * cancelCall act on an existing channel id, and block reports the outcome of blocking a user.
 * startCall is the only method that turns specific error codes into formatted localized messages
 * before passing the code and text to mView.error. The others forward the raw message, except
 * cancelCall, which reports the same result either way.
 */
package com.lorvofen.liaoba.presenter.friend.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.presenter.friend.interfaces.VideoChatContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R
import org.json.JSONObject

class VideoChatPresenterImp : VideoChatContract.Presenter() {


    override fun startCall(targetId: String) {

        mModel?.getCallInfo(targetId)?.subscribe(object : ApiCallbackObserver<VideoChatInfoBean>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                throwable?.let {
                    // Each branch yields the text for the view; codes not listed here use the
                    // server message unchanged.
                    val info = when (it.code) {
                        523 -> {
                            try {
                                // The data field is read as a JSON object. A missing limit_level
                                // key gives an empty string, while unparseable data drops to the
                                // catch, which formats the message with "5".
                                val json = JSONObject(it.data)
                                StringUtils.formatResourceCurrentLocale(R.string.auth_level, json.optString("limit_level"))
                            } catch (e: Exception) {
                                StringUtils.formatResourceCurrentLocale(R.string.auth_level, "5")
                            }

                        }
                        592 -> {
                            // The raw data string is inserted directly, without parsing.
                            StringUtils.formatResourceCurrentLocale(R.string.video_call_error1, it.data)
                        }
                        593 -> {
                            try {
                                val json = JSONObject(it.data)
                                // Missing keys fall back to "500" and "0". If the data is not JSON
                                // at all, the server message is used instead of the formatted
                                // text.
                                StringUtils.formatResourceCurrentLocale(R.string.video_call_error2, json.optString("limit_familiarity","500"),json.optString("exp_familiarity","0"))
                            } catch (e: Exception) {
                                it.msg
                            }
                        }
                        else -> {
                            it.msg
                        }
                    }

                    // The original code is passed along with the text, so the view can branch on
                    // it.
                    mView?.error(it.code, info)
                }
            }

            override fun onSuccess(bean: VideoChatInfoBean?) {
                // A success with a null body gives the view nothing, so a caller waiting for
                // channel info gets no callback.
                bean?.let {
                    mView?.onCallChannelInfo(it.channelId, it.userToken)
                }
            }
        })
    }

    override fun acceptCall(channelId: String) {
        mModel?.acceptCall(channelId)?.subscribe(object : ApiCallbackObserver<VideoChatInfoBean>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }

            override fun onSuccess(bean: VideoChatInfoBean?) {
                bean?.let { mView?.acceptCall(it) }
            }
        })
    }

    override fun cancelCall(channelId: String) {
        mModel?.cancelCall(channelId)?.subscribe(object : ApiCallbackObserver<VideoChatInfoBean>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                // Success and failure both end in cancelCall, so the view closes the call whether
                // or not the server accepted the cancel.
                mView?.cancelCall()
            }

            override fun onSuccess(bean: VideoChatInfoBean?) {
                mView?.cancelCall()
            }
        })
    }

    override fun block(targetId: String) {
        mModel?.block(targetId)?.subscribe(object : ApiCallbackObserver<String>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg)
            }

            override fun onSuccess(bean: String?) {
                // Reports 1 whatever string the server returns.
                mView?.action(1)
            }
        })
    }
}
