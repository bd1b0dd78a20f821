/*
 * A process-wide key-value store over the default MMKV instance. It has typed put and get methods,
 * Gson JSON for objects and lists, and a separate "UserDataPersistence" instance for per-user
 * longs. An expiry deadline is kept under the companion key key + "_s_d" as an absolute time in
 * epoch seconds, written by putExpireTime. The *IfNotExpired getters check that deadline through
 * isExpired and return the default once it has passed. A plain put does not touch the companion
 * key, so an earlier deadline stays in force for that key. putListWithExpire passes its duration
 * to MMKV's encode instead of writing a companion key.
 */
package com.lorvofen.liaoba.common.utils

import androidx.collection.ArraySet
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.common.base.BaseApplication
import com.tencent.mmkv.MMKV

class MmkvStore private constructor(){

    companion object {
        private val sharedInstance by lazy (LazyThreadSafetyMode.SYNCHRONIZED) { MmkvStore() }

        @JvmStatic
        fun getInstance(): MmkvStore {
            return sharedInstance
        }
        class ListTypeToken< T> : TypeToken<MutableList<T>>()
    }

    private val mmkv: MMKV

    init {
        // If MMKV has not been initialized, the first call throws; the store then initializes MMKV
        // with the application and tries again.
        mmkv = try {
            MMKV.defaultMMKV()!!
        } catch(e: Exception) {
            MMKV.initialize(BaseApplication.applicationInstance)
            MMKV.defaultMMKV()!!
        }
    }

    fun putInt(key: String, content: Int) {
        this.mmkv.encode(key, content)
    }

    fun <T> putList(key: String, list: List<T>?) {
        // A null list is skipped, and any value already stored under the key stays in place.
        if (list == null) return
        val json = GsonFactory.createGson().toJson(list)
        this.putString(key, json)
    }
    fun <T> putListWithExpire(key: String, value: MutableList<T>,expireDurationInSecond:Int=0) {
        val json = GsonFactory.createGson().toJson(value)
        mmkv.encode(key,json,expireDurationInSecond)
    }
    fun putLong(key: String, content: Long) {
        this.mmkv.encode(key, content)
    }

    fun putObject(key: String, `object`: Any?) {
        // A null object is skipped, as with putList, so it never clears a stored value.
        if (`object` == null) return
        this.putString(key, GsonFactory.createGson().toJson(`object`))
    }

    fun putObjectWithExpire(key: String, `object`: Any?,expireTime: Long) {
        if (`object` == null) return
        this.putStringWithExpire(key, GsonFactory.createGson().toJson(`object`),expireTime)
    }

    fun putString(key: String, content: String?) {
        this.mmkv.encode(key, content)
    }
    fun putStringWithExpire(key: String, content: String?,expireTime:Long) {
        // The deadline is written before the value, using the same key that the *IfNotExpired
        // getters check.
        putExpireTime(key, expireTime)
        this.mmkv.encode(key, content)
    }
    fun putStringSet(key: String, value: Set<String>) {
        this.mmkv.encode(key, value)
    }

    fun remove(key: String) {
        this.mmkv.removeValueForKey(key)
    }

    fun clear() {
        this.mmkv.clearAll()
    }

    // 单位秒
    private fun putExpireTime(key: String, expireTime:Long){
        // expireTime is a lifetime in seconds: passing 600 stores now + 600, and that key counts
        // as expired ten minutes later.
        this.mmkv.encode(key+"_s_d",System.currentTimeMillis() /1000 + expireTime)
    }
    fun putUserLong(key: String, content: Long) {
        // 用户独立持久化
        try{
            // The per-user store is opened again on every call, and MMKV is initialized first if
            // this throws IllegalStateException.
            MMKV.mmkvWithID("UserDataPersistence")
        }catch (e:IllegalStateException){
            MMKV.initialize(BaseApplication.applicationInstance)
            MMKV.mmkvWithID("UserDataPersistence")
        }?.let {
            it.encode(key,content)
        }
    }

    fun <T> getList(key: String, mClass: Class<T>): MutableList<T>?{
        val json = this.getStringRaw(key, "")
        logDebug(key,json)
        // A missing key comes back from getStringRaw as an empty result and returns null before
        // parsing; JSON that Gson cannot parse also returns null.
        if (json.isEmpty()) return null

        return try
        {
            val gson = GsonFactory.createGson()
            gson.fromJson(json, ListParameterizedType(mClass))
        }
        catch (e:Exception)
        {
           logError(key,e.message)
            null
        }
    }
    fun <T> getListIfNotExpired(key: String, mClass: Class<T>): MutableList<T>?{
        // Once the deadline has passed, the default passed here comes back, so an expired list
        // returns null just like a missing one.
        val json = this.getStringIfNotExpired(key, "")
        logDebug(key,json)
        if (json.isEmpty()) return null
        return try
        {
            val gson = GsonFactory.createGson()
            gson.fromJson(json, ListParameterizedType(mClass))
        }
        catch (e:Exception)
        {
            logError(key,e.message)
            null
        }

    }

