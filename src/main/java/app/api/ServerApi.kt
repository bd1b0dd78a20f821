/*
 * Builds request parameter sets for the app's server calls and hands them to a UserService
 * obtained from NetworkClient, returning RxJava Observables of HttpResponse without subscribing to
 * them. Each request carries an op key, often with an operate sub-action, plus the caller's
 * arguments under fixed keys; build() is called and the result is passed to the UserService method
 * for the expected response type. That is postResult for JsonElement, getRawResult for Any,
 * postResultForInt for Int, and typed getters otherwise. Private helpers (unbindAccount,
 * postReport, forgotPassword, the two sms builders and referrerParams) fix the repeated shapes.
 * The object holds no fields; the only outside values are read from BaseApplication, UserSession
 * and InstallReferrerManager at call time.
 */
package app.api

import android.os.Build
import android.text.TextUtils
import api.services.UserService
import app.router.UserSession
import com.google.gson.JsonElement
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.bean.CommonConfigBean
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.bean.MineUnReadCount
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.SignInfoBean
import com.lorvofen.liaoba.bean.SplashBean
import com.lorvofen.liaoba.bean.TaskDetailBean
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.AccountBindInfo
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.bean.mine.CpShopBean
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean
import com.lorvofen.liaoba.bean.mine.RechargeConfig
import com.lorvofen.liaoba.bean.mine.TransferAccountsAgentInfo
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.bean.mine.WalletRecordBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.tordaza.wagas.bean.bd.BdBindInfoBean
import com.tordaza.wagas.bean.bd.BdBindObjectBean
import com.tordaza.wagas.bean.bd.BdInfoBean
import com.tordaza.wagas.bean.chat.SolviRaOnlineInfoBean
import com.tordaza.wagas.bean.chat.MaskConversationInfoBean
import com.tordaza.wagas.bean.chat.MaskedInfoBean
import com.tordaza.wagas.bean.home.ApplicationActiveEventInfo
import com.tordaza.wagas.bean.usercenter.NameplateSetBean
import com.tordaza.wagas.bean.usercenter.RechargeControlBean
import io.reactivex.Observable
import net.NetworkClient
import org.json.JSONArray
import params.RequestParams
import referrer.InstallReferrerManager
import util.NumberUtils

/**
 * Stateless singleton: every request is built fresh inside the method call, so callers on
 * different threads share no parameter objects created here.
 */
object ServerApi {

    @JvmStatic
    fun unbindAccountType1(content: String?): Observable<HttpResponse<JsonElement>> {
        return unbindAccount(1, content)
    }

    @JvmStatic
    fun unbindAccountType2(content: String?): Observable<HttpResponse<JsonElement>> {
        return unbindAccount(2, content)
    }

    @JvmStatic
    fun unbindAccountType5(content: String?): Observable<HttpResponse<JsonElement>> {
        return unbindAccount(5, content)
    }

