package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel

/** The text typed in a BD search box, shared with the pages that list what it finds. */
class ReviewSearchViewModel : BaseViewModel() {
    private val searchText = MutableLiveData<String>()

    fun searchLiveData(): MutableLiveData<String> = searchText
}
