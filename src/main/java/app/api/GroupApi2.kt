/*
 * Builds group requests that all start from op "group", add a subOp naming the action, and go to
 * the group service. Reads come back as typed beans, and writes go through postResult as raw
 * JsonElement. createRequest makes a new builder on each access, so requests never share fields.
 * editGroup relies on this by holding one instance in a local while it adds the optional
 * operation.
 */
package app.api

import com.google.gson.JsonElement
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.GroupMemberManagerBean
import io.reactivex.Observable
import net.NetworkClient
import params.RequestParams
import api.services.GroupApi2 as GroupService

object GroupApi2 {
    private val api: GroupService
        get() = NetworkClient.getInstance().create(GroupService::class.java)

    /**
     * Each access constructs a new RequestParams, so reading it twice within one method yields two
     * separate builders.
     */
    private val createRequest: RequestParams
        get() = RequestParams().op("group")

    fun getGroupSetInfo(groupId: Int): Observable<HttpResponse<GroupBean>> {
        return api.getGroupInfo(this.createRequest.subOp("group_set_info").id(groupId).build())
    }

    /**
     * groupId is put as a String? and not parsed, unlike the Int id used by getGroupSetInfo. Both
     * calls hit getGroupInfo and differ only in subOp.
     */
    fun getGroupInfo3(groupId: String?): Observable<HttpResponse<GroupBean>> {
        return api.getGroupInfo(this.createRequest.subOp("group_info").put("group_id", groupId).build())
    }

    fun getGroupMember2(groupId: Int, userId: Int): Observable<HttpResponse<GroupMemberBean>> {
        return api.getGroupMember(this.createRequest.subOp("group_member_info").id(groupId).memberId(userId).build())
    }

    /**
     * type has a default but sits before pageIndex, so Kotlin callers that skip type must name
     * pageIndex. search defaults to empty and may be null.
     */
    fun getGroupMembersByType2(
        groupId: Int,
        type: Int = 0,
        pageIndex: Int,
        search: String? = ""
    ): Observable<HttpResponse<GroupMemberManagerBean>> {
        return api.getGroupMembersByType(
            this.createRequest
                .subOp("group_member_list")
                .id(groupId)
                .type(type)
                .pageIndex(pageIndex)
                .put("search", search)
                .build()
        )
    }

    /**
     * Fixed type 6 marks this as the speak-type edit, with speak_type sent as given.
     */
    fun editGroupSpeakType(groupId: String?, speakType: Int): Observable<HttpResponse<JsonElement>> {
        return api.postResult(
            this.createRequest
                .subOp("edit_group")
                .put("group_id", groupId)
                .type(6)
                .put("speak_type", speakType)
                .build()
        )
    }

    fun editGroup(groupId: String?,  type:Int, operation: String?): Observable<HttpResponse<JsonElement>> {
        // Kept in a local so that the operation put and the rest of the chain land on the same
        // builder. For example, type 4 sends operation, while other types omit it.
        val params = this.createRequest
        // Only this edit type carries an extra operation value
        if (type== 4)
        {
            params.put("operation", operation)
        }
        return api.postResult(
            params.subOp("edit_group")
                .put("group_id", groupId)
                .type(type)
                .build()
        )
    }

    /**
     * type is fixed at 3, and the duration string travels as handle.
     */
    fun modifyGroupMemberDuration(groupId: String?, memberId: Int, duration: String): Observable<HttpResponse<JsonElement>> {
        return api.postResult(
            createRequest
                .subOp("modify_group_member")
                .put("group_id", groupId)
                .memberId(memberId)
                .type(3)
                .put("handle", duration)
                .build()
        )
    }

    fun modifyGroupMember(groupId: String?, memberId: Int, operation: Int): Observable<HttpResponse<JsonElement>> {
        return api.postResult(
            this.createRequest
                .subOp("modify_group_member")
                .put("group_id", groupId)
                .memberId(memberId)
                .type(operation)
                .build()
        )
    }

    /**
     * The feedback type is sent through the id helper, and feedId goes separately as feed_id.
     */
    fun submitGroupFeedback(
        type: Int,
        thumb: String?,
        feedNumber: String?,
        feedId: Int,
        text: String?
    ): Observable<HttpResponse<JsonElement>> {
        return api.postResult(
            this.createRequest
                .subOp("group_feed_back")
                .id(type)
                .put("thumb", thumb)
                .put("feed_number", feedNumber)
                .put("feed_id", feedId)
                .put("text", text)
                .build()
        )
    }
}
