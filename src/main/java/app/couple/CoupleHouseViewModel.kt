/*
 * Backs a couple's shared home screen. It loads couple detail, blessing users, blessing messages
 * and love users through CpApi requests, each built with RequestParamsBuilder under the "special"
 * key, and publishes the results in LiveData fields the UI observes. Writes (blessing text, theme
 * background, ring choice, message operations) go through subscribeHttpLoading with this view
 * model as the loading owner, and every subscription joins compositeDisposable. loadCoupleDetail
 * spreads one response over the labels, background, ring list and the running timer. As the SVGA
 * parse callback it turns parsed animations into drawables and keeps their sound pools, which
 * releaseSoundPools and onCleared release.
 */
package app.couple

import com.lorvofen.liaoba.common.utils.StringUtils
import android.graphics.drawable.Drawable
import android.media.SoundPool
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.services.CpApi
import app.api.CpRingsApi
import queue.BigEffectQueue
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import app.upload.MediaUploader
import app.upload.UploadNotifier
import upload.UploadResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.NetworkClient
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.bean.mine.BlessMessageBean
import com.lorvofen.liaoba.bean.mine.BlessUser
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

/**
 * SVGAParser calls onComplete or onError on this instance once a parse it was given finishes.
 */
class CoupleHouseViewModel : BaseViewModel(), SVGAParser.ParseCompletion {
    /**
     * While this stays empty, sendBlessing, loadBlessMessages and loadCoupleDetail return without
     * sending a request; loadBlessList takes its own userId instead.
     */
    var targetUserId = ""
    /**
     * These three labels start as bare resource strings; loadCoupleDetail replaces blessing and
     * comment with "label(count)", for example blessValue 12 gives "<blessing text>(12)".
     */
    val blessingLabel = MutableLiveData(ResourceUtils.getString(R.string.blessing))
    val commentLabel = MutableLiveData(ResourceUtils.getString(R.string.comment))
    val loveLabel = MutableLiveData(ResourceUtils.getString(R.string.love))
    val cpLoveValue = MutableLiveData("0")
    val visitorsValue = MutableLiveData(ResourceUtils.getString(R.string.user_had_look_me))
    val backgroundUrl = MutableLiveData<String>()
    val coupleDetail = MutableLiveData<CoupleDetailBean>()
    val selectedRing = MutableLiveData<RingPropBean>()

    /**
     * Lazy fields are created on first access and keep that one instance, so an observer attached
     * before data arrives still sees later values.
     */
    val themeUrl by lazy { MutableLiveData<String>() }
    val blessUsers by lazy { MutableVersionedLiveData<PageData<BlessUser>>() }
    val loveUsers by lazy { MutableVersionedLiveData<PageData<BlessUser>>() }

    val blessMessages by lazy { MutableVersionedLiveData<PageData<BlessMessageBean>>() }

    /**
     * Set to true only by loadCoupleDetail's error callback; nothing here sets it back to false.
     */
    val loadingState = MutableLiveData<Boolean>()
    val singleBlessUser by lazy { MutableVersionedLiveData<BlessUser>() }
    val singleBlessMessage by lazy { MutableVersionedLiveData<BlessMessageBean>() }
    val timerSeconds = MutableLiveData<Long>()
    val drawableLiveData by lazy { MutableVersionedLiveData<Drawable>() }
    /**
     * One dynamic entity shared by every drawable that onComplete builds.
     */
    private val svgaCallback = SVGADynamicEntity()
    /**
     * Entries can be null because onComplete adds null when the reflected field does not hold a
     * SoundPool.
     */
    private val soundPools = arrayListOf<SoundPool?>()
    val ringProps by lazy { MutableLiveData<List<RingPropBean>>() }
    /**
     * Disabled and cleared in onCleared and stopped in onError; both calls use ?. because it may
     * still be null.
     */
    private var bigEffectQueue: BigEffectQueue<BigEffect>? = null
    private var bigEffectPlaying = false
    private var timerJob: Job? = null

    /**
     * Each pool loses its load listener before release so no callback fires on a released pool;
     * clearing the list afterwards means a second call releases nothing twice.
     */
    fun releaseSoundPools(){
        var pool: SoundPool?

        for (element in soundPools) {
            pool = element

            if (pool != null) {
                pool.setOnLoadCompleteListener(null)
                pool.release()
            }
        }

        soundPools.clear()
    }

    /**
     * On success it passes the server's string to success and also posts the localized success
     * text through onErrorAction.
     */
    fun sendBlessing(bless: String, success: (String) -> Unit) {
        if (targetUserId.isEmpty() || bless.isEmpty()) return
        addDisposable(
            subscribeHttpLoading(
                NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .baseService
                    .create(CpApi::class.java)
                    .submitCpAction(
                        RequestParamsBuilder()
                            .put("op", "bless_message")
                            .put("target_id", ParamEncoder.encode(targetUserId))
                            .put("content", bless)
                            .buildParam("special")
                    ), { success(it);onErrorAction.value =ResourceUtils.getString(R.string.errcode_success) }, { onError(it) }, this
            ), compositeDisposable
        )
    }

