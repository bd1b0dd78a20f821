/*
 * Implements the chat-room game model. Most methods build request parameters, post them through a
 * service created from NetworkClient or ChatRoomApi2, and return the Observable wrapped by
 * SchedulerTransformer. gameLoadIn holds the state: it keeps each game's unpacked web build under
 * the app cache directory and records its installed version in CacheManager under
 * game_version_<id>. It downloads and unzips only when that stored version is below the server's.
 * The private helpers for version storage, recursive deletion and unzipping serve that path, and
 * uploadGameLog appends to a local log file and can upload it.
 */
package com.lorvofen.liaoba.model.chatRoom

import android.text.TextUtils
import android.util.Log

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
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer

import app.chatroom.events.ChatRoomManager
import app.media.MediaTransfer
import app.api.ChatRoomApi2
import app.upload.MediaUploader
import app.skin.CacheManager

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

import java.io.File

import analytics.Analytics

import net.NetworkClient

import schedulers.IoScheduler

import mainthread.MainThreadScheduler

import net.lingala.zip4j.ZipFile

class ChatRoomGameLogic : ChatRoomGameContract.Model {
    /**
     * Deletes depth-first: each child is removed recursively before the directory itself, because
     * a non-empty directory cannot be deleted. A missing path is ignored.
     */
    private fun deleteDir(file: File) {
        if (!file.exists()){
            return
        }
        if (file.isDirectory){
            val files = file.listFiles()
            if (files == null || files.isEmpty()) {
                file.delete()
            } else {
                for (f in files) {
                    deleteDir(f)
                }
            }
        }
        file.delete()
    }

    /**
     * Stores the installed version under the key game_version_<gameId>, which
     * getLudoCurrentVersion reads back. For a null or empty id it logs and stores nothing.
     */
    private fun saveLudoLastVersion(version: Int, gameId: String?) {

        if (TextUtils.isEmpty(gameId)) {
            Log.d("load_game_info", "gameId is empty")
            return
        }
        CacheManager.getInstance().putInt("game_version_$gameId", version)
    }

