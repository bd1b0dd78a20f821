/*
 * Implements the user details page model: each method returns an RxJava Observable that the
 * presenter subscribes to for one server request, upload or local lookup. Most network calls go
 * through NetworkClient's base service, built from a parameter builder or a params helper, or
 * through ServerApi and ChatRoomApi2, and pass through SchedulerTransformer. The local-database,
 * photo-upload and nameplate methods instead set subscribeOn(Schedulers.io()) and observeOn the
 * main thread themselves. chatWithUnfollow and insertOrUpdateVipChatTimes share LocalDb's account
 * DAO: one reads a pair's conversation record and today's messages, and the other writes a record
 * for the pair. getSayHiList keeps the say-hi set in CacheManager, so only the first lookup goes
 * to the server.
 */
package com.lorvofen.liaoba.model.mine

import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.text.TextUtils
import androidx.collection.ArraySet
import com.google.gson.JsonElement
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.GiftWall
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.lorvofen.liaoba.bean.mine.RecentStatusBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.common.utils.ResourceUtils
import util.NumberUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.tordaza.wagas.R
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import toast.ToastUtils
import app.api.ChatRoomApi2
import app.api.ServerApi
import app.elmevio.ConversationDao
import app.media.MediaTransfer
import app.router.UserSession
import app.skin.CacheManager
import com.lorvofen.liaoba.common.utils.ResourceUtils as ResourceHelper
import app.upload.MediaUploader
import api.services.CpApi
import api.services.UserService
import upload.UploadResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import net.NetworkClient
import java.net.MalformedURLException
import java.net.URL

class UserDetailsPageLogic : UserDetailsPageContract.Model {
    /**
     * Same request as getUserDataByVisitor except that the second argument to getUserDetails is
     * false here and true there.
     */
    override fun getSimpleUserData(userId: String): Observable<User> {
        return ServerApi.getUserDetails(userId, false).compose(SchedulerTransformer())
    }

    override fun getUserDataByVisitor(user_id: String): Observable<User> {
        return ServerApi.getUserDetails(user_id, true).compose(SchedulerTransformer())
    }

    override fun getBackPacket(target_id: String): Observable<List<BackPacket>> {
        // setAllowCache(false) is set on the client before the service is created, so this call
        // and the others that use it do not take a cached response; addFriendRequest, cancelFriend
        // and the special-seat calls skip it.
        return NetworkClient.getDefaultInstance().setAllowCache(false)
            .getBaseService()
            .create(UserService::class.java)
            .getBackPacket(UserParamsMapUtils.getBackPacketParams(target_id))
            .compose(SchedulerTransformer())
    }

