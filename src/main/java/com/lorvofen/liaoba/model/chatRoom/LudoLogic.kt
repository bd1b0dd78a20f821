/*
 * Wraps the ludo game's server calls and its local game-package handling behind
 * LudoContract.Model. Each remote method builds request parameters, creates an API interface from
 * NetworkClient and applies SchedulerTransformer, so callers receive an Observable. uploadGameLog
 * and gameLoadIn do their file work inside Observable.create on the IO scheduler and deliver
 * results on the main thread. gameLoadIn keeps the H5 package under cacheDir/games/Ludo current:
 * it compares the version stored in CacheManager under "game_version_<id>" with the server's,
 * deletes an outdated web-mobile folder, downloads and unzips the package, records the new version
 * and deletes the zip.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.text.TextUtils
import android.util.Log
import app.chatroom.events.ChatRoomManager
import app.media.MediaTransfer
import app.skin.CacheManager
import app.upload.MediaUploader
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameMessageBean
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameVersionInfo
import com.lorvofen.liaoba.bean.chatRoom.ludo.LudoInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.FileLogger
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LudoContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import java.io.File
import analytics.Analytics
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import net.lingala.zip4j.ZipFile

/**
 * File LudoLogic
 * 飞行棋相关请求接口
 */
class LudoLogic : LudoContract.Model {
    private val versionCodePath = "${BaseApplication.applicationInstance.cacheDir}/games/version/"

