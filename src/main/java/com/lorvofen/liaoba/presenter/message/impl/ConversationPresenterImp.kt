/*
 * Presenter for the conversation list. It deletes all conversations and loads the say-hi set from
 * the model, and forwards each outcome to mView cast to ChatContract.ConversationView.
 */
package com.lorvofen.liaoba.presenter.message.impl

import androidx.collection.ArraySet
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class ConversationPresenterImp : ChatContract.ConversationPresenter() {
    override fun deleteAllConversation() {
        mModel?.deleteAllConversation()?.subscribe(object : ApiCallbackObserver<String>(disposable) {
            // The returned string is ignored; the view is only told that deletion succeeded.
            override fun onSuccess(t: String) {
                (mView as ChatContract.ConversationView?)?.deleteAllConversation()
            }

            // A null message is replaced by an empty string before it reaches the view.
            override fun onError(ex: ResponseThrowable?) {
                (mView as ChatContract.ConversationView?)?.showErrorWithStatus(ex?.msg ?: "")
            }
        })
    }

    override fun getSayList() {
        mModel?.sayHiList?.subscribe(object : ApiCallbackObserver<ArraySet<String>>(disposable) {
            // On failure the view still gets an empty set, so an error looks the same as having no
            // say-hi entries.
            override fun onError(ex: ResponseThrowable?) {
                (mView as ChatContract.ConversationView?)?.getSayHi(ArraySet<String>())
            }

            override fun onSuccess(t: ArraySet<String>) {
                (mView as ChatContract.ConversationView?)?.getSayHi(t)
            }
        })
    }
}
