/*
 * Shows a full-height, draggable page that lists gather or broadcast messages page by page and
 * lets the user post a new one. The integer "type" extra picks one of three modes and sets the
 * title, input hint, length limit and whether a member count is requested. Every send, delete,
 * list and count request goes through mPresenter, and the results come back through the
 * CRBroadcastSquContract.View callbacks below. The send button and the loading HUD are shared
 * state: send disables the button and shows the HUD, and the success or error callbacks dismiss
 * the HUD and enable the button again. Dragging the content far enough, tapping outside it or
 * pressing the close image all end in finish().
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.utils.AppConstants
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.widget.DragLayout
import com.lorvofen.liaoba.model.chatRoom.CRBroadcastSquLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.CRBroadcastSquPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CRBroadcastSquContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.main.adapter.BroadcastAdapter
import com.lorvofen.liaoba.view.main.view.BroadcastDetailsDialog
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R

import toast.ToastUtils

import app.chatroom.KeyboardUtils

import app.chatroom.events.ChatRoomManager

import app.binding2.BroadcastSquareBinding

/**
 * Serves as both the presenter's view and the drag listener of contentDrag, so presenter results
 * and drag events all update the same viewBinding on this instance.
 */
class BroadcastSquareActivity : ModelVBActivity<BroadcastSquareBinding, CRBroadcastSquLogic, CRBroadcastSquPresenterImp>(), CRBroadcastSquContract.View,
    DragLayout.DragDistanceListener {

    private var adapter: BroadcastAdapter? = null
    /**
     * onInitView sets this to 1, 2 or 3. The same value is passed to every list, send and dialog
     * call. Any other value skips the title and hint setup but still loads the list.
     */
    private var type = 0
    /**
     * Ids for the item menu built in onEvent. The menu callback matches item.id against them, so
     * they must stay distinct.
     */
    private val reportId = 1
    private val memberDetailId = 2
    private val deleteId = 3
    /**
     * Set on every scroll from canScrollVertically(-1). It is true while the list is not at its
     * top.
     */
    private var canScrollUp = true
    /**
     * Costs inserted into the input hint strings for the different types.
     */
    private val broadcastCost = AppConstants.limitSmall
    private val memberCost = AppConstants.limitLarge
    private val fansCost = AppConstants.timeoutShort
    private val familyCost = AppConstants.timeoutMedium

    /**
     * Built lazily on the first long press, so it captures the type that onInitView set. The
     * delete callback ignores an empty message id, an empty user id or a negative position, and
     * asks for confirmation before calling the presenter.
     */
    private val detailsDialog by lazy {
        BroadcastDetailsDialog(this, type).apply {
            setOnDeleteCallback { msgId, userId, position ->

                if (msgId.isEmpty()) return@setOnDeleteCallback

                if (userId.isEmpty()) return@setOnDeleteCallback

                if (position < 0) return@setOnDeleteCallback

                ChatRoomDialogs.showDefaultConfirm(
                    this@BroadcastSquareActivity,
                    this@BroadcastSquareActivity.getString(R.string.delete_hint)
                ) {
                    // The HUD stays up until actionSuccess or showErrorWithStatus calls dismiss().
                    this@BroadcastSquareActivity.showHUD(R.string.loading)

                    this@BroadcastSquareActivity.mPresenter?.deleteBroadcast(msgId, userId, position)
                }
            }

            setOnActionCallback { action, position ->

                when (action) {

                }
            }
        }
    }

    companion object {
        /**
         * Starts the page with the mode under the "type" extra, which onInitView reads with 1 as
         * the default.
         */
        fun start(context: Context, type: Int) {
            context.startActivity(
                Intent(
                    context,
                    BroadcastSquareActivity::class.java
                ).apply { putExtra("type", type) })
        }
    }


    override fun getView(): BaseView<*> {
        return this
    }

    /**
     * Returns null so no common toolbar is used, and turns off the floating view for this page.
     */
    override fun setToolbar(): CommonToolbar? {
        setShowFloatView(false)
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // A null intent or a missing extra both fall back to type 1.
        type = intent?.getIntExtra("type", 1) ?: 1
        // Uses the bottom slide animation on open, and finish() repeats it on close.
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)

        val cl_container = viewBinding.baseContent
        val layoutParams = cl_container.layoutParams
        // Sets the content height to the screen height in pixels, whatever value the layout
        // declared.
        layoutParams.height = DensityUtils.getScreenHeight(this)
        cl_container.layoutParams = layoutParams

        viewBinding.contentDrag.run {
            setOnDragDistanceChangeListener(this@BroadcastSquareActivity)

            // Alpha, scale, X translation and top Y translation are turned off. The dismiss slop
            // is 150dp converted to pixels.
            setAlphaVariable(false)

            setScaleVariable(false)

            setTranslationXVariable(false)

            setTranslationYTopVariable(false)

            setMDismissSlop(DensityUtils.dp2px(150f))

            // A tap on the drag layout outside the content closes the page.
            setOnClickListener { finish() }
        }

        // Consume clicks on the content so they do not reach the outer layout and close the page
        viewBinding.baseContent.setOnClickListener { }

        viewBinding.closeImage.setOnClickListener { finish() }

        adapter = BroadcastAdapter(this)

        val rv_gather = viewBinding.recycler

        val layoutManager = LinearLayoutManager(this)
        rv_gather.layoutManager = layoutManager

        rv_gather.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                canScrollUp = viewBinding.recycler.canScrollVertically(-1)
            }
        })

        rv_gather.adapter = adapter

        // The loading state stays until the first list reply arrives in getGatherMessageList, or
        // an error arrives in showErrorWithStatus.
        viewBinding.progressLayout.showLoading()

        when (type) {
            1 -> {
                viewBinding.titleText.setText(R.string.broadcast)
                viewBinding.editContent.hint = StringUtils.formatResourceCurrentLocale(R.string.broadcast_send_cost, broadcastCost)
                // Broadcast text is capped at 100 characters, while types 2 and 3 keep the edit's
                // existing filters.
                val filter = InputFilter.LengthFilter(100)
                viewBinding.editContent.filters = arrayOf<InputFilter>(filter)
            }

            2 -> {
                viewBinding.titleText.setText(R.string.chat_room_gather_fans)
                // The hint starts with the fans count held by ChatRoomManager and is replaced when
                // getMembersNum returns.
                viewBinding.editContent.hint = StringUtils.formatResourceCurrentLocale(
                    R.string.chat_room_gather_fans_cost,
                    ChatRoomManager.getInstance().getFansCount(),
                    fansCost
                )

                // The reply to this request arrives in getMembersNum.
                mPresenter?.getMemberNum(AppUtils.getUserId(), 3)
            }

            3 -> {
                viewBinding.titleText.setText(R.string.family)
                // The member count slot holds an empty string until getMembersNum supplies the
                // number.
                viewBinding.editContent.hint = StringUtils.formatResourceCurrentLocale(R.string.chat_room_gather_family_member_cost, "", familyCost)

                mPresenter?.getMemberNum(AppUtils.getFamilyId(), 2)
            }
        }

        // Loads page 1 for the current type, and later pages come from the adapter's load-more
        // listener.
        mPresenter?.getGatherMessageList(type, 1)
    }

    override fun onEvent() {

        val gather = viewBinding.sendButton

        // Trimmed text must be non-empty, or a toast shows and nothing is sent. The button stays
        // disabled until gatherSuccess, sendBroadcastError or showErrorWithStatus enables it
        // again, which blocks repeat sends while a request is pending.
        gather.setOnClickListener {
            val html = viewBinding.editContent.editableText?.toString()?.trim()

            if (html.isNullOrEmpty()) {
                ToastUtils.showToast(this, R.string.broadcast_send_empty_hint)
            } else {
                mPresenter?.sendGatherMessage(type, ChatRoomManager.getInstance().roomId, html)

                gather.isEnabled = false

                showHUD(getString(R.string.loading))
                KeyboardUtils.hideKeyboard(this)

                viewBinding.editContent.clearFocus()
            }
        }

        adapter?.run {
            // Requests the page value the adapter currently holds, for the same type.
            loadMoreModule.setOnLoadMoreListener {
                mPresenter?.getGatherMessageList(this@BroadcastSquareActivity.type, page)
            }
        }

        // Types 2 and 3 open a menu with member detail and report, plus delete for an admin or
        // super admin. Type 1 opens the poster's detail page directly.
        adapter?.setOnItemChildClickListener { _, _, position ->
            val data = adapter?.getItem(position) as BroadcastBean?

            data ?: return@setOnItemChildClickListener

            if (type != 1) {
                val dataList = arrayListOf<MenuItem>()

                dataList.add(MenuItem(memberDetailId, R.string.chat_room_operation_member_detail))
                dataList.add(MenuItem(reportId, R.string.report))

                if (AppUtils.isAdmin() || AppUtils.isSuperAdmin()) dataList.add(MenuItem(deleteId, R.string.delete))

                MenuSelectView.showMenuWithCallback(this, dataList) { _, item ->
                    when (item.id) {
                        memberDetailId -> UserDetailActivity.start(this, data.user_id)

                        reportId -> FeedBackActivity.start(this, "2", "4", data.user_id, "")

                        deleteId -> ChatRoomDialogs.showDefaultConfirm(
                            this,
                            getString(R.string.gather_msg_del_hint)
                        ) {
                            showHUD(getString(R.string.loading))

                            // This position comes back in actionSuccess, which removes the row
                            // only if its id still matches.
                            mPresenter?.deleteBroadcast(data.id, data.user_id, position)
                        }
                    }
                }
            } else {
                UserDetailActivity.start(this, data.user_id)
            }
        }

        // Returns true to consume the long press, even when no item exists at that position.
        adapter?.setOnItemLongClickListener { _, _, position ->
            val data = adapter?.getItem(position) as BroadcastBean?

            data ?: return@setOnItemLongClickListener true

            // Passes the row and its position to the lazy dialog, whose delete callback makes the
            // same presenter call as the menu.
            detailsDialog.showBroadcast(data, position)

            true
        }
    }

    /**
     * Type 3 gets the family member hint, and any other type gets the fans hint, each filled with
     * memberSize and the matching cost.
     */
    override fun getMembersNum(memberSize: Int) {
        if (type == 3) {
            viewBinding.editContent.hint =
                StringUtils.formatResourceCurrentLocale(R.string.chat_room_gather_family_member_cost, memberSize, familyCost)
        } else {
            viewBinding.editContent.hint = StringUtils.formatResourceCurrentLocale(
                R.string.chat_room_gather_fans_cost,
                memberSize,
                fansCost
            )
        }
    }

    /**
     * Passes each drag offset back to the drag layout.
     */
    override fun onDragDistanceChange(distanceX: Int, distanceY: Int) {
        viewBinding.contentDrag.updateDragDistance(distanceX, distanceY)
    }

    /**
     * Closes the page when the drag layout reports a dismiss.
     */
    override fun onDragDismiss(distanceX: Int, distanceY: Int) {
        finish()
    }

    /**
     * First dismisses the HUD and enables the send button again, then picks a dialog by error
     * code. For 618, confirming opens a one-to-one chat that uses errMsg as the target id. For
     * 1009, errMsg shows with only a confirm button. Any other code shows errMsg with a button
     * linking to the rules page.
     */
    override fun sendBroadcastError(errCode: Int, errMsg: String?) {

        dismiss()
        viewBinding.sendButton.isEnabled = true

        when (errCode) {

            618 -> ChatRoomDialogs.showDefaultConfirm(this, getString(R.string.mute_broadcast_tips)) {
                IMManager.INSTANCE.startC2CChat(this@BroadcastSquareActivity, errMsg!!, "")
            }

            1009 -> {

                ChatRoomDialogs.showConfirmNoCancel(this, getString(R.string.sure), errMsg, null)
            }

            else -> {
                val view = View.inflate(this, R.layout.dialog_confirm_tips, null)
                val dialog: BaseMvpDialogView<*, *> = DialogConfirmNormal.DialogConfirmBuilder()
                    .setContentView(view)
                    .setCancelable3(true)
                    .setPositiveButton(R.string.sure, null)
                    .setNeutralButton(R.string.violation_management_rules) {
                        WebViewActivity.startWithTitle(this, AppUtils.getViolationRulesUrl(), getString(R.string.violation_management_rules))
                    }
                    .build(this)
                // The text is set after build and before show, on the same view instance the
                // dialog holds.
                view.findViewById<TextView>(R.id.tips).text = errMsg
                dialog.show()
            }
        }
    }

    override fun gatherSuccess(data: BroadcastBean) {
        // Inserts the new message at index 0 and scrolls there so it is visible, then clears the
        // input, dismisses the HUD and enables sending again.
        adapter?.addData(0, data)

        viewBinding.recycler.scrollToPosition(0)

        viewBinding.editContent.setText("")
        dismiss()

        viewBinding.sendButton.isEnabled = true
        ToastUtils.showToast(this, R.string.errcode_success)
    }

    override fun actionSuccess(msgId: String?, position: Int) {
        dismiss()

        // Removes the row only when the item at position still has the id msgId, because the list
        // can change while the request is pending.
        val itemData = adapter?.getItemOrNull(position) as BroadcastBean?

        if (msgId == itemData?.id) {
            adapter?.remove(position)
            ToastUtils.showToast(this, R.string.action_success_tips)
        }
    }

    override fun topSuccess(msgId: String?, position: Int, isAdd: Boolean) {
        dismiss()

        // Returns without changes if position holds no item or holds one with a different id.
        val itemData = adapter?.getItemOrNull(position) as BroadcastBean? ?: return

        if (msgId != itemData.id) return

        // The row is marked top even when isAdd is false; only the toast text differs. The row is
        // redrawn to show it.
        itemData.setTop(true)
        adapter?.notifyItemChanged(position)

        if (isAdd) {
            ToastUtils.showToast(this, R.string.server_error_code619)
        } else {
            ToastUtils.showToast(this, R.string.action_success_tips)
        }
    }

    override fun showErrorWithStatus(msg: String?) {
        // Shared error path. It leaves the loading state if the page is still in it, dismisses the
        // HUD, enables send again and shows msg in a toast.
        if (viewBinding.progressLayout.isLoadingCurrentState) viewBinding.progressLayout.showContent()

        dismiss()

        viewBinding.sendButton.isEnabled = true

        ToastUtils.showToast(this, msg)
    }

    override fun getGatherMessageList(nextPage: Int, dataList: List<BroadcastBean>?) {
        // Switches to content on the first reply. addDataWithPage gets the page number and the
        // rows, and the rows may be null.
        if (viewBinding.progressLayout.isLoadingCurrentState) viewBinding.progressLayout.showContent()

        adapter?.addDataWithPage(nextPage, dataList)
    }

    /**
     * Overridden so every close, whether from the close image, an outside tap or a drag dismiss,
     * plays the bottom slide animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.window_enter_anim_bottom, R.anim.window_close_anim_bottom)
    }
}