    /**
     * 根据路径删除文件夹及其内容
     */
    fun deleteDir(file: File) {
        // A missing path is a no-op, so callers may pass a folder that was never created.
        if (!file.exists()) {
            return
        }
        // Directories are emptied depth-first through recursion; a directory whose listFiles is
        // null or empty is deleted at once.
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files == null || files.isEmpty()) file.delete() else files.forEach {i ->
                deleteDir(i)
            }
        }

        // Once its children are gone a directory is empty and can be removed here; for a plain
        // file this is the only delete, and results of delete are not checked.
        file.delete()
    }

    /**
     * 读取当前游戏版本
     */
    private fun getLudoCurrentVersion(gameId: String): Int {
        // An empty id yields version 0, so any server version above 0 counts as newer in
        // gameLoadIn.
        if (TextUtils.isEmpty(gameId)) {
            Log.d("load_game_info", "gameId is empty")
            return 0
        }

        var version = 0
        try {//版本读取
            // The key must match the one written by saveLudoLastVersion; if the cache throws,
            // version stays 0, which forces a re-download.
            version = CacheManager.getInstance().getInt("game_version_$gameId")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return version
    }

    /**
     * 保存游戏版本
     */
    fun saveLudoLastVersion(version: Int, gameId: String) {
        // An empty id is only logged and nothing is stored.
        if (TextUtils.isEmpty(gameId)) {
            Log.d("load_game_info", "gameId is empty")
            return;
        }
        CacheManager.getInstance().putInt("game_version_$gameId", version)
    }

    /**
     * zip解压
     * @param path zip的路径
     * @param unZipPath 解压的目标路径
     */
    fun unZipFile(path: String, unZipPath: String): Boolean {
        // Returns true only when extractAll finishes; any exception, such as a missing or
        // unreadable archive, yields false.
        var ret = false
        try {
            ZipFile(path).extractAll(unZipPath)
            ret = true
        } catch (e: Exception) {
            ret = false
        }
        return ret
    }

    override fun create(
        roomId: String,
        room_seat_id: Int,
        left_time: Int,
        run_time: Int,
        game_id: Int
    ): Observable<LudoInfoBean> {
        // All five arguments are handed unchanged to getLudoCreateParams, and the call goes
        // through getBaseService.
        return NetworkClient.getDefaultInstance()
            .getBaseService()
            .create(ChatRoomApi::class.java)
            .getLudoInfo(
                ChatRoomParamsMapUtils.getLudoCreateParams(
                    roomId,
                    room_seat_id,
                    left_time,
                    run_time,
                    game_id
                )
            )
            .compose(SchedulerTransformer())
    }

    override fun getH5GamesList(): Observable<List<H5GamesBean>> {
        // Unlike the other calls this skips getBaseService, and the room id is read from
        // ChatRoomManager when the method runs rather than passed in, so it follows whichever room
        // is current.
        return NetworkClient.getDefaultInstance().create(ChatRoomApi::class.java)
                .getH5GamesList(
                        RequestParamsBuilder().put("op", "get_hot_game").put("room_id",
                                ChatRoomManager.getInstance().roomId).buildJsonObjectParam("deploy"))
                .compose(SchedulerTransformer())
    }

    override fun getLudoForfeitInfo(ludoId: String): Observable<GameMessageBean> {
        return NetworkClient.getDefaultInstance()
            .getBaseService()
            .create(ChatRoomApi::class.java)
            .getGameForfeitInfo(ChatRoomParamsMapUtils.getLudoForfeitInfoParams(ludoId))
            .compose(SchedulerTransformer())
    }

    /**
     * 取消或退出对局
     */
    override fun cancelOrExit(
        roomId: String,
        ludoId: String,
        userId: String
    ): Observable<String> {
        // Cancel, join, start and kill-out share one shape: ChatRoomParamsMapUtils builds the
        // params, CommonApi.postResult posts them and the raw response comes back as a String.
        return NetworkClient.getDefaultInstance()
            .getBaseService()
            .create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils
                .getLudoCancelParams(roomId, ludoId, userId))
            .compose(SchedulerTransformer())
    }

    /**
     * 加入对局
     */
    override fun joinGame(
        roomId: String,
        ludoId: String
    ): Observable<String> {
        return NetworkClient.getDefaultInstance()
            .getBaseService()
            .create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils
                .getLudoJoinParams(roomId, ludoId))
            .compose(SchedulerTransformer())
    }

    /**
     * 开始游戏（再来一局）
     */
    override fun startGame(
        roomId: String,
        ludoId: String
    ): Observable<String> {
        return NetworkClient.getDefaultInstance()
            .getBaseService()
            .create(CommonApi::class.java)
            .postResult(ChatRoomParamsMapUtils
                .getLudoStartParams(roomId, ludoId))
            .compose(SchedulerTransformer())
    }

    /**
     * 踢出游戏观看
     */
    override fun killOut(
            roomId: String,
            ludoId: String,
            userId: String
    ): Observable<String> {
        // Takes the user id of the spectator being removed along with the room and game ids.
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(CommonApi::class.java)
                .postResult(ChatRoomParamsMapUtils
                        .getLudoKillOutParams(roomId, ludoId, userId))
                .compose(SchedulerTransformer())
    }

    /**
     * 上传游戏日志
     */
    override fun uploadGameLog(info: String, needUpload: Boolean): Observable<Boolean> {
        // Emits one Boolean and sends no completion signal.
        return Observable.create<Boolean> {

            val file = FileLogger.createFile(ChatRoomGameContract.gameLogPath, false)
            // Uploading happens only when the line was appended and needUpload is true; otherwise
            // false is emitted at once.
            if (FileLogger.appendLine(info, file) && needUpload) {
                // If orCreateSessionCache is null, the safe call skips uploadFile and the stream
                // emits nothing.
                BaseApplication.applicationInstance.orCreateSessionCache?.uploadFile(ChatRoomGameContract.ossLogObjectName, file.absolutePath, object : MediaUploader.UploadCallback{
                    override fun onSuccess(url: String, etag: String) {
                        // Each emission checks isDisposed first so that nothing is pushed to a
                        // subscriber that has already gone away.
                        if (!it.isDisposed) {
                            it.onNext(true)
                        }
                    }

                    override fun onFailure(errMsg: String) {
                        if (!it.isDisposed) {
                            it.onNext(false)
                        }
                    }
                })
            } else {
                if (!it.isDisposed) {
                    it.onNext(false)
                }
            }



        }.subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }

    override fun getGameVersionList(): Observable<MutableList<GameVersionInfo>> {
        return NetworkClient.getDefaultInstance()
            .getBaseService()
            .create(ChatRoomApi::class.java)
            .getGameVersionList(ChatRoomParamsMapUtils.getGameVersionListParams())
            .compose(SchedulerTransformer())
    }

    /**
     * 游戏信息加载
     */
    override fun gameLoadIn(info: GameVersionInfo): Observable<String> {
        // An existing web-mobile/index.html marks an installed package; without it the version
        // check is skipped and a download always follows.
        return Observable.create<String> {

            //判断是否需要重新下载游戏
            if (File(
                    BaseApplication.applicationInstance.cacheDir
                        .toString()
                            + "/games/Ludo/web-mobile/index.html"
                ).exists()
            ) {
                // Example: cached 3 and server 4 gives 3 < 4, so the folder is deleted and the
                // package downloaded again; cached 4 and server 4 emits "" and stops.
                val version = getLudoCurrentVersion(info.id.toString())

                if (version < info.version) {
                    Log.d("ludo_game_info", "版本过旧，需要更新下载$version")
                    Analytics.getInstance().logEvent("SC_Game_Ludo_Started_Update")

                    deleteDir(File(BaseApplication.applicationInstance.cacheDir.toString() + "/games/Ludo/web-mobile"))
                } else {
                    it.onNext("")
                    // The empty string is the ready signal, and the early return keeps the
                    // download from starting.
                    return@create
                }
            }

            BaseApplication.applicationInstance.orCreateSessionCache

            // The zip file and its games folder are created before their path is handed to the
            // downloader.
            val target = File(BaseApplication.applicationInstance.cacheDir, "games/Ludo.zip")
            if (!target.exists()) {
                target.parentFile?.mkdirs()
                target.createNewFile()
            }
            MediaTransfer.downloadFile(info.gameDownUrl ?: "", target.absolutePath, object : MediaTransfer.ResultCallback{
                override fun onSuccess(path: String) {
                    try {
                        // The archive is extracted into games/Ludo, so it has to contain
                        // web-mobile/index.html for the installed check to pass on the next call.
                        if (!unZipFile(
                                target.absolutePath,
                                BaseApplication.applicationInstance.cacheDir.toString() + "/games/Ludo"
                        )) throw Exception("unzip failed")
                        // The version is stored only after a successful unzip, so a failed
                        // extraction leaves the old number and the next call downloads again.
                        saveLudoLastVersion(info.version, info.id.toString())
                        Log.d("ludo_game_info", "下载压缩成功——Ludo")
                        // Here deleteDir gets a plain file, so only the zip is removed.
                        deleteDir(target)
                        if (!it.isDisposed) {
                            it.onNext("")
                        }
                    }catch (e: Exception) {
                        // Errors from unzipping or saving reach the subscriber through onError
                        // instead of a ready signal.
                        e.printStackTrace()
                        if (!it.isDisposed) {
                            it.onError(e)
                        }
                    }
                }

                override fun onFailure(errMsg: String) {
                    if (!it.isDisposed) {
                        // The downloader's message is wrapped in a Throwable so it ends the stream
                        // as an error.
                        it.onError(Throwable(errMsg))
                    }
                }
            })

        }.subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * 发起招人通知
     */
    override fun gatherUsesToGame(type: Int, gameId: String, roomId: String): Observable<String> {
        // Posts an invite_game request with apiName "find" to ask users to join the given game in
        // the room.
        return NetworkClient.getDefaultInstance()
                .getBaseService()
                .create(CommonApi::class.java)
                .postResult(RequestParamsBuilder()
                        .put("op", "invite_game")
                        .put("type", type)
                        .put("game_id", gameId)
                        .put("room_id", roomId)
                        .buildJsonObjectParam("find"))
                .compose(SchedulerTransformer())
    }
}
