package com.welnotec.live.viewmodel

import com.lorvofen.base.net.exception.ResponseThrowable
import toast.ToastUtils

/**
 * Every end-live failure is passed to ToastUtils.log with the fixed tag "aaa".
 */
val EndLiveErrorCallback:(ResponseThrowable)->Unit = {
    ToastUtils.log("aaa",it)
}
