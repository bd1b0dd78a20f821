/*
 * Drives the couple prop shop. loadCpShop fetches a page of shop items plus the top avatar list,
 * and the screen stores the user's choice in selectedProp. buyProp buys that prop and sets
 * purchased to true on success. Both requests go through subscribeHttpLoading with this ViewModel
 * passed in, and their subscriptions are added to compositeDisposable.
 */
package app.couple

import androidx.lifecycle.MutableLiveData
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.MallParamsMapUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import net.NetworkClient
import api.services.UserService

/**
 * cp商店
 *
 */
class PropShopViewModel : BaseViewModel() {

    //道具商店列表数据
    val cpShopPage = MutableVersionedLiveData<PageData<PropItemBean>>()

    //道具商店顶部头像列表
    val topAvatars = MutableVersionedLiveData<ArrayList<String>>()

    //当前选中的道具
    val selectedProp = MutableVersionedLiveData<PropItemBean>()

    // 购买道具是否成功
    val purchased = MutableLiveData<Boolean>(false)

    /**
     * 加载 cp 商店分页数据
     *
     */
    fun loadCpShop(page: Int) {
        // A null result still publishes an empty page and an empty avatar list, so observers
        // always receive a value for the requested page.
        addDisposable(ServerApi.getCpShops(page).subscribeHttpLoading(success = {
            cpShopPage.value = PageData(page, it?.list ?: arrayListOf())
            topAvatars.value = it?.top_avatar ?: arrayListOf()
        }, error = {
            onError(it)
        }, baseViewModel = this), compositeDisposable)
    }

    fun buyProp() {
        // Returns without a request when nothing is selected or the selected prop has no id.
        val id = selectedProp.value?.id ?: return
        // Unlike loadCpShop, builds the service with setAllowCache(false) and sends the selected
        // id along with the current user id.
        val post = NetworkClient.getDefaultInstance().setAllowCache(false).baseService.create(UserService::class.java)
        addDisposable(
            post.postResult(MallParamsMapUtils.getPropBuyParams(id, ResourceUtils.getUserId())).subscribeHttpLoading({
                purchased.value = true
            }, {
                // Error code 574 posts the repeated-purchase message to onErrorAction; any other
                // error goes to the generic onError.
                if (it.code == 574) {
                    onErrorAction.value = ResourceUtils.getString(R.string.prop_repeated_purchase_tips)
                } else {
                    onError(it)
                }
            }, this), compositeDisposable
        )
    }
}
