package com.welnotec.live.viewmodel

import disposable.DisposableHolder

/**
 * 在这管理订阅
 */
val CompositeDisposableFactory: () -> DisposableHolder = { DisposableHolder() }
