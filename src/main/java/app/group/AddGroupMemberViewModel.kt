/*
 * Sends an add-group-member request for the current groupId and reports the outcome through
 * LiveData. A successful response sets addStatus to 200, and a failure posts the server message to
 * the base class's error LiveData. questionListData is exposed only through getQuestions, and the
 * three text LiveData start as empty strings.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient
import org.json.JSONArray

class AddGroupMemberViewModel : BaseViewModel() {
    /**
     * Must be assigned before addMembers, because its current value is read when the request
     * parameters are built.
     */
    var groupId : String=""

    private val questionListData = MutableLiveData<List<GroupQuestionBean>>()

    val questionText = MutableLiveData<String>("")
    val answerText  = MutableLiveData<String>("")
    val remarkText  = MutableLiveData<String>("")

    val addStatus = MutableLiveData<Int>()

    fun getQuestions() : MutableLiveData<List<GroupQuestionBean>>{
        return questionListData
    }


    /**
     * array is sent unchanged as the "content" parameter, and the subscription is registered in
     * compositeDisposable so it is disposed along with the view model.
     */
    fun addMembers(array: JSONArray){
        val observable =  NetworkClient.getInstance()
                .create(CommonApi::class.java).postResult(
                        RequestParamsBuilder()
                                .put("op", "add_group_member")
                                .put("group_id", groupId)
                                .put("content",array)
                                .buildParam("group")
                )
        val subscribeHttpLoading = subscribeHttpLoading(
                observable,
                {
                    // Success is signalled only by the fixed value 200, and the response body is
                    // not read.
                    addStatus.value = 200
                },
                {
                    getOnErrorAction().value = it.msg
                },
                this
        )
        addDisposable(subscribeHttpLoading, compositeDisposable)
    }
}
