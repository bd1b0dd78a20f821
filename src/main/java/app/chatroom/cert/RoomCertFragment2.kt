/*
 * Shows a chat room's certification screen from a RoomCertInfo passed in the fragment arguments.
 * It fills three lists: tasks, levels and privileges. onInitView finds the views and builds the
 * adapters before it renders the initial info, because onRoomCertInfo only fills adapters that
 * already exist. A room's creator can leave certification: a confirm dialog calls the presenter,
 * and onCallBackResult handles the reply. On success it sets the shared room's certification level
 * to zero and closes the activity.
 */
package app.chatroom.cert

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import app.chatroom.events.ChatRoomManager
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ServerTimeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.model.chatRoom.RoomCertLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomCertPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertAuthPrivilegeAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertLevelAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomCertTaskApter
import com.tordaza.wagas.R
import app.binding2.ChatRoomCertTaskBinding
import app.navigation.ConfigData
import app.span.GridDividerDecoration
import toast.ToastUtils
import java.util.Calendar

class RoomCertFragment2 : BaseVBFragment<ChatRoomCertTaskBinding, RoomCertLogic, RoomCertPresenterImp>(),
    RoomCertContract.View {

    /**
     * Room id from the arguments, read in onInitView and later sent with the exit-certification
     * request.
     */
    private var roomId = ""
    private var taskAdapter: ChatRoomCertTaskApter? = null
    private var levelAdapter: ChatRoomCertLevelAdapter? = null
    /**
     * Stays null if rootView was null during onInitView, and then all the list setup is skipped.
     */
    private var views: RoomCertViews? = null

    /**
     * Start of next month in seconds. Only refreshExpireTime writes it, and it keeps its previous
     * value (0 at first) when refreshExpireTime returns false.
     */
    private var expireTimestamp = 0L

    /**
     * Looks up the task, list and time views once from the root view, so later calls don't search
     * the tree again.
     */
    class RoomCertViews(view: View) {
        val taskView: View = view.findViewById(R.id.view_task)
        val taskRecycler: RecyclerView = view.findViewById(R.id.task_recycler)
        val supportRecycler: RecyclerView = view.findViewById(R.id.support_recycler)
        val privilegeRecycler: RecyclerView = view.findViewById(R.id.privilege_recycler)
        val timeText: TextView = view.findViewById(R.id.tv_task_time)
    }

    override fun lazyFetchData() {

    }

    override fun getViewImp(): BaseView<*> = this

    /**
     * Dismisses the loading HUD shown before an exit request, so an error never leaves it
     * spinning.
     */
    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.showToast(context, msg)
    }

    override fun onEvent() {

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        roomId = arguments?.getString("room_id", "") ?: ""
        // A missing arguments bundle or missing keys count as false, so the task section stays in
        // its layout default visibility.
        val isCreatorBool = arguments?.getBoolean("is_creator") == true || arguments?.getBoolean("is_support") == true

        rootView?.let {
            views = RoomCertViews(it)
        }

        views?.also { views ->
            if (isCreatorBool) { // 群主或支持人员显示任务
                views.taskView.visibility = View.VISIBLE
            }

            // With no context, taskAdapter stays null and the task list gets a null adapter, so
            // later setList calls on it do nothing.
            context?.also {
                taskAdapter = ChatRoomCertTaskApter(it)
            }
            val taskRecycler = views.taskRecycler
            taskRecycler.layoutManager = LinearLayoutManager(taskRecycler.context, LinearLayoutManager.VERTICAL, false)
            taskRecycler.addItemDecoration(
                GridDividerDecoration(taskRecycler.context, R.color.transparent,
                    DensityUtils.dp2px(9f), 0)
            )
            taskRecycler.adapter = taskAdapter

            val supportRecycler = views.supportRecycler
            supportRecycler.layoutManager = LinearLayoutManager(supportRecycler.context, LinearLayoutManager.VERTICAL, false)
            supportRecycler.addItemDecoration(
                GridDividerDecoration(supportRecycler.context, R.color.chat_room_cert_line_color,
                    DensityUtils.dp2px(1f), DensityUtils.dp2px(1f))
            )
            levelAdapter = ChatRoomCertLevelAdapter(supportRecycler.context)
            supportRecycler.adapter = levelAdapter

            val privilegeRecycler = views.privilegeRecycler
            // The privileges show in two columns, with 1dp lines between cells, like the level
            // list.
            privilegeRecycler.layoutManager = GridLayoutManager(privilegeRecycler.context, 2)
            privilegeRecycler.addItemDecoration(
                GridDividerDecoration(privilegeRecycler.context, R.color.chat_room_cert_line_color,
                    DensityUtils.dp2px(1f), DensityUtils.dp2px(1f))
            )
            val adapter = ChatRoomCertAuthPrivilegeAdapter()
            // The privilege list comes from local configuration, not from the cert info, so
            // onRoomCertInfo never changes it.
            adapter.setList(ConfigData.getRoomCertPrivileges()) // 本地特权列表
            privilegeRecycler.adapter = adapter
        }

        // Runs after the adapters are created so that onRoomCertInfo can fill them; with no
        // parcelable under "cert_info", the lists stay empty.
        val certInfo = arguments?.getParcelable<RoomCertInfo>("cert_info")
        certInfo?.let {
            onRoomCertInfo(it)
        }

        viewBinding?.let {
            ViewUtils.underline(it.exitCertSupport)
        }
    }


    /**
     * 若时间戳晚于本月1号，记录下个月1号的时间戳（秒）
     */
    private fun refreshExpireTime(timestamp: Long): Boolean {
        // Compares the timestamp (seconds) against the first day of the current month; the day
        // and the time of day are reset, so both computed instants fall at midnight.
        Calendar.getInstance().also {
            it.add(Calendar.MONTH, 0)
            it[Calendar.DAY_OF_MONTH] = 1
            it[Calendar.HOUR_OF_DAY] = 0
            it[Calendar.MINUTE] = 0
            it[Calendar.SECOND] = 0
            it[Calendar.MILLISECOND] = 0
            val time1 = it.time.time
            // Example: in March, time1 is March 1 00:00 local time. A timestamp of March 10
            // passes, and expireTimestamp becomes April 1 00:00 in seconds. A timestamp in
            // February returns false.
            if (time1/1000 < timestamp) {
                // Adding a month to the first of the month at midnight gives the next month's
                // first day; adding it to December rolls the year over.
                it.add(Calendar.MONTH, 1)
                it[Calendar.DAY_OF_MONTH] = 1
                val time = it.time.time
                expireTimestamp = time/1000
                return true
            }
            return false
        }
    }


    /**
     * The level list from the cert info is mutated in place: a header item (itemType 1) is
     * inserted at index 0 unless the list already starts with one, so calling it twice on the
     * same object adds a single header.
     */
    override fun onRoomCertInfo(certInfo: RoomCertInfo) {
        taskAdapter?.setList(certInfo.taskList)
        certInfo.levelList?.also {
            if (it.firstOrNull()?.itemType != 1) {
                it.add(0, RoomCertInfo.LevelInfo().also { it.itemType = 1 })
            }
            levelAdapter?.setList(it)
        }
        // When the timestamp is not after the start of the month, the task adapter keeps whatever
        // begin time it had before.
        if (refreshExpireTime(certInfo.timestamp)) {
            taskAdapter?.setBeginTime(expireTimestamp)
        }
        // The month label uses the server clock, not certInfo.timestamp, so it can show a
        // different month than the expiry logic uses.
        views?.timeText?.text = StringUtils.formatResourceCurrentLocale(R.string.vote_time, DateFormatUtils.format(ServerTimeUtils.getServerTime(), "yyyy-MM"))

        viewBinding?.apply {
            // Only the creator gets the exit button. While isEdit is 0, a tap shows a hint and
            // sends no request.
            if (certInfo.creater == AppUtils.getUserId()) {
                exitCertSupport.visibility = View.VISIBLE
                exitCertSupport.setOnClickListener {
                    if (certInfo.isEdit == 0) {
                        ToastUtils.showToast(context, R.string.chat_room_cert_exit_hint2)
                    } else {
                        DialogUtils.showDefaultConfirm(context, getString(R.string.chat_room_cert_exit_hint)) {
                            // The HUD stays up until onCallBackResult or showErrorWithStatus
                            // dismisses it.
                            showHUD(R.string.loading)
                            mPresenter?.exitRoomCert(roomId)
                        }
                    }
                }
            } else { // 工作人员 隐藏
                exitCertSupport.visibility = View.GONE
            }
        }
    }

    override fun onEditSupportAdminList(dataList: java.util.ArrayList<ChatRoomOnlineMember>) {

    }

    override fun getOfficialInfo(data: OfficialUserBean) {

    }

    /**
     * Every callback dismisses the HUD, but only type 5 with state 200 shows success and closes
     * the screen. Any other result is dropped without a message.
     */
    override fun onCallBackResult(type: Int, state: Int, msg: String?) {
        dismiss()
        if (type == 5 && state == 200) {
            ToastUtils.showToast(context, R.string.action_success_tips)
            val chatRoom: ChatRoom? = ChatRoomManager.getInstance().chatRoom
            // Writes to the shared room held by ChatRoomManager, so other screens that read it see
            // level 0. If the room or its cert info is null, nothing is written.
            chatRoom?.roomCertInfo?.level = 0 // 退出认证后等级清零
            activity?.finish()
        }
    }


}
