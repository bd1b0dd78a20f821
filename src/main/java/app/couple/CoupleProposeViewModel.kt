/*
 * Backs a couple-propose screen: it loads a paged propose list into LiveData, loads the
 * purchasable prop and a roll list, and buys that prop for a chosen user. Each request uses CpApi
 * or UserService from the default NetworkClient with caching off, and each subscription goes into
 * compositeDisposable. buyProp reads state set elsewhere: the caller must set user, and
 * loadSpecialInfo must have filled propInfo. A purchase that fails with code 571 or 572 starts a
 * second request for special relations, and its result becomes the message posted to
 * onErrorAction.
 */
package app.couple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean
import com.lorvofen.liaoba.bean.mine.HomeCoupleProposeBean
import com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.MallParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.tordaza.wagas.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.MutableVersionedLiveData
import net.NetworkClient
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import api.services.CpApi
import api.services.UserService
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import java.net.URL

class CoupleProposeViewModel : BaseViewModel() {
    /**
     * Set to -1 only when a propose-list request fails; nothing here sets any other value.
     */
    val pageNumber = MutableLiveData<Int>()
    val topInfo = MutableLiveData<HomeCoupleTopBean>()
    val blessInfo = MutableLiveData<HomeBlessCoupleBean>()
    val squareList = MutableVersionedLiveData<PageData<HomeBlessCoupleBean>>()
    val propInfo = MutableLiveData<PropItemBean>()
    val user = MutableLiveData<User>()
    /**
     * Refreshed only when page 1 loads, true when isSpecial() returns 1.
     */
    var special = false

    // Explains a failed prop purchase (error 571 or 572) from the user's current special relations
    private fun buildSpecialRelationError(info: SpecialRelationInfo, code: Int, targetUserId: String?): String {
        // For 571 only relation types matter: any type-1 relation gives error4, otherwise error2;
        // a null list counts as empty.
        if (code == 571) {
            val items = info.list ?: mutableListOf()
            items.forEach {
                if (it.type == 1) {
                    return ResourceUtils.getString(R.string.special_relation_error4)
                }
            }
            return ResourceUtils.getString(R.string.special_relation_error2)
        }
        val items = info.list
        if (items.isNullOrEmpty()) {
            return ResourceUtils.getString(R.string.special_relation_error2)
        }
        // Items are checked in list order and the first hit wins: [type 1 between two other users,
        // type 2 with the target] gives error4, while the reversed order gives error1 naming the
        // type-2 label.
        items.forEach {
            // A null targetUserId matches only an item whose userId or otherId is also null.
            val isTarget = (targetUserId == it.userId || targetUserId == it.otherId)
            if (isTarget) {
                val typeName = getRelationTypeName(it.type)
                return StringUtils.formatResourceCurrentLocale(R.string.special_relation_error1, typeName)
            }
            if (it.type == 1) {
                return ResourceUtils.getString(R.string.special_relation_error4)
            }
        }

        return ResourceUtils.getString(R.string.special_relation_error2)
    }

    /**
     * Any type outside 1 to 3 falls back to the generic relation tag.
     */
    private fun getRelationTypeName(type: Int): String {
        return when (type) {
            1 -> ResourceUtils.getString(R.string.ranking_cp)
            2 -> ResourceUtils.getString(R.string.special_friend_forever)
            3 -> ResourceUtils.getString(R.string.special_friend_close)
            else -> ResourceUtils.getString(R.string.special_relation_tag)
        }
    }

    /**
     * Reached only from buyProp's failure path while loading is still shown; both outcomes clear
     * loading, and success posts the derived message through onErrorAction.
     */
    private fun loadSpecialRelation(code: Int, targetUserId: String?) {
        val cpApi = NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CpApi::class.java)
        val paramsMap = UserParamsMapUtils.getSpecialRelation(targetUserId)
        val disposable = subscribeHttpResult(cpApi.getSpecialRelation(paramsMap),
                {
                    isLoading(false)
                    onErrorAction.value = buildSpecialRelationError(it, code, targetUserId)
                },
                {
                    isLoading(false)
                    onError(it)
                }
        )
        addDisposable(disposable, compositeDisposable)
    }

    /**
     * Page 1 also refreshes special, topInfo and blessInfo, while later pages only post to
     * squareList; a null squareList becomes an empty PageData carrying pageParam.
     */
    fun loadProposeList(pageParam: Int) {
        val cpApi = NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CpApi::class.java)
        val paramsMap = RequestParamsBuilder()
                .put("op", "propose_list")
                .put("page", pageParam)
                .buildParam("special")
        val disposable = subscribeHttpResult(cpApi.getCoupleProposeInfoInDiscover(paramsMap),
                { it: HomeCoupleProposeBean ->
                    if (pageParam == 1) {
                        special = it.isSpecial() == 1
                        topInfo.value = it.topInfo
                        blessInfo.value = it.blessInfo
                    }
                    val pageData: PageData<HomeBlessCoupleBean> = PageData(pageParam, it.squareList
                            ?: mutableListOf())
                    squareList.value = pageData
                },
                {
                    onError(it)
                    pageNumber.value = -1
                }
        )
        addDisposable(disposable, compositeDisposable)
    }

    /**
     * Success stores propInfo, which buyProp needs, then passes rollList to data; failure passes
     * null too, so a null list alone does not show an error.
     */
    fun loadSpecialInfo(data: (List<SpecialRelationBean>?) -> Unit) {
        val cpApi = NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CpApi::class.java)
        val paramsMap = RequestParamsBuilder()
                .put("op", "special_info")
                .buildParam("special")
        val disposable = subscribeHttpResult(cpApi.getCoupleList(paramsMap),
                {
                    propInfo.value = it.propInfo
                    data.invoke(it.rollList)
                },
                { data.invoke(null) }
        )
        addDisposable(disposable, compositeDisposable)
    }

    fun loadSVGADrawable(url: String, id: Int, success: ((drawable: DynamicTextDrawable, id: Int) -> Unit)) {
        // Runs on Dispatchers.IO; the id goes back with the drawable so results can be matched to
        // requests, and parse errors or exceptions produce no callback.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                SVGAParser.shareParser().parse(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        success.invoke(DynamicTextDrawable(videoItem), id)
                    }

                    override fun onError() {

                    }
                })
            } catch (e: Exception) {
            }
        }
    }

    fun buyProp(success: ((String) -> Unit)) {
        // Returns silently, before loading is shown, if user or propInfo is unset.
        val targetUserId = user.value?.user_id ?: return
        val propId = propInfo.value?.id ?: return
        isLoading(true)
        val userService = NetworkClient.getDefaultInstance().setAllowCache(false)
                .getBaseService()
                .create(UserService::class.java)
        val buyProp = MallParamsMapUtils.getPropBuyParams(propId, targetUserId)
        val disposable = subscribeHttpResult(userService.postResult(buyProp),
                { it: JsonElement ->
                    isLoading(false)
                    // The success notice uses onErrorAction, the same channel as error text.
                    onErrorAction.value = ResourceUtils.getString(R.string.action_success_tips)
                    success.invoke(targetUserId)
                },
                { it: ResponseThrowable ->
                    val code = it.code
                    // 571 and 572 are explained from the current special relations
                    if (code == 571 || code == 572) {
                        // Loading stays on here and is cleared when loadSpecialRelation finishes.
                        loadSpecialRelation(code, targetUserId)
                    } else {
                        isLoading(false)
                        onError(it)
                    }
                }
        )
        addDisposable(disposable, compositeDisposable)
    }
}
