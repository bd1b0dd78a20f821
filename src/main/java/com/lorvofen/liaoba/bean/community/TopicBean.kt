/*
 * Represents a community topic for list display and for passing between screens. Gson fills it
 * from JSON, with the 0/1 flag fields read as Ints. It implements MultiItemEntity, so a multi-type
 * list adapter can pick a row layout from itemType. It is also Parcelable. Nullable text fields
 * are hidden behind getters that turn null into "". The parcel carries the admin list, but topList
 * is not written.
 */
package com.lorvofen.liaoba.bean.community

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class TopicBean() : MultiItemEntity, Parcelable {
    var id = 0
    /**
     * These four fields can be null after Gson parsing. The public getters below return "" in that
     * case, and writeToParcel writes through them, so after a parcel round trip the fields hold ""
     * rather than null.
     */
    private var region: String? = ""
    private var title: String? = ""
    private var introduce: String? = ""
    private var image: String? = ""

    @SerializedName("cate_id")
    var cateId: String = ""

    @SerializedName("total_post")
    var totalPosts = 0

    @SerializedName("total_comment")
    var totalComment = 0

    @SerializedName("total_like")
    var totalLike = 0

    @SerializedName("total_view")
    var totalView = 0

    @SerializedName("is_follow")
    var isFollow = 0

    @SerializedName("is_official")
    var isOfficial = 0

    @SerializedName("new_post_num")
    var newPost = 0

    @SerializedName("is_topic_admin")
    var isTopicAdmin = 0

    @SerializedName("follow_user_number")
    var followUserNumber = 0

    @SerializedName("post_list")
    var topList: List<TopInfo>? = null

    @SerializedName("topic_admin_list")
    var admins: List<TopicAdminBean>? = null

    var isSelect = false


    /**
     * Reads fields in the same order writeToParcel writes them. topList is not part of the parcel,
     * so it stays null in a rebuilt object.
     */
    constructor(parcel: Parcel) : this() {
        parcel.apply {
            id = readInt()
            region = readString()
            title = readString()
            introduce = readString()
            image = readString()
            totalPosts = readInt()
            totalComment = readInt()
            totalLike = readInt()
            totalView = readInt()
            isFollow = readInt()
            isOfficial = readInt()
            newPost = readInt()
            isTopicAdmin = readInt()
            followUserNumber = readInt()
            cateId = readString() ?: ""
            itemType = readInt()
            // Returns null when the writer wrote a null list and an empty list when it wrote an
            // empty one. This preserves the difference between an absent admin list and an empty
            // one.
            admins = parcel.createTypedArrayList(TopicAdminBean.CREATOR)
            // isSelect travels as a single byte, and any non-zero byte reads as true.
            isSelect = parcel.readByte() != 0.toByte()
        }
    }

    /**
     * The row type a multi-item adapter uses to choose a layout. It is carried through the parcel,
     * so a restored topic keeps its row type.
     */
    override var itemType = 0

    fun getImage(): String {
        return image ?: ""
    }

    fun setImage(image: String?) {
        this.image = image
    }

    fun getIntroduce(): String {
        return introduce ?: ""
    }

    fun setIntroduce(introduce: String?) {
        this.introduce = introduce
    }


    fun getRegion(): String {
        return region ?: ""
    }

    fun setRegion(region: String?) {
        this.region = region
    }

    fun getTitle(): String {
        return title ?: ""
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    /**
     * The server sends flags as Ints. Only exactly 1 counts as true, so 0, 2 or -1 all yield
     * false. The same rule applies to the next two methods.
     */
    fun isFollow_2(): Boolean {
        return isFollow == 1
    }

    fun isOfficial_2(): Boolean {
        return isOfficial == 1
    }

    fun isTopicAdmin_2(): Boolean {
        return isTopicAdmin == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(getRegion())
            writeString(getTitle())
            writeString(getIntroduce())
            writeString(getImage())
            writeInt(totalPosts)
            writeInt(totalComment)
            writeInt(totalLike)
            writeInt(totalView)
            writeInt(isFollow)
            writeInt(isOfficial)
            writeInt(newPost)
            writeInt(isTopicAdmin)
            writeInt(followUserNumber)
            writeString(cateId)
            writeInt(itemType)
            // A null admin list is written as a marker, so createTypedArrayList gives null back on
            // the reading side.
            writeTypedList(admins)
            writeByte((if (isSelect) 1 else 0).toByte())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicBean> {
        override fun createFromParcel(parcel: Parcel): TopicBean {
            return TopicBean(parcel)
        }

        override fun newArray(size: Int): Array<TopicBean?> {
            return arrayOfNulls(size)
        }
    }

}