    /**
     * Returns 0 when the id is empty or the cache read throws, so an unknown install counts as
     * oldest. For example, with info.version 1 the check 0 >= 1 fails and gameLoadIn downloads
     * again.
     */
    private fun getLudoCurrentVersion(gameId: String?): Int {
        if (TextUtils.isEmpty(gameId)) {
            Log.d("load_game_info", "gameId is empty")
            return 0
        }
        var result = 0
        try {
            result = CacheManager.getInstance().getInt("game_version_$gameId")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Reports a zip4j failure as false instead of throwing, so the caller decides how to surface
     * it.
     */
    private fun unZipFile(gameFilePath: String,
                          gameFileOutPutPath : String) : Boolean{
        return try {
            ZipFile(gameFilePath).extractAll(gameFileOutPutPath)
            true
        } catch (e: java.lang.Exception) {
            false
        }
    }

    /**
     * Fetches the server's list of game versions; each GameVersionInfo supplies the id, version
     * and download URL that gameLoadIn consumes.
     */
    override fun getGameVersionList(): Observable<MutableList<GameVersionInfo>> {
        val params = ChatRoomParamsMapUtils.getGameVersionListParams()
        return NetworkClient.getDefaultInstance().baseService.create(ChatRoomApi::class.java)
                .getGameVersionList(params)
                .compose(SchedulerTransformer())
    }

    override fun getH5GamesList(): Observable<List<H5GamesBean>> {
        val roomId = ChatRoomManager.getInstance().roomId
        return ChatRoomApi2.getHotGames(roomId)
                .compose(SchedulerTransformer())
    }

    /**
     * The type code only picks the folder and zip name: 1 gives Ludo, 2 Domino, 3 OKey and 4 Drum.
     * Success is signalled by a single empty-string onNext; the stream never calls onComplete.
     */
    override fun gameLoadIn(gameType: Int, info: GameVersionInfo): Observable<String> {
        val gameName = when(gameType) {
            1 -> "Ludo"
            2 -> "Domino"
            3 -> "OKey"
            4 -> "Drum"
            else -> ""
        }

        // Uses the cached game when its stored version is current, otherwise downloads and unpacks the zip
        val observer: ObservableOnSubscribe<String> = ObservableOnSubscribe label@{ emitter ->
            val gameDir = File(BaseApplication.applicationInstance.cacheDir
                    .toString() + "/games/$gameName/web-mobile/index.html")
            // The presence of index.html stands for an installed build; without it the code goes
            // straight to the download.
            if (gameDir.exists()) {
                val dirVersion = getLudoCurrentVersion(info.id.toString())
                // For example, a stored version of 3 against info.version 3 reuses the cached
                // build, while 3 against 4 falls through to delete and re-download.
                if (dirVersion >= info.version) {
                    emitter.onNext("")
                    return@label
                }
                if (gameType == 2){
                    Analytics.getInstance().logEvent("SC_Game_Domino_Started_Update")
                }
                Log.d("ludo_game_info", "版本过旧，需要更新下载$dirVersion")
                val webMobileDir = File(BaseApplication.applicationInstance.cacheDir
                        .toString() + "/games/$gameName/web-mobile")
                // The whole web-mobile folder is removed, so files from the old build cannot mix
                // with the new extraction.
                deleteDir(webMobileDir)
            }
            BaseApplication.applicationInstance.orCreateSessionCache
            val ludoZipDir = File(BaseApplication.applicationInstance.cacheDir
                    , "games/$gameName.zip")
            // Creates the parent games folder and an empty target file before the download writes
            // to this path.
            if (!ludoZipDir.exists()) {
                ludoZipDir.parentFile?.mkdirs()
                ludoZipDir.createNewFile()
            }

            MediaTransfer.downloadFile(info.gameDownUrl ?: "", ludoZipDir.absolutePath,
                    object : MediaTransfer.ResultCallback {
                override fun onSuccess(path: String) {
                    return try {
                        // Extracts into games/<name>, and the archive is expected to contain
                        // web-mobile/index.html, the path checked above. A false result becomes an
                        // IOException, so it reaches the onError branch below.
                        if (!unZipFile(ludoZipDir.absolutePath, BaseApplication.applicationInstance.cacheDir
                                .toString() + "/games/$gameName")) {
                            throw java.io.IOException("unzip failed: $gameName")
                        }
                        // The version is saved only after a successful unzip, so a failed install
                        // keeps the old number and the next call retries.
                        saveLudoLastVersion(info.version, info.id.toString())
                        Log.d("ludo_game_info", "下载压缩成功——$gameName")
                        deleteDir(ludoZipDir)
                        // Each emit first checks isDisposed, because in RxJava 2 an onError after
                        // disposal goes to the global undeliverable-error handler.
                        if (emitter.isDisposed) {
                            return
                        }
                        emitter.onNext("")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (emitter.isDisposed) {
                            return
                        }
                        emitter.onError(e)
                    }
                }

                override fun onFailure(errMsg: String) {
                    if (emitter.isDisposed) {
                        return
                    }
                    emitter.onError(Throwable(errMsg))
                }
            })
        }
        // The subscribe block, including the file checks, runs on the IO scheduler, and the
        // emissions are delivered on the main thread.
        return Observable.create(observer)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Emits true or false from the upload callback when an upload is started. Otherwise it emits
     * false, which means either the append failed or no upload was requested. The stream never
     * completes.
     */
    override fun uploadGameLog(info: String, uploadToOss: Boolean): Observable<Boolean> {
        val observer: ObservableOnSubscribe<Boolean> = ObservableOnSubscribe label@{ emitter ->
            val logFile =
                FileLogger.createFile(ChatRoomGameContract.gameLogPath, false)
            // The upload is attempted only when the line was written, so a failed append never
            // sends the file.
            val appended: Boolean = FileLogger.appendLine(info, logFile)
            if (appended && uploadToOss) {
                val mediaUploader = BaseApplication.applicationInstance.orCreateSessionCache
                if (mediaUploader != null) {
                    mediaUploader.uploadFile(
                        ChatRoomGameContract.ossLogObjectName,
                        logFile.absolutePath,
                        object : MediaUploader.UploadCallback {
                            override fun onSuccess(url: String, responseBody: String) {
                                if (emitter.isDisposed) {
                                    return
                                }
                                emitter.onNext(true)
                            }

                            override fun onFailure(errMsg: String) {
                                if (emitter.isDisposed) {
                                    return
                                }
                                emitter.onNext(false)
                            }
                        })
                }
                // Returns on this branch even without an uploader, so the result here can come
                // only from the upload callback.
                return@label
            }
            if (emitter.isDisposed) {
                return@label
            }
            emitter.onNext(false)
        }
        return Observable.create(observer)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Passes all creation options to the params helper, and the server's reply is read as
     * LudoInfoBean.
     */
    override fun create(
        gameType: Int,
        roomId: String,
        gameMode: Int,
        level: Int,
        type: Int,
        isAI: Int
    ): Observable<LudoInfoBean> {
        val params = ChatRoomParamsMapUtils.getGameCreateParams(gameType, roomId, gameMode, level, type, isAI)
        val service = NetworkClient.getDefaultInstance().baseService.create(ChatRoomApi::class.java)
        return service.getLudoInfo(params).compose(SchedulerTransformer())
    }

    override fun joinGame(gameType: Int, roomId: String, gameId: String): Observable<String> {
        val params = ChatRoomParamsMapUtils.getGameJoinParams(gameType, roomId, gameId)
        return NetworkClient.getDefaultInstance().baseService.create(CommonApi::class.java)
                .postResult(params)
                .compose(SchedulerTransformer())
    }

    override fun cancelOrExit(gameType: Int, roomId: String,gameId: String, userId: String
    ): Observable<String> {
        val params = ChatRoomParamsMapUtils.getGameCancelParams(gameType,roomId, gameId, userId)
        return NetworkClient.getDefaultInstance().baseService.create(CommonApi::class.java)
                .postResult(params)
                .compose(SchedulerTransformer())
    }

    override fun killOut(gameType: Int, roomId: String, gameId: String, userId: String
    ): Observable<String> {
        val params = ChatRoomParamsMapUtils.getGameKillOutParams(gameType, roomId, gameId, userId)
        return NetworkClient.getDefaultInstance().baseService.create(CommonApi::class.java)
                .postResult(params)
                .compose(SchedulerTransformer())
    }

    override fun getForfeitInfo(gameType: Int, gameId: String): Observable<GameMessageBean> {
        val params = ChatRoomParamsMapUtils.getGameForfeitInfoParams(gameType, gameId)
        return NetworkClient.getDefaultInstance().baseService.create(ChatRoomApi::class.java)
                .getGameForfeitInfo(params)
                .compose(SchedulerTransformer())
    }

    /**
     * Builds its JSON parameters inline with op invite_game under the find action, unlike the
     * other calls, which use ChatRoomParamsMapUtils.
     */
    override fun gatherUsesToGame(type: Int, gameId: String, roomId: String): Observable<String> {
        val params = RequestParamsBuilder()
                .put("op", "invite_game")
                .put("type",type)
                .put("game_id",gameId)
                .put("room_id",roomId)
                .buildJsonObjectParam("find")
        return NetworkClient.getDefaultInstance().baseService.create(CommonApi::class.java)
                .postResult(params)
                .compose(SchedulerTransformer())
    }


    override fun startGame(gameType: Int, roomId: String, gameId: String): Observable<String> {
        val params = ChatRoomParamsMapUtils.getGameStartParams(gameType, roomId, gameId)
        return NetworkClient.getDefaultInstance().baseService.create(CommonApi::class.java)
                .postResult(params)
                .compose(SchedulerTransformer())
    }

    /**
     * The Drum variants repeat join, cancel and kill-out and add drumType to the parameters.
     */
    override fun joinDrumGame(gameType: Int, roomId: String, gameId: String, drumType: Int): Observable<String> {
        val params = ChatRoomParamsMapUtils.getGameDrumJoinParams(gameType, roomId, gameId, drumType)
        return NetworkClient.getDefaultInstance().baseService.create(CommonApi::class.java)
                .postResult(params)
                .compose(SchedulerTransformer())
    }

    override fun drumCancelOrExit(gameType: Int, roomId: String,gameId: String, userId: String,drumType: Int
    ): Observable<String> {
        val params = ChatRoomParamsMapUtils.getGameDrumCancelParams(gameType, roomId, gameId, userId, drumType)
        return NetworkClient.getDefaultInstance().baseService.create(CommonApi::class.java)
                .postResult(params)
                .compose(SchedulerTransformer())
    }

    override fun drumKillOut(gameType: Int, roomId: String, gameId: String, userId: String,drumType: Int
    ): Observable<String> {
        val params = ChatRoomParamsMapUtils.getGameDrumKillOutParams(gameType, roomId, gameId, userId, drumType)
        return NetworkClient.getDefaultInstance().baseService.create(CommonApi::class.java)
                .postResult(params)
                .compose(SchedulerTransformer())
    }


}