    /**
     * Each call cancels the previous loop and launches a new endless loop in viewModelScope, so
     * only one loop writes timerSeconds; it stops when the scope is cancelled in onCleared.
     */
    fun startTimer(startSeconds: Long) {
        var seconds = startSeconds
        // The start value is emitted at once, so observers need not wait a second for the first
        // tick.
        timerSeconds.value = seconds
        timerJob?.cancel()
        timerJob = viewModelScope.launch(Dispatchers.Main) {
            while (true) {
                delay(1000)
                // The counter is a local captured by this coroutine, so a restart never continues
                // an older count; startTimer(3600) emits 3600, then 3601 one second later.
                seconds++
                timerSeconds.value = seconds
            }
        }
    }

    /**
     * themeUrl changes only after the server accepts the URL; a failure leaves it as it was.
     */
    fun uploadBackgroundUrl(theme: String) {
        addDisposable(
            subscribeHttpLoading(
                NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .baseService
                    .create(CpApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "upload_special_background")
                            .put("background_url", theme)
                            .buildParam("special")
                    ), { themeUrl.value = theme }, { onError(it) }, this
            ), compositeDisposable
        )
    }

    /**
     * Uploads the local file into the "user/cp_home_theme/" folder, then on a non-empty URL hands
     * it to uploadBackgroundUrl, which sets themeUrl; isLoading is cleared here only on the
     * failure paths.
     */
    fun uploadCustomTheme(path: String) {
        isLoading.value = true
        viewModelScope.launch(Dispatchers.Main) {
            BaseApplication.applicationInstance.orCreateSessionCache?.uploadImageOrGif(path, "user/cp_home_theme/", false, object : MediaUploader.UploadCallback {
                override fun onProgress(progress: Int) {
                    // Inside the anonymous object, this is the callback itself, so UploadNotifier
                    // receives the callback as the source rather than the view model.
                    UploadNotifier.notifyProgress(this, progress)
                }

                override fun onSuccess(result: UploadResult) {
                    UploadNotifier.notifyResult(this, result)
                }

                override fun onSuccess(url: String, name: String) {
                    // An empty URL counts as a failed upload: loading ends and a fixed error text
                    // is posted.
                    if (url.isEmpty()) {
                        isLoading.value = false

                        onErrorAction.value = "upload fail"
                    } else {
                        uploadBackgroundUrl(url)
                    }
                }

                override fun onFailure(message: String?) {
                    isLoading.value = false
                    // A null message still ends loading but posts no error text.
                    message ?: return
                    onErrorAction.value = message
                }
            })
        }
    }

    /**
     * selectedRing moves to the new prop only after the server confirms; on failure the old
     * selection stays.
     */
    fun useRing(prop: RingPropBean) {
        addDisposable(
            subscribeHttpLoading(
                NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .baseService
                    .create(CpApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "use_ring")
                            .put("prop_id", ParamEncoder.encode(prop.propId))
                            .buildParam("special")
                    ), { selectedRing.value = prop }, { onError(it) }, this
            ), compositeDisposable
        )
    }

    /**
     * operate is sent unchanged; on success the message id is handed back so the caller can update
     * that entry.
     */
    fun operateBlessMessage(id: String, operate: Int, success: (String) -> Unit) {
        if (id.isEmpty()) return
        addDisposable(
            subscribeHttpLoading(
                NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .baseService
                    .create(CpApi::class.java)
                    .postResult(
                        RequestParamsBuilder()
                            .put("op", "bless_message_operate")
                            .put("message_id", ParamEncoder.encode(id))
                            .put("operate", operate)
                            .buildParam("special")
                    ), { success(id) }, { onError(it) }, this
            ), compositeDisposable
        )
    }

    /**
     * Uses the userId argument rather than targetUserId and has no empty check.
     */
    fun loadBlessList(page: Int, userId: String) {
        addDisposable(
            subscribeHttpResult(
                NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .baseService
                    .create(CpApi::class.java)
                    .getBlessList(
                        RequestParamsBuilder()
                            .put("op", "bless_list")
                            .put("target_id", ParamEncoder.encode(userId))
                            .put("page", page)
                            .buildParam("special")
                    ), {
                    // The first page is padded with empty users up to 8 entries
                    if (page == 1 && it.size < 8) {
                        // Example: a first page with 3 users gives i = 5, five blank BlessUser
                        // entries are appended and the list holds 8; later pages are never padded.
                        val i = 8 - it.size
                        (0 until i).map { _ -> it.add(BlessUser()) }
                    }
                    blessUsers.value = PageData(page, it)
                }, { onError(it) }
            ), compositeDisposable
        )
    }


    fun loadBlessMessages(page: Int) {
        if (targetUserId.isEmpty()) return
        addDisposable(
            subscribeHttpResult(
                NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .baseService
                    .create(CpApi::class.java)
                    .getBlessMsgList(
                        RequestParamsBuilder()
                            .put("op", "bless_message_list")
                            .put("target_id", ParamEncoder.encode(targetUserId))
                            .put("page", page)
                            .buildParam("special")
                    ), {
                    // The page number travels with the list so observers can tell a first page
                    // from a later one.
                    blessMessages.value = PageData(page, it)
                }, { onError(it) }
            ), compositeDisposable
        )
    }

    /**
     * On failure only loadingState is set to true; onError is not called on this path.
     */
    fun loadCoupleDetail() {
        if (targetUserId.isEmpty()) return
        addDisposable(
            subscribeHttpResult(
                NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .baseService
                    .create(CpApi::class.java)
                    .getCoupleDetail(
                        RequestParamsBuilder()
                            .put("op", "special_cabin")
                            .put("target_id", ParamEncoder.encode(targetUserId))
                            .buildParam("special")
                    ), {
                coupleDetail.value = it
                // The ring list is published even when cpInfo is null.
                ringProps.value = it.ringInfo
                // With a null cpInfo the labels, background and timer keep their previous values.
                it.cpInfo?.run {
                    blessingLabel.value = String.format("%s(%s)", ResourceUtils.getString(R.string.blessing), blessValue)
                    commentLabel.value = String.format("%s(%s)", ResourceUtils.getString(R.string.comment), commentValue)
                    loveLabel.value = value
                    // Inside run, visitorsValue and backgroundUrl resolve to cpInfo's fields, so
                    // the view model's fields of the same names need the explicit qualifier.
                    this@CoupleHouseViewModel.visitorsValue.value = "$visitorsValue"
                    cpLoveValue.value = cpLove
                    // Background precedence: cpInfo's own URL, else the first backgroundList
                    // entry, else the current value is left as it is.
                    if (!backgroundUrl.isNullOrEmpty())
                        this@CoupleHouseViewModel.backgroundUrl.value = backgroundUrl
                    else if (!it.backgroundList.isNullOrEmpty())
                        this@CoupleHouseViewModel.backgroundUrl.value = it.backgroundList[0]
                    // The timer starts at server time minus createTime and counts up; server time
                    // 1000 with createTime 400 starts it at 600, in the same unit as both values.
                    startTimer(LevelBadgeUtils.getServerTime().minus(StringUtils.parseLongSafe(createTime)))
                }

            }, { loadingState.value = true }
            ), compositeDisposable
        )
    }

    /**
     * Goes through CpRingsApi instead of building a CpApi request, and passes the list straight to
     * success.
     */
    fun loadCpRingsRank(success: (List<CpRingsRankBean>) -> Unit) {
        addDisposable(
            subscribeHttpLoading(
                CpRingsApi.getCpRingRank(), {
                    success(it)
                }, {
                    onError(it)
                }, this
            ), compositeDisposable
        )
    }

    /**
     * The effect queue is disabled and emptied and the sound pools are released before
     * super.onCleared runs.
     */
    override fun onCleared() {
        bigEffectQueue?.setEnabled(false)
        bigEffectQueue?.clear()
        bigEffectPlaying = false
        releaseSoundPools()
        super.onCleared()
    }

    override fun onComplete(videoItem: SVGAVideoEntity) {
        // The drawable is published before the sound pool lookup, so a lookup failure does not
        // hide the animation.
        drawableLiveData.value = DynamicTextDrawable(videoItem, svgaCallback)
        // declaredFields lists only fields declared on the entity's runtime class itself, not
        // inherited ones; if none is named "soundPool", nothing is added.
        val declaredFields = videoItem.javaClass.declaredFields
        // The entity's private sound pool is kept so it can be released later
        try {
            declaredFields.forEach {
                if (it.name == "soundPool") {
                    it.isAccessible = true
                    val soundPoolO = it.get(videoItem)
                    // A non-SoundPool value is stored as null, and releaseSoundPools skips it.
                    soundPools.add(if (soundPoolO is SoundPool) soundPoolO else null)
                }
            }

        } catch (e: IllegalAccessException) {
            // Only IllegalAccessException is caught here; the drawable has already been published
            // by then.
            e.printStackTrace()
        }
    }

    /**
     * A failed parse marks no effect as playing and stops the queue if one exists.
     */
    override fun onError() {
        bigEffectPlaying = false

        bigEffectQueue?.stop()
    }

    /**
     * Reuses the bless-list endpoint with op "love_list" and sends no target id.
     */
    fun loadLoveUsers(page: Int) {
        addDisposable(
            subscribeHttpResult(
                NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .baseService
                    .create(CpApi::class.java)
                    .getBlessList(
                        RequestParamsBuilder()
                            .put("op", "love_list")
                            .put("page", page)
                            .buildParam("special")
                    ), {
                    loveUsers.value = PageData(page, it)
                }, { onError(it) }
            ), compositeDisposable
        )
    }
}
