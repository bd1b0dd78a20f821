/*
 * Shows a centred dialog for claiming a room support reward at one level. It summarises the
 * current user, how the reward cost splits, the room's admins, and whether the room's weekly
 * spending reaches a higher online tier. initContent looks up the views, and both updateViews and
 * show do nothing unless levelInfo and roomInfo are present. A claim goes through the presenter.
 * Its success callback getSupportReward reports true to the result listener and closes everything,
 * while showErrorWithStatus only clears the loading HUD and shows a toast.
 */
package com.lorvofen.liaoba.view.chatRoom.view

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.NumberFormatUtils
import app.span.GridSpacingDecoration
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportHistoryBean
import com.lorvofen.liaoba.bean.chatRoom.RoomSupportInfoBean
import com.lorvofen.liaoba.bean.chatRoom.SupportLevelInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.RoomSupportLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomSupportPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomSupportContract
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomSupportListAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.common.wedget.CommonButton
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import toast.ToastUtils
import imageloader.ImageLoader

class RoomSupportRewardDialog(
    private val mContext: Context,
    private val roomId: String,
    private val levelInfo: SupportLevelInfo?,
    private val roomInfo: RoomSupportInfoBean?
): BaseMvpDialogView<RoomSupportLogic, RoomSupportPresenterImp>(mContext), RoomSupportContract.View {

    /**
     * These are nullable because initContent looks them up, and updateViews reaches them through
     * safe calls, so a missing view is skipped rather than failing.
     */
    private var avatar: ImageView? = null
    private var nameText: TextView? = null
    private var userIdText: TextView? = null
    private var costText: TextView? = null
    private var supportList: RecyclerView? = null
    private var confirmButton: CommonButton? = null
    private var descText: TextView? = null

    /**
     * This class only ever invokes it with true, from getSupportReward.
     */
    private var resultListener: ((Boolean) -> Unit)? = null

    /**
     * This uses the same condition as show(), so content is filled in only for a dialog that can
     * actually appear.
     */
    init {
        if (levelInfo != null && roomInfo != null) {
            updateViews()
        }
    }

    /**
     * This is the presenter's success callback for the claim started in onClaimClick. It clears
     * the HUD, notifies the listener and then closes the dialog.
     */
    override fun getSupportReward() {
        ToastUtils.showToast(BaseApplication.applicationInstance, R.string.claim_success)
        getHostActivity()?.dismiss()
        resultListener?.invoke(true)
        dismiss()
    }

    /**
     * The remaining contract callbacks are empty, so those presenter results change nothing in
     * this dialog.
     */
    override fun checkSupport(first: String, second: String, third: String) {}

    override fun getRoomSupportInfo(bean: RoomSupportInfoBean?) {}

    override fun getRoomSupportHistory(history: MutableList<RoomSupportHistoryBean>?, page: Int) {}

    override fun uploadRoomSupportInfo(uidList: String) {}

    override fun quitSupport(first: Boolean, second: String, third: String) {}

    override fun getMemberList(count: Int, members: List<ChatRoomOnlineMember>?) {}

    override fun deleteIdentity() {}

    override fun getPermanentInfo(permanent: Boolean) {}

    override fun showErrorDialog(msg: String) {}

    /**
     * A null message returns before the toast. In both cases the HUD is cleared and the dialog
     * itself stays open.
     */
    override fun showErrorWithStatus(msg: String?) {
        getHostActivity()?.dismiss()
        ToastUtils.showToast(BaseApplication.applicationInstance, msg ?: return)
    }

    override fun createView(): BaseView<*> {
        return this
    }

    override fun initListeners() {
        // 没有额外的事件监听
    }

    override fun initContent() {
        // `inflater` holds the inflated root view attached to contentContainer, not a
        // LayoutInflater, and every child view is found from it.
        val inflater = LayoutInflater.from(context).inflate(R.layout.dialog_chat_room_support_reward, contentContainer)
        avatar = inflater.findViewById(R.id.avatar)
        nameText = inflater.findViewById(R.id.name)
        userIdText = inflater.findViewById(R.id.user_id)
        // This view is made visible here because updateViews writes the cost breakdown into it.
        costText = inflater.findViewById<TextView>(R.id.other).apply {
            visibility = View.VISIBLE
        }
        supportList = inflater.findViewById(R.id.recycler_support)
        confirmButton = inflater.findViewById(R.id.confirm)
        inflater.findViewById<View>(R.id.cancel).setOnClickListener(this::onCancelClick)
        descText = inflater.findViewById(R.id.desc)
    }

    override fun initOptions() {
        mPickerOptions.cyclic = false
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    /**
     * Without both beans, init populated nothing, so the call is ignored.
     */
    override fun show() {
        if (levelInfo == null || roomInfo == null) {
            return
        }

        super.show()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun updateViews() {
        val level = levelInfo!!
        val info = roomInfo!!
        avatar?.let {
            ImageLoader.with(it).load(ImageUrls.getFullUrl(ResourceUtils.getUserAvatar())).into(it)
        }
        nameText?.text = ResourceUtils.getUserName()
        userIdText?.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, ResourceUtils.getUserId())
        costText?.let {
            // For example, rewardTrophy 1200 and rewardOwner 300 format with ",###" to a total of
            // "1,500", so the line reads the cost text for 1,500 followed by "= 1,200 + 300".
            val trophyStr = NumberFormatUtils.format(level.rewardTrophy + level.rewardOwner, ",###")
            it.text = String.format("%s = %s + %s", StringUtils.formatResourceCurrentLocale(R.string.mall_cost_number, trophyStr), NumberFormatUtils.format(level.rewardTrophy, ",###"), NumberFormatUtils.format(level.rewardOwner, ",###"))
        }
        supportList?.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            val space = DensityUtils.dp2px(17f)
            it.addItemDecoration(GridSpacingDecoration(space, 0, true))
            // The copy keeps roomInfo's poor_user list untouched while members with is_admin == 0
            // are removed. Any non-zero is_admin is kept, and an empty result shows the hint text
            // view instead.
            val datas = ArrayList<ChatRoomOnlineMember>(info.poor_user).apply {
                removeAll { member -> member.is_admin == 0 }
            }
            it.adapter = ChatRoomSupportListAdapter(it.context, datas, level).apply {
                val emptyView = TextView(it.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    gravity = Gravity.CENTER_HORIZONTAL
                    setText(R.string.room_support_admin_list_empty_hint)
                    setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal3))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
                setEmptyView(emptyView)
            }
        }
        confirmButton?.setOnClickListener {
            onClaimClick(level, it)
        }


        var desc = StringUtils.formatResourceCurrentLocale(R.string.room_support_reward_desc, info.getWeekCost(), level.onlineNum.toString(), level.level)
        // This compares the tier the weekly spend would reach with the tier of the current online
        // number, and both ladders use the same steps. For example, week_cost 450000 gives D/400
        // and onlineNum 250 gives 200, so 400 > 200 appends the second line with "400" and "D".
        val highLevel = levelForWeekCost(info.week_cost)
        val currentLevelNum = tierForOnlineNum(level.onlineNum)
        if (highLevel.onlineNum > currentLevelNum) {
            desc += "\n" + StringUtils.formatResourceCurrentLocale(R.string.room_support_reward_desc_1, highLevel.onlineNum.toString(), highLevel.level)
        }

        descText?.text = desc
    }

    private fun onClaimClick(level: SupportLevelInfo, view: View) {
        // The HUD stays up until the presenter calls getSupportReward or showErrorWithStatus, and
        // both of these dismiss it.
        getHostActivity()?.showHUD(R.string.loading)
        presenter?.getSupportReward(roomId, level.levelId.toString())
    }

    fun setResultListener(listener: (Boolean) -> Unit) {
        resultListener = listener
    }

    /**
     * This is a safe cast: with any other Context it returns null, and the HUD show and dismiss
     * calls are skipped.
     */
    fun getHostActivity(): ModelVBActivity<*, *, *>? {
        return mContext as? ModelVBActivity<*, *, *>
    }

    /**
     * This also closes the host's loading HUD, so cancel, success and every other path that
     * dismisses the dialog clears it too.
     */
    override fun dismiss() {
        getHostActivity()?.dismiss()
        super.dismiss()
    }

    /**
     * Rounds onlineNum down to the nearest step of 0, 90, 100, 200, 400, 600, 800 or 1000. For
     * example, 150 gives 100, 95 gives 90, 1000 and above give 1000, and negatives give 0.
     */
    private fun tierForOnlineNum(onlineNum: Int): Int {
        return when {
            onlineNum < 90 -> 0
            onlineNum < 100 -> 90
            onlineNum < 200 -> 100
            onlineNum < 400 -> 200
            onlineNum < 600 -> 400
            onlineNum < 800 -> 600
            onlineNum < 1000 -> 800
            else -> 1000
        }
    }

    /**
     * Lower bounds are inclusive, so exactly 200000 gives C/200. Below 50000 neither field is set,
     * so the defaults of SupportLevelInfo stand.
     */
    private fun levelForWeekCost(weekCost: Double): SupportLevelInfo = SupportLevelInfo().apply {
        if (weekCost >= 1000000) {
            level = "G"
            onlineNum = 1000
        } else if (weekCost >= 800000) {
            level = "F"
            onlineNum = 800
        } else if (weekCost >= 600000) {
            level = "E"
            onlineNum = 600
        } else if (weekCost >= 400000) {
            level = "D"
            onlineNum = 400
        } else if (weekCost >= 200000) {
            level = "C"
            onlineNum = 200
        } else if (weekCost >= 100000) {
            level = "B"
            onlineNum = 100
        } else if (weekCost >= 50000) {
            level = "A"
            onlineNum = 90
        }
    }
}
