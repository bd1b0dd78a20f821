package event

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lorvofen.liaoba.bean.community.PostListBean

/** Shares changed posts (by post id) between the screens that show them, for as long as each is alive. */
class EventBus private constructor() {
    companion object {
        private val shared by lazy { EventBus() }

        @JvmStatic fun getInstance(): EventBus = shared
    }

    private val posts = MutableLiveData<ArrayMap<Int, PostListBean>>()

    fun observe(owner: LifecycleOwner, observer: Observer<ArrayMap<Int, PostListBean>>) = posts.observe(owner, observer)

    /** Hands [changes] to the observers, from any thread. */
    fun post(changes: ArrayMap<Int, PostListBean>) = posts.postValue(changes)
}
