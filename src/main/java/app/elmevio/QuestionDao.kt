/*
 * Stores saved questions and converts them to and from QuestionBean. saveQuestion copies a bean
 * into a UserSavedQuestion, with the images list serialized to JSON by Gson. getQuestionPage reads
 * rows at offsets that step by ten and wraps each one back in a bean.
 */
package app.elmevio

import app.model.UserSavedQuestion
import com.lorvofen.liaoba.bean.mine.QuestionBean
import com.lorvofen.liaoba.common.utils.GsonFactory

abstract class QuestionDao {
    abstract fun queryQuestions(offset:Int): List<UserSavedQuestion>

    abstract fun getQuestionById(id: Long): UserSavedQuestion?

    abstract fun insertQuestion(question: UserSavedQuestion)

    abstract fun updateQuestion(question: UserSavedQuestion)

    fun hasQuestion(id: String): Boolean {
        // A non-numeric id throws NumberFormatException from toLong.
        return getQuestionById(id.toLong()) != null
    }

    fun saveQuestion(new: Boolean, bean: QuestionBean) {
        val question = UserSavedQuestion(
            bean.id.toLong(),
            bean.type,
            bean.title,
            bean.answer,
            bean.times,
            bean.question_des,
            bean.reply_desc,
            images = GsonFactory.createGson().toJson(bean.images)
        )
        if (new){
            updateQuestion(question)
        }else{
            insertQuestion(question)
        }
    }

    fun getQuestionPage(page: Int): MutableList<QuestionBean> =
        run{
            // Pages start at 1: page 3 reads from offset 20, and page 0 or below is clamped to
            // offset 0.
            var offset = (page - 1) * 10
            if(offset<0) offset = 0
            queryQuestions(offset).toList()
        }.map { QuestionBean(it) }.toMutableList()
}
