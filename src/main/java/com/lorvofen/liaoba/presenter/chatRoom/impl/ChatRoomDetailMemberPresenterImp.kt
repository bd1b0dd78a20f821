/*
 * Presenter that loads a chat room's family info and pages through its member list, merging
 * several member types into one sequence. Page 1 zips page 1 of types 3 and 2 into one list. Later
 * pages ask for currentType, and adminPage turns the view's page number into the page for that
 * type. Because currentType and adminPage carry over between calls, pages must be requested in
 * order starting from 1.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.home.FamilyMemberBean2
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailMemberContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R
import io.reactivex.Observable

class ChatRoomDetailMemberPresenterImp : ChatRoomDetailMemberContract.Presenter() {

    // 正在分页的成员类型：先取 2，某页不足 20 条后切到 1

    private var adminPage: Int = 0
    private var currentType: Int = 2

    override fun getFamilyInfo(id: String) {

        mModel?.getFamilyInfo(id)?.subscribe(object :
            ApiCallbackObserver<FamilyMemberBean2>(disposable) {

            override fun onSuccess(t: FamilyMemberBean2?) {
                // When the body or its family_info is null, the view gets no callback.
                t?.family_info?.let {
                    mView?.getFamilyInfo(it)
                }
            }

            // Errors are ignored, so the view is never told the load failed.
            override fun onError(ex: ResponseThrowable?) {

            }
        })
    }

    override fun getMemberList(page: Int, roomId: String) {

        mModel?.apply {

            // Loading page 1 resets paging to type 2, so a refresh starts over with the first
            // type.
            if (page == 1) {
                currentType = 2
            }
            val newPage = if (currentType == 2) {
                // adminPage holds the last page number asked for while still in type 2.
                adminPage = page
                page
            } else {
                // Type-1 pages count on from the last type-2 page. For example, if page 2 was the
                // short type-2 page, adminPage is 2, and view page 3 asks for type-1 page 1.
                page - adminPage
            }

            val observable = if (page == 1) {

                // zip emits only after both requests succeed. If either one fails, onError runs
                // once.
                Observable.zip(
                    getMemberList(1, 3, roomId),
                    getMemberList(1, 2, roomId)
                ) { t1: List<ChatRoomOnlineMember>,
                    t2: List<ChatRoomOnlineMember> ->

                    if (t1.isNotEmpty()) {
                        // The first type-3 entry gets the homeowner label.
                        t1[0].label =
                            ResourceUtils.getString(R.string.chat_room_operation_auth_homeowner)
                    }

                    val list = ArrayList<ChatRoomOnlineMember>()
                    list.addAll(t1)
                    list.addAll(t2)
                    list
                }
            } else {
                // On page 1 the 20-entry check that follows counts the merged list, type-3 entries
                // included.
                getMemberList(newPage, currentType, roomId)
            }

            observable.subscribe(object :
                ApiCallbackObserver<List<ChatRoomOnlineMember>>(disposable) {

                override fun onSuccess(t: List<ChatRoomOnlineMember>) {
                    mView?.getMemberList(page, t)

                    // A type-2 page with fewer than 20 entries is taken as the last one, so later
                    // pages ask for type 1. The switch happens after the view gets this page, and
                    // currentType returns to 2 only when page 1 is loaded again.
                    if (currentType == 2 && t.size < 20) {
                        currentType = 1
                    }
                }

                override fun onError(ex: ResponseThrowable?) {
                    // As in the other list calls, page -1 with a null list tells the view the load
                    // failed.
                    mView?.getMemberList(-1, null)
                }
            })
        }
    }

}
