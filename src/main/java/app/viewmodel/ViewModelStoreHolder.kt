/*
 * A ViewModelStoreOwner whose single store is created at construction and returned for the
 * holder's whole life.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreHolder : ViewModelStoreOwner {
    private var store : ViewModelStore ?= null
    override val viewModelStore : ViewModelStore

    init {
        viewModelStore = ensureStore()
    }

    private fun ensureStore() : ViewModelStore {
        if (store == null)
            store = ViewModelStore()
        return store!!
    }
}
