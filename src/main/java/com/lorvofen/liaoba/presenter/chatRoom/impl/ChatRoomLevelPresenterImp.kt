/*
 * Presenter that loads a room's level info and asks for a room id upgrade. After an upgrade call,
 * the view's upgradeRoomId gets true with empty id and number on success. On error code 550 it
 * gets false plus the id and user_no parsed from the error data. Every other error shows its
 * message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomLevelContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import org.json.JSONException
import org.json.JSONObject

class ChatRoomLevelPresenterImp : ChatRoomLevelContract.Presenter(){

    override fun getRoomLevelInfo(roomId: String) {
        mModel?.getRoomLevelInfo(roomId)?.subscribe(object : ApiCallbackObserver<RoomLevelBean>(disposable){

            override fun onSuccess(t: RoomLevelBean) {

                mView?.getRoomLevelInfo(t)
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.msg)
            }

        })
    }

    override fun upgradeRoomId(roomId: String) {

        mModel?.upgradeRoomId(roomId)?.subscribe(object : ApiCallbackObserver<String>(disposable){
            override fun onSuccess(msg: String?) {
                // The returned string is not used, so success always passes empty id and number.
                mView?.upgradeRoomId(true,"","")
            }

            override fun onError(ex: ResponseThrowable?) {

                // 错误码 550 时 data 为 JSON，带有 id 和 user_no
                val errorCode = ex?.code
                if(errorCode != 550){
                    mView?.showErrorWithStatus(ex?.msg)
                }else{
                    try {
                        // If the data is not valid JSON, the catch below shows an empty status. A
                        // missing key makes optString return an empty string.
                        val jsonObject = JSONObject(ex!!.data)
                        val id = jsonObject.optString("id","")
                        val number = jsonObject.optString("user_no","")

                        mView?.upgradeRoomId(false,id,number)
                    }catch (e:JSONException){
                        mView?.showErrorWithStatus("")
                    }
                }
            }

        })

    }
}
