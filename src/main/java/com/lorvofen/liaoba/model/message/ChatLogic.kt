/*
 * Implements the chat screen's model by turning each request into an RxJava Observable. Most
 * methods build a parameter map with RequestParamsBuilder or UserParamsMapUtils, send it through a
 * service created from the shared NetworkClient, and apply SchedulerTransformer to it. Three
 * methods wrap callback APIs instead. The say-hi list is read from the server and then served from
 * CacheManager. Clearing conversations pages through the Tencent IM conversation list and then
 * deletes the entries one at a time. Photo upload goes through the application's session cache.
 */
package com.lorvofen.liaoba.model.message

import android.text.TextUtils
import androidx.collection.ArraySet
import app.skin.CacheManager
import com.google.gson.JsonElement
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.mine.RecentStatusBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tordaza.wagas.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import upload.UploadResult
import net.NetworkClient
import okhttp3.RequestBody
import api.services.CpApi
import api.services.UserService
import app.upload.MediaUploader
import app.upload.UploadNotifier

class ChatLogic : ChatContract.Model {

    /**
     * Uses CacheManager's sayHiSet as a lazy cache. While it is null, a call asks the server for
     * the say-hi list, maps every returned user ID through IMManager.toImUserId into an ArraySet,
     * stores that set and emits it. Once it is non-null, calls emit the stored set without a
     * request.
     */
    override fun getSayHiList(): Observable<ArraySet<String>> {
        return if (CacheManager.getInstance().sayHiSet == null) {
            NetworkClient.getDefaultInstance().baseService
                .create(UserService::class.java).checkUnReadNotification(
                    RequestParamsBuilder()
                        .add("op", "say_hi_list")
                        .build("buddy")
                )
                .compose(SchedulerTransformer())
                .observeOn(Schedulers.io())
                .flatMap { strings ->
                    Observable.create<ArraySet<String>> {
                        // Because ArraySet drops duplicates, a response of ids a, a, b yields a
                        // set with at most two entries. The set is built on the io scheduler
                        // chosen above and delivered on the main thread.
                        val list = ArraySet<String>()
                        strings.forEach { userId ->
                            list.add(IMManager.INSTANCE.toImUserId(userId))
                        }
                        // The set is stored before it is emitted, so any call made after this
                        // point takes the cached branch below.
                        CacheManager.getInstance().sayHiSet = list
                        if (!it.isDisposed) {
                            it.onNext(list)
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            // Taken only when sayHiSet is already non-null; emits that set directly, with no
            // network call.
            Observable.create {
                if (!it.isDisposed) {
                    it.onNext(CacheManager.getInstance().sayHiSet)
                }
            }
        }
    }


    override fun getSimpleUserData(userId: String): Observable<User> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(UserApi::class.java)
            .getUserInfo(UserParamsMapUtils.getSimpleUserDetailParams(userId))
            .compose(SchedulerTransformer())
    }

    /**
     * Requests the group's summary with op simple_group_info under the group module name. The
     * group id is sent as given, while the buddy methods below pass ids through
     * ParamEncoder.encode.
     */
    override fun getSimpleGroupData(groupId: String): Observable<GroupBean> {
        return NetworkClient.getDefaultInstance()
            .baseService
            .create(GroupApi::class.java)
            .getGroupInfo(
                RequestParamsBuilder()
                    .put("op", "simple_group_info")
                    .put("group_id", groupId)
                    .build("group")
            )
            .compose(SchedulerTransformer())
    }

    override fun follow(targetId: String, isFollow: Boolean): Observable<JsonElement> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(UserService::class.java)
            .postResult(
                UserParamsMapUtils.getFollowParams(
                    targetId,
                    isFollow
                )
            )
            .compose(SchedulerTransformer())
    }


    /**
     * Collects every conversation before deleting any. The list is fetched in pages of 100
     * starting at sequence 0, and each page is appended to data. While isFinished is false, the
     * same callback object is passed back with nextSeq to fetch the next page. If the server
     * returns full pages, 230 conversations take three fetches (100, 100, 30) and then one
     * deletion chain over all 230.
     */
    override fun deleteAllConversation(): Observable<String> {
        return Observable.create<String> { emitter ->
            val data = mutableListOf<V2TIMConversation>()
            V2TIMManager.getConversationManager()
                .getConversationList(0, 100,
                    object : V2TIMValueCallback<V2TIMConversationResult> {
                        override fun onSuccess(conversations: V2TIMConversationResult) {
                            data.addAll(conversations.conversationList)
                            if (conversations.isFinished) {
                                deleteConversation(data, 0, emitter)
                            } else {
                                //继续拉取
                                V2TIMManager.getConversationManager().getConversationList(
                                    conversations.nextSeq,
                                    100,
                                    this
                                )
                            }
                        }

                        // A paging failure ends the Observable with the SDK's description, or with
                        // the generic failure string when desc is null. Nothing has been deleted
                        // at that point, since deletion starts only after the last page.
                        override fun onError(code: Int, desc: String?) {
                            if (!emitter.isDisposed) {
                                emitter.onError(
                                    Throwable(
                                        desc ?: ResourceUtils.getString(R.string.action_failure_tips)
                                    )
                                )
                            }
                        }
                    })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Deletes the conversations one after another; a failed deletion moves on to the next one.
    private fun deleteConversation(
        data: List<V2TIMConversation>,
        index: Int,
        emitter: ObservableEmitter<String>
    ) {
        // Checked before each step, so disposing the subscription stops the chain before the next
        // deletion starts.
        if (emitter.isDisposed) {
            return
        }
        // Reached once every index has been tried. For an empty list it is reached on the first
        // call. This single onNext is the only value the chain emits.
        if (index >= data.size) {
            emitter.onNext("")
            return
        }
        // The next step is started from inside the SDK callback, so each deletion begins only
        // after the previous one reports back. Deletion errors never reach the emitter.
        V2TIMManager.getConversationManager()
            .deleteConversation(data[index].conversationID, object : V2TIMCallback {
                override fun onSuccess() {
                    deleteConversation(data, index + 1, emitter)
                }

                override fun onError(code: Int, desc: String?) {
                    deleteConversation(data, index + 1, emitter)
                }
            })
    }

    /**
     * Accept and refuse send the id to the same CpApi postResult call. They differ only in which
     * UserParamsMapUtils builder makes the parameters.
     */
    override fun acceptSpecialInvite(id: String): Observable<JsonElement> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(CpApi::class.java)
            .postResult(
                UserParamsMapUtils.getAcceptSpecialInviteParams(id)
            )
            .compose(SchedulerTransformer())
    }

    override fun getSpecialRelationList(userId: String): Observable<SpecialRelationInfo> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(CpApi::class.java)
            .getSpecialRelation(
                UserParamsMapUtils.getSpecialRelation(userId)
            )
            .compose(SchedulerTransformer())
    }

    override fun refuseSpecialInvite(id: String): Observable<JsonElement> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(CpApi::class.java)
            .postResult(
                UserParamsMapUtils.getRefuseSpecialInviteParams(id)
            )
            .compose(SchedulerTransformer())
    }