    /**
     * Shared by the three unbind wrappers: the type number goes out unchanged and the caller's
     * content becomes cli_token, e.g. unbindAccountType5("abc") posts op=unbind_account, type=5,
     * cli_token=abc.
     */
    private fun unbindAccount(type: Int, content: String?): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put("op", "unbind_account")
                .put("type", type)
                .put("cli_token", content).build()
        )
    }

    /**
     * The boolean maps to a numeric type: true sends type=1 and false sends type=2, so there are
     * only two possible requests for a given user.
     */
    @JvmStatic
    fun setBlack(otherId: Int, isBlack: Boolean): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put(
                "op", "set_black"
            ).put("other_id", otherId)
                .put("type", if (isBlack) 1 else 2).build()
        )
    }

    fun transferAccount(otherId: Int, money: Int): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put(
                "op", "transfer_account"
            )
                .put("other_id", otherId)
                .put("money", money).build()
        )
    }

    /**
     * Uses op=recharge with operate=transfer_list; many methods in this object share the recharge
     * op and are told apart only by the operate key.
     */
    @JvmStatic
    fun getTransferList(): Observable<HttpResponse<List<Recharge>>> {
        val params = RequestParams()
        params.put("op", "recharge")
        params.put("operate", "transfer_list")
        return createApiService().getRechargeList(params.build())
    }

    /**
     * The caller's pageIndex is passed through unchanged as page; this method fixes no starting
     * index.
     */
    fun getTransferBranches(pageIndex: Int): Observable<HttpResponse<List<TransferBranchInfoBean>>> {
        val params = RequestParams()
        params.put("op", "transfer_retail")
        params.put("page", pageIndex)
        return createApiService().getTransferBranchList(params.build())
    }

    /**
     * Unlike getTransferList, the operate value comes from the caller, so one method can fetch
     * different recharge record lists into the same TransferRecord type; a null operate is handed
     * to put as it is.
     */
    @JvmStatic
    fun getRechargeRecords(
        pageIndex: Int, operate: String?
    ): Observable<HttpResponse<List<TransferRecord>>> {
        val params = RequestParams()
        params.put("op", "recharge")
        params.put("operate", operate)
        params.put("page", pageIndex)
        return createApiService().getTransferRecords(params.build())
    }

    @JvmStatic
    fun reportUserAbuse(
        isCountrySuper: Boolean, otherId: String?,
        type: String?, content: String?,
        reason: String?, reasonText: String?
    ): Observable<HttpResponse<JsonElement>> {
        // The report type is 4 here. The other id, the type and the reason text are parsed from
        // strings with NumberUtils.parseInt before sending.
        return postReport(
            4,
            isCountrySuper, NumberUtils.parseInt(otherId), NumberUtils.parseInt(type), content, reason,
            NumberUtils.parseInt(reasonText)
        )
    }

    /**
     * Fixes the report type at 1 and the reason id at the constant 7, then forwards content as
     * thumb and reason as reason_description through postReport.
     */
    @JvmStatic
    fun reportContentType1(
        isCountrySuper: Boolean,
        otherId: String?,
        content: String?,
        reason: String?
    ): Observable<HttpResponse<JsonElement>> {
        return postReport(
            1, isCountrySuper, NumberUtils.parseInt(otherId), 7, content, reason
        )
    }

    /**
     * Same report type 1 as reportContentType1, but the reason id is parsed from the caller's
     * string; reason becomes thumb and reasonText becomes reason_description.
     */
    @JvmStatic
    fun reportContentType1Extended(
        isCountrySuper: Boolean,
        otherId: String?,
        reasonId: String?,
        reason: String?,
        reasonText: String?
    ): Observable<HttpResponse<JsonElement>> {
        return postReport(
            1, isCountrySuper, NumberUtils.parseInt(otherId), NumberUtils.parseInt(reasonId), reason, reasonText
        )
    }

    /**
     * Type 2 report: the parsed message id fills the other_id slot and the parsed conversation id
     * fills the reason_id slot, because postReport has only those two numeric keys; reason and
     * reasonText go to thumb and reason_description.
     */
    @JvmStatic
    fun reportContentType2(
        isCountrySuper: Boolean,
        messageId: String?,
        conversationId: String?,
        reason: String?,
        reasonText: String?
    ): Observable<HttpResponse<JsonElement>> {
        return postReport(
            2,
            isCountrySuper, NumberUtils.parseInt(messageId),
            NumberUtils.parseInt(conversationId), reason, reasonText
        )
    }

    /**
     * Type 3 reverses the order used by reportContentType2: the conversation id goes to other_id
     * and the message id to reason_id, so callers must pass them in this order or the two ids
     * arrive crossed.
     */
    @JvmStatic
    fun reportContentType3(
        isCountrySuper: Boolean,
        conversationId: String?,
        messageId: String?,
        reason: String?,
        reasonText: String?
    ): Observable<HttpResponse<JsonElement>> {
        return postReport(
            3, isCountrySuper, NumberUtils.parseInt(conversationId), NumberUtils.parseInt(messageId), reason, reasonText
        )
    }

    // The last parameter is accepted but not sent.
    private fun postReport(
        type: Int,
        isCountrySuper: Boolean,
        otherId: Int,
        reasonId: Int,
        thumb: String?,
        reasonDescription: String?,
        reasonText: Int = 0
    ): Observable<HttpResponse<JsonElement>> {
        // Every report goes out under one of two ops chosen by isCountrySuper, country_super or
        // super, with the same five other keys. For example, reportContentType1(true, "12", "c",
        // "r") sends op=country_super, type=1, other_id=the parsed value of "12", reason_id=7,
        // thumb=c, reason_description=r.
        return createApiService().postResult(
            RequestParams().put(
                "type",
                type
            ).put(
                "op", if (isCountrySuper) "country_super" else "super"
            ).put("other_id", otherId)
                .put("thumb", thumb)
                .put("reason_id", reasonId)
                .put("reason_description", reasonDescription).build()
        )
    }

    /**
     * Sends op=search_user with the raw search text as content and reuses the User-typed
     * getUserInfo endpoint, which the login, detail and user-center calls below also use.
     */
    @JvmStatic
    fun getUserInfo(content: String?): Observable<HttpResponse<User>> {
        return createApiService().getUserInfo(
            RequestParams().put("op", "search_user")
                .put("content", content).build()
        )
    }

    /**
     * Takes no arguments; the response is parsed into CommonConfigBean through getAppConfig.
     */
    @JvmStatic
    fun getConfigRules(): Observable<HttpResponse<CommonConfigBean>> {
        return createApiService().getAppConfig(
            RequestParams().put(
                "op", "get_config_rule"
            ).build()
        )
    }

    /**
     * privilegeType is non-null in Kotlin and is sent as content, alongside the numeric type,
     * under op=recharge and operate=svip_set.
     */
    fun setSvip(privilegeType: String, type: Int): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put(
                "op", "recharge"
            ).put("operate", "svip_set")
                .put("content", privilegeType).put("type", type).build()
        )
    }

    /**
     * Shares the getTransferRecordDetail endpoint and its TransferRecordDetail result with
     * getRechargeMonthHistory; this variant uses operate=recharge_detail and filters by other_id.
     */
    @JvmStatic
    fun getTransferRecordDetail(
        otherId: Int, pageIndex: Int
    ): Observable<HttpResponse<TransferRecordDetail>> {
        return createApiService().getTransferRecordDetail(
            RequestParams().put("page", pageIndex)
                .put("operate", "recharge_detail")
                .put("op", "recharge")
                .put("other_id", otherId).build()
        )
    }

    /**
     * Sends the date string under content and the record kind under type, with
     * operate=recharge_month_history, and parses the reply into the same TransferRecordDetail type
     * as getTransferRecordDetail.
     */
    @JvmStatic
    fun getRechargeMonthHistory(
        pageIndex: Int, type: Int, date: String?, otherId: Int
    ): Observable<HttpResponse<TransferRecordDetail>> {
        return createApiService().getTransferRecordDetail(
            RequestParams().put("page", pageIndex)
                .put("type", type)
                .put("content", date)
                .put("op", "recharge").put(
                    "operate", "recharge_month_history"
                ).build()
        )
    }

    /**
     * Posts a notice about another user under op=message_notice; reason, thumb and
     * reason_description are passed through unchanged, including nulls.
     */
    @JvmStatic
    fun sendMessageNotice(
        otherId: Int, reason: String?, thumb: String?, reasonDescription: String?
    ): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put(
                "op", "message_notice"
            )
                .put("other_id", otherId)
                .put("thumb", thumb).put("reason", reason)
                .put("reason_description", reasonDescription).build()
        )
    }

    /**
     * op=set_bind with type 5 sends token, user id and password; setBindRegion below is the type 4
     * form, which also sends region.
     */
    @JvmStatic
    fun setBindPassword(
        token: String?, userId: String?, password: String?
    ): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put(
                "op", "set_bind"
            ).put("type", 5)
                .put("cli_token", token).put("cli_user_id", userId)
                .put("password", password).build()
        )
    }

    @JvmStatic
    fun setBindRegion(
        token: String?, region: String?, userId: String?, password: String?
    ): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put("op", "set_bind")
                .put("type", 4).put("cli_token", token)
                .put("region", region).put("cli_user_id", userId)
                .put("password", password).build()
        )
    }

    /**
     * Fetches op=task_list into TaskDetailBean, with no paging or filter keys.
     */
    @JvmStatic
    fun getTaskList2(): Observable<HttpResponse<TaskDetailBean>> {
        return createApiService().getTaskList(
            RequestParams().put("op", "task_list").build()
        )
    }

    /**
     * The sign-in result is read as an Int through postResultForInt rather than as JsonElement;
     * getSignHistory fetches the matching history.
     */
    @JvmStatic
    fun signIn(): Observable<HttpResponse<Int>> {
        return createApiService().postResultForInt(
            RequestParams().put(
                "op", "sign"
            ).build()
        )
    }

    @JvmStatic
    fun getSignHistory(): Observable<HttpResponse<SignInfoBean>> {
        return createApiService().getSignInfo(
            RequestParams().put(
                "op", "sign_history"
            ).build()
        )
    }

    /**
     * Paged list of agent subscription records under op=recharge and
     * operate=agent_subscription_detail.
     */
    @JvmStatic
    fun getAgentSubscriptionDetail(
        pageIndex: Int
    ): Observable<HttpResponse<TransferPremiumRecordDetail>> {
        return createApiService().getTransferPremiumRecordDetail(
            RequestParams().put("op", "recharge").put(
                "operate", "agent_subscription_detail"
            ).put("page", pageIndex).build()
        )
    }

    /**
     * Same getUserInfo endpoint as search and login, but it sends op=user_center and no other
     * keys.
     */
    @JvmStatic
    fun getUserCenter(): Observable<HttpResponse<User>> {
        return createApiService().getUserInfo(RequestParams().put("op", "user_center").build())
    }

    /**
     * op=recharge with operate=recharge_agent, parsed as OfficialProxyBean.
     */
    @JvmStatic
    fun getOfficialProxyBySubscription(): Observable<HttpResponse<OfficialProxyBean>> {
        return createApiService().getOfficialProxy(
            RequestParams().put("operate", "recharge_agent")
                .put("op", "recharge").build()
        )
    }

    @JvmStatic
    fun getUserDetails(
        otherId: String?, isVisitor: Boolean = false
    ): Observable<HttpResponse<User>> {
        // The other id is converted with NumberUtils.parseInt before sending. The visitor flag goes
        // out as 1 or 0.
        return createApiService().getUserInfo(
            RequestParams().put("op", "user_details")
                .put("other_id", NumberUtils.parseInt(otherId))
                .put("is_visitor", if (isVisitor) 1 else 0).build()
        )
    }

    /**
     * recharge_type is fixed to google_pay, so this method only ever asks for the Google Play
     * recharge configuration.
     */
    @JvmStatic
    fun getRechargeConfigControl(): Observable<HttpResponse<RechargeConfig>> {
        val params = RequestParams()
        params.put("op", "recharge")
        params.put("operate", "control_recharge")
        params.put("recharge_type", "google_pay")
        return createApiService().getRechargeConfig(params.build())
    }

    /**
     * Starts from referrerParams, so when install referrer info exists the new-user request also
     * carries the three utm keys. Gender goes out as sex and the referral code as invite_code.
     * With referrer info present, the body holds those three keys plus op=new_user and seven
     * profile keys.
     */
    @JvmStatic
    fun createUser(
        avatar: String?,
        userName: String?,
        gender: Int,
        country: Int,
        referralCode: String?,
        provinceId: Int,
        bdId: Int
    ): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(referrerParams().put("op", "new_user")
            .put("nickname", userName)
            .put("avatar", avatar).put(
                "sex",
                gender
            ).put("country", country)
            .put("invite_code", referralCode).put(
                "province_id",
                provinceId
            ).put("bd_id", bdId).build())
    }

    /**
     * Both op and the login fields come from the caller, and the request is seeded by
     * referrerParams, so attribution fields go along with whichever op is chosen.
     */
    @JvmStatic
    fun getUserInfoByOp(
        op: String,
        userId: String?,
        token: String?,
        content: String?
    ): Observable<HttpResponse<User>> {
        return createApiService().getUserInfo(referrerParams().put(
            "op",
            op
        ).put("cli_token", token)
            .put("cli_user_id", userId).put("content", content).build())
    }

    /**
     * Every endpoint method asks NetworkClient for a UserService on each call; no method here
     * keeps a service reference of its own.
     */
    private fun createApiService(): UserService {
        return NetworkClient.getInstance()
            .create(UserService::class.java)
    }

    /**
     * Mobile login with type=4, the same number used by setBindRegion and resetPasswordType4;
     * loginByMobileType5 sends the same keys with type=5.
     */
    @JvmStatic
    fun loginByMobile(
        userId: String?, password: String?, content: String?
    ): Observable<HttpResponse<User>> {
        return createApiService().getUserInfo(
            RequestParams().put("op", "login_mobile")
                .put("cli_user_id", userId)
                .put("content", content).put("password", password)
                .put("type", 4).build()
        )
    }

    /**
     * Reports the device on activation. The OS release and model come from android.os.Build, and
     * the ad id and the Firebase push token are added only when TextUtils.isEmpty is false
     * (neither null nor empty), so a missing value leaves its key out instead of sending a blank.
     */
    @JvmStatic
    fun activate(
        deviceToken: String?, deviceTokenCode: Long
    ): Observable<HttpResponse<Any>> {
        val params = RequestParams()
        params.put("op", "active")
        params.put("phone_version", Build.VERSION.RELEASE)
        params.put("phone_name", Build.MODEL)
        params.put("device_token", deviceToken)
        params.put("device_token_code", deviceTokenCode)
        if (!TextUtils.isEmpty(BaseApplication.advertisingId)) {
            params.put("ad_id", BaseApplication.advertisingId)
        }
        if (!TextUtils.isEmpty(BaseApplication.applicationInstance.firebaseToken_)) {
            params.put("google_push_token", BaseApplication.applicationInstance.firebaseToken_)
        }
        return createApiService().getRawResult(params.build())
    }

    /**
     * Calls sendSmsCodeV2Internal with type=0 and status=3. Because status is 3, the mobile passed
     * as content becomes cli_user_id and phone's default is not used, giving status=0, type=3,
     * region="", cli_user_id=mobile.
     */
    @JvmStatic
    fun sendSmsCodeV2(mobile: String?): Observable<HttpResponse<JsonElement>> {
        return sendSmsCodeV2Internal(0, 3, content = mobile)
    }

    /**
     * Uses the non-V2 builder with status=1, so cli_user_id takes phone's default empty string and
     * region is empty too; the caller's number is sent only under the status key.
     */
    @JvmStatic
    fun sendSmsCodeByStatus(status: Int): Observable<HttpResponse<JsonElement>> {
        return sendSmsCodeInternal(status, 1)
    }

    /**
     * Same arguments as sendSmsCodeV2, but it goes through sendSmsCodeInternal and so sends
     * op=send_sms_code.
     */
    @JvmStatic
    fun sendSmsCode(mobile: String?): Observable<HttpResponse<JsonElement>> {
        return sendSmsCodeInternal(0, 3, content = mobile)
    }

    // For status 3 the content is sent as the user id, otherwise the phone.
    private fun sendSmsCodeV2Internal(
        type: Int,
        status: Int,
        phone: String? = "",
        userId: String? = "",
        content: String? = ""
    ): Observable<HttpResponse<JsonElement>> {
        // The type argument is written to the status key, the status argument to type, and userId
        // to region. Example: sendSmsCodeV2ByRegion(2, "m", "r") passes phone=m and userId=r,
        // giving status=2, type=4, region=r and cli_user_id=m, since 4 is not 3.
        return createApiService().postResult(
            RequestParams().put("op", "send_sms_code_v2")
                .put("status", type)
                .put("region", userId).put(
                    "cli_user_id",
                    if (status == 3) content else phone
                )
                .put("type", status).build()
        )
    }

    /**
     * Non-V2 region variant: mobile fills phone and content fills userId, which is sent as region;
     * with the second argument fixed at 4, cli_user_id is the phone.
     */
    @JvmStatic
    fun sendSmsCodeByRegion(
        status: Int,
        mobile: String?,
        content: String?
    ): Observable<HttpResponse<JsonElement>> {
        return sendSmsCodeInternal(status, 4, mobile, content)
    }

    @JvmStatic
    fun sendSmsCodeV2ByRegion(status: Int, mobile: String?, content: String?): Observable<HttpResponse<JsonElement>> {
        // Builds exactly the same request as the three-argument sendSmsCode overload below; both
        // send op=send_sms_code_v2.
        return sendSmsCodeV2Internal(status, 4, mobile, content)
    }

    // For status 3 the content is sent as the user id, otherwise the phone.
    private fun sendSmsCodeInternal(
        type: Int,
        status: Int,
        phone: String? = "",
        userId: String? = "",
        content: String? = ""
    ): Observable<HttpResponse<JsonElement>> {
        // Mirrors sendSmsCodeV2Internal key for key, and only the op value differs, so a change to
        // the key mapping has to be made in both builders.
        return createApiService().postResult(
            RequestParams().put("op", "send_sms_code")
                .put("status", type)
                .put("region", userId).put(
                    "cli_user_id",
                    if (status == 3) content else phone
                )
                .put("type", status).build()
        )
    }

    /**
     * Although it shares a name with the one-argument sendSmsCode, which uses op=send_sms_code,
     * this overload calls sendSmsCodeV2Internal and sends op=send_sms_code_v2.
     */
    @JvmStatic
    fun sendSmsCode(
        status: Int,
        mobile: String?,
        content: String?
    ): Observable<HttpResponse<JsonElement>> {
        return sendSmsCodeV2Internal(status, 4, mobile, content)
    }

    /**
     * The confirmation code is sent as cli_token, the same key the bind, unbind and reset calls
     * use for their tokens.
     */
    @JvmStatic
    fun confirmSmsCode(smsConfirmCode: String?): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put(
                "op", "sms_confirm"
            ).put("cli_token", smsConfirmCode).build()
        )
    }

    /**
     * Both reset entry points go through forgotPassword and differ only in the type number: 4
     * here, 5 in resetPassword.
     */
    @JvmStatic
    fun resetPasswordType4(
        token: String?, userId: String?, password: String?
    ): Observable<HttpResponse<JsonElement>> {
        return forgotPassword(4, token, userId, password)
    }

    /**
     * Sends op=forgot_password with the type, and with the user id, token and password unchanged,
     * nulls included.
     */
    private fun forgotPassword(
        type: Int, token: String?, userId: String?, password: String?
    ): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put(
                "op", "forgot_password"
            )
                .put("type", type).put(
                    "cli_user_id",
                    userId
                )
                .put("cli_token", token)
                .put("password", password).build()
        )
    }

    @JvmStatic
    fun resetPassword(
        token: String?, userId: String?, password: String?
    ): Observable<HttpResponse<JsonElement>> {
        return forgotPassword(5, token, userId, password)
    }

    /**
     * Paged ranking list for one user; the type picks the ranking kind and is passed through
     * unchanged.
     */
    fun getSupportRanking(
        otherId: Int, type: Int, pageIndex: Int
    ): Observable<HttpResponse<List<Rankings>>> {
        return createApiService().getRankingList(
            RequestParams().put("op", "support_rank")
                .put("other_id", otherId)
                .put("type", type).put("page", pageIndex).build()
        )
    }

    /** Signs in with a Facebook or Google account: op names the provider, content the device. */
    @JvmStatic
    fun loginByThirdParty(
        op: String, userId: String?, accessToken: String?, content: String?
    ): Observable<HttpResponse<User>> {
        return createApiService().getUserInfo(
            RequestParams().put("op", op)
                .put("cli_user_id", userId).put("access_token", accessToken)
                .put("content", content).build()
        )
    }

    @JvmStatic
    fun loginByMobileType5(
        userId: String?, password: String?, content: String?
    ): Observable<HttpResponse<User>> {
        return createApiService().getUserInfo(
            RequestParams().put("op", "login_mobile")
                .put("cli_user_id", userId)
                .put("content", content).put("password", password)
                .put("type", 5).build()
        )
    }

    /**
     * key is sent as type and value as content, so each op=change_user call changes the single
     * field chosen by the numeric key.
     */
    fun changeUser(key: Int, value: String?): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put("op", "change_user")
                .put("type", key).put("content", value).build()
        )
    }

    fun uploadAlbum(
        list: List<String>
    ): Observable<HttpResponse<List<UserAlbumBean>>> {
        val params = RequestParams().put("op", "upload_album")
        // Joins the paths with "|" and cuts off the trailing separator, so ["a.jpg", "b.jpg"]
        // becomes "a.jpg|b.jpg", and an empty list leaves the builder empty and sends content="".
        // An exception while joining is printed and the request is still built, without content if
        // put was not reached.
        try {
            val builder = StringBuilder()
            for (s in list) {
                builder.append(s).append("|")
            }
            params.put(
                "content",
                if (!TextUtils.isEmpty(builder)) builder.substring(0, builder.length - 1) else ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return createApiService().getUserAlbumList(params.build())
    }

    fun deleteAlbum(joinedId: String?): Observable<HttpResponse<JsonElement>> {
        // The current user's id is read from UserSession at call time and sent as other_id;
        // joinedId is sent unchanged as content.
        return createApiService().postResult(RequestParams().put("op", "delete_album").put("content", joinedId).put("other_id", UserSession.getUserId()).build()
        )
    }

    /**
     * Uses the RequestParams page() and op() helpers instead of put, passing offset to page().
     */
    fun getBuddyList(offset: Int, cursor: String? = ""): Observable<HttpResponse<List<User>>> {
        return createApiService().getUserList(
            RequestParams().page(offset).op(
                "buddy_list"
            ).build()
        )
    }

    /**
     * Paging here uses the key pageindex rather than page, which most list calls in this object
     * use.
     */
    @JvmStatic
    fun getWalletRecords(
        offset: Int, type: Int
    ): Observable<HttpResponse<WalletRecordBean>> {
        return createApiService().getWalletRecord(
            RequestParams().put("op", "recharge")
                .put("type", type)
                .put("operate", "recharge_record")
                .put("pageindex", offset).build()
        )
    }

    /**
     * Uses the pageIndex() helper, not page() or put("page"), to send the offset.
     */
    fun getBackPackets(offset: Int): Observable<HttpResponse<List<BackPacket>>> {
        return createApiService().getBackPacket(
            RequestParams().op("backpack_list")
                .pageIndex(offset).build()
        )
    }

    /**
     * status is sent as type and read as time; a null search text becomes an empty string, so the
     * search key is always present.
     */
    fun getBdBindList(
        status: Int, read: Int, offset: Int, content: String?
    ): Observable<HttpResponse<BdBindObjectBean>> {
        return createApiService().getBdBindObject(
            RequestParams().put(
                "op", "bd_bind_list"
            ).put("type", status).put("time", read)
                .put("page", offset).put("search", content ?: "")
                .build()
        )
    }

    /**
     * Sends the Google Play purchase token as content, together with the product id and the target
     * user id, under op=recharge and operate=google_pay; the reply is returned untyped as Any.
     */
    @JvmStatic
    fun payWithGoogle(token: String, productId: String, otherId: Int): Observable<HttpResponse<Any>> {
        return createApiService().getRawResult(
            RequestParams().put("op", "recharge").put(
                "operate", "google_pay"
            )
                .put("content", token).put("product_id", productId)
                .put("other_id", otherId).build()
        )
    }

    fun bindBd(
        formerPlatform: String?,
        formerId: String?,
        formerLevel: Int
    ): Observable<HttpResponse<JsonElement>> {
        // Seeded by referrerParams like createUser, so install attribution accompanies the bind
        // request when it is known.
        return createApiService().postResult(referrerParams().put("op", "bd_bind")
            .put("former_platform", formerPlatform)
            .put("former_id", formerId)
            .put("former_level", formerLevel).build())
    }

    fun sendBdBind(otherId: Int): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put("op", "bd_bind_send")
                .put("other_id", otherId).build()
        )
    }

    /**
     * Unlike bindBd, this application carries a code and starts from plain RequestParams, so no
     * referrer fields are sent.
     */
    fun applyBdBind(
        code: String?, formerPlatform: String?, formerId: String?, formerLevel: Int
    ): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put("op", "bd_bind_apply")
                .put("code", code)
                .put("former_platform", formerPlatform)
                .put("former_id", formerId)
                .put("former_level", formerLevel)
                .build()
        )
    }

    /**
     * op=get_front_count, read into MineUnReadCount.
     */
    fun getUnreadCount(): Observable<HttpResponse<MineUnReadCount>> {
        return createApiService().getMineUnReadCount(
            RequestParams().put("op", "get_front_count")
                .build()
        )
    }

    /**
     * state is sent as status; a null search becomes "", as in getBdBindList.
     */
    fun getBdBindApplyList(
        state: Int, offset: Int, content: String?
    ): Observable<HttpResponse<List<BdBindInfoBean>>> {
        return createApiService().getBdBindInfoList(
            RequestParams().put("op", "bd_bind_apply_list")
                .put("status", state).put("page", offset)
                .put("search", content ?: "").build()
        )
    }

    fun getBdUserInfo(userId: Int): Observable<HttpResponse<BdInfoBean>> {
        return createApiService().getBdInfo(
            RequestParams().put("op", "bd_user_info")
                .put("other_id", userId).build()
        )
    }

    fun submitBdBindInfo(
        id: Int,
        thumb: String?,
        video: String?,
        formerPlatform: String?,
        formerId: String?,
        formerLevel: Int
    ): Observable<HttpResponse<JsonElement>> {
        // Submits thumb, video and the former platform fields for the given id; all strings go
        // through unchanged.
        return createApiService().postResult(
            RequestParams().put("op", "bd_bind_info_submit")
                .put("id", id).put("thumb", thumb)
                .put("video", video)
                .put("former_platform", formerPlatform)
                .put("former_id", formerId)
                .put("former_level", formerLevel).build()
        )
    }

    fun enterGroup(groupId: String): Observable<HttpResponse<MaskConversationInfoBean>> {
        // Several methods in this object share op=mask and differ only by operate; here group_in
        // sends the group id as mask_group_id.
        return createApiService().getMaskConversationInfo(
            RequestParams().op("mask")
                .put("operate", "group_in")
                .put("mask_group_id", groupId).build()
        )
    }

    fun getProvinceList(
        countryCode: Int, param: Int
    ): Observable<HttpResponse<MutableList<CountryState>>> {
        // countryCode is sent as country and the second argument as page.
        val params = RequestParams()
        params.put("op", "province_list")
        params.put("country", countryCode)
        params.put("page", param)
        return createApiService().getCountryStates(params.build())
    }

    fun getChatList(groupIds: JSONArray): Observable<HttpResponse<List<MaskConversationInfoBean>>> {
        // The JSONArray is handed to put as it is, so its encoding in the request is left to
        // RequestParams.
        return createApiService().getMaskConversationList(RequestParams().op("mask").put("operate", "chat_list").put(
                "mask_group_ids", groupIds
            ).build())
    }

    fun getChatNumber(): Observable<HttpResponse<SolviRaOnlineInfoBean>> {
        return createApiService().getSolviRaOnlineInfo(
            RequestParams().op("mask")
                .put("operate", "chat_number").build()
        )
    }

    fun sendChat(groupId: String): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().op("mask")
                .put("operate", "chat_send")
                .put("mask_group_id", groupId).build()
        )
    }

    fun getSplashInfo(): Observable<HttpResponse<SplashBean>> {
        return createApiService().getSplashInfo(
            RequestParams().op(
                "start_up_list"
            ).build()
        )
    }

    fun cancelMatch(): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().put("op", "mask")
                .put("operate", "match_cancel").build()
        )
    }

    /**
     * money is a Float sent unchanged, while transferAccount sends its amount as an Int.
     */
    fun buySubscription(money: Float): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().op("recharge")
                .operate("subscription_buy")
                .put("money", money).build()
        )
    }

    fun getRecentRecords(): Observable<HttpResponse<ApplicationActiveEventInfo>> {
        return createApiService().getApplicationActiveEvent(
            RequestParams().put("op", "user_recently_record").build()
        )
    }

    fun acceptMatch(otherId: Int): Observable<HttpResponse<Any>> {
        // Returns the untyped getRawResult, while startMatch and cancelMatch return JsonElement
        // through postResult.
        return createApiService().getRawResult(
            RequestParams().put("op", "mask")
                .put("operate", "match_accept")
                .put("other_id", otherId).build()
        )
    }

    fun startMatch(): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(RequestParams().put("op", "mask")
            .put("operate", "match_start").build())
    }

    fun getCpShops(pageIndex: Int): Observable<HttpResponse<CpShopBean>> {
        // type is fixed at 12 for this op=shop_list_v2 list, and only the page varies.
        return createApiService().getCpShop(
            RequestParams().put("op", "shop_list_v2")
                .put("type", 12)
                .put("page", pageIndex).build()
        )
    }

    fun getMaskedInfo(): Observable<HttpResponse<MaskedInfoBean>> {
        return createApiService().getMaskedInfo(
            RequestParams().put("op", "mask")
                .put("operate", "change_info").build()
        )
    }

    fun changeCountry(countryId: Int, reason: String?): Observable<HttpResponse<Any>> {
        // Sends country_id and a free-text reason under op=change_country, and returns the reply
        // as Any.
        return createApiService().getRawResult(
            RequestParams().op("change_country")
                .put("country_id", countryId)
                .put("reason", reason).build()
        )
    }

    @JvmStatic
    fun bindAccount(
        type: Int, userId: String?, token: String?
    ): Observable<HttpResponse<JsonElement>> {
        // Binding takes a caller-chosen type, while the unbind wrappers above cover only types 1,
        // 2 and 5.
        return createApiService().postResult(
            RequestParams().put("op", "bind_account")
                .put("type", type)
                .put("cli_user_id", userId).put("cli_token", token)
                .build()
        )
    }

    @JvmStatic
    fun getBindList(): Observable<HttpResponse<AccountBindInfo>> {
        return createApiService().getAccountBindInfo(
            RequestParams().put("op", "bind_list").build()
        )
    }

    fun reportChat(
        roomId: String?, type: Int, content: String?, desc: String?
    ): Observable<HttpResponse<JsonElement>> {
        // desc is sent under thumb and content under content, with the room id as mask_group_id.
        return createApiService().postResult(
            RequestParams().op("mask")
                .put("operate", "chat_report").put(
                    "mask_group_id",
                    roomId
                )
                .put("type", type).put("content", content)
                .put("thumb", desc).build()
        )
    }

    fun riskControl(rechargeBean: Recharge): Observable<HttpResponse<RechargeControlBean>> {
        // Only the recharge item's money is used; it is formatted by NumberUtils.format and sent
        // as recharge_money.
        return createApiService().getRechargeControl(
            RequestParams().op("recharge")
                .put("operate", "risk_control")
                .put("recharge_money", NumberUtils.format(rechargeBean.money)).build()
        )
    }

    fun closeMatch(groupId: String): Observable<HttpResponse<JsonElement>> {
        return createApiService().postResult(
            RequestParams().op("mask")
                .put("operate", "match_close")
                .put("mask_group_id", groupId).build()
        )
    }

    fun getTransferInfo(): Observable<HttpResponse<TransferAccountsAgentInfo>> {
        return createApiService().getTransferAccountsAgentInfo(
            RequestParams().put("op", "recharge")
                .put("operate", "transfer_info").build()
        )
    }

    @JvmStatic
    fun agentPayV2(otherId: Int, gold: Int): Observable<HttpResponse<Any>> {
        // The amount key here is gold, while transferAccount and buySubscription use money.
        return createApiService().getRawResult(
            RequestParams().put("op", "recharge").put(
                "operate", "agent_pay_v2"
            )
                .put("other_id", otherId).put("gold", gold).build()
        )
    }

    fun getAgentRecharge(otherId: Int): Observable<HttpResponse<Any>> {
        return createApiService().getRawResult(
            RequestParams().put("op", "recharge").put(
                "operate", "get_agent_recharge"
            )
                .put("other_id", otherId).build()
        )
    }

    fun subscribeGoogle(productId: String?, receipt: String?): Observable<HttpResponse<JsonElement>> {
        // Sends the product id and the purchase receipt under op=recharge and
        // operate=google_subscription.
        return createApiService().postResult(
            RequestParams().op("recharge").put(
                "operate", "google_subscription"
            )
                .put("product_id", productId).put("receipt", receipt).build()
        )
    }

    fun changePassword(oldPwd: String, newPwd: String): Observable<HttpResponse<JsonElement>> {
        // The old password is sent as content and the new one as password.
        return createApiService().postResult(
            RequestParams().put("op", "change_password")
                .put("content", oldPwd)
                .put("password", newPwd).build()
        )
    }

    @JvmStatic
    fun agentSubscribe(otherId: Int, id: Int): Observable<HttpResponse<Any>> {
        return createApiService().getRawResult(
            RequestParams().put("op", "recharge").put(
                "operate", "agent_subscription"
            )
                .put("other_id", otherId).put("id", id).build()
        )
    }

    // Adds install-referrer attribution fields when referrer info is available.
    private fun referrerParams(): RequestParams {
        // With no referrer info the helper returns bare params, so callers send no utm keys at
        // all. Otherwise the ad id, bd code and install time are added, each read from the manager
        // at this point; a null field is still passed to put.
        if (InstallReferrerManager.getInstance().referrerInfo == null) {
            return RequestParams()
        }
        val param = RequestParams()
            .put("utm_ad_id", BaseApplication.advertisingId)
            .put("utm_bd_code", InstallReferrerManager.getInstance().referrerInfo?.bdCode)
            .put("utm_install_time", InstallReferrerManager.getInstance().referrerInfo?.installServerTime)
        return param
    }

    @JvmStatic
    fun clearCache(type: Int): Observable<HttpResponse<JsonElement>> {
        val params = RequestParams()
        params.put("op", "clear_cache")
        params.put("type", type)
        // family_id is added only for type 2 and is read from UserSession at call time; other
        // types send just op and type.
        if (type == 2) {
            params.put("family_id", UserSession.getCachedFamilyId())
        }
        return createApiService().postResult(params.build())
    }

    fun setNameplateShow(
        showIds: JSONArray, hideIds: JSONArray
    ): Observable<HttpResponse<JsonElement>> {
        // Both lists go out in one request: the ids to show under ids and the ids to hide under
        // hide_ids.
        return createApiService().postResult(
            RequestParams().op("nameplate_show_set")
                .put("ids", showIds).put("hide_ids", hideIds)
                .build()
        )
    }

    /**
     * A getter, not a stored value: each access builds a new request and a new Observable through
     * createApiService.
     */
    val nameplateShowList: Observable<HttpResponse<NameplateSetBean>>
        get() = createApiService().getNameplateSet(
            RequestParams().op("nameplate_show_list").build()
        )
}
