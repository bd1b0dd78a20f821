package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.presenter.community.interfaces.HomeMainSquareContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class HomeMainSquarePresenterImp : HomeMainSquareContract.Presenter() {


    /**
     * A null bean or missing flag means no permission. Errors are ignored, so the view keeps its
     * previous state.
     */
    override fun getPermission() {
        mModel?.getPermission()?.subscribe(object : ApiCallbackObserver<CreatePostPermissionBean?>(disposable) {
            override fun onSuccess(bean: CreatePostPermissionBean?) {
                mView?.getPermission(bean?.createPostPermission ?: false)
            }

            override fun onError(throwable: ResponseThrowable?) {

            }
        })
    }

    override fun getUnReadInfo() {
        mModel?.getUnReadInfo()?.subscribe(object : ApiCallbackObserver<Map<String, Boolean>?>(disposable) {
            // The view is told only when "is_follow" maps to true; a false, absent or null entry,
            // or a null map, does nothing.
            override fun onSuccess(map: Map<String, Boolean>?) {
                map?.run {
                    if (containsKey("is_follow") && (get("is_follow") == true)) {
                        mView?.getUnReadInfo()
                    }
                }
            }

            override fun onError(throwable: ResponseThrowable?) {

            }
        })
    }

    /**
     * Any success body, including null, triggers the view update; failures are silently ignored.
     */
    override fun updateUnReadInfo() {
        mModel?.updateUnReadInfo()?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {}
            override fun onSuccess(o: Any?) {
                mView?.updateUnReadInfo()
            }
        })
    }


}
