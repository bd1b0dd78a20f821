/*
 * Signs a user in by one of five methods and reports the outcome through three observable streams.
 * Each method fetches the device ID on the IO dispatcher, subscribes to an Rx request and adds the
 * subscription to compositeDisposable. A success records local login flags and a numeric login
 * type, then posts the user with a label naming the method. On failure, code 1030 posts a
 * LoginResult holding the credentials, code 1035 posts the error itself, and every failure also
 * reaches onError. loginWithType first calls cancelAccountDestroy and then runs one of these
 * logins.
 */
package account.security

import androidx.lifecycle.viewModelScope
import app.api.MessageApi
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.bean.login.LoginResult
import analytics.EventUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.NetworkClient
import util.NumberUtils

class UserLoginViewModel() : BaseViewModel() {

    /**
     * Carries the signed-in user paired with a label naming the method: "email", "facebook",
     * "google", "mobile" or "snapchat".
     */
    val userLiveData = MutableVersionedLiveData<Pair<User, String>>()

    /**
     * Receives only errors whose code is 1035, and each of those errors is also passed to onError.
     */
    val errorLiveData = MutableVersionedLiveData<ResponseThrowable>()

    /**
     * Set on error code 1030 with the server's error data plus the login type and credentials. Its
     * type, id, token and other fields line up with loginWithType's parameters.
     */
    val loginResultLiveData = MutableVersionedLiveData<LoginResult>()


    /**
     * 取消账号注销后，按登录方式重新登录
     */
    fun loginWithType(bid: String?, type: Int, id: String?, token: String?, other:String?) {
        // The login starts only in the success callback of cancelAccountDestroy, so if that
        // request fails, no login is attempted and the error goes to onError. bid is converted by
        // NumberUtils.parseInt before the call.
        addDisposable(
            subscribeHttpResult(
                MessageApi.cancelAccountDestroy(NumberUtils.parseInt(bid)),{

                // These type numbers match the ones each login saves with saveLoginType. For
                // example, type 4 sends id as the mobile number, token as the password and other
                // as the area code. A type outside 1 to 5 does nothing after the cancel succeeds.
                when (type) {
                    // facebookLogin takes a non-null token, so a null token is sent as an empty
                    // string.
                    1 -> facebookLogin(id, token ?: "")
                    2 -> googleLogin(id, token)
                    3 -> snapLogin(id)
                    4 -> mobileLogin(id, token, other)
                    5 -> emailLogin(id, token)
                }

            },{
                onError(it)
            })
            , compositeDisposable
        )
    }

    fun emailLogin(email: String?, password: String?) {
        // Launched on the IO dispatcher so the device ID lookup runs off the main thread before
        // the request is built.
        viewModelScope.launch(Dispatchers.IO) {
            val deviceId = EventUploader.getDeviceId()
            addDisposable(
                subscribeHttpLoading(
                    ServerApi.loginByMobileType5(email, password, deviceId),
                    success = {
                        ResourceUtils.putBoolean("is_mail_login", true)
                        saveLoginType(5)
                        userLiveData.setValue(Pair(it, "email"))
                    },
                    error = {
                        when (it.code) {
                            // The email and password are kept in the result with type 5, the same
                            // shape loginWithType accepts for an email login.
                            1030 -> {
                                val loginResult = LoginResult()
                                loginResult.data = it.data
                                loginResult.type = 5
                                loginResult.id = email
                                loginResult.token = password
                                loginResultLiveData.setValue(loginResult)
                            }

                            // Both coded branches fall through to onError, so a 1030 or 1035
                            // failure is reported twice: once on its live data and once through
                            // the base handler. Any other code reaches only onError.
                            1035 -> {
                                errorLiveData.setValue(it)
                            }

                        }
                        onError(it)
                    },
                    this@UserLoginViewModel
                )
                , compositeDisposable
            )
        }
    }

