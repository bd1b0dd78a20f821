package home

import androidx.lifecycle.a0_2

class SharedIntLiveData : a0_2<Int>() {

    companion object {
        private lateinit var page: SharedIntLiveData

        @JvmStatic
        fun obtainShared(): SharedIntLiveData {
            // Reuses the instance once set, so every caller gets the same object for the whole
            // process.
            val sharedIntLiveData = if (::page.isInitialized) page else SharedIntLiveData()
            page = sharedIntLiveData
            return page
        }
    }
}
