/*
 * Delivers lists of H5GamesBean from the model to the view for two cases: the full list and the
 * list for one group. getH5GamesList checks the list held by CacheManager first and only asks the
 * model when that list is missing or empty; a successful fetch fills the cache for later calls.
 * getH5GamesListByGroup bypasses the cache and always hands the view a list, substituting an empty
 * one on error or null.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.skin.CacheManager
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BottomToolsContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class BottomToolsPresenterImp : BottomToolsContract.Presenter() {
    override fun getH5GamesList() {
        val cacheData = CacheManager.getInstance().h5Games
        // An empty cached list counts as no cache, so it falls through to a fresh request.
        if (cacheData != null && cacheData.size > 0) {
            mView?.getH5GamesList(cacheData)
            return
        }
        mModel?.getH5GamesList()?.let {
            it.subscribe(object : ApiCallbackObserver<List<H5GamesBean>>(disposable) {
                override fun onSuccess(t: List<H5GamesBean>?) {
                    // A null result leaves both the cache and the view untouched.
                    t?.let {
                        CacheManager.getInstance().h5Games = t
                        mView?.getH5GamesList(t)
                    }
                }

                override fun onError(e: ResponseThrowable?) {
                }
            })
        }
    }

    override fun getH5GamesListByGroup(groupId: String) {
        mModel?.getH5GamesListByGroup(groupId)?.let {
            it.subscribe(object : ApiCallbackObserver<List<H5GamesBean>>(disposable) {
                override fun onSuccess(t: List<H5GamesBean>?) {
                    // A null body becomes an empty list, so the view always receives a non-null
                    // list.
                    mView?.getH5GamesList(t?:ArrayList())
                }

                override fun onError(e: ResponseThrowable?) {
                    mView?.getH5GamesList(ArrayList())
                }
            })
        }
    }
}
