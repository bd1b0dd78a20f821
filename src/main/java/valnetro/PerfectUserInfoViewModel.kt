/*
 * Completes a new user's profile in three chained steps. The avatar is uploaded, then the profile
 * is created on the server with the upload's relative URL, then a chat room is requested. Loading
 * starts in editUserInfo and is turned off by whichever step ends the chain. resultStatus becomes
 * 200 once the room request finishes, whether it succeeded or failed.
 */
package valnetro

import analytics.Analytics
import androidx.lifecycle.viewModelScope
import app.api.ServerApi
import org.greenrobot.eventbus.EventBus as EventDispatcher
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import event.RoomCreatedEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.livedata.MutableVersionedLiveData
import net.NetworkClient
import params.RequestParams
import com.lorvofen.liaoba.common.utils.ResourceUtils as ResUtils
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import api.services.RoomService
import app.router.UserSession
import upload.UploadResult
import app.upload.MediaUploader

class PerfectUserInfoViewModel : BaseViewModel() {
    val resultStatus = MutableVersionedLiveData<Int>()

    fun editUserInfo(avatarPath: String?, nickname: String?, sex: Int, age: Int, region: String?, regionId: Int) {
        isLoading(true)
        // The avatar upload starts from an IO coroutine, and its callback decides whether the
        // chain goes on.
        viewModelScope.launch(Dispatchers.IO) {
            BaseApplication.applicationInstance.orCreateSessionCache?.uploadImage(avatarPath, "user/avatar/", object : MediaUploader.UploadCallback {
                override fun onSuccess(uploadSource: UploadResult) {
                    saveUserInfo(uploadSource, nickname, sex, age, region, regionId)
                }

                override fun onFailure(errorMessage: String) {
                    isLoading(false)
                    onErrorAction.setValue(ResUtils.getString(R.string.action_failure_tips))
                }
            })
        }
    }

    /**
     * A failed room request does not block profile completion: both branches turn loading off and
     * post 200, and only success broadcasts RoomCreatedEvent.
     */
    private fun createRoom() {
        addDisposable(
                subscribeHttpResult(NetworkClient.getInstance().create(RoomService::class.java)
                        .getRoom(RequestParams().put("op", "create_room").build()
                        ), { chatRoom ->
                    isLoading(false)
                    resultStatus.value = 200
                    EventDispatcher.getDefault().post(RoomCreatedEvent())

                }, {
                    isLoading(false)
                    resultStatus.value = 200
                }), compositeDisposable)
    }

    private fun saveUserInfo(uploadResult: UploadResult, nickname: String?, sex: Int, age: Int, region: String?, regionId: Int) {
        // Falls back to 0 when no bind id has been stored.
        val bindId = ResourceUtils.getInt("user_bind_bd_id", 0)
        addDisposable(subscribeHttpResult(ServerApi.createUser(uploadResult.relativeUrl, nickname, sex, age, region, regionId, bindId), {
            // The local copies and the IM profile use the absolute avatar URL, while the server
            // was sent the relative one.
            UserSession.setInfoComplete(true)
            ResourceUtils.putString("user_avatar", uploadResult.absoluteUrl)
            ResourceUtils.putString("user_name", nickname)
            ResourceUtils.putInt("user_sex", sex)
            ResourceUtils.putBoolean("is_new_user", false)
            IMManager.INSTANCE.setSelfInfo(nickname, uploadResult.absoluteUrl)

            Analytics.getInstance().logEvent("SC_Login_Perfect_Finish", null)
            Analytics.getInstance().logEvent("Perfect_Finish", null)
            // Called last, so the room is requested only after the profile has been saved and
            // cached.
            createRoom()
        }, {
            onError(it)
            isLoading(false)
        }), compositeDisposable)
    }
}
