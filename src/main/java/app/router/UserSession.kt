package app.router

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.lorvofen.base.BaseModuleApp
import com.lorvofen.liaoba.bean.RankingCPBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.mine.activity.PerfectUserDetailsActivity
import util.NumberUtils

/**
 * Session state is split: logged-in flag and user live only in memory, most fields come from MMKV
 * or ResourceUtils on each read.
 */
object UserSession {
    private var loggedIn: Boolean = false
    private var currentUser: User? = null
    /**
     * Read once when the object is first used; later changes go through setInfoComplete so memory
     * and storage agree.
     */
    private var infoComplete: Boolean =
        MmkvStore.getInstance().getBoolean("user_info_complete", false)
    @JvmStatic
    val defaultLimit: Int = 30


    @JvmStatic
    val userAvatar: String
        get() = MmkvStore.getInstance().getStringRaw("user_avatar", "")

    /**
     * Family id is read through ResourceUtils here but through MMKV in getCachedFamilyId; the two
     * can differ if the stores diverge.
     */
    @JvmStatic
    fun getFamilyId(): Int {
        return ResourceUtils.getInt("user_family_id", 0)
    }

    @JvmStatic
    fun getCachedFamilyId(): Int {
        return MmkvStore.getInstance().getInt("user_family_id", 0)
    }

    @JvmStatic
    fun getLastMonthRecharge(): Float {
        return MmkvStore.getInstance().getFloat("user_last_month_recharge", 0f)
    }

    @JvmStatic
    val userName: String
        get() = MmkvStore.getInstance().getStringRaw("user_name", "")

    /**
     * Returns 0 when no login has saved an id.
     */
    @JvmStatic
    fun getUserId(): Int {
        return MmkvStore.getInstance().getInt("id", 0)
    }


    /**
     * Stays false after restart until setLoggedIn is called, even if a token is stored.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean {
        return loggedIn
    }

    @JvmStatic
    fun getUser(): User? {
        return currentUser
    }

    @JvmStatic
    val userNo: String
        get() = MmkvStore.getInstance().getStringRaw("user_no", "")


    @JvmStatic
    fun getToken(): String {
        return MmkvStore.getInstance().getStringRaw("token", "")
    }

    /**
     * Returns true when it has opened the profile screen, so the caller should stop its own
     * action.
     */
    @JvmStatic
    fun ensureProfileComplete(context: Context): Boolean {
        if (!infoComplete) {
            val intent = Intent(context, PerfectUserDetailsActivity::class.java)
            context.startActivity(intent)
            return true
        }
        return false
    }

    @JvmStatic
    val isAgent: Boolean
        get() = MmkvStore.getInstance().getBoolean("is_agent", false)

    @JvmStatic
    val isBdInviter: Boolean
        get() = ResourceUtils.getBoolean("user_bd_inviter", false)


    @JvmStatic
    val isAreaAdmin: Boolean
        get() = MmkvStore.getInstance().getBoolean("is_area_admin", false)


    @JvmStatic
    val isPatriarch: Boolean
        get() = ResourceUtils.getBoolean("user_is_patriarch", false)

    @JvmStatic
    val isSuperAdmin: Boolean
        get() = MmkvStore.getInstance().getBoolean("is_super_admin", false)


