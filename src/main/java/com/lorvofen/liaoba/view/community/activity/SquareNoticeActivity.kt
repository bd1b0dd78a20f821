/*
 * Shows the user's square notices in a paged list, loads pages through the presenter and sends
 * each tap to the post, comment or profile screen that fits the notice type. onEvent sets up the
 * pull-to-refresh, load-more and tap listeners, then asks for page 1 and shows a loading HUD. The
 * presenter answers through the SquareNoticeContract.View callbacks, and only getSquareNoticeList,
 * deleteNotice and showErrorWithStatus do anything here. A tap on a row's child view records
 * selectedPosition and selectedNotice, and onMenuOptionSelected later acts on those two fields.
 * While no notice has been recorded, any menu choice is ignored.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.community.SquareNoticeLogic
import com.lorvofen.liaoba.presenter.community.impl.SquareNoticePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener
import com.lorvofen.liaoba.view.community.adapter.SquareNoticeAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R

import event.NoticeUpdateEvent

import app.binding2.HomeNewChatRoomBinding

import app.span.GridDividerDecoration

import toast.ToastUtils

import org.greenrobot.eventbus.EventBus

class SquareNoticeActivity : ModelVBActivity<HomeNewChatRoomBinding, SquareNoticeLogic, SquareNoticePresenterImp>(), OnOptionSelectedListener<Int>, SquareNoticeContract.View{

    private var noticeAdapter: SquareNoticeAdapter? = null
    /**
     * Notice whose child view was tapped last; onMenuOptionSelected does nothing while this is
     * null.
     */
    private var selectedNotice: NoticeBean? = null
    /**
     * Adapter position of that notice, -1 until a child view is tapped; it is sent with the
     * single-notice delete request.
     */
    private var selectedPosition = -1

    override fun onInitView(savedInstanceState: Bundle?) {
        noticeAdapter = SquareNoticeAdapter(this)

        viewBinding.recyclerView.addItemDecoration(
            GridDividerDecoration(
                this,
                R.color.touch_bg_color,
                DensityUtils.dp2px(this, 0.5f),
                0,
                DensityUtils.dp2px(this, 15f)
            )
        )
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = noticeAdapter

        // Sets the stored unread counters for comment, like and gift notices back to 0 each time
        // the screen is built.
        ResourceUtils.putInt("unReadPostNoticeComment", 0)
        ResourceUtils.putInt("unReadPostNoticeLike", 0)
        ResourceUtils.putInt("unReadPostNoticeGift", 0)
    }

    override fun onEvent() {
        // 下拉、上划刷新监听
        viewBinding.refreshLayout.setOnRefreshListener{
            // Schedules the indicator to close as unsuccessful after 10000 ms as a fallback;
            // getSquareNoticeList closes it sooner when page 1 arrives.
            it.finishRefresh(10000, false, false)
            mPresenter?.getSquareNotice(1)
        }

        noticeAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Asks for the page the adapter tracks, or page 1 if the adapter is missing.
            mPresenter?.getSquareNotice(noticeAdapter?.page ?:1)
        }

        noticeAdapter?.setOnItemClickListener { _, _, position
            ->
            noticeAdapter?.getItem(position)?.let {
                // Picks the target screen from the notice type; for example, type 3 or 6 opens the
                // post by objectId, and unknown types do nothing.
                when (it.type) {
                    1 -> {
                        PostDetailActivity.launcher.startWithAction(this, it.objectId, it.actionId, true)
                    }
                    2 -> {
                        // fromNickname is force-unwrapped, so a type 2 notice with a null nickname
                        // throws NullPointerException here.
                        CommentNoticeActivity.startWithNick(
                            this,
                            it.actionId,
                            it.objectId,
                            it.type,
                            1,
                            it.fromNickname!!
                        )
                    }
                    3, 6 -> {
                        PostDetailActivity.launcher.startById(this, it.objectId, true)
                    }
                    4 -> {
                        // A type 4 notice with isFloor true opens CommentNoticeActivity with a
                        // last argument of 4; otherwise the last argument is 3.
                        if (it.isFloor) {
                            CommentNoticeActivity.start(
                                this,
                                it.actionId,
                                it.objectId,
                                it.type,
                                4
                            )
                        } else {
                            CommentNoticeActivity.start(
                                this,
                                it.actionId,
                                it.objectId,
                                it.type,
                                3
                            )
                        }
                    }
                    5 -> {
                        // commentPosition 1 opens the post, 2 opens the comment screen with last
                        // argument 2, and any other value does nothing.
                        when (it.commentPosition) {
                            1 -> {
                                PostDetailActivity.launcher.startById(this, it.objectId, true)
                            }
                            2 -> {
                                CommentNoticeActivity.start(
                                    this,
                                    it.actionId,
                                    it.objectId,
                                    it.type,
                                    2
                                )
                            }
                            else -> {

                            }
                        }
                    }
                    7 -> {
                        PostDetailActivity.launcher.startByIdWithGiftDetail(this, it.objectId, true, true)
                    }
                    else -> {
                    }
                }

            }

        }

        noticeAdapter?.setOnItemChildClickListener { adapter, _, position ->
            if (adapter is SquareNoticeAdapter) {
                selectedPosition = position
                val n = adapter.getItem(position)

                // Types 1, 2 and 5 get a three-item menu whose ids 1 to 3 match the cases in
                // onMenuOptionSelected; every other type opens the sender's profile straight away.
                when (n.type) {
                    1,2, 5 -> {
                        MenuSelectView
                            .showMenuItems(
                            this, this,
                            MenuItem(1, getString(R.string.profile)),
                            MenuItem(2, getString(R.string.delete)),
                            MenuItem(3, getString(R.string.delete_all_comment))
                        )
                    }
                    else -> {
                        UserDetailActivity.launcher.start(this, n.fromUid.toString(), true)
                    }
                }

                // Recorded for every type, including those that opened a profile, so it always
                // holds the latest child tap.
                selectedNotice = n
            }
        }

        // Starts the first load; the HUD shown next is dismissed when page 1 arrives or an error
        // is reported.
        mPresenter?.getSquareNotice(1)

        showHUD(getString(R.string.loading))
    }

    companion object {

    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder()
            .setTitle(R.string.star_chat_custom_service_square_notice)
            .showImageRight(R.drawable.icon_location_square) {
                // The right icon closes this screen with RESULT_OK and no result data.
                this.setResult(Activity.RESULT_OK)
                this.finish()
            }
            .build(this)
    }


    override fun getView(): BaseView<*> = this

    override fun getSquareNoticeList(data: List<NoticeBean>, page: Int) {
        // Only the first page dismisses the HUD, ends the refresh, posts a NoticeUpdateEvent on
        // the default EventBus and, if empty, sets the empty layout; later pages are only
        // appended.
        if (page == 1) {
            dismiss()
            viewBinding.refreshLayout.finishRefresh()
            EventBus.getDefault().post(NoticeUpdateEvent(0, 0, 0, ""))

            if (data.isEmpty()) {
                noticeAdapter?.setEmptyView(R.layout.layout_base_adapter_state_def_empty)
            }
        }

        // Every page, page 1 included, is handed to addDataWithPage together with its page number.
        noticeAdapter?.addDataWithPage(page, data)
    }

    override fun getFriendNoticeList(data: List<FriendNoticeBean>, page: Int, size: Int) {}

    override fun getGuildNoticeList(data: List<GuildNoticeBean>, page: Int, size: Int) {}

    override fun deleteNotice(type: Int, position: Int) {
        // A negative position, such as the -1 that delete-all sends, reloads the whole list
        // through autoRefresh instead of removing one row.
        if (position < 0) {
            viewBinding.refreshLayout.autoRefresh()
        } else {
            noticeAdapter?.remove(position)
        }
    }

    override fun guildOperationSuccess(operation: Int, guildId: Int, code: Int, result: String) {}

    override fun friendOperationSuccess(operation: Int, userId: Int, result: Int) {}

    override fun showErrorWithStatus(msg: String?) {
        // The HUD is always dismissed; a null or empty message shows no toast.
        dismiss()
        msg?.let {
            if (it.isNotEmpty()) {
                ToastUtils.showToast(this, it)
            }
        }
    }

    override fun onOptionSelected(item: Int, data: Int?) {
        // data is cast to Number, so a null data throws here; the menu id in data, not item,
        // chooses the action.
        onMenuOptionSelected(item, (data as Number).toInt())
    }

    fun onMenuOptionSelected(item: Int, data: Int) {
        selectedNotice?.also {

            // data 1 opens the sender's profile and 2 deletes this notice at selectedPosition.
            // Choice 3 first asks for confirmation, then sends a kind-2 delete with position -1.
            when (data) {
                1 -> {
                    UserDetailActivity.launcher.start(this, it.fromUid.toString(), true)
                }
                2 -> {
                    mPresenter?.deleteNoticeAndComment(1, it.id, selectedPosition)
                }
                3 -> {
                    ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.sure), getString(R.string.delete_all_comment_tips), true) { _ ->
                        mPresenter?.deleteNoticeAndComment(2, it.id, -1)
                    }
                }
            }
        }


    }
}
