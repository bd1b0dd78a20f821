/*
 * Keeps one group's entry questions in questionsLiveData and edits them through the server:
 * deleteQuestion removes one, submitQuestionInput saves typed text, and submitQuestionBean saves a
 * recommended question picked from loadRecommendedQuestions. groupId and questionId must be set
 * before these calls. A non-empty questionId makes a save edit that entry in place; an empty one
 * makes it insert the new entry at the top, using the id the server returns. Each success
 * reassigns questionsLiveData so observers see the change and sets saveDoneLiveData; failures post
 * the error message to onErrorAction.
 */
package app.group

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import net.NetworkClient

class GroupQuestionViewModel: BaseViewModel() {
    var groupId = ""
    val questionsLiveData: MutableLiveData<List<GroupQuestionBean>> = MutableLiveData()
    val recommendedQuestionsLiveData: MutableLiveData<List<GroupQuestionBean>> = MutableLiveData()
    val saveDoneLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Id of the existing question being edited or deleted; empty means a save creates a new
     * question.
     */
    var questionId = ""
    /** qid of the question being edited: the recommended question it came from, empty for custom text. */
    var qid = ""
    var questionContent = ""
    /**
     * Raw text bound to the input field; submitQuestionInput normalizes it before sending.
     */
    val questionInputLiveData: MutableLiveData<String> = MutableLiveData("")

    fun deleteQuestion() {
        val group = NetworkClient.getInstance().create(GroupApi::class.java)
            .operateGroup(RequestParamsBuilder().put("op", "delete_group_question")
                .put("delete_id",questionId)
                .put("id",groupId).buildParam("group"))
        addDisposable(group.subscribeHttpLoading({
            // Edits the list held by questionsLiveData in place, or a fresh empty list if it has
            // none yet.
            val list = (questionsLiveData.value ?: ArrayList()) as MutableList<GroupQuestionBean>
            var hasItem = false
            var removeIndex: Int = -1
            if (list.isNotEmpty()) {
                // Only the first entry with a matching id is removed; if none matches, the list is
                // posted unchanged.
                for (i in 0 .. list.size-1) {
                    if (list[i].id == questionId) {
                        removeIndex = i
                        hasItem = true
                        break
                    }
                }
                if (hasItem) {
                    list.removeAt(removeIndex)
                }
            }
            questionsLiveData.value = list
            saveDoneLiveData.value = true
        },{
            onErrorAction.value = it.message
        },this), compositeDisposable)
    }

    fun loadRecommendedQuestions() {
        val group = NetworkClient.getInstance().create(GroupApi::class.java)
            .getQuestionList(RequestParamsBuilder().put("op", "recommend_group_question").buildParam("group"))
        addDisposable(group.subscribeHttpResult( {
            recommendedQuestionsLiveData.value = it
        },{
            onErrorAction.value = it.message
        }), compositeDisposable)
    }

    fun submitQuestionInput() {
        val content = ResourceUtils.normalizeText(questionInputLiveData.value ?: "")
        // Text that is empty after normalizing sends no request and triggers no callback.
        if (TextUtils.isEmpty(content)) {
            return
        }
        val group = NetworkClient.getInstance().create(GroupApi::class.java)
            .operateGroup(RequestParamsBuilder().put("id", groupId)
                .put("content",content)
                .put("op", "create_group_question")
                .put("question_id",questionId)
                .buildParam("group"))

        addDisposable(group.subscribeHttpLoading({

            val list = (questionsLiveData.value ?: ArrayList()) as MutableList<GroupQuestionBean>
            if (questionId.isNotEmpty()) {
                for (item in list) {
                    if (item.id == questionId) {
                        // Typed text replaces any recommended question, so the link to it is
                        // cleared.
                        item.qid = ""
                        item.question = content
                        break
                    }
                }
            } else {
                list.add(0, GroupQuestionBean().apply {
                    // The success value is taken as the id of the new question.
                    id = it
                    question = content
                })
            }

            questionsLiveData.value = list
            saveDoneLiveData.value = true
        },{
            onErrorAction.value = it.message
        },this), compositeDisposable)
    }

    fun submitQuestionBean(question: GroupQuestionBean) {
        val builder = RequestParamsBuilder().put("id", groupId)
            .put("qid", question.id)
            .put("content",question.question)
            .put("op", "create_group_question")
            .put("question_id",questionId)
        val group = NetworkClient.getInstance().create(GroupApi::class.java)
            .operateGroup(builder.buildParam("group"))

        addDisposable(group.subscribeHttpLoading({

            val list = (questionsLiveData.value ?: ArrayList()) as MutableList<GroupQuestionBean>
            if (questionId.isNotEmpty()) {
                for (item in list) {
                    if (item.id == questionId) {
                        item.qid = question.id
                        item.question = question.question
                        break
                    }
                }
            } else {
                list.add(0, GroupQuestionBean().apply {
                    id = it
                    qid = question.id
                    this.question = question.question
                })
            }

            questionsLiveData.value = list
            saveDoneLiveData.value = true
        },{
            onErrorAction.value = it.message
        },this), compositeDisposable)
    }
}
