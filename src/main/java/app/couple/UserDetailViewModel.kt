/*
 * Fetches a user's favourite games and posts them to favouriteGames; the user LiveData is exposed
 * but never set here.
 */
package app.couple

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.services.GameApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.bean.lorrovik.FavouriteGameBean
import kotlinx.coroutines.launch
import net.NetworkClient
import params.GameParamsUtils
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult

class UserDetailViewModel : BaseViewModel() {

    private val userLiveData = MutableLiveData<User>()
    val user = userLiveData

    private val favouriteGamesLiveData = MutableLiveData<List<FavouriteGameBean>>()
    val favouriteGames = favouriteGamesLiveData


    fun requestFavouriteGames(id: Int) {
        // The coroutine only builds and subscribes the Rx call, and compositeDisposable owns its
        // disposal.
        viewModelScope.launch {
            NetworkClient.getInstance().create(GameApi::class.java)
                .getFavouriteGameList(GameParamsUtils.getFavouriteGamesParams(id))
                .subscribeHttpResult({
                    // postValue lets delivery happen from whatever thread the result arrives on;
                    // failures are ignored and leave the previous list in place.
                    favouriteGames.postValue(it)
                }) { }
                .addDisposable(compositeDisposable)
        }
    }

    companion object
}
