/*
 * Runs the account-security network requests (binding, unbinding, identity checks, verification
 * codes and password changes) and publishes their outcomes through versioned live-data fields.
 * Each public method builds a request from ServerApi or UserService, runs it through
 * subscribeHttpLoading with this ViewModel as the loading host, and adds the subscription to the
 * composite disposable so it shares the ViewModel's lifetime. Successes write to one of the
 * observable fields, and failures go to onError, some after the message is rewritten for server
 * codes 596 and 597. Several methods post the same value 200 to successCode, so an observer has to
 * know which call it made to read that value.
 */
package account.security

import android.text.TextUtils
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import api.services.UserService
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import net.NetworkClient
import util.NumberUtils
import com.lorvofen.liaoba.bean.mine.AccountBindInfo
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import org.json.JSONObject

class AccountSecurityViewModel : BaseViewModel() {


    /**
     * The first element is an operation tag: 5 from bindAccount, 4 from bindWithAuth, or the
     * caller's own type from verifyIdentity, so a verifyIdentity type of 4 or 5 looks the same as
     * those two. The second element is the password, the token or an empty string.
     */
    val statusAndMessage = MutableVersionedLiveData<Pair<Int, String>>()
    /**
     * 帐号绑定信息
     */
    val accountBindInfo = MutableVersionedLiveData<AccountBindInfo>()
    /**
     * 操作成功
     */
    val successCode = MutableVersionedLiveData<Int>()
    /**
     * 验证码
     */
    val sendCodeResult = MutableVersionedLiveData<Int>()
    /**
     * 修改密码の结果
     */
    val passwordChangeResult = MutableVersionedLiveData<JSONObject>()


    /**
     * Receives the type that was passed to verifyCode once its unbind request succeeds.
     */
    val verifyResult = MutableVersionedLiveData<Int>()

    fun verifyCode(type: Int, code: String?) {
        // Only types 1, 2 and 5 trigger a request
        val disposable = if (type == 1) {
            ServerApi.unbindAccountType1(code)
        } else if (type == 2) {
            ServerApi.unbindAccountType2(code)
        } else if (type == 5) {
            ServerApi.unbindAccountType5(code)
        } else null
        // For any other type nothing is subscribed and verifyResult is never updated, so the
        // caller gets no callback at all.
        if (disposable != null)
            addDisposable(subscribeHttpLoading(disposable, {
                verifyResult.value = type
            }, {
                onError(it)
            }, this), getCompositeDisposable())
    }


    fun bindAccount(account: String?, password: String?, token: String?) {
        val d = ServerApi.setBindPassword(account, password, token)
        addDisposable(subscribeHttpLoading(d, {
            // A null password is published as an empty string, never as null.
            statusAndMessage.value = Pair(5, password ?: "")
        }, { onError(it) }, this), getCompositeDisposable())
    }

    fun bindWithAuth(areaCode: String?, phone: String?, token: String?, ticket: String?) {
        addDisposable(
            subscribeHttpLoading(
                ServerApi.setBindRegion(areaCode, phone, token, ticket),
                { statusAndMessage.value = Pair(4, token ?: "") },
                {
                    // Code 596 with data puts that data, formatted by NumberUtils.format, into the
                    // auth_level text. The other methods insert the raw data instead.
                    if (it.code == 596 && !TextUtils.isEmpty(it.data)) {
                        it.message = StringUtils.formatResourceCurrentLocale(R.string.auth_level, NumberUtils.format(it.data))
                    }
                    onError(it)
                }, this
            ), getCompositeDisposable()
        )
    }

    fun verifyIdentity(type: Int, account: String?, code: String?) {
        // Types other than 1 and 2 are sent as 0
        var verifyType: Int = when (type) {
            1 -> 1
            2 -> 2
            else -> 0
        }

        addDisposable(
            subscribeHttpLoading(ServerApi.bindAccount(verifyType, account, code), {
                // The published tag is the original type, not verifyType: type 7 sends 0 to the
                // server but posts Pair(7, "").
                statusAndMessage.value = Pair(type, "")
            }, { error -> onError(error) }, this),
            getCompositeDisposable()
        )
    }


    /**
     * 获取绑定的帐号信息
     */
    fun loadAccountBindInfo() {
        addDisposable(
            subscribeHttpLoading(ServerApi.getBindList(), {
                // The parsed bind list replaces the previous value, and observers redraw from it.
                accountBindInfo.value = it
            }, { error -> onError(error) }, this),
            getCompositeDisposable()
        )
    }