    fun <T> getObject(key: String, mClass: Class<T>): T? {
        val json = this.getStringRaw(key, "")
        logDebug(key,json)
        if (json.isEmpty()) return null

        return try
        {
            val gson = GsonFactory.createGson()
            gson.fromJson(json, mClass)
        } catch (e:Exception) {
            logError(key, e.message)
            null
        }

    }

    fun <T> getObjectIfNotExpired(key: String, mClass: Class<T>): T? {
        // Expired, missing and unparseable values all return null.
        val json = this.getStringIfNotExpired(key, "")
        logDebug(key,json)
        if (json.isEmpty()) return null
        return try
        {
            val gson = GsonFactory.createGson()
            gson.fromJson(json, mClass)
        } catch (e:Exception) {
            logError(key, e.message)
            null
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return this.mmkv.decodeBool(key, default)
    }
    fun getBooleanIfNotExpired(key: String, default: Boolean): Boolean {
        if(isExpired(key)){
            return default
        }
        return getBoolean(key,default)
    }
    fun getDouble(key: String, default: Double): Double {
        return this.mmkv.decodeDouble(key, default)
    }
    fun getDoubleIfNotExpired(key: String, default: Double): Double {
        if(isExpired(key)){
            return default
        }
        return getDouble(key,default)
    }
    fun getFloat(key: String, default: Float): Float {
        return this.mmkv.decodeFloat(key, default)
    }

    fun getInt(key: String, default: Int): Int {
        return this.mmkv.decodeInt(key, default)
    }

    fun <T> getListOrDefault(key: String, mClass: Class<T>, defaultValue: List<T>): List<T> {
        // No default is given here, so a missing key yields null. Gson returns null for null
        // input, and the !! then throws into the catch, which returns defaultValue.
        val json = this.mmkv.decodeString(key)
        return try
        {
            GsonFactory.createGson().fromJson<List<T>>(
                json,
                ListParameterizedType(mClass)
            )!!
        } catch (e:Exception) {
            defaultValue
        }

    }

    fun getLong(key: String, default: Long): Long {
        return this.mmkv.decodeLong(key, default)
    }

    fun getStringRaw(key: String, default: String?): String {
        // If MMKV returns null, default is used, and if that is also null the result is "", so
        // callers never receive null.
        return this.mmkv.decodeString(key, default) ?: (default?:"")
    }

    fun getStringIfNotExpired(key: String, default: String?): String {
        if(isExpired(key)){
            return default?:""
        }
        return getStringRaw(key,default)
    }

    fun getStringSet(key: String): Set<String> {
        // Falls back to an empty ArraySet, so the result is never null.
        return this.mmkv.decodeStringSet(key) ?: ArraySet<String>()
    }

    fun getUserLong(key: String): Long {
        // 用户独立持久化
        return try{
            MMKV.mmkvWithID("UserDataPersistence")
        }catch (e:IllegalStateException){
            MMKV.initialize(BaseApplication.applicationInstance)
            MMKV.mmkvWithID("UserDataPersistence")
        }?.decodeLong(key,0)?:0
    }

    private fun isExpired(key: String):Boolean{
        val expire_time = this.mmkv.decodeLong(key+"_s_d", 0)
        logDebug(key,"expired_time==${expire_time-System.currentTimeMillis() /1000 }")
        // A deadline of 0 means none was ever set, so the key never expires. For example, with a
        // deadline of 1000, the key is expired at second 1001 but not at second 1000.
        return expire_time>0 && expire_time < System.currentTimeMillis() /1000
    }
    private fun logDebug(key: String,msg:String?){
    }
    private fun logError(key: String,msg:String?){
    }
    fun putBoolean(key: String, content: Boolean) {

        this.mmkv.encode( key, content)
    }
    fun putBooleanWithExpire(key: String, content: Boolean,expireTime:Long) {

        // Uses the same pattern as putStringWithExpire: the deadline first, then the value under
        // the plain key.
        putExpireTime(key, expireTime)

        this.mmkv.encode(key, content)
    }
    fun putDouble(key: String, content: Double) {
        this.mmkv.encode( key, content)
    }
    fun putDoubleWithExpire(key: String, content: Double,expireTime:Long) {
        // The deadline is read by getDoubleIfNotExpired; getDouble ignores it.
        putExpireTime(key, expireTime)
        this.mmkv.encode( key, content)
    }
    fun putFloat(key: String, content: Float) {

        this.mmkv.encode( key, content)
    }
}
