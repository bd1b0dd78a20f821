/*
 * Holds one community post as Gson fills it from server JSON, and passes it to a multi-type list
 * adapter, whose itemType picks the row, and between components as a Parcelable. Most nullable
 * string properties read back as "" when null, and a few getters derive display values such as the
 * remark-name override and the formatted pin end times. The Parcel constructor and writeToParcel
 * must walk the same fields in the same order, and any field left out of both comes back at its
 * default after unparceling.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.DateUtils

class PostListBean :
    MultiItemEntity, Parcelable {

    var id = 0 //帖子ID
    var region = 0
    @SerializedName("topic_id")
    var topicId = 0
    /**
     * Reading through the getter turns a null from JSON or a Parcel into "", so callers never see
     * null here; the same pattern repeats for the other string fields below.
     */
    @SerializedName("topic_title")
    var topicTitle: String? = ""
        get() = field ?: ""
    @SerializedName("topic_introduce")
    var topicIntroduce: String? = ""
        get() = field ?: ""
    @SerializedName("topic_image")
    var topicImage: String? = ""
        get() = field ?: ""
    var content: String? = ""
        get() = field ?: ""
    var voice: String? = ""
        get() = field ?: ""
    var image: String? = ""
        get() = field ?: ""
    @SerializedName("post_nichname")
    var postNickname: String? = ""
        get() {
            // A non-empty remark name wins over the nickname, so remarkName "Amy" with nickname
            // "A123" reads as "Amy", while a null or empty remark falls back to the stored
            // nickname or "".
            if (!TextUtils.isEmpty(remarkName)) {
                return remarkName
            }
            return field ?: ""
        }
    @SerializedName("remark_name")
    var remarkName: String? = ""
        get() = field ?: ""
    @SerializedName("post_avatar")
    var postAvatar: String? = ""
        get() = field ?: ""
    var seconds = 0
    @SerializedName("post_uid")
    var postUid = 0
    @SerializedName("post_sex")
    var postSex = 0
    @SerializedName("total_comment")
    var totalComment = 0 //总评论数
    @SerializedName("total_like")
    var totalLike = 0 //总点赞数
    @SerializedName("total_view")
    var totalView = 0 //总浏览数
    @SerializedName("total_share")
    var totalShare = 0 //总分享数
    @SerializedName("is_report")
    var isReport = 0 //举报状态
    @SerializedName("is_delete")
    var isDelete = 0 //是否删除
    @SerializedName("is_screen")
    var isScreen = 0
    @SerializedName("is_recommend")
    var isRecommend = 0
    @SerializedName("recommend_num")
    var recommendNum = 0 //推荐数量
    @SerializedName("location_address")
    var locationAddress: String = ""

    @SerializedName("look_rang")
    var lookRang = 0

    var status = 0

    @SerializedName("create_time")
    var createTime = 0
    @SerializedName("is_like")
    var isLike = 0
    @SerializedName("is_follow")
    var isFollow = 0 //是否关注
    @SerializedName("is_new_post")
    var isNew = 0 //是否是新帖 : 0 新帖

    var createTimeFormat = ""
    var imgRecyclerWidth = 0
    var imgRecyclerHeight = 0
    var images: ArrayList<String>? = null

    @SerializedName("post_comment_info")
    var postCommentInfo: List<CommentBean>? = null

    @SerializedName("total_golds")
    var totalGolds: Long = 0
    @SerializedName("is_vote")
    var isVote = 0
    @SerializedName("total_vote_numner")
    var totalVoteNumber = 0
    @SerializedName("vote_end_time")
    var voteEndTime = ""
        get() {
            // An empty end time reads as "0"; writeToParcel also writes this getter value, so an
            // empty field comes back from a Parcel as "0".
            return if (field.isEmpty()) "0" else field
        }
    @SerializedName("vote_options")
    var voteOptions: List<VotePostBean>? = null

    var thumbnails: ArrayList<String>? = null
    @SerializedName("room_id")
    var roomId = ""

    @SerializedName("create_post_time")
    var createPostTime: Int = 0

    @SerializedName("album_list")
    var albumList: List<String>? = null //图集

    @SerializedName("is_comment_admin")
    var isAdminCommentOnly = 0 //是否仅限管理员可评论

    @SerializedName("banner_url")
    var bannerUrl: String? = null //广告图
    @SerializedName("jump_url")
    var jumpUrl: String? = null //跳转URL
    @SerializedName("is_power")
    var isPower: Int = 0
    @SerializedName("top_end_time")
    var topEndTime: String? = ""  //置顶结束时间
        get() {
            val time = field
            // Only null and "0" short-circuit to ""; every other value, the empty default
            // included, goes to DateUtils.formatTimestampString with yyyy-MM-dd HH:mm. Neither pin
            // end time is written to the Parcel, so both hold their "" default after unparceling.
            return if (time != null && time != "0") DateUtils.formatTimestampString(time, "yyyy-MM-dd HH:mm") else ""
        }
    @SerializedName("power_top_end_time")
    var topicTopEndTime: String? = ""  //话题置顶结束时间
        get() {
            val time = field
            return if (time != null && time != "0") DateUtils.formatTimestampString(time, "yyyy-MM-dd HH:mm") else ""
        }
    @SerializedName("is_like_power")
    var isLikePower = 0

    /**
     * Private, so it is read only through showSayHi, which is true only for 0; the default 1 stays
     * when the JSON omits the key.
     */
    @SerializedName("is_say_hi")
    private var isSayHi = 1

    @Transient
    var postType = 0

    /**
     * The list adapter reads this to choose the row view type; it is parceled, so a post keeps its
     * row type after unparceling.
     */
    override var itemType: Int = 0
    @SerializedName("comment_list")
    var commentInfo: List<CommentBean>? = null


    val voteInfo: VotePostBean?
        get() {
            // Scans voteOptions in order and returns the first with selected == 1, or null when
            // the list is null, empty or has none selected.
            this.voteOptions?.let {
                for (voteOption in it) {
                    if (voteOption.selected == 1) {
                        return voteOption
                    }
                }
            }
            return null
        }

    fun canLike()=isLikePower==1

    fun showSayHi(): Boolean {
        return isSayHi == 0
    }

    fun isFollowed(): Boolean {
        return isFollow == 1
    }

    fun isNewPost(): Boolean {
        return isNew == 0
    }

    fun isPowerEnabled(): Boolean {
        return isPower==1
    }

    fun isReviewed(): Boolean {
        return status == 1
    }

    /**
     * Gson uses this no-arg constructor, so field initializers run and keys absent from the JSON
     * keep the defaults above.
     */
    constructor()

    /**
     * A Parcel carries no field names, so each read must match the write at the same position in
     * writeToParcel; adding, removing or moving one on only one side shifts every later value into
     * the wrong field.
     */
    constructor(parcel: Parcel) {
        id = parcel.readInt()
        region = parcel.readInt()
        topicId = parcel.readInt()
        topicTitle = parcel.readString()
        topicIntroduce = parcel.readString()
        topicImage = parcel.readString()
        content = parcel.readString()
        voice = parcel.readString()
        image = parcel.readString()
        // This receives the nickname as written through its getter, so when a remark name was set
        // the nickname field now holds that remark name too.
        postNickname = parcel.readString()
        remarkName = parcel.readString()
        postAvatar = parcel.readString()
        seconds = parcel.readInt()
        postUid = parcel.readInt()
        postSex = parcel.readInt()
        totalComment = parcel.readInt()
        totalLike = parcel.readInt()
        totalView = parcel.readInt()
        totalShare = parcel.readInt()
        isReport = parcel.readInt()
        isDelete = parcel.readInt()
        isScreen = parcel.readInt()
        isRecommend = parcel.readInt()
        recommendNum = parcel.readInt()
        locationAddress = parcel.readString() ?: ""
        createTime = parcel.readInt()
        isLike = parcel.readInt()
        isLikePower = parcel.readInt()
        isFollow = parcel.readInt()
        isNew = parcel.readInt()
        lookRang = parcel.readInt()
        status = parcel.readInt()
        createTimeFormat = parcel.readString() ?: ""
        imgRecyclerWidth = parcel.readInt()
        imgRecyclerHeight = parcel.readInt()
        images = parcel.createStringArrayList()
        itemType = parcel.readInt()
        // createTypedArrayList rebuilds the list through CommentBean.CREATOR, pairs with
        // writeTypedList, and returns null when a null list was written.
        postCommentInfo = parcel.createTypedArrayList(CommentBean.CREATOR)

        //投票信息
        isVote = parcel.readInt()
        totalVoteNumber = parcel.readInt()
        voteEndTime = parcel.readString() ?: ""
        voteOptions = parcel.createTypedArrayList(VotePostBean.CREATOR)
        thumbnails = parcel.createStringArrayList()
        roomId = parcel.readString() ?: ""
        totalGolds = parcel.readLong()
        isSayHi = parcel.readInt()
        albumList = parcel.createStringArrayList()
        isAdminCommentOnly = parcel.readInt()
        bannerUrl = parcel.readString()
        jumpUrl = parcel.readString()
    }


    /**
     * String properties are written through their getters, so nulls are stored as "" and
     * postNickname as the remark name when one is set. createPostTime, isPower, topEndTime,
     * topicTopEndTime, commentInfo and postType are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(region)
        parcel.writeInt(topicId)
        parcel.writeString(topicTitle)
        parcel.writeString(topicIntroduce)
        parcel.writeString(topicImage)
        parcel.writeString(content)
        parcel.writeString(voice)
        parcel.writeString(image)
        parcel.writeString(postNickname)
        parcel.writeString(remarkName)
        parcel.writeString(postAvatar)
        parcel.writeInt(seconds)
        parcel.writeInt(postUid)
        parcel.writeInt(postSex)
        parcel.writeInt(totalComment)
        parcel.writeInt(totalLike)
        parcel.writeInt(totalView)
        parcel.writeInt(totalShare)
        parcel.writeInt(isReport)
        parcel.writeInt(isDelete)
        parcel.writeInt(isScreen)
        parcel.writeInt(isRecommend)
        parcel.writeInt(recommendNum)
        parcel.writeString(locationAddress)
        parcel.writeInt(createTime)
        parcel.writeInt(isLike)
        parcel.writeInt(isLikePower)
        parcel.writeInt(isFollow)
        parcel.writeInt(isNew)
        parcel.writeInt(lookRang)
        parcel.writeInt(status)
        parcel.writeString(createTimeFormat)
        parcel.writeInt(imgRecyclerWidth)
        parcel.writeInt(imgRecyclerHeight)
        parcel.writeStringList(images)
        parcel.writeInt(itemType)
        parcel.writeTypedList(postCommentInfo)

        //投票信息
        parcel.writeInt(isVote)
        parcel.writeInt(totalVoteNumber)
        parcel.writeString(voteEndTime)
        parcel.writeTypedList(voteOptions)
        parcel.writeStringList(thumbnails)
        parcel.writeString(roomId)
        parcel.writeLong(totalGolds)
        parcel.writeInt(isSayHi)
        parcel.writeStringList(albumList)
        parcel.writeInt(isAdminCommentOnly)
        parcel.writeString(bannerUrl)
        parcel.writeString(jumpUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds the static creator field it needs to rebuild posts;
     * createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<PostListBean> {
        override fun createFromParcel(parcel: Parcel): PostListBean {
            return PostListBean(parcel)
        }

        override fun newArray(size: Int): Array<PostListBean?> {
            return arrayOfNulls(size)
        }
    }
}
