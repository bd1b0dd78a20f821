/*
 * Static facade, callable from Java through @JvmStatic, over the signed-in user's profile, role
 * flags, language and resources, and over the MmkvStore key-value store. It holds no state of its
 * own, so every call reflects ResourceUtils or the store at that moment.
 */
package com.lorvofen.liaoba.common.utils

import android.content.Context
import android.os.Build
import android.util.Log
import com.lorvofen.liaoba.common.base.BaseApplication

/** Signed-in user, stored values and resources; most answers come from ResourceUtils. */
object AppUtils {
    /**
     * A getter rather than a stored field, so getInstance is called again on each access.
     */
    private val store: MmkvStore get() = MmkvStore.getInstance()

    @JvmStatic fun getString(resId: Int): String = ResourceUtils.getString(resId)
    @JvmStatic fun getLanguage(): String = ResourceUtils.getLanguage()
    /**
     * A property evaluated on every read, so a language change shows at once.
     */
    @JvmStatic val isRtl: Boolean get() = ResourceUtils.isRtl()

    @JvmStatic fun getUserId(): String = ResourceUtils.getUserId()
    @JvmStatic fun getUserName(): String = ResourceUtils.getUserName()
    @JvmStatic fun getUserAvatar(): String = ResourceUtils.getUserAvatar()
    @JvmStatic fun getUserNo(): String = ResourceUtils.getUserNo()
    @JvmStatic fun getToken(): String = ResourceUtils.getToken()
    @JvmStatic fun getUserSex(): Int = ResourceUtils.getSex()
    @JvmStatic fun getSexIcon(sex: Int) = ResourceUtils.getSexDrawable(sex)
    /**
     * The wealth level comes from ResourceUtils.getFirstLevel.
     */
    @JvmStatic fun getWealthLevel(): Int = ResourceUtils.getFirstLevel()
    @JvmStatic fun getFamilyId(): String = ResourceUtils.getFamilyId()
    @JvmStatic fun getRegion(): String = ResourceUtils.getRegion()
    @JvmStatic fun getUserCountry(): String = ResourceUtils.getCountryId()
    /**
     * The device model from Build, the same for every user on the device.
     */
    @JvmStatic fun getDeviceName(): String = Build.MODEL

    @JvmStatic fun isSuperAdmin(): Boolean = ResourceUtils.isSuperAdmin()
    @JvmStatic fun isAdmin(): Boolean = ResourceUtils.isAdmin()
    @JvmStatic fun isAgent(): Boolean = ResourceUtils.isAgent()
    /**
     * Unlike the other role checks, this flag is read from the store and is false until the key
     * has been written.
     */
    @JvmStatic fun isGuildAgent(): Boolean = store.getBoolean("is_family_agent", false)
    @JvmStatic fun hasPostPermission(): Boolean = ResourceUtils.getPermissionFlag()

    /** Screens open on another tab when the stored "<screen>_second_tab" flag is set (off by default). */
    @JvmStatic fun shouldOpenMyThemes(): Boolean = store.getBoolean("chat_room_themes_second_tab", false)
    @JvmStatic fun shouldShowLastMonth(): Boolean = store.getBoolean("transfer_analytic_second_tab", false)
    /**
     * Reads "topic_list_mine_tab", which does not follow the "_second_tab" key pattern; it is
     * false until stored.
     */
    @JvmStatic fun preferMineTab(): Boolean = store.getBoolean("topic_list_mine_tab", false)

    /**
     * For these readers, def is handed to the store as the fallback value.
     */
    @JvmStatic fun getBoolean(key: String, def: Boolean): Boolean = store.getBoolean(key, def)
    @JvmStatic fun getDouble(key: String, def: Double): Double = store.getDouble(key, def)
    @JvmStatic fun getLong(key: String, def: Long): Long = store.getLong(key, def)
    @JvmStatic fun putLong(key: String, value: Long) = store.putLong(key, value)
    @JvmStatic fun putInt(key: String, value: Int) = store.putInt(key, value)
    @JvmStatic fun putString(key: String, value: String?) = store.putString(key, value)
    @JvmStatic fun removeValue(key: String) = store.remove(key)
    /**
     * Reads through the store's getStringRaw instead of a typed string getter.
     */
    @JvmStatic fun getConfigString(key: String, def: String): String = store.getStringRaw(key, def)
    @JvmStatic fun getConfigInt(key: String, def: Int): Int = store.getInt(key, def)
    /**
     * Written under "user_diamond_balance"; getDouble with that key reads the balance back.
     */
    @JvmStatic fun saveDiamondBalance(balance: Double) = store.putDouble("user_diamond_balance", balance)

    @JvmStatic fun copyToClipboard(context: Context, text: String?) = ResourceUtils.copyToClipboard(context, text)
    @JvmStatic fun getViolationRulesUrl(): String = ResourceUtils.getViolationRulesUrl()
    /**
     * Joins param onto url through ResourceUtils.appendParams.
     */
    @JvmStatic fun buildUrl(url: String?, param: String): String = ResourceUtils.appendParams(url, param)
    /** Drops spaces, tabs and line breaks. */
    @JvmStatic fun replaceBlank(text: String?): String? = text?.replace(Regex("\\s*|\\t|\\r|\\n"), "")
    /**
     * Only writes an info log line with the event name under the tag "AppUtils".
     */
    @JvmStatic fun reportEvent(context: Context?, name: String) = Log.i("AppUtils", "event $name")
}
