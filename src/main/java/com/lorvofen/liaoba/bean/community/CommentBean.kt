/*
 * Models one comment that Gson fills from JSON keys given by the @SerializedName annotations, that
 * a multi-type list adapter shows through itemType, and that travels between Android components as
 * a Parcelable. The string getters turn null into "", and the two nickname getters return the
 * remark name in place of the nickname when one is set. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, because a Parcel is read back purely by position.
 * child, itemType, fromRemarkName and toRemarkName are not parceled, so an unparceled copy holds
 * their defaults.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class CommentBean() : MultiItemEntity, Parcelable {

    /**
     * Nested comments under this one; null when none were given, and not parceled.
     */
    var child: MutableList<CommentBean>? = null

    /**
     * Comes from MultiItemEntity; the adapter picks a layout by this value. It is not parceled, so
     * a copy read from a Parcel has 0.
     */
    override var itemType: Int = 0

    var type = 1

    @SerializedName("post_id")
    var postId = 2

    // The remark name, when set, takes the place of the nickname
    @SerializedName("from_nichname")
    var fromNickname: String? = ""
        get() = if (!TextUtils.isEmpty(fromRemarkName)) fromRemarkName else field ?: ""

    /**
     * Not written to the Parcel; the fromNickname getter has already put this name in place of the
     * nickname by the time the nickname is written.
     */
    @SerializedName("from_remark_name")
    var fromRemarkName: String? = ""
        get() = field ?: ""

    @SerializedName("from_avatar")
    var fromAvatar: String? = ""
        get() = field ?: ""

    /**
     * Follows the same rule as fromNickname, using toRemarkName: a non-empty remark name wins, and
     * a null nickname reads as "".
     */
    @SerializedName("to_nichname")
    var toNickname: String? = ""
        get() = if (!TextUtils.isEmpty(toRemarkName)) toRemarkName else field ?: ""

    @SerializedName("to_remark_name")
    var toRemarkName: String? = ""
        get() = field ?: ""

    @SerializedName("to_avatar")
    var toAvatar: String? = ""
        get() = field ?: ""

    @SerializedName("reply_content")
    var replyContent: String? = ""
        get() = field ?: ""

    @SerializedName("reply_voice")
    var replyVoice: String? = ""
        get() = field ?: ""

    @SerializedName("reply_image")
    var replyImage: String? = ""
        get() = field ?: ""

    @SerializedName("be_comment_content")
    var beCommentContent: String? = ""
        get() = field ?: ""

    @SerializedName("be_comment_voice")
    var beCommentVoice: String? = ""
        get() = field ?: ""

    @SerializedName("be_comment_image")
    var beCommentImage: String? = ""
        get() = field ?: ""

    var createTimeFormat = ""
    var id = 0

    @SerializedName("object_id")
    var objectId = 0
    var pid = 0

    @SerializedName("from_uid")
    var fromUid = 0

    @SerializedName("from_sex")
    var fromSex = 0

    @SerializedName("to_uid")
    var toUid = 0

    @SerializedName("to_sex")
    var toSex = 0

    @SerializedName("reply_seconds")
    var replySeconds = 0

    @SerializedName("be_comment_seconds")
    var beCommentSeconds = 0

    @SerializedName("total_like")
    var totalLike = 0

    @SerializedName("total_comment")
    var totalComment = 0

    @SerializedName("total_share")
    var totalShare = 0

    @SerializedName("create_time")
    var createTime = 0

    @SerializedName("is_delete")
    var isDelete = 0

    @SerializedName("is_screen")
    var isScreen = 0

    @SerializedName("is_like")
    var isLike = 0

    @SerializedName("is_like_power")
    var isLikePower = 0

    //图片
    var images: ArrayList<String>? = null
    var imgRecyclerWidth = 0
    var imgRecyclerHeight = 0

    var commentStatus = 0

    @SerializedName("is_top")
    var isTop = 0

    /**
     * True only when isLikePower is exactly 1; 0, 2 or any other value gives false.
     */
    fun canLike(): Boolean =
            isLikePower == 1

    /**
     * The write order must match the read order in constructor(parcel) field for field. Adding a
     * field means inserting it at the same position in both, or every later value is read into the
     * wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeInt(objectId)
        parcel.writeInt(pid)
        parcel.writeInt(postId)
        parcel.writeInt(fromUid)
        // Written through the getter, so a remark name replaces the nickname here. For example,
        // nickname "A" with remark "B" writes "B"; the copy then has fromNickname "B" and an empty
        // fromRemarkName, so it still reads "B". toNickname at 156 behaves the same way.
        parcel.writeString(fromNickname)
        parcel.writeString(fromAvatar)
        parcel.writeInt(fromSex)
        parcel.writeInt(toUid)
        parcel.writeString(toNickname)
        parcel.writeString(toAvatar)
        parcel.writeInt(toSex)
        parcel.writeString(replyContent)
        parcel.writeString(replyVoice)
        parcel.writeInt(replySeconds)
        parcel.writeString(replyImage)
        parcel.writeString(beCommentContent)
        parcel.writeString(beCommentVoice)
        parcel.writeInt(beCommentSeconds)
        parcel.writeString(beCommentImage)
        parcel.writeInt(totalLike)
        parcel.writeInt(totalComment)
        parcel.writeInt(totalShare)
        parcel.writeInt(createTime)
        parcel.writeInt(isDelete)
        parcel.writeInt(isScreen)
        parcel.writeInt(isLike)
        parcel.writeInt(isLikePower)
        parcel.writeString(createTimeFormat)
        // A null list is written as a null marker, and createStringArrayList turns it back into
        // null on read.
        parcel.writeStringList(images)
        parcel.writeInt(imgRecyclerWidth)
        parcel.writeInt(imgRecyclerHeight)
        parcel.writeInt(commentStatus)
        parcel.writeInt(isTop)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The companion object is named CREATOR so the Android framework finds it as the static
     * Creator field when it rebuilds a CommentBean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommentBean> {
        override fun createFromParcel(parcel: Parcel): CommentBean = CommentBean(parcel)
        override fun newArray(size: Int): Array<CommentBean?> = arrayOfNulls(size)

    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        type = parcel.readInt()
        objectId = parcel.readInt()
        pid = parcel.readInt()
        postId = parcel.readInt()
        fromUid = parcel.readInt()
        // readString may return null; the nullable property accepts it, and its getter then yields
        // "".
        fromNickname = parcel.readString()
        fromAvatar = parcel.readString()
        fromSex = parcel.readInt()
        toUid = parcel.readInt()
        toNickname = parcel.readString()
        toAvatar = parcel.readString()
        toSex = parcel.readInt()
        replyContent = parcel.readString()
        replyVoice = parcel.readString()
        replySeconds = parcel.readInt()
        replyImage = parcel.readString()
        beCommentContent = parcel.readString()
        beCommentVoice = parcel.readString()
        beCommentSeconds = parcel.readInt()
        beCommentImage = parcel.readString()
        totalLike = parcel.readInt()
        totalComment = parcel.readInt()
        totalShare = parcel.readInt()
        createTime = parcel.readInt()
        isDelete = parcel.readInt()
        isScreen = parcel.readInt()
        isLike = parcel.readInt()
        isLikePower = parcel.readInt()
        // The property is non-null, so a null read falls back to "".
        createTimeFormat = parcel.readString() ?: ""
        images = parcel.createStringArrayList()
        imgRecyclerWidth = parcel.readInt()
        imgRecyclerHeight = parcel.readInt()
        commentStatus = parcel.readInt()
        isTop = parcel.readInt()
    }
}