    /**
     * An empty remark switches op to buddy_remark_delete, but remark_name is still sent, as an
     * empty value. Unlike the other buddy requests, this one is built with buildJsonObjectParam.
     */
    override fun remarkUsername(remark: String, targetId: String): Observable<JsonElement> {
        val params =
            RequestParamsBuilder()
                .put("op", if (TextUtils.isEmpty(remark)) "buddy_remark_delete" else "buddy_remark")
                .put("remark_name", remark)
                .put("friend_id", ParamEncoder.encode(targetId))
        return NetworkClient.getDefaultInstance()
            .baseService
            .create(UserService::class.java)
            .postResult(params.buildJsonObjectParam("buddy"))
            .compose(SchedulerTransformer())
    }

    /**
     * Sends a friend application with op buddy_apply. The target id is encoded with ParamEncoder,
     * while content is added as given.
     */
    override fun addFriendRequest(targetId: String, content: String): Observable<JsonElement> {
        val param = RequestParamsBuilder()
            .add("op", "buddy_apply")
            .put("other_id", ParamEncoder.encode(targetId))
            .add("content", content)
            .build("buddy")
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService.create(UserService::class.java)
            .postResult(
                param
            ).compose(SchedulerTransformer())
    }

    /**
     * Needs both id and targetId under op buddy_delete, each encoded with ParamEncoder.
     */
    override fun cancelFriend(id: String, targetId: String): Observable<JsonElement> {
        val param = RequestParamsBuilder()
            .add("op", "buddy_delete")
            .put("id", ParamEncoder.encode(id))
            .put("other_id", ParamEncoder.encode(targetId))
            .build("buddy")
        return NetworkClient.getDefaultInstance()
            .baseService.create(UserService::class.java)
            .postResult(
                param
            ).compose(SchedulerTransformer())
    }