    /**
     * Stores profile fields for later reads; currentUser is set near the end, so readers of
     * getUser see the previous user until then.
     */
    @JvmStatic
    fun saveUserInfo(user: User) {
        infoComplete = user.isCompleteUserInfo == 1
        setInfoComplete(infoComplete)
        ResourceUtils.putString("mobile", user.mobile)
        ResourceUtils.putString("user_name", user.nickname)
        ResourceUtils.putString("user_avatar", user.avatar)
        ResourceUtils.putString("user_no", user.user_no)
        ResourceUtils.putInt("user_sex", user.sex2)
        // Levels are derived from the raw values and stored next to them so readers need not
        // recompute.
        val wealthLevel = LevelBadgeUtils.getWealthLevel(user.contribution_value)
        val charmLevel = LevelBadgeUtils.getCharmLevel(user.charm_value)
        val starLevel = LevelBadgeUtils.getStarLevel(user.active_value)
        ResourceUtils.putDouble("user_wealth_value", user.contribution_value)
        ResourceUtils.putDouble("user_charm_value", user.charm_value)
        ResourceUtils.putInt("user_wealth_level", wealthLevel)
        ResourceUtils.putInt("user_charm_level", charmLevel)
        ResourceUtils.putInt("user_active_level", starLevel)
        ResourceUtils.putString("user_family", user.family_name)

        // family_id arrives as text and is stored as an int.
        ResourceUtils.putInt("user_family_id", NumberUtils.parseInt(user.family_id))

        ResourceUtils.putBoolean("is_super_admin", user.isSuper)
        ResourceUtils.putBoolean("is_area_admin", user.isAdmin)
        ResourceUtils.putBoolean("is_agent", user.isAgent)
        ResourceUtils.putBoolean("is_family_agent", user.isGuildAgent)
        ResourceUtils.putBoolean("user_no_is_nice", user.isNiceNumber)
        ResourceUtils.putInt("user_noble_level", user.vip)
        ResourceUtils.putLong("user_noble_level_time", user.vip_time)
        ResourceUtils.putBoolean("user_go_after_status", user.isOpenGoAfterStatus)
        ResourceUtils.putBoolean("user_say_hi_status", user.isOpenSayHiStatus)
        ResourceUtils.putBoolean("user_is_anchor", user.isAnchor)

        ResourceUtils.putString("user_invitor", user.superior)
        ResourceUtils.putString("user_country_id", user.country_id)

        ResourceUtils.putString("user_region", user.region)

        ResourceUtils.putString("user_credit_gold", user.credit1.toString())
        ResourceUtils.putBoolean("user_is_patriarch", user.isPatriarch)

        ResourceUtils.putLong("user_register_time", user.createTime.toLong())
        ResourceUtils.putString("user_country_flag", user.country_url)
        LevelBadgeUtils.saveSvipLevel(user.svip, user.svip_time)
        ResourceUtils.putString("user_add_friend_level", user.levelLimit)
        ResourceUtils.putBoolean("user_bd_inviter", user.is_bd == 1)
        ResourceUtils.putBoolean("user_bd_inviter", user.is_bd == 1)

        ResourceUtils.putFloat("user_last_month_recharge", user.lastMonthRecharge)

        LevelBadgeUtils.saveGameState(user.game_level, user.game_score)

        var showUserRegion = false
        var showUserCountry = false
        // A missing is_screen_tips setting counts as on; only a present value other than "1" turns
        // it off.
        if (user.user_set?.get("is_screen_tips") == null) {
            showUserRegion = true
        } else {
            if (user.user_set?.get("is_screen_tips") == "1") {
                showUserRegion = true
            }
        }
        ResourceUtils.putBoolean("is_screen_tips", showUserRegion)
        // Unlike is_screen_tips, a missing is_show_room_online setting counts as off.
        showUserCountry = user.user_set?.get("is_show_room_online") == "1"
        ResourceUtils.putBoolean("is_show_room_online", showUserCountry)

        // This flag is only ever set to true here, never cleared when the country is empty.
        if (!TextUtils.isEmpty(user.country)) {
            ResourceUtils.putBoolean("is_country", true)
        }

        val cpInfo: RankingCPBean? = user.cp_info
        // Couple id is kept only for cp type 1; otherwise it is cleared to an empty string.
        if (cpInfo != null && cpInfo.type == 1) {
            ResourceUtils.putString("user_couple_id", cpInfo.accepter_id)
        } else ResourceUtils.putString("user_couple_id", "")

        currentUser = user

        saveMaskInfo(user.maskNickname, user.maskAvatar)
    }

    @JvmStatic
    fun setInfoComplete(it: Boolean) {
        infoComplete = it
        MmkvStore.getInstance().putBoolean("user_info_complete", it)
    }

    @JvmStatic
    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    val maskAvatar: String
        get() = ResourceUtils.getString("user_mask_avatar", "")

    val maskNickname: String
        get() = ResourceUtils.getString("user_mask_nickname", "")

    /**
     * Writes login fields to MMKV, while saveUserInfo writes overlapping keys through
     * ResourceUtils.
     */
    fun saveLoginUser(user: User) {
        MmkvStore.getInstance().putBoolean("isLogin", true)
        MmkvStore.getInstance().putInt("id", StringUtils.toInt(user.user_id))
        MmkvStore.getInstance().putString("user_name", user.nickname)
        MmkvStore.getInstance().putString("user_avatar", user.avatar)
        MmkvStore.getInstance().putInt("user_sex", user.sex2)
        MmkvStore.getInstance().putString("token", user.token)
        infoComplete = user.isCompleteUserInfo == 1
        setInfoComplete(infoComplete)
        // The in-memory token is set as well so requests made right away use it without reading
        // storage.
        BaseModuleApp.token = user.token
    }

    fun saveMaskInfo(nickname: String?, avatar: String?) {
        ResourceUtils.putString("user_mask_nickname", nickname)
        ResourceUtils.putString("user_mask_avatar", avatar)
    }

}
