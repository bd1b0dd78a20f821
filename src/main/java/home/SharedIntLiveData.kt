/*
 * Hands out one process-wide SharedIntLiveData: obtainShared creates it on the first call and
 * returns that same instance afterwards.
 */
package home

import androidx.lifecycle.MutableLiveData

class SharedIntLiveData : MutableLiveData<Int>() {

    companion object {
        private lateinit var page: SharedIntLiveData

        @JvmStatic
        fun obtainShared(): SharedIntLiveData {
            val sharedIntLiveData = if (::page.isInitialized) page else SharedIntLiveData()
            page = sharedIntLiveData
            return page
        }
    }
}
