/*
 * Process-wide key-value store built on MMKV, with an optional expiry for each key. One lazily
 * created instance owns a single MMKV store that every read and write goes through. A WithExpiry
 * setter also writes a companion key holding an absolute deadline in epoch seconds. The IfValid
 * getters return the default once that deadline has passed, while the plain getters ignore it.
 * Objects and lists are stored as Gson JSON strings and read back with any parse error turned into
 * null.
 */
package com.lorvofen.liaoba.common.utils

import com.lorvofen.liaoba.common.base.BaseApplication
import com.tencent.mmkv.MMKV

/**
 * MMKV 封装存储扩展
 * 提供键值对存储 + 过期机制
 */
class MmkvCache private constructor() {

    companion object {
        /**
         * SYNCHRONIZED makes sure that concurrent first calls create only one instance.
         */
        private val lazyInstance: Lazy<MmkvCache> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MmkvCache() }

        @JvmStatic
        fun getInstance(): MmkvCache = lazyInstance.value
    }

    private val store: MMKV

    init {
        // If opening the store throws, the catch initializes MMKV with the application instance
        // and tries once more. That second attempt is not guarded, so a failure there escapes the
        // constructor.
        store = try {
            MMKV.mmkvWithID("WagasMMKV")!!
        } catch (e: Exception) {
            MMKV.initialize(BaseApplication.applicationInstance)
            MMKV.mmkvWithID("WagasMMKV")!!
        }
    }

    private fun logDebug(key: String, value: String) {
    }

    private fun logError(key: String, errorMsg: String?) {
    }

    // ==================== 存储过期时间 ====================

    /**
     * 存储数据过期时间
     * 原理：用单独key存 "当前时间戳/1000 + 过期秒数"
     */
    private fun putExpiry(key: String, expirySec: Long) {
        // Stores an absolute deadline, not a duration. Example: with now = 1000 s and expirySec =
        // 60, the companion key holds 1060.
        store.encode("${key}_s_d", (System.currentTimeMillis() / 1000) + expirySec)
    }

    /**
     * 判断数据是否过期
     * 去单独key取数据，到时就判断过期
     */
    private fun isExpired(key: String): Boolean {
        // A deadline of 0 or a missing companion key means the value never expires. With a
        // deadline of 1060, the value counts as expired at 1061 but not at 1060, because the check
        // is strictly less than.
        val expiredTime = store.decodeLong("${key}_s_d", 0L)
        val nowSec = System.currentTimeMillis() / 1000
        logDebug(key, "expired_time==${expiredTime - nowSec}")
        return if (expiredTime > 0) expiredTime < (System.currentTimeMillis() / 1000) else false
    }

    // ==================== 读取数据 ====================

    fun getBoolean(key: String, default: Boolean): Boolean = store.decodeBool(key, default)

    fun getBooleanIfValid(key: String, default: Boolean): Boolean {
        // An expired value is not deleted; it only gets hidden here, and getBoolean still returns
        // it.
        return if (isExpired(key)) default else store.decodeBool(key, default)
    }

    fun getInt(key: String, default: Int): Int = store.decodeInt(key, default)

    fun getIntIfValid(key: String, default: Int): Int {
        return if (isExpired(key)) default else store.decodeInt(key, default)
    }

    fun getLong(key: String, default: Long): Long = store.decodeLong(key, default)

    fun getLongIfValid(key: String, default: Long): Long {
        return if (isExpired(key)) default else store.decodeLong(key, default)
    }

    /**
     * Falls back to default and then to the empty string, so the result is never null.
     */
    fun getString(key: String, default: String?): String = store.decodeString(key, default) ?: default ?: ""

    fun getStringIfValid(key: String, default: String?): String {
        return if (isExpired(key)) default ?: "" else (store.decodeString(key, default) ?: default ?: "")
    }

    // ==================== 对象存储 ====================

    /**
     * 存对象数据
     */
    fun putObject(key: String, data: Any?) {
        // Null data returns early and leaves any stored value in place. Objects are written
        // without an expiry.
        data ?: return
        putString(key, GsonFactory.createGson().toJson(data))
    }

    /**
     * 存对象列表数据
     */
    fun <T> putList(key: String, dataList: List<T>?, expirySec: Long) {
        dataList ?: return
        // Lists are written with an expiry, and getList reads through getStringIfValid, so an
        // expired list comes back as null.
        putStringWithExpiry(key, GsonFactory.createGson().toJson(dataList), expirySec)
    }

    // ==================== 存储数据 ====================

    fun putBoolean(key: String, value: Boolean) {
        store.encode(key, value)
    }

    fun putBooleanWithExpiry(key: String, value: Boolean, expirySec: Long) {
        // The deadline is written before the value. A later plain put of the same key does not
        // touch the companion key, so the old deadline still applies to the IfValid getters.
        putExpiry(key, expirySec)
        store.encode(key, value)
    }

    fun putInt(key: String, value: Int) {
        store.encode(key, value)
    }

    fun putIntWithExpiry(key: String, value: Int, expirySec: Long) {
        putExpiry(key, expirySec)
        store.encode(key, value)
    }

    fun putLong(key: String, value: Long) {
        store.encode(key, value)
    }

    fun putLongWithExpiry(key: String, value: Long, expirySec: Long) {
        putExpiry(key, expirySec)
        store.encode(key, value)
    }

    fun putString(key: String, value: String?) {
        store.encode(key, value)
    }

    fun putStringWithExpiry(key: String, value: String?, expirySec: Long) {
        putExpiry(key, expirySec)
        store.encode(key, value)
    }

    // ==================== 删除 ====================

    fun remove(key: String) = store.removeValueForKey(key)

    // ==================== 对象数据读取 ====================

    /**
     * 取对象数据
     */
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        // Ignores expiry. A missing key reads as the empty string and gives null.
        val jsonStr = getString(key, "")
        logDebug(key, jsonStr)
        if (jsonStr.isEmpty()) return null
        return try {
            GsonFactory.createGson().fromJson(jsonStr, clazz)
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }

    /**
     * 取对象列表数据
     */
    fun <T> getList(key: String, clazz: Class<T>): List<T>? {
        val jsonStr = getStringIfValid(key, "")
        logDebug(key, jsonStr)
        if (jsonStr.isEmpty()) return null
        return try {
            // Gson needs a full generic Type to decode the elements as clazz; the type is built
            // from clazz and passed to fromJson.
            val type = ListParameterizedType(clazz)
            GsonFactory.createGson().fromJson(jsonStr, type)
        } catch (e: Exception) {
            logError(key, e.message)
            null
        }
    }
}
