/*
 * Backs the honor medal screen. Two network loads fill medalInfo and medalLevels through a
 * UserService taken from NetworkClient. The prop list comes from a fixed in-memory list, not from
 * the server. Each request subscription is added to compositeDisposable so it lives as long as the
 * ViewModel, and a failure shows only a short toast with the error message. Nameplate animations
 * load separately: loadNameplateSvga parses an SVGA file on the IO dispatcher and passes the
 * drawable, tagged with the caller's position, to nameplateCallback. The screen must set
 * nameplateCallback before it asks for nameplates, and onCleared drops it so results that arrive
 * late reach no one.
 */
package app.couple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.services.UserService
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.MedalLevelInfo
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.UserMedalData
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.model.MallParamsMapUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.NetworkClient

/**
 * 荣誉勋章 ViewModel
 */
class HonorMedalViewModel : BaseViewModel() {
    /**
     * Versioned LiveData holding the current prop page; only loadPropPage sets it.
     */
    val propList = MutableVersionedLiveData<PageData<PropItemBean>>()
    /**
     * Latest medal data from loadMedalInfo; a failed request leaves the previous value in place.
     */
    val medalInfo = MutableLiveData<UserMedalData>()
    val medalLevels = MutableLiveData<List<MedalLevelInfo>>()
    /**
     * Receives the position given to loadNameplateSvga together with the parsed drawable, so the
     * caller can match each animation to the row that asked for it; while it is null, parsed
     * results are dropped.
     */
    var nameplateCallback: ((Int, DynamicTextDrawable?) -> Unit)? = null

    // 本地静态 SVGA 道具列表
    private val defaultProps = arrayListOf<PropItemBean>().apply {
        // Each entry sets only prop_name and svga; every other PropItemBean field keeps whatever
        // the no-argument constructor gives it.
        add(PropItemBean().apply { prop_name = "Monthly Recharge Star";svga = "https://media.example/attachment/2023/05/26/d40434eddad931c104f211c5f67c7537d5a734f6.svga" })
        add(PropItemBean().apply { prop_name = "Weekly Recharge Star";svga = "https://media.example/attachment/2023/05/26/e2dc654c55c730b4987f63bbb136f67f6403f5fd.svga" })
        add(PropItemBean().apply { prop_name = "Monthly Recharge Bonus TOP1";svga = "https://media.example/attachment/2023/05/25/40578bbde2ba89e0fdc6373f27fbec52ee41870e.svga" })
        add(PropItemBean().apply { prop_name = "Monthly Recharge Bonus TOP2";svga = "https://media.example/attachment/2023/05/25/30e6455f1c6bd050ed07925c02ff88b654e7096d.svga" })
        add(PropItemBean().apply { prop_name = "Monthly Recharge Bonus TOP3";svga = "https://media.example/attachment/2023/05/25/a6a8ce8bf031d887e75fa6285e960d08c9341972.svga" })
        add(PropItemBean().apply { prop_name = "Wealth TOP1";svga = "https://media.example/attachment/2023/05/24/3da397f9567a06d6ead589c90a07650aa8ac19af.svga" })
        add(PropItemBean().apply { prop_name = "Wealth TOP2";svga = "https://media.example/attachment/2023/05/24/967a5060a3c7003be9d3ebf6b8432b3eec02431c.svga" })
        add(PropItemBean().apply { prop_name = "Wealth TOP3";svga = "https://media.example/attachment/2023/05/24/a104d3cb156fd292c4e4e44183c21c0abb9eaea4.svga" })
        add(PropItemBean().apply { prop_name = "Charm TOP1";svga = "https://media.example/attachment/2023/05/24/75946c5dda3a5a28f11499d29ef7dea452729b8f.svga" })
        add(PropItemBean().apply { prop_name = "Charm TOP2";svga = "https://media.example/attachment/2023/05/24/20412098f0ffe9acb63da86c40d175599439ee7c.svga" })
        add(PropItemBean().apply { prop_name = "Charm TOP3";svga = "https://media.example/attachment/2023/05/24/12b638eca5d0268b8b8b8b9cdb7886de8def5e7e.svga" })
        add(PropItemBean().apply { prop_name = "Slot Weekly Events Reward";svga = "https://media.example/attachment/2023/02/24/de3ddfe2eaaf8561a39cb5e513f219fb313b7977.svga" })
        add(PropItemBean().apply { prop_name = "Candy Weekly Events Reward";svga = "https://media.example/attachment/2023/05/06/3bd3c07de3d827abddfb4571c29bc5a797ef5f94.svga" })
        add(PropItemBean().apply { prop_name = "Weekly CP Love TOP1";svga = "https://media.example/attachment/2023/03/10/925eaf061c51c9c975ba524d11f735639f02e3da.svga" })
        add(PropItemBean().apply { prop_name = "Weekly CP Love TOP2";svga = "https://media.example/attachment/2023/03/28/97e7a40cb6fcb4feb1907a2865021a9a1c3ec32a.svga" })
        add(PropItemBean().apply { prop_name = "Weekly CP Love TOP3";svga = "https://media.example/attachment/2023/03/28/91a14bf81e3ae5bb00584762667b5900ef8fdddb.svga" })
        add(PropItemBean().apply { prop_name = "Weekly CP Bless TOP1";svga = "https://media.example/attachment/2023/03/24/cbc43e4b4444a24f79f127aee5f9417b889170d6.svga" })
        add(PropItemBean().apply { prop_name = "Weekly CP Bless TOP2";svga = "https://media.example/attachment/2023/03/28/581adb93d9ac3565b5de93b06cd985b5804874e9.svga" })
        add(PropItemBean().apply { prop_name = "Weekly CP Bless TOP3";svga = "https://media.example/attachment/2023/03/28/679e18dbebd9612412e1cc11c001b29ebe46cb31.svga" })
        add(PropItemBean().apply { prop_name = "Gemini Star Weekly Events Reward";svga = "https://media.example/attachment/2023/05/22/c75fee5370792eda9703f4950c65de845771eccb.svga" })
        add(PropItemBean().apply { prop_name = "Gemini Star TOP1-3";svga = "https://media.example/attachment/2023/05/22/f563fa5c97e6b0664a71cad8cd397b143bd48fdc.svga" })
    }

