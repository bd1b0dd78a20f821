/*
 * Shows a bottom-anchored dialog with the current chat room's task progress: a star strip, the
 * task list for one star, and a row of star rewards. initContent reads the room from
 * ChatRoomManager and builds the views and adapters. show asks the presenter for the room task
 * data, which comes back through getRoomTask and fills all three lists from the same roomTaskList.
 * A claim goes from the reward row's click listener to presenter.getReward, whose getReward
 * callback marks that entry received and refreshes the star and reward rows; currentStar is shared
 * state whose setter also rewrites the task title.
 */
package com.lorvofen.liaoba.view.chatRoom.view.task

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.task.RoomTaskBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomTaskLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomTaskPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomTaskContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomTaskAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomTaskRewardAdapter
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomTaskStarAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R

import app.chatroom.events.ChatRoomManager
import app.span.GridDividerDecoration

import toast.ToastUtils

import image.ImageLoader2

import kotlin.properties.Delegates

/**
 * 房间任务
 */
class ChatRoomTaskDialog(context: Context) : BaseMvpDialogView<ChatRoomTaskLogic, ChatRoomTaskPresenterImp>(context),
    ChatRoomTaskContract.View,
    View.OnClickListener {

    /**
     * The host context cast to ModelVBActivity; it is null whenever the context is not one, so the
     * HUD show and dismiss calls made through it are skipped.
     */
    private val modelActivity: ModelVBActivity<*, *, *>?
        get() = hostContext as? ModelVBActivity<*, *, *>

    override fun createView(): BaseView<*> {
        return this
    }

    /**
     * Bottom gravity for both the dialog and its show/hide animation, with the picker text colour
     * set to transparent.
     */
    override fun initOptions() {
        mPickerOptions.apply {
            textColor = ResourceCompat.getColorFromApp(R.color.transparent)
            dialogGravity = Gravity.BOTTOM
        }
        animGravity = Gravity.BOTTOM
    }

    override fun initContent() {
        // With no current room the method returns before inflating, leaving every view field null;
        // show() makes the same null check, so the dialog never opens in that state.
        val chatRoom = ChatRoomManager.getInstance().chatRoom ?: return
        this.chatRoom = chatRoom
        this.roomId = chatRoom.room_id

        val contentView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_task, contentContainer)
        ImageLoader2.load(
            contentView.context,
            ImageUrls.withSize(chatRoom.room_avatar, 200),
            contentView.findViewById<ImageView>(R.id.room_avatar)
        )
        contentView.findViewById<TextView>(R.id.room_name).text = chatRoom.room_name
        contentView.findViewById<ImageView>(R.id.close).setOnClickListener(this)
        this.starDownButton = contentView.findViewById<ImageButton>(R.id.btn_star_down).apply {
            setOnClickListener(this@ChatRoomTaskDialog)
        }
        this.starUpButton = contentView.findViewById<ImageButton>(R.id.btn_star_up).apply {
            setOnClickListener(this@ChatRoomTaskDialog)
        }
        this.taskTitleText = contentView.findViewById(R.id.text_task_title)
        this.yesterdayStarText = contentView.findViewById(R.id.task_star_yesterday)
        this.taskItemTitleText = contentView.findViewById(R.id.text_task_item_title)
        this.contentGroup = contentView.findViewById(R.id.group)
        this.progressBar = contentView.findViewById(R.id.progress_bar)
        this.starRecycler = contentView.findViewById<RecyclerView>(R.id.recycler_star).apply {
            // Transparent 3dp divider spacing between the horizontal star items.
            addItemDecoration(GridDividerDecoration(context, R.color.transparent, 0, DensityUtils
                .dp2px(3F)
            ))
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            starAdapter = ChatRoomTaskStarAdapter()
            adapter = starAdapter
        }
        this.taskRecycler = contentView.findViewById<RecyclerView>(R.id.recycler_task).apply {
            layoutManager = LinearLayoutManager(context)
            taskAdapter = ChatRoomTaskAdapter(context)
            adapter = taskAdapter
        }
        this.rewardRecycler = contentView.findViewById<RecyclerView>(R.id.recycler_reward).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The room-owner flag is read once, here, when the adapter is built.
            rewardAdapter =
                ChatRoomTaskRewardAdapter(ChatRoomManager.getInstance().isRoomOwner())
            adapter = rewardAdapter
        }
        taskContentView = contentView
    }

    override fun initListeners() {
        // Reward row buttons: "detail" opens the reward detail for star position + 1, so the first
        // row is star 1, and "reward" tries to claim. Claim checks run in order: status 0 shows
        // tip 3 and stops; status 1 is refused while ChatRoomManager reports an ongoing task, or
        // while the previous row's status is not 2; any other status does nothing. Example:
        // claiming position 2 needs row 1 at status 2.
        rewardAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.detail -> {
                    // The detail dialog is created on first use and reused for later taps.
                    if (rewardDialog == null) rewardDialog = ChatRoomTaskRewardDialog(context)
                    rewardDialog?.showReward(roomId ?: "", position + 1)
                }
                R.id.reward -> {
                    val item = rewardAdapter?.getItem(position) ?: return@setOnItemChildClickListener
                    if (item.status == 0) {
                        ToastUtils.showToast(
                            BaseApplication.applicationInstance,
                            R.string.chat_room_task_receive_error_tips_3
                        )
                        return@setOnItemChildClickListener
                    }
                    if (item.status == 1) {
                        if (ChatRoomManager.getInstance().getOngoingTask() != null) {
                            ToastUtils.showToast(
                                BaseApplication.applicationInstance,
                                R.string.chat_room_task_receive_error_tips_2
                            )
                            return@setOnItemChildClickListener
                        }
                        // the previous star's reward must be received first
                        if (position > 0) {
                            val previous = rewardAdapter?.getItem(position - 1) ?: return@setOnItemChildClickListener
                            if (previous.status != 2) {
                                ToastUtils.showToast(
                                    BaseApplication.applicationInstance,
                                    R.string.chat_room_task_receive_error_tips_1
                                )
                                return@setOnItemChildClickListener
                            }
                        }
                        modelActivity?.showHUD(R.string.loading)
                        // The 0-based position goes to the presenter, and the getReward callback
                        // uses that same index into roomTaskList.
                        presenter?.getReward(roomId ?: "", position)
                    }
                }
            }
        }
    }

    override fun show() {
        if (chatRoom == null) return
        super.show()
        // The first argument is true only while no RoomTaskBean has been loaded, so reopening
        // after a successful load passes false.
        presenter?.getRoomTask(roomTaskBean == null, chatRoom?.room_id ?: "")
    }

    override fun dismiss() {
        modelActivity?.dismiss()
        super.dismiss()

    }

    override fun dismissImmediately() {
        super.dismissImmediately()
        // Resets to the loading state, so the next show displays the progress bar until
        // getRoomTask reveals the content again.
        contentGroup?.visibility = View.INVISIBLE
        progressBar?.visibility = View.VISIBLE
    }

    /**
     * Reward text is only used by ChatRoomTaskRewardDialog; this view ignores it.
     */
    override fun getRoomTaskReward(reward: String) {

    }

    /**
     * Status 2 marks the reward as received, which the claim check for the next position relies
     * on; nothing changes if no bean has been loaded yet.
     */
    override fun getReward(position: Int) {
        modelActivity?.dismiss()
        roomTaskBean?.let {
            it.roomTaskList!![position].status = 2
            starAdapter?.notifyItemChanged(position)
            rewardAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Hides the progress bar, shows the content and stores the bean, then sets currentStar, whose
     * observer writes the title. For example, position 2 shows the level title with "2" and loads
     * roomTaskList[1].taskList. The star and reward rows always get the whole list, and the reward
     * row scrolls back to its start.
     */
    override fun getRoomTask(position: Int, data: RoomTaskBean) {
        progressBar?.visibility = View.GONE
        contentGroup?.visibility = View.VISIBLE
        roomTaskBean = data
        currentStar = position
        // Yesterday's result: 0 shows "undone", 1 to 3 show the named star strings, and any other
        // value is formatted into medal_name_level27 with its number.
        data.yStar?.let {
            yesterdayStarText?.text = StringUtils.formatResourceCurrentLocale(
                R.string.chat_room_task_level_yesterday,
                when (it.yStar) {
                    0 -> ResourceUtils.getString(R.string.undone)
                    1 -> ResourceUtils.getString(R.string.one_star)
                    2 -> ResourceUtils.getString(R.string.two_star)
                    3 -> ResourceUtils.getString(R.string.three_star)
                    else -> StringUtils.formatResourceCurrentLocale(R.string.medal_name_level27, it.yStar.toString())
                }
            )
        }
        // The position from the presenter is treated as 1-based, so star N reads roomTaskList[N -
        // 1]; a position of 0 (an empty list) or past the list size leaves the task list unchanged.
        if (position > 0 && position - 1 < data.roomTaskList!!.size) {
            taskAdapter?.setNewInstance(data.roomTaskList!![position - 1].taskList)
        }
        starAdapter?.setNewInstance(data.roomTaskList)
        rewardAdapter?.setNewInstance(data.roomTaskList)
        rewardRecycler?.scrollToPosition(0)
    }

    /**
     * The star buttons change currentStar, and through its observer the title. Down stops at 0 and
     * up stops at the roomTaskList size; with no list loaded, up has no upper bound.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.close -> dismiss()
            R.id.btn_star_down -> {
                if (currentStar == 0) return
                currentStar--
            }
            R.id.btn_star_up -> {
                roomTaskBean?.roomTaskList?.let {
                    if (currentStar == it.size) return
                }
                currentStar++
            }
        }
    }

    /**
     * A null message still closes the HUD, but shows no toast.
     */
    override fun showErrorWithStatus(message: String?) {
        modelActivity?.dismiss()
        ToastUtils.showToast(BaseApplication.applicationInstance, message ?: return)
    }

    private val hostContext: Context? = null
    private var rewardAdapter: ChatRoomTaskRewardAdapter? = null
    private var taskAdapter: ChatRoomTaskAdapter? = null
    private var starAdapter: ChatRoomTaskStarAdapter? = null
    private var roomTaskBean: RoomTaskBean? = null
    private var taskContentView: View? = null
    private var starRecycler: RecyclerView? = null
    private var rewardRecycler: RecyclerView? = null
    private var taskRecycler: RecyclerView? = null
    private var taskTitleText: TextView? = null
    private var yesterdayStarText: TextView? = null
    private var taskItemTitleText: TextView? = null
    private var starUpButton: ImageButton? = null
    private var starDownButton: ImageButton? = null
    private var contentGroup: Group? = null
    private var progressBar: ProgressBar? = null
    private var rewardDialog: ChatRoomTaskRewardDialog? = null
    private var chatRoom: ChatRoom? = null
    private var roomId: String? = null

    /**
     * Each assignment, including the one in getRoomTask, rewrites the task title through
     * chat_room_task_level with the new number. The initial 0 sets no text, because the observer
     * runs only when the value is assigned.
     */
    private var currentStar : Int by Delegates.observable(0) { _, _, star ->
        taskTitleText?.text = StringUtils.formatResourceCurrentLocale(
            R.string.chat_room_task_level,
            star.toString()
        )
    }
}
