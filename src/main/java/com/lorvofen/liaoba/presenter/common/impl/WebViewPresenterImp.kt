package com.lorvofen.liaoba.presenter.common.impl

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.common.interfaces.WebViewContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tordaza.wagas.R
import toast.ToastUtils
import share.ShareType

/**
 * Every request below is skipped silently when mModel is null, and its observer is tied to the
 * shared disposable.
 */
class WebViewPresenterImp : WebViewContract.Presenter() {

    /**
     * A null bitmap on success is dropped with no callback, so the view gets neither an image nor
     * an error.
     */
    override fun getShareBitmap(view: View, shareMedia: ShareType,inviteCode:String) {
        mModel?.getShareBitmap(view)?.subscribe(object : ApiCallbackObserver<Bitmap>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(ResourceUtils.getString(R.string.action_failure_tips))
            }

            override fun onSuccess(bitmap: Bitmap?) {
                // getShareImage fills only one of its three source slots: the bitmap goes in the
                // first, and the path and url slots stay null.
                bitmap?.let { mView?.getShareImage(it,null,null,shareMedia,inviteCode) }
            }
        })
    }
    override fun getShareImgUrl(view: View, inviteCode: String, shareMedia: ShareType) {
        mModel?.getShareImgUrl(view, inviteCode)
            ?.subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ResourceUtils.getString(R.string.action_failure_tips))
                }

                // The url result goes in the third slot of getShareImage; a null result gives no
                // callback.
                override fun onSuccess(s: String?) {
                    s?.let {
                        mView?.getShareImage(null, null,it,shareMedia,inviteCode)
                    }
                }
            })
    }

    override fun getSharePath(view: View, inviteCode: String, shareMedia: ShareType) {
        mModel?.getSharePath(view, inviteCode)
            ?.subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ResourceUtils.getString(R.string.action_failure_tips))
                }

                // The path result goes in the second slot of getShareImage, the reverse of the url
                // variant.
                override fun onSuccess(s: String?) {
                    s?.let {
                        mView?.getShareImage(null,it,null,shareMedia,inviteCode)
                    }
                }
            })
    }

    /**
     * The success value counts the messages sent. Partial delivery fires no callback at all, and
     * only an error reports false.
     */
    override fun sendShareMessage(ids: List<String>, url: String, banner: String, title: String) {
        val message = IMManager.INSTANCE.createH5ShareMessage(url, banner, title, 1)
        IMManager.INSTANCE.sendCustomToUsers(ids.toMutableList(), message)
            .subscribe(object : ApiCallbackObserver<Int>(disposable) {
                override fun onError(throwable: ResponseThrowable?) {

                    mView?.shareResult(false)
                }

                override fun onSuccess(integer: Int?) {
                    val totalSize = ids.size
                    // An empty ids list counts as success only if the sender reports 0.
                    if (totalSize == integer) {
                        mView?.shareResult(true)
                    }
                }
            })
    }

    override fun subscribe(id: String, isFollowed: Boolean) {
        mModel?.subscribe(id, isFollowed)?.subscribe(object : ApiCallbackObserver<String>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(ResourceUtils.getString(R.string.action_failure_tips))
            }

            override fun onSuccess(t: String) {
                if (isFollowed) {
                    ToastUtils.showToast(mContext, R.string.subscribe_success)
                } else {
                    ToastUtils.showToast(mContext, R.string.unsubscribe_success)
                }
            }
        })
    }

    /**
     * A photo upload has no progress, so success always reports 100 percent, and a null url
     * becomes an empty string.
     */
    override fun uploadPhoto(path: String) {
        mModel?.uploadPhoto(path)?.subscribe(object : ApiCallbackObserver<String>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                // A null throwable or message shows an empty error text.
                mView?.showErrorWithStatus(throwable?.msg ?: "")
            }

            override fun onSuccess(s: String?) {
                mView?.uploadMediaSuccess(s ?: "", 100)
            }

        })
    }

    override fun uploadVideo(uri: Uri) {
        mModel?.uploadVideo(uri)?.subscribe(object : ApiCallbackObserver<VideoBean?>(disposable) {
            override fun onError(throwable: ResponseThrowable?) {
                mView?.showErrorWithStatus(throwable?.msg ?: "")
            }

            override fun onSuccess(bean: VideoBean?) {
                // A null bean is treated as a finished upload: empty url at 100 percent.
                mView?.uploadMediaSuccess(bean?.url ?: "", bean?.percent ?: 100)
            }

        })
    }

}
