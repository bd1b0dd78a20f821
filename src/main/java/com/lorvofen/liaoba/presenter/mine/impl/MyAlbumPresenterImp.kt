/*
 * Uploads a user's new album pictures one at a time, then saves them to the album. uploadImages
 * stores the list in uploadList, which judgeUpload, uploadImage and saveChange share. judgeUpload
 * starts one upload, and a successful upload writes the returned URL into the list and calls
 * judgeUpload again. Once no item qualifies, saveChange submits the new URLs. The presenter also
 * loads the album from user info and deletes single pictures.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import android.text.TextUtils
import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.MyAlbumContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R
import java.util.ArrayList

class MyAlbumPresenterImp :MyAlbumContract.Presenter(){
    private var uploadList:List<UserAlbumBean>?=null

    fun judgeUpload(){
        // Finds the first item that is not uploaded and has a local path, starts its upload and
        // returns. isUploaded must be non-null for each item checked.
        var size=uploadList?.size?:0
        for(i in 0 until size){
            if(!uploadList?.get(i)?.isUploaded!!){
                var path=uploadList?.get(i)?.localPath
                if(!TextUtils.isEmpty(path)) {
                    uploadImage(i,path!!)
                    return
                }
            }
        }

        // Reached only when no item qualified, including when the list is empty or null.
        saveChange()
    }

    private fun saveChange(){
        var cahngeList=ArrayList<String>()
        uploadList?.apply {
            forEach {
                // Only new pictures count: no id yet, but both a local path and an uploaded image
                // URL. For example, a picture that already has an id is skipped.
                if(TextUtils.isEmpty(it.id) && !TextUtils.isEmpty(it.imageUrl) && !TextUtils.isEmpty(it.localPath)){
                    cahngeList.add(it.imageUrl!!)
                }
            }
        }
        // With nothing new, no request is sent and the view gets no callback.
        if(cahngeList.isEmpty()) return

        mModel?.apply {
            saveAlbumChange(cahngeList)?.subscribe(object:ApiCallbackObserver<List<UserAlbumBean>>(disposable){
                override fun onSuccess(t: List<UserAlbumBean>?) {
                    t?.apply {
                        forEach {
                            // Each saved picture is marked with status 1 before the list goes to
                            // the view.
                            it.status = 1
                        }
                        (mView as MyAlbumContract.View?)?.upLoadSuccess(this)
                    }
                }

                override fun onError(ex: ResponseThrowable?) {
                    (mView as MyAlbumContract.View?)?.apply {
                        showErrorWithStatus(ex?.msg)
                    }
                }
            })
        }
    }

    override fun getUserInfo() {
        mModel?.getUserInfo()?.subscribe(object:ApiCallbackObserver<com.lorvofen.liaoba.bean.User>(disposable){
            override fun onSuccess(t: com.lorvofen.liaoba.bean.User?) {
                // A user with no album_list returns without calling the view, and errors are
                // ignored.
                t?.apply {
                    (mView as MyAlbumContract.View?)?.getMyAlbumList(this.album_list?:return)
                }
            }

            override fun onError(ex: ResponseThrowable?) {

            }
        })
    }

    override fun uploadImages(list: List<UserAlbumBean>) {
        uploadList=list
        judgeUpload()
    }

    override fun uploadImage(position: Int, path: String) {
        mModel?.uploadImage(path)?.subscribe(object: ApiCallbackObserver<String?>(disposable){
            override fun onSuccess(t: String?) {
                // A null URL ends the chain without saving or telling the view.
                t?.apply {
                    uploadList?.let{
                        // Position is checked against the current list, which uploadImages may
                        // have replaced; the next pass runs either way.
                        if(position<it.size) {
                            it[position].imageUrl = t
                        }
                    }

                    judgeUpload()
                }
            }

            // A failed upload shows a generic failure string and stops the chain, so saveChange is
            // not reached.
            override fun onError(ex: ResponseThrowable?) {
                (mView as MyAlbumContract.View?)?.showErrorWithStatus( ResourceUtils.getString(R.string.action_failure_tips))

            }
        })
    }

    override fun deleteImage(position:Int, id: String) {
        mModel?.deleteImage(id)?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable) {
            // Position and id go back so the view can remove that picture.
            override fun onSuccess(t: JsonElement) {
                (mView as MyAlbumContract.View?)?.deleteSuccess(position,id)
            }

            override fun onError(ex: ResponseThrowable?) {
                (mView as MyAlbumContract.View?)?.showErrorWithStatus(ex?.msg)
            }

        })
    }
}