    /**
     * Same call as removeFromBlack except for the second argument to getSetBlackParams, which is 1
     * here and 2 there. The response comes back as a String through getStringResult.
     */
    override fun addToBlack(targetId: String): Observable<String> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(UserService::class.java)
            .getStringResult(UserParamsMapUtils.getSetBlackParams(targetId, 1))
            .compose(SchedulerTransformer())
    }

    override fun removeFromBlack(targetId: String): Observable<String> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(UserService::class.java)
            .getStringResult(UserParamsMapUtils.getSetBlackParams(targetId, 2))
            .compose(SchedulerTransformer())
    }

    /**
     * Unlike the other requests, this goes through newBaseService. It sends a body built by the
     * caller, together with the base header from CommunityParamsMapUtils.
     */
    override fun getRecentStatus(body: RequestBody): Observable<RecentStatusBean> {
        return NetworkClient.getDefaultInstance()
            .newBaseService
            .create(CommunityApi::class.java)
            .getRecentStatus(CommunityParamsMapUtils.getBaseHeader(), body)
            .compose(SchedulerTransformer())
    }

    /**
     * Uploads the image at path into the user/banned/ folder and emits only the returned url, on
     * the main thread; imageId is dropped.
     */
    override fun uploadPhoto(path: String): Observable<String> {
        return Observable.create<String> { emitter ->
            val sessionCache = BaseApplication.applicationInstance.orCreateSessionCache
            // With no session cache, the returned Observable ends with an error and nothing is
            // uploaded.
            if (sessionCache != null) {
                sessionCache.uploadImage(
                    path, "user/banned/",
                    object : MediaUploader.UploadCallback {
                        override fun onSuccess(url: String, imageId: String) {
                            if (!emitter.isDisposed) {
                                emitter.onNext(url)
                            }
                        }

                        // The result-object and progress callbacks never touch the emitter. They
                        // forward to UploadNotifier, passing this callback along.
                        override fun onSuccess(result: UploadResult) {
                            UploadNotifier.notifyResult(this, result)
                        }

                        override fun onProgress(progress: Int) {
                            UploadNotifier.notifyProgress(this, progress)
                        }

                        // errorMessage is not carried into the Throwable, so subscribers receive
                        // an error with no message.
                        override fun onFailure(errorMessage: String) {
                            if (!emitter.isDisposed) {
                                emitter.onError(Throwable())
                            }
                        }
                    })
            } else if (!emitter.isDisposed) {
                emitter.onError(Throwable())
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Posts receiverId and msg through CommonApi's postResult and hands the response back as a
     * String.
     */
    override fun uploadCheckResult(receiverId: String, msg: String): Observable<String> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.uploadCheckResult(receiverId, msg))
            .compose(SchedulerTransformer())
    }
}
