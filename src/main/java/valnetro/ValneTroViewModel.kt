package valnetro

import androidx.lifecycle.MutableLiveData
import app.api.ServerApi
import app.media.MediaTransfer
import app.net.rx.addDisposable
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

/**
 * Voice card: shows a text card to read aloud (Arabic or English), and uploads a recording as the
 * user's voice card (profile field 9), posting (9, relative path) when saved.
 */
class ValneTroViewModel : BaseViewModel() {
    val cardText = MutableLiveData<String>()
    val languageMode = MutableLiveData(0)
    val result = MutableLiveData<Pair<Int, String>>()
    private var cardIndex = 0

    init {
        showCard()
    }

    fun showNextCard() {
        cardIndex++
        showCard()
    }

    fun toggleLanguage() {
        languageMode.value = if (languageMode.value == 0) 1 else 0
        showCard()
    }

    private fun showCard() {
        val cards = BaseApplication.applicationInstance.resources.getStringArray(
            if (languageMode.value == 0) R.array.valnetro_cards_ar else R.array.valnetro_cards_en
        )
        cardText.value = cards[cardIndex % cards.size]
    }

    fun loadCards(path: String, duration: Int) {
        isLoading(true)
        addDisposable(MediaTransfer.uploadUrl(path, "user/voice/")
            .flatMap { upload -> unwrapHttp(ServerApi.changeUser(9, upload.relativeUrl)).map { upload.relativeUrl } }
            .subscribeResult({
                isLoading(false)
                result.value = Pair(9, it)
            }, {
                isLoading(false)
                onError(it)
            }), compositeDisposable)
    }
}
