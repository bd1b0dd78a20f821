package app.state

import androidx.lifecycle.MutableLiveData

/** App-wide state the screens watch: whether today's daily check-in is done. */
object AppState {
    val dailySigned = MutableLiveData(false)

    @JvmStatic
    val instance: AppState get() = this

    fun setSignDialogShown(signed: Boolean) {
        dailySigned.value = signed
    }
}
