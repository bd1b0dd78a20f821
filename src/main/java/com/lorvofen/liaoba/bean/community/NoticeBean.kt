/*
 * Holds one community notice as Gson maps it from JSON. Gson fills fields directly, so a JSON null
 * can land in any nullable string. The custom getters turn that null into an empty string before
 * callers read it. The sender name the class exposes is the remark name when one exists. isFloor
 * is derived from commentPosition.
 */
package com.lorvofen.liaoba.bean.community

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

class NoticeBean {
    var id: Int = 0
    var number: Int = 0

    /**
     * 评论情况     1：一级评论
     * 2：二级评论
     * 3：一级评论回复
     * 4：二级评论回复
     * 5：圈子点赞
     */
    var type: Int = 1
    @SerializedName("from_uid")
    var fromUid: Int = 0
    /**
     * 有备注名时返回备注名
     */
    @SerializedName("from_nichname")
    var fromNickname: String?=""
        get() {
            // remarkName's getter already maps null to "", so only a real remark wins: remark "A"
            // with nickname "B" returns "A", while an empty remark returns "B".
            if (!TextUtils.isEmpty(remarkName)){
              return  remarkName
            }
            // Reads the backing field directly so a null nickname becomes "" instead of recursing
            // into this getter.
            return field ?: ""
        }
    @SerializedName("remark_name")
    var remarkName: String?=""
        get() = field ?: ""
    @SerializedName("from_avatar")
    var fromAvatar: String?=""
        get() = field ?: ""
    @SerializedName("reply_content")
    var replyContent: String?=""
        get() = field ?: ""
    @SerializedName("post_id")
    var postId: Int = 2
    @SerializedName("reply_voice")
    var replyVoice: String?=""
        get() = field ?: ""
    @SerializedName("reply_image")
    var replyImage: String?=""
        get() = field ?: ""
    /**
     * 被赞的评论的缩略图
     */
    var thumb: String =""
    /**
     * 被赞的评论内容
     */
    @SerializedName("be_comment_content")
    var beCommentContent: String?=""
        get() = field ?: ""
    @SerializedName("be_comment_voice")
    var beCommentVoice: String?=""
        get() = field ?: ""
    @SerializedName("be_comment_image")
    var beCommentImage: String?=""
        get() = field ?: ""
    /**
     * 被回复/点赞是不是已经被删除  1：被删除了，2：没有被删除
     */
    @SerializedName("be_is_delete")
    var beIsDel: Int = 0
    /**
     *被回复/点赞是不是被屏蔽  1：被屏蔽了，2：没有被屏蔽
     */
    @SerializedName("be_is_screen")
    var beIsScr: Int = 0
    @SerializedName("action_is_screen")
    var actionIsScr: Int = 0

    @SerializedName("create_time")
    var createTime: Int = 0
    /**
     * 对应类型的id
     */
    @SerializedName("object_id")
    var objectId: Int = 0

    @SerializedName("comment_posation")
    var commentPosition: Int = 1

    var pid: Int = 0
    @SerializedName("from_sex")
    var fromSex: Int = 0
    @SerializedName("action_id")
    var actionId: Int = 0

    /**
     * True only when commentPosition is 2; the default 1 gives false.
     */
    val isFloor: Boolean
        get() = commentPosition == 2
}