    // 加载勋章等级说明列表
    fun loadMedalLevels() {
        // Creates the service on each call from the shared default client.
        val post = NetworkClient.getDefaultInstance().baseService.create(UserService::class.java)
        addDisposable(
            post.getMedalLevelList(MallParamsMapUtils.getUserMedalDescInfoParams()).subscribeHttpResult({
                medalLevels.value = it
            }, { e ->
                ToastUtil.toastShortMessage(e.message)
            }), compositeDisposable
        )
    }

    /**
     * 加载道具列表
     */
    fun loadPropPage(page: Int) {
        // 数据来源为本地 defaultProps
        val list = defaultProps
        // The page number passes through unchanged, but every page gets the same defaultProps
        // list, e.g. loadPropPage(2) yields PageData(2, all 21 entries).
        propList.value = PageData(page, list)
    }

    /**
     * Works like loadMedalLevels but uses the medal-info params; a failure shows a toast and
     * leaves medalInfo unchanged.
     */
    fun loadMedalInfo() {
        val post = NetworkClient.getDefaultInstance().baseService.create(UserService::class.java)
        addDisposable(
            post.getUserMedalData(MallParamsMapUtils.getUserMedalInfoParams()).subscribeHttpResult({
                medalInfo.value = it
            }, { e ->
                ToastUtil.toastShortMessage(e.message)
            }), compositeDisposable
        )
    }

    // 加载铭牌 SVGA 资源，解析完成后回调
    fun loadNameplateSvga(position: Int, url: String) {
        // Runs inside viewModelScope on the IO dispatcher; URL(url) is built inside the try, so a
        // malformed url throws into the catch below and does not escape the coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                SVGAParser.shareParser().decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // Wraps the parsed entity in a drawable and reports it with the original
                        // position; the safe call skips delivery once onCleared has set the
                        // callback to null.
                        nameplateCallback?.invoke(position, DynamicTextDrawable(videoItem))
                    }

                    override fun onError() {
                    }
                })
            } catch (e: Exception) {
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the callback lets a parse that finishes after this point complete without
        // calling back into the screen.
        nameplateCallback = null
    }
}
