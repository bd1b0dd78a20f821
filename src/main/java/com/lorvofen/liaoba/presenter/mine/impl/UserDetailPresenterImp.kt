/*
 * Runs the profile screen's network calls through mModel and reports results to mView, with every
 * subscription tied to the shared disposable. The album flow keeps state in uploadList.
 * uploadImages stores the list and calls judgeUpload, which uploads one pending local image at a
 * time. uploadImage writes the returned URL back into that entry and calls judgeUpload again. Once
 * judgeUpload finds nothing pending, saveChange sends the new URLs in one request. Avatar edits
 * chain an upload and then an edit, and getBackpack sorts backpack items into the medals, mount,
 * headwear and bubble in use, stores them, and passes medals and mount to the view.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import android.text.TextUtils
import app.chatroom.ReportHelper
import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.MineUnReadCount
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.EnterProp
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R
import io.reactivex.Observable
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import java.util.concurrent.TimeUnit

class UserDetailPresenterImp : UserDetailContract.Presenter() {

    /**
     * Null until uploadImages is called. uploadImage fills in imageUrl by index, and saveChange
     * reads the list afterwards. If the list is still null, judgeUpload goes straight to
     * saveChange, which then makes no request.
     */
    private var uploadList: MutableList<UserAlbumBean>? = null

    /**
     * 保存相册修改
     */
    private fun saveChange() {
        val imageUrls: MutableList<String> = ArrayList()
        if (null != uploadList) {
            //过滤准备上传到服务器的图片信息集合
            for (userAlbumModel in uploadList!!) {
                // Only entries with an empty id, a non-empty imageUrl and a non-empty localPath
                // are sent. For example, an entry with id "12" is skipped even if it has a URL.
                if (TextUtils.isEmpty(userAlbumModel.id) && !TextUtils.isEmpty(userAlbumModel.imageUrl) && !TextUtils.isEmpty(
                        userAlbumModel.localPath
                    )
                ) {
                    imageUrls.add(userAlbumModel.imageUrl!!)
                }
            }
        }
        // With nothing to send, no request is made and the view gets no callback.
        if (imageUrls.isEmpty()) {
            return
        }
        mModel?.run {
            mModel!!.saveAlbumChange(imageUrls)
                ?.subscribe(object : ApiCallbackObserver<List<UserAlbumBean>?>(disposable) {
                    override fun onSuccess(t: List<UserAlbumBean>?) {
                        if (null != t) {
                            for (userAlbumModel in t) {
                                // Each returned entry gets status 1 before the list reaches the
                                // view. A null response produces no view call.
                                userAlbumModel.status = 1
                            }
                            mView?.upLoadSuccess(t)
                        }
                    }

                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.showErrorWithStatus(throwable?.msg)
                    }
                })
        }
    }

    override fun checkPushId(pushId: String) {
        // Waits 30 seconds on the io scheduler, then reads the stored push id on the main thread.
        Observable.timer(30, TimeUnit.SECONDS)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(object : ApiCallbackObserver<Long>(disposable) {
                override fun onSuccess(t: Long) {
                    val pushId = ResourceUtils.getPushId()
                    // While the stored id is still empty, a new 30 second wait is started. Once it
                    // is non-empty it is reported through ReportHelper.reportActive and the
                    // polling stops.
                    if (TextUtils.isEmpty(pushId)) {
                        checkPushId(pushId)
                    } else {
                        ReportHelper.reportActive(pushId)
                    }
                }

                // An error ends the polling without scheduling another wait.
                override fun onError(ex: ResponseThrowable) {}
            })
    }

    override fun deleteImage(position: Int, id: String) {
        mModel?.let {
            mModel!!.deleteImage(id)
                ?.subscribe(object : ApiCallbackObserver<JsonElement?>(disposable) {
                    override fun onSuccess(t: JsonElement?) {
                        // position and id are passed back unchanged so the view can remove the
                        // matching item.
                        mView?.deleteSuccess(position, id)
                    }

                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.showErrorWithStatus(throwable?.msg)
                    }
                })
        }
    }

    /**
     * 编辑头像需要先上传到服务器
     */
    override fun editAvatar(type: String, filePath: String, isCompress: Boolean) {
        // Without a model nothing is uploaded and the view gets no callback.
        if (mModel == null) return
        // The file is uploaded first, and the string it returns is then passed to editAvatar. That
        // same string is what editSuccess receives.
        mModel!!.uploadAvatar(filePath, isCompress)
            .subscribe(object : ApiCallbackObserver<String?>(disposable) {
                override fun onSuccess(s: String?) {
                    if(mModel == null) return
                    mModel?.let {
                        mModel!!.editAvatar(mContext, type, s)
                            .subscribe(object : ApiCallbackObserver<JsonElement?>(disposable) {
                                override fun onSuccess(t: JsonElement?) {
                                    if (mView != null) mView?.editSuccess(type, s)
                                }

                                override fun onError(ex: ResponseThrowable) {
                                    // When the error carries data, it is formatted with the
                                    // yyyy-MM-dd HH:mm pattern into
                                    // edit_info_error_hint_with_time. Otherwise the exception
                                    // message is shown.
                                    if (!TextUtils.isEmpty(ex.data)) {
                                        val result = DateFormatUtils.format(ex.data, "yyyy-MM-dd HH:mm")
                                        if (mView != null) {
                                            mView?.showErrorWithStatus(
                                                StringUtils.formatResourceCurrentLocale(
                                                    R.string.edit_info_error_hint_with_time, result
                                                )
                                            )
                                        }
                                    } else {
                                        if (mView != null) mView?.showErrorWithStatus(ex.message)
                                    }
                                }
                            })
                    }
                }
                override fun onError(ex: ResponseThrowable) {
                    // Upload failure shows the generic failure text, with the exception message on
                    // a second line when there is one, e.g. failure text + "\n" + message.
                    var result = ResourceUtils.getString(R.string.action_failure_tips)
                    if (!TextUtils.isEmpty(ex.message)) result += "\n" + ex.message
                    if (mView != null) mView?.showErrorWithStatus(result)
                }
            })
    }

    override fun editInfo(tag: String, content: String) {
        mModel.editInfo(mContext, tag, content).subscribe(object : ApiCallbackObserver<String?>(disposable) {
            override fun onSuccess(s: String?) {
                mView?.editSuccess(tag, content)
            }

            override fun onError(ex: ResponseThrowable) {
                if (mView == null) return
                // Code 606 on a "sex" edit goes to editSexFailure instead of showing a message.
                if (ex.code == 606 && tag == "sex") {
                    if (mView != null) mView?.editSexFailure()
                } else {
                    // A "country" edit with data shows country_hint_with_time. The return stops
                    // the generic time hint below from being shown as well.
                    if ("country" == tag && !ex.data.isNullOrEmpty()) {
                        if (mView != null) mView?.showErrorWithStatus(
                            StringUtils.formatResourceCurrentLocale(
                                R.string.country_hint_with_time,
                                DateFormatUtils.format(ex.data, "yyyy-MM-dd HH:mm")
                            )
                        )
                        return
                    }
                    // Other tags use the generic edit_info_error_hint_with_time when data is
                    // present, and the raw message otherwise.
                    if (!TextUtils.isEmpty(ex.data)) {
                        val result = DateFormatUtils.format(ex.data, "yyyy-MM-dd HH:mm")
                        if (mView != null) mView?.showErrorWithStatus(
                            StringUtils.formatResourceCurrentLocale(
                                R.string.edit_info_error_hint_with_time, result
                            )
                        )
                    } else {
                        if (mView != null) mView?.showErrorWithStatus(ex.message)
                    }
                }
            }
        })
    }

    override fun editSuperior(superiorId: String) {
        mModel.editSuperior(mContext, superiorId).subscribe(object : ApiCallbackObserver<String?>(disposable) {
            override fun onSuccess(s: String?) {
                if (mView != null) mView?.editSuccess("superior", superiorId)
            }

            override fun onError(ex: ResponseThrowable) {
                // Code 495 replaces the server message with the registration_expried string before
                // it is shown.
                if (ex.code == 495) {
                    ex.message = ResourceUtils.getString(R.string.registration_expried)
                }

                if (mView != null) mView?.showErrorWithStatus(ex.message)
            }
        })
    }

    /**
     * 获取用户背包信息
     */
    override fun getBackpack(userId:String) {
        mModel.getBackPacket(mContext,userId).subscribe(object :
            ApiCallbackObserver<List<BackPacket>?>(disposable) {
            override fun onSuccess(t: List<BackPacket>?) {
                val medalList = mutableListOf<String>()
                // This empty EnterProp is what gets saved and sent to the view when no used mount
                // with an svga is found.
                var usingMount = EnterProp("","")
                var userHeadwear: BackPacket? = null
                var bubble : BackPacket? = null

                // Because of the else-if chain, each item counts in at most one category, checked
                // in the order medal, mount, headwear, bubble. If several used mounts, headwear or
                // bubbles qualify, the last one in the list wins.
                t?.forEach {
                    if (it.isMedal && it.prop_url.isNotEmpty()) {
                        // Only the first six medals with a prop_url are kept, in list order. For
                        // example, eight such medals give six entries.
                        if (medalList.count() < 6)
                        medalList.add(it.shop_show)
                    } else if (it.isMounts && it.isUsed && !it.svga.isNullOrEmpty()) {
                        usingMount = EnterProp(it.prop_name, it.svga)
                    } else if (it.isHeadwear && it.isUsed && (!it.prop_url.isNullOrEmpty() || !it.svga.isNullOrEmpty())) {
                        userHeadwear = it
                    } else if (it.isBubble && it.isUsed && !TextUtils.isEmpty(it.shop_show)) {
                        bubble = it
                    }

                }

                // Headwear and bubble are only rewritten when a list came back. The medal, mount
                // and list caches below are written even for a null list, so they get the empty
                // medal list and the default mount.
                if (t != null) {
                    if(userHeadwear!=null){
                        LevelBadgeUtils.saveUsingHeadwear(userHeadwear!!)
                    }else{
                        ResourceUtils.putString("user_using_headwear","")
                    }
                    // With no bubble in use, an empty shop_show and a time of 0 are stored.
                    LevelBadgeUtils.saveUsingBubble(bubble?.shop_show?:"",bubble?.effective_new_time?:0L)
                }
                // The raw response is cached under user_back_packet.
                MmkvStore.getInstance().putList("user_back_packet",t)
                LevelBadgeUtils.saveUsingMedals(medalList)
                LevelBadgeUtils.saveUsingMount(usingMount)
                mView?.getUsingMedals(medalList, usingMount)
            }

            // Errors are ignored, so the stored values and the view stay as they were.
            override fun onError(ex: ResponseThrowable) {
            }
        })
    }

    /**
     * 获取我的通知数量
     */
    override fun getNewCount() {
        mModel.getNewCount(mContext).subscribe(object : ApiCallbackObserver<MineUnReadCount?>(disposable) {
            override fun onSuccess(t: MineUnReadCount?) {
                // The counts are forwarded even when null. Errors are ignored.
                mView?.getNewCount(t)
            }

            override fun onError(ex: ResponseThrowable) {
            }
        })
    }

    /**
     * 用户信息
     */
    override fun getUserDetail(userId: String) {
        mModel.getUserDetail(mContext, userId).subscribe(object : ApiCallbackObserver<User?>(disposable) {
            override fun onSuccess(t: User?) {
                // The user is forwarded even when null, and errors show the exception message.
                mView?.getUserDetail(t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.message)
            }
        })
    }

    /**
     * Scans in index order and starts an upload for the first entry that is not marked isUploaded
     * and has a non-empty localPath, then stops. The upload's success calls back here to continue.
     * Only a scan with no match runs saveChange.
     */
    fun judgeUpload() {
        var hasLocalPath = false
        if (null != uploadList) {
            for (i in uploadList!!.indices) {
                if (!uploadList!![i].isUploaded && !TextUtils.isEmpty(uploadList!![i].localPath)) {
                    hasLocalPath = true
                    uploadImage(i, uploadList!![i].localPath!!)
                    break
                }
            }
        }
        if (!hasLocalPath) {
            saveChange()
        }
    }

    override fun toScore(name: Int) {
        // The result and any error are both ignored.
        mModel.toScore(name).subscribe(object : ApiCallbackObserver<String?>(disposable) {
            override fun onSuccess(t: String?) {
            }

            override fun onError(ex: ResponseThrowable) {
            }

        })
    }

    /**
     * 上传相册图片
     */
    override fun uploadImage(position: Int, localPath: String) {
        mModel?.let {
            mModel!!.uploadImage(localPath, true)
                ?.subscribe(object : ApiCallbackObserver<String?>(disposable) {
                    override fun onSuccess(imageUrl: String?) {
                        // A null URL updates nothing and does not call judgeUpload.
                        imageUrl?.let {
                            // The URL is only written while position is still inside uploadList.
                            // judgeUpload runs either way.
                            if (null != uploadList && position < uploadList!!.size) {
                                uploadList!![position].imageUrl = imageUrl
                            }
                            judgeUpload()
                        }
                    }

                    // A failure shows the generic failure text and saveChange is not reached.
                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.showErrorWithStatus(
                            ResourceUtils.getString(
                                R.string.action_failure_tips
                            )
                        )
                    }
                })
        }
    }

    override fun uploadImages(uploadList: MutableList<UserAlbumBean>) {
        // Replaces any earlier list and starts the upload chain from index 0.
        this.uploadList = uploadList
        judgeUpload()
    }
}
