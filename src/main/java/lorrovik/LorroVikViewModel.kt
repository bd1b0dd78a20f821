/*
 * Fetches the lorrovik data for one game and publishes it through LiveData. The request goes
 * through the game API, the bean is prepared on the IO scheduler, and the result is delivered on
 * the main thread.
 */
package lorrovik

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.services.GameApi
import app.net.rx.addDisposable
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.bean.lorrovik.LorroVikBean
import schedulers.IoScheduler
import kotlinx.coroutines.launch
import mainthread.MainThreadScheduler
import net.NetworkClient
import params.GameParamsUtils

class LorroVikViewModel : BaseViewModel() {
    /**
     * The setter is private, so only this view model writes the data and the UI can only observe
     * it.
     */
    var lorroVikData = MutableLiveData<LorroVikBean>()
        private set

    fun requestLorroVikData(gameId: String?) {
        viewModelScope.launch {
            NetworkClient.getInstance().create(GameApi::class.java)
                .getLorroVik(GameParamsUtils.build(gameId)).unwrapHttp()
                .observeOn(IoScheduler.io())
                // Prepare the bean's resources before it reaches the UI
                .map { it.apply { generateRes() } }
                .observeOn(MainThreadScheduler.mainThread())
                .subscribeResult({
                    // Assigning value directly is valid only because observeOn moved delivery to
                    // the main thread first.
                    lorroVikData.value = it
                }).addDisposable(compositeDisposable)
        }
    }

}
