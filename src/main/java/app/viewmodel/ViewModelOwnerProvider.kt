/*
 * A process-wide singleton that hands out ViewModelStoreHolder instances by string key. Each
 * holder is created on the first request and reused after that, so callers using the same key
 * share view models.
 */
package app.viewmodel

import android.util.ArrayMap

class ViewModelOwnerProvider private constructor(){
    /***
     * store id : store mapping
     */
    private val stores : MutableMap<String, ViewModelStoreHolder> = ArrayMap()

    fun getStore(key : String) : ViewModelStoreHolder {
        // An empty key gets a fresh holder on each call, and that holder is never remembered.
        if (key.isEmpty())
            return ViewModelStoreHolder()
        if (!stores.containsKey(key))
            stores[key] = ViewModelStoreHolder()
        return stores[key]!!
    }

    /**
     * Clears the holder's view models but keeps the holder mapped. Unknown keys do nothing.
     */
    fun clearStore(key : String) {
        if (stores.containsKey(key))
            stores[key]?.viewModelStore?.clear()
    }

    companion object {
        private val lazyInstance : Lazy<ViewModelOwnerProvider> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ViewModelOwnerProvider()
        }

        fun getInstance(): ViewModelOwnerProvider {
            return lazyInstance.value
        }
    }
}