    fun unbindAccount(account: String?) {
        addDisposable(
            subscribeHttpLoading(ServerApi.sendSmsCode(account), {
                // A fixed 200 is posted. It is not taken from the server response.
                successCode.value = 200
            }, {

                // A 597 error with data treats that data as a timestamp and formats it as
                // "yyyy-MM-dd HH:mm" inside the server_error_code597 text. A 596 error puts the
                // data unformatted into auth_level. Any other error keeps the server's message.
                if (it.code == 597 && !TextUtils.isEmpty(it.data)) {
                    it.message = StringUtils.formatResourceCurrentLocale(R.string.server_error_code597, DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm"))
                } else if (it.code == 596 && !TextUtils.isEmpty(it.data)) {
                    it.message = StringUtils.formatResourceCurrentLocale(R.string.auth_level, it.data)
                }
                onError(it)
            }, this), getCompositeDisposable()
        )
    }

    fun cancelAccount(account: String?) {
        // Same flow as unbindAccount but through sendSmsCodeV2; a success is still posted as 200
        // on the shared successCode.
        addDisposable(subscribeHttpLoading(ServerApi.sendSmsCodeV2(account), {
            successCode.value = 200
        }, {
            if (it.code == 597 && !TextUtils.isEmpty(it.data)) {
                it.message = StringUtils.formatResourceCurrentLocale(R.string.server_error_code597, DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm"))
            } else if (it.code == 596 && !TextUtils.isEmpty(it.data)) {
                it.message = StringUtils.formatResourceCurrentLocale(R.string.auth_level, it.data)
            }
            onError(it)
        }, this), getCompositeDisposable())
    }

    /** Mails a verification code to [email]; success posts 200 to successCode. */
    fun sendEmailCode(email: String?) {
        // The request goes straight through NetworkClient and UserService, with parameters from
        // getEmailCodeParams, and its errors reach onError without any message rewriting.
        addDisposable(subscribeHttpLoading(NetworkClient.getInstance().create(UserService::class.java)
            .postResult(CommonParamsMapUtils.getEmailCodeParams(email)), { successCode.value = 200 }, { onError(it) }, this), getCompositeDisposable())
    }

    fun bindByCode(type: Int, account: String?, code: String?) {
        // The type is forwarded unchanged to the server, and errors get the same 596/597 rewriting
        // as unbindAccount.
        addDisposable(subscribeHttpLoading(ServerApi.sendSmsCodeByRegion(type, account, code), {
            successCode.value = 200
        }, {
            if (it.code == 597 && !TextUtils.isEmpty(it.data)) {
                it.message = StringUtils.formatResourceCurrentLocale(R.string.server_error_code597, DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm"))
            } else if (it.code == 596 && !TextUtils.isEmpty(it.data)) {
                it.message = StringUtils.formatResourceCurrentLocale(R.string.auth_level, it.data)
            }
            onError(it)
        }, this), getCompositeDisposable())
    }

    fun unbindByCode(type: Int, account: String?, code: String?) {
        // Mirrors bindByCode but calls sendSmsCodeV2ByRegion; the two can only be told apart by
        // which call the observer made.
        addDisposable(subscribeHttpLoading(ServerApi.sendSmsCodeV2ByRegion(type, account, code), {
            successCode.value = 200
        }, {
            if (it.code == 597 && !TextUtils.isEmpty(it.data)) {
                it.message = StringUtils.formatResourceCurrentLocale(R.string.server_error_code597, DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm"))
            } else if (it.code == 596 && !TextUtils.isEmpty(it.data)) {
                it.message = StringUtils.formatResourceCurrentLocale(R.string.auth_level, it.data)
            }
            onError(it)
        }, this), getCompositeDisposable())
    }

    fun switchSetting(status: Int) {
        // The status is passed through as given. Success and error handling match the other
        // code-sending methods.
        addDisposable(subscribeHttpLoading(ServerApi.sendSmsCodeByStatus(status), {
            successCode.value = 200
        }, {
            if (it.code == 597 && !TextUtils.isEmpty(it.data)) {
                it.message = StringUtils.formatResourceCurrentLocale(R.string.server_error_code597, DateUtils.formatTimestampString(it.data, "yyyy-MM-dd HH:mm"))
            } else if (it.code == 596 && !TextUtils.isEmpty(it.data)) {
                it.message = StringUtils.formatResourceCurrentLocale(R.string.auth_level, it.data)
            }
            onError(it)
        }, this), getCompositeDisposable())
    }

    /**
     * 修改密码
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    fun changePassword(oldPwd: String, newPwd: String) {
        val disposable = ServerApi.changePassword(oldPwd, newPwd)
        addDisposable(subscribeHttpLoading(disposable, {
            // An empty JSONObject is posted, so observers learn only that the change succeeded,
            // not any server data.
            passwordChangeResult.value = JSONObject()
        }, { error -> onError(error) }, this), getCompositeDisposable())
    }


    fun resetPassword(password: String?, code: String?, account: String?) {
        // The arguments are reordered into account, password, code for the API, which differs from
        // this method's own parameter order.
        val d = ServerApi.resetPassword(account, password, code)
        addDisposable(
            subscribeHttpLoading(d, {
                passwordChangeResult.value = JSONObject()
                // The success text is pushed through onErrorAction, after passwordChangeResult, so
                // observers of that field show it as a message.
                onErrorAction.value = ResourceUtils.getString(R.string.change_passwd_success_and_login)
            }, { onError(it) }, this), getCompositeDisposable()
        )
    }

    /**
     * 重置密码
     * @param password 密码
     * @param code 验证码
     */
    fun resetPasswordWithCode(password: String?, code: String?, account: String?) {
        // Same outcome as resetPassword but through resetPasswordType4, with the account passed
        // first.
        addDisposable(subscribeHttpLoading(ServerApi.resetPasswordType4(account, password, code), {
            passwordChangeResult.value = JSONObject()
            onErrorAction.value = ResourceUtils.getString(R.string.change_passwd_success_and_login)
        }, { error -> onError(error) }, this), getCompositeDisposable())
    }

    fun sendSmsCode(
        account: String?,
        extra: String?
    ) {

        addDisposable(
            subscribeHttpLoading(ServerApi.confirmSmsCode(account), {
                // The result goes to sendCodeResult rather than successCode, keeping it apart from
                // the other code requests.
                sendCodeResult.value = 200
            }, { onError(it) }, this),
            getCompositeDisposable()
        )
    }
}
