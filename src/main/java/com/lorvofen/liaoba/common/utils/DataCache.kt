package com.lorvofen.liaoba.common.utils

import android.content.Context

/** Cached server lists and objects kept as JSON in the key-value store, optionally expiring. */
class DataCache private constructor() {
    companion object {
        private val shared by lazy { DataCache() }

        @JvmStatic fun getInstance(context: Context?): DataCache = shared
    }

    private val store get() = MmkvStore.getInstance()

    fun put(key: String, value: Any?) = store.putObject(key, value)
    fun put(key: String, value: Any?, expireSeconds: Int) = store.putObjectWithExpire(key, value, expireSeconds.toLong())
    fun <T> putList(key: String, list: List<T>?) = store.putList(key, list)
    /** The list under [key], or null when missing or expired. */
    fun <T> getList(key: String, clazz: Class<T>): MutableList<T>? = store.getListIfNotExpired(key, clazz)
}