    /**
     * Unlike the email and mobile paths, this one uses subscribeHttpResult without passing the
     * view model. It also stores the user's bdId through saveBindBdId on success.
     */
    fun facebookLogin(uid: String?, access_token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceId = EventUploader.getDeviceId()
            addDisposable(
                subscribeHttpResult(
                    ServerApi.loginByThirdParty("login_facebook", uid, access_token, deviceId),
                    success = {
                        ResourceUtils.putBoolean("is_facebook_login", true)
                        saveLoginType(1)
                        saveBindBdId(1, it)

                        userLiveData.setValue(Pair(it, "facebook"))
                    },
                    error = {
                        when (it.code) {
                            1030 -> {
                                val loginResult = LoginResult()
                                loginResult.data = it.data
                                loginResult.type = 1
                                loginResult.id = uid
                                loginResult.token = access_token
                                loginResultLiveData.setValue(loginResult)
                            }
                            1035 -> {
                                errorLiveData.setValue(it)
                            }

                        }
                        onError(it)
                    }
                )
                , compositeDisposable
            )
        }
    }


    fun googleLogin(uid: String?, access_token: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceId = EventUploader.getDeviceId()
            addDisposable(
                subscribeHttpResult(
                    ServerApi.loginByThirdParty("login_google", uid, access_token, deviceId),
                    success = {
                        ResourceUtils.putBoolean("is_google_login", true)
                        saveLoginType(2)
                        saveBindBdId(2, it)

                        userLiveData.setValue(Pair(it, "google"))
                    },
                    error = {
                        when (it.code) {
                            1030 -> {
                                val loginResult = LoginResult()
                                loginResult.data = it.data
                                loginResult.type = 2
                                loginResult.id = uid
                                loginResult.token = access_token
                                loginResultLiveData.setValue(loginResult)
                            }

                            1035 -> {
                                errorLiveData.setValue(it)
                            }

                        }
                        onError(it)
                    }
                )
                , compositeDisposable
            )
        }
    }

    /**
     * area_code is not part of the request. It is only carried into the LoginResult as other when
     * the server returns 1030.
     */
    fun mobileLogin(mobile: String?, password: String?, area_code: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceId = EventUploader.getDeviceId()
            addDisposable(
                subscribeHttpLoading(
                    ServerApi.loginByMobile(mobile, password, deviceId),
                    success = {
                        ResourceUtils.putBoolean("is_mobile_login", true)
                        saveLoginType(4)
                        userLiveData.setValue(Pair(it, "mobile"))
                    },
                    error = {
                        when (it.code) {
                            1030 -> {
                                val loginResult = LoginResult()
                                loginResult.data = it.data
                                loginResult.type = 4
                                loginResult.id = mobile
                                loginResult.token = password
                                loginResult.other = area_code
                                loginResultLiveData.setValue(loginResult)
                            }

                            1035 -> {
                                errorLiveData.setValue(it)
                            }
                        }
                        onError(it)
                    },
                    this@UserLoginViewModel
                )
                , compositeDisposable
            )
        }
    }

    /**
     * Builds the request through a UserApi service from the default NetworkClient, using
     * parameters that UserParamsMapUtils derives from uid, instead of a ServerApi call.
     */
    fun snapLogin(uid: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            EventUploader.getDeviceId()
            val userInfo = NetworkClient
                .getDefaultInstance()
                .baseService
                .create(UserApi::class.java)
                .getUserInfo(UserParamsMapUtils.getSnapLoginParams(uid))

            addDisposable(
                subscribeHttpResult(
                    userInfo,
                    success = {
                        ResourceUtils.putBoolean("is_snap_login", true)
                        saveLoginType(3)
                        userLiveData.setValue(Pair(it, "snapchat"))
                    },
                    error = {
                        when (it.code) {
                            // No token is stored here, since this path signs in by uid alone.
                            // loginWithType likewise passes only id for type 3.
                            1030 -> {
                                val loginResult = LoginResult()
                                loginResult.data = it.data
                                loginResult.type = 3
                                loginResult.id = uid
                                loginResultLiveData.setValue(loginResult)
                            }

                            1035 -> {
                                errorLiveData.setValue(it)
                            }
                        }
                        onError(it)
                    }
                )
                , compositeDisposable
            )

        }
    }

    companion object {
        /**
         * Written to MmkvStore under "user_login_type", while the per-method flags go through
         * ResourceUtils. A later login overwrites the value; for example, a Google login after a
         * Facebook one leaves 2.
         */
        fun saveLoginType(type: Int) {
            MmkvStore.getInstance().putInt("user_login_type", type)
        }
        /**
         * Only the Facebook and Google success paths call this.
         */
        fun saveBindBdId(type: Int, info: User) {
            // A bdId of 0 or below leaves any earlier stored value in place rather than clearing
            // it.
            if (info.bdId > 0) {
                ResourceUtils.putInt("user_bind_bd_id", info.bdId)
            }
        }
    }
}
