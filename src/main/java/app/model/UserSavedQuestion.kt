package app.model

/**
 * A row of user_saved_question: a question the user saved, its images as a JSON array.
 */
class UserSavedQuestion(
    private val id: Long,
    private val type: String,
    private val title: String,
    private val answer: String,
    private val times: String,
    private val questionDes: String,
    private val replyDesc: String,
    private val images: String
) {
    fun getId() = id
    fun getType() = type
    fun getTitle() = title
    fun getAnswer() = answer
    fun getTimes() = times
    fun getQuestionDes() = questionDes
    fun getReplyDesc() = replyDesc
    fun getImages() = images
}
