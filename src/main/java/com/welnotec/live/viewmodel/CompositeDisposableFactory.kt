package com.welnotec.live.viewmodel

import io.reactivex.disposables.CompositeDisposable

/**
 * 在这管理订阅
 */
val CompositeDisposableFactory: () -> CompositeDisposable = { CompositeDisposable() }
