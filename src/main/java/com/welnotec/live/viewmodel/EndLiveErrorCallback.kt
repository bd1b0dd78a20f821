package com.welnotec.live.viewmodel

import com.lorvofen.base.net.exception.ResponseThrowable
import toast.ToastUtils

/**
 * Every end-live failure is passed to ToastUtils.d with the fixed tag "aaa".
 */
val EndLiveErrorCallback:(ResponseThrowable)->Unit = {
    ToastUtils.d("aaa",it)
}