    override fun getGiftWall(target_id: String, page: Int): Observable<List<GiftWall>> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
            .getBaseService()
            .create(UserService::class.java)
            .getPersonGiftWall(UserParamsMapUtils.getGiftWallListParams(target_id, page))
            .compose(SchedulerTransformer())
    }

    /**
     * One endpoint serves both directions: getFollowParams gets the isFollow flag and builds the
     * follow or unfollow request.
     */
    override fun follow(target_id: String, isFollow: Boolean): Observable<JsonElement> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
            .getBaseService()
            .create(UserService::class.java)
            .postResult(
                UserParamsMapUtils.getFollowParams(target_id, isFollow)
            )
            .compose(SchedulerTransformer())
    }


    override fun bannedId(
        target_id: String,
        reason: String,
        thumb: String,
        reasonDes: String
    ): Observable<JsonElement> {
        // ResourceUtils.isAdmin() is read when this method runs and goes first, ahead of the
        // target and report details.
        return ServerApi.reportContentType1Extended(
            ResourceUtils.isAdmin(),
            target_id,
            reason,
            thumb,
            reasonDes
        ).compose(SchedulerTransformer())
    }

    override fun bannedDevice(target_id: String, reason: String): Observable<JsonElement> {
        // Only the target and reason are passed; the last two report fields go as empty strings.
        return ServerApi.reportContentType2(
            ResourceUtils.isAdmin(),
            target_id,
            reason,
            "",
            ""
        )
            .compose(SchedulerTransformer())
    }

    override fun resetAvatar(
        target_id: String,
        thumb: String,
        reason: String
    ): Observable<JsonElement> {
        // The thumb and the reason are passed after the target.
        return ServerApi.reportContentType1(ResourceUtils.isAdmin(),
            target_id,
            thumb,
            reason)
            .compose(SchedulerTransformer())
    }

    override fun warningUser(
        target_id: String,
        reason: String,
        thumb: String,
        reasonDes: String
    ): Observable<JsonElement> {
        // The target id is turned into a number with NumberUtils.parseInt before it is sent,
        // unlike the report calls, which pass it as a string.
        return ServerApi.sendMessageNotice(NumberUtils.parseInt(target_id), reason, thumb, reasonDes).compose(SchedulerTransformer())
    }

    override fun bannedBroadcast(targetId: String): Observable<JsonElement> {

        // Only the admin flag and target are given; all four remaining fields are empty strings.
        return ServerApi.reportUserAbuse(
            ResourceUtils.isAdmin(),
            targetId,
            "",
            "",
            "",
            ""
        ).compose(SchedulerTransformer())
    }

    override fun resetRoomInfo(
        targetId: String,
        thumb: String,
        reason: String
    ): Observable<JsonElement> {
        // Arguments go as reason then thumb, which is the reverse of this method's parameter
        // order, followed by an empty string.
        return ServerApi.reportContentType3(ResourceUtils.isAdmin(),
            targetId,
            reason,
            thumb,
            "",)
            .compose(SchedulerTransformer())
    }

    override fun addToBlack(target_id: String): Observable<JsonElement> {

        // Adding and removing share setBlack; only the boolean differs, true here and false in
        // removeFromBlack.
        return ServerApi.setBlack(NumberUtils.parseInt(target_id), true)
            .compose(SchedulerTransformer())
    }

    override fun removeFromBlack(target_id: String): Observable<JsonElement> {

        return ServerApi.setBlack(NumberUtils.parseInt(target_id), false)
            .compose(SchedulerTransformer())
    }

    override fun addFriendRequest(
        targetId: String,
        content: String
    ): Observable<JsonElement> {
        // other_id is passed through ParamEncoder.encode, while the free-text content is put in as
        // given.
        return NetworkClient.getDefaultInstance().getBaseService()
            .create(UserService::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "buddy_apply")
                    .put("other_id", ParamEncoder.encode(targetId))
                    .put("content", content)
                    .buildParam()
            )
            .compose(SchedulerTransformer())
    }

    override fun cancelFriend(
        id: String,
        targetId: String
    ): Observable<JsonElement> {
        // Both the relation id and the other user's id are encoded before being sent.
        return NetworkClient.getDefaultInstance().getBaseService()
            .create(UserService::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "buddy_delete")
                    .put("id", ParamEncoder.encode(id))
                    .put("other_id", ParamEncoder.encode(targetId))
                    .buildParam()
            )
            .compose(SchedulerTransformer())
    }

    override fun uploadPhoto(path: String): Observable<String> {
        // Wraps the callback-based uploader in an Observable; the !! on the session cache throws
        // inside create, so a missing cache reaches the subscriber as an error.
        return Observable.create { emitter ->
            val sessionUploader = BaseApplication.applicationInstance.orCreateSessionCache!!
            sessionUploader.uploadImagePath(path,
                "user/banned/", object : MediaUploader.UploadCallback {
                    // Only the plain url is emitted; encodedUrl is not used.
                    override fun onSuccess(url: String, encodedUrl: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(url)
                        }
                    }

                    override fun onFailure(errorMessage: String) {
                        if (!emitter.isDisposed) {
                            // The uploader's error message is not carried into the Throwable, so
                            // subscribers see an error without a message.
                            emitter.onError(Throwable())
                        }
                    }
                })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun uploadVideo(bean: MediaBean): Observable<UploadResult> {
        // A bean without a uri is uploaded from its file path, and otherwise from the uri. Either
        // way, only observeOn is applied here and the subscribe thread is left to MediaTransfer.
        if(bean.uri == null) {
            return MediaTransfer.uploadFromPath(bean.path,
                "user/banned/",
                true, "").observeOn(AndroidSchedulers.mainThread())
        }
        return MediaTransfer.uploadFromUri(bean.uri!!,
            "user/banned/",
            true, "").observeOn(AndroidSchedulers.mainThread())
    }

    override fun remarkUserName(
        targetId: String,
        remark: String
    ): Observable<String> {
        // An empty remark selects buddy_remark_delete and a non-empty one selects buddy_remark.
        // For example, remark "" sends op=buddy_remark_delete with remark_name "". The body is
        // built as a JSON object under "buddy".
        return NetworkClient.getDefaultInstance().getBaseService()
            .create(UserService::class.java)
            .getStringResult(
                RequestParamsBuilder()
                    .put("op", if (TextUtils.isEmpty(remark)) "buddy_remark_delete" else "buddy_remark")
                    .put("remark_name", remark)
                    .put("friend_id", ParamEncoder.encode(targetId))
                    .buildJsonObjectParam("buddy")
            )
            .compose(SchedulerTransformer())
    }

    // Allowed when a record for this pair exists; otherwise capped by the current user's record count
    override fun chatWithUnfollow(userId: String, targetId: String, userMode: Int): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val db = LocalDb.getDatabase(BaseApplication.applicationInstance)
            // Looks up the pair's conversation since the start of today; only a null result falls
            // through to the message count check below.
            val list = db.getAccountDao().getConversation(userId, targetId, ConversationDao.getTodayStartSeconds())
            if(list!=null) {
                ToastUtils.log("rong_chat_time_his==", "" + GsonFactory.createGson().toJson(list))
                if (!emitter.isDisposed) {
                    emitter.onNext(true)
                }
                return@create
            }

            // The count uses ResourceUtils.getUserId() rather than the userId argument, so the cap is
            // measured against that id's records since today's start, across all targets.
            val todayMessages = db.getAccountDao().getMessages(ResourceUtils.getUserId(), ConversationDao.getTodayStartSeconds())
            ToastUtils.log("rong_chat_time==", "" + todayMessages.size)

            // Mode 5 gets a cap of 5, every other mode 3. For example, with userMode 1 and 3
            // messages today, 3 >= 3 emits false; with userMode 5 the same 3 messages emit true.
            val sendNum = if (userMode == 5) 5 else 3
            if(todayMessages.size>= sendNum) {
                if (!emitter.isDisposed) {
                    emitter.onNext(false)
                }
            }else {
                if (!emitter.isDisposed) {
                    emitter.onNext(true)
                }
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Writes a conversation record for the pair through the same account DAO that chatWithUnfollow
     * queries, then emits an empty string as a done signal.
     */
    override fun insertOrUpdateVipChatTimes(userId: String, targetId: String): Observable<String> {
        return Observable.create { emitter ->
            LocalDb.getDatabase(BaseApplication.applicationInstance)
                    .getAccountDao().saveConversation(userId, targetId)
            ToastUtils.log("rong_chat_time_insertandupdate==", userId+ "---" + targetId)
           emitter.onNext("")
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The cache is checked when this method is called, not when the result is subscribed, so a set
     * stored between the two calls is not seen. The first lookup fetches say_hi_list, copies it
     * into an ArraySet on the io thread and stores it in CacheManager. Later calls emit the stored
     * set with no network request.
     */
    private fun getSayHiList(): Observable<ArraySet<String>> {
        return if (CacheManager.getInstance().getSayHiSet() == null) {
            NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(UserService::class.java)
                .checkUnReadNotification(
                    RequestParamsBuilder()
                        .add("op", "say_hi_list")
                        .build("buddy")
                ).compose(SchedulerTransformer())
                .observeOn(Schedulers.io())
                .flatMap {
                    Observable.create <ArraySet<String>>{ emitter ->
                        val list = ArraySet<String>()
                        // The !! throws if the response item is null, and that surfaces as an
                        // error of the returned Observable.
                        list.addAll(it!!)
                        CacheManager.getInstance().setSayHiSet(list)
                        if(!emitter.isDisposed) {
                            emitter.onNext(list)
                        }
                    }
                }.observeOn(AndroidSchedulers.mainThread())
        }else {
            Observable.create<ArraySet<String>> { emitter ->
                if (!emitter.isDisposed) {
                    emitter.onNext(CacheManager.getInstance().getSayHiSet())
                }
            }
        }
    }

    override fun getRecentStatus(body: RequestBody): Observable<RecentStatusBean> {
        // Uses newBaseService and CommunityApi rather than the base service, and sends the base
        // header along with the caller's request body.
        return NetworkClient.getDefaultInstance().newBaseService.create(CommunityApi::class.java).getRecentStatus(CommunityParamsMapUtils.getBaseHeader(),body).compose(SchedulerTransformer())

    }

    override fun getRoomUserType(targetId: String, roomId: String): Observable<Int> {
        // Maps the room role flags to a single number with the first true flag winning: super 5,
        // creator 4, admin 3, favorite 2, otherwise 1. For example, a user who is both creator and
        // admin maps to 4.
        return ChatRoomApi2.getRoomRole(roomId, targetId).compose(SchedulerTransformer()).map {
            var role = 1
            if (it.isSuper) {
                role = 5
            } else if (it.isCreator) {
                role = 4
            } else if (it.isAdmin) {
                role = 3
            } else if (it.isFavorite) {
                role = 2
            }
            role
        }
    }

    override fun getSpecialRelationList(userId: String): Observable<SpecialRelationInfo> {
        return NetworkClient.getDefaultInstance().setAllowCache(false)
            .getBaseService()
            .create(CpApi::class.java)
            .getSpecialRelation(UserParamsMapUtils.getSpecialRelation(userId))
            .compose(SchedulerTransformer())
    }

    override fun deleteCloseFriendSeat(): Observable<JsonElement> {
        // Takes no target. The request carries only op=del_special_seat, built under "special".
        return NetworkClient.getDefaultInstance().getBaseService()
            .create(CpApi::class.java)
            .postResult(RequestParamsBuilder()
                .put("op", "del_special_seat").buildParam("special")).compose(SchedulerTransformer())
    }

    /**
     * Accept and refuse differ only in the params helper used; both post the invite id to CpApi.
     */
    override fun acceptSpecialInvite(id: String): Observable<JsonElement> {
        return NetworkClient.getDefaultInstance().getBaseService()
            .create(CpApi::class.java)
            .postResult(UserParamsMapUtils.getAcceptSpecialInviteParams(id)).compose(SchedulerTransformer())
    }

    override fun refuseSpecialInvite(id: String): Observable<JsonElement> {
        return NetworkClient.getDefaultInstance().getBaseService()
            .create(CpApi::class.java)
            .postResult(UserParamsMapUtils.getRefuseSpecialInviteParams(id)).compose(SchedulerTransformer())
    }

    override fun uploadCheckResult(receiverId: String, msg: String): Observable<String> {
        // Caching is off, and the params come from UserParamsMapUtils.uploadCheckResult with the
        // receiver and message.
        return NetworkClient.getDefaultInstance().setAllowCache(false)
            .getBaseService()
            .create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.uploadCheckResult(receiverId, msg))
            .compose(SchedulerTransformer())
    }

    override fun delAlbum(id: String, otherId: String): Observable<JsonElement> {
        // The album item id is sent as "content", and other_id comes from UserSession.getUserId().
        // The request is built under "change".
        return NetworkClient.getDefaultInstance()
            .getBaseService()
            .create(UserService::class.java)
            .postResult(RequestParamsBuilder()
                .put("op", "delete_album")
                .put("content", id)
                .put("other_id", UserSession.getUserId())
                .build("change")).compose(SchedulerTransformer())
    }

    /**
     * Decodes the nameplate's SVGA from its URL, records its size and emits the same nameplate
     * object with a drawable attached. A malformed svgaUrl makes URL() throw before decoding
     * starts; the exception is caught and printed, and nothing is emitted.
     */
    override fun loadNameplateSvga(user: User?, nameplate: NameplateLoadData): Observable<NameplateLoadData> {
        return Observable.create{ emitter->
            try {
                SVGAParser.shareParser().decodeFromURL(URL(nameplate.svgaUrl), object : SVGAParser.ParseCompletion {
                    override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                        // When the subscriber is already disposed, the size and drawable are never
                        // written to the nameplate.
                        if(!emitter.isDisposed) {
                            // toInt() truncates the video size, so for example a width of 300.7 is
                            // stored as 300.
                            nameplate.svgaWidth = svgaVideoEntity.videoSize.width.toInt()
                            nameplate.svgaHeight = svgaVideoEntity.videoSize.height.toInt()
                            val dynamicEntity = SVGADynamicEntity()
                            // Types 3 and 4 add a localized label, a space and the user's
                            // familyNo, but only when user is non-null and familyNo is not empty.
                            // Type 5 always adds a fixed label. Any other type gets no dynamic
                            // text, and the drawable plays the animation as decoded.
                            when(nameplate.nameplateType){
                                3 ->{
                                    user?.let {
                                        if (!TextUtils.isEmpty(it.familyNo)) {
                                            val textPaint = TextPaint()
                                            // All three text styles use size 20, anti-aliasing and
                                            // centered alignment, and all bind to the
                                            // "dynamic_text" key. Only the color and label differ
                                            // between types 3, 4 and 5.
                                            textPaint.color = Color.parseColor("#fffad9")
                                            textPaint.setTextSize(20f)
                                            textPaint.isAntiAlias = true
                                            textPaint.textAlign = Paint.Align.CENTER
                                            dynamicEntity.setDynamicText(
                                                ResourceHelper.getString(R.string.agency_headman) + " " + user.familyNo,
                                                textPaint, "dynamic_text")
                                        }
                                    }

                                }
                                4 ->{
                                    user?.let {
                                        if (!TextUtils.isEmpty(it.familyNo)) {
                                            val textPaint = TextPaint()
                                            textPaint.color = Color.parseColor("#ffffff")
                                            textPaint.setTextSize(20f)
                                            textPaint.isAntiAlias = true
                                            textPaint.textAlign = Paint.Align.CENTER
                                            dynamicEntity.setDynamicText(
                                                ResourceHelper.getString(R.string.agency_host) + " " + user.familyNo,
                                                textPaint, "dynamic_text")
                                        }
                                    }
                                }
                                5 ->{
                                    val textPaint = TextPaint()
                                    textPaint.color = Color.parseColor("#ffffff")
                                    textPaint.textSize = 20f
                                    textPaint.isAntiAlias = true
                                    textPaint.textAlign = Paint.Align.CENTER
                                    dynamicEntity.setDynamicText(
                                        ResourceHelper.getString(R.string.agent_coin_dealer),
                                        textPaint,
                                        "dynamic_text"
                                    )
                                }
                            }
                            // Pairs the decoded animation with the dynamic entity, so any text set
                            // above is drawn into the "dynamic_text" slot.
                            nameplate.svgaDrawable = DynamicTextDrawable(svgaVideoEntity, dynamicEntity)
                            emitter.onNext(nameplate)
                        }
                    }

                    // A decode failure emits nothing, so the subscriber gets neither a value nor
                    // an error.
                    override fun onError() {}
                })
            } catch (throwable: MalformedURLException) {
                throwable.printStackTrace()
            }

        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The list of medal ids is sent as an int array named "ids" under "honorcenter", with op
     * medal_show_set.
     */
    override fun sortMedal(data: MutableList<Int>): Observable<JsonElement> {
        return NetworkClient.getDefaultInstance()
            .getBaseService()
            .create(UserService::class.java)
            .postResult(RequestParamsBuilder()
            .put("op", "medal_show_set")
            .buildWithIntArrayParam("honorcenter", "ids",  data)
        ).compose(SchedulerTransformer())
    }

}
