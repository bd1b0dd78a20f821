/*
 * Runs the daily check-in dialog: it shows how many days in a row the user has checked in, a noble
 * reward hint and a check-in button, and after a successful sign-in it swaps to a reward animation
 * and then to a daily task list. The view fields are null until initContent fills them, and every
 * later use goes through safe calls, so an earlier call does nothing. Control passes to the
 * presenter and back: the button calls toSign, the presenter answers with signSuccess, which
 * starts timer(2L) and getTaskList, and these come back as timerSuccess and getTaskList. Tapping a
 * task either opens a page through handleTaskAction or asks the presenter for the reward, which
 * returns through getReward. The signInfo in the companion object is shared by every instance and
 * must be set through updateSignInfo before show, or the premium gold text is left as it is.
 */
package com.lorvofen.liaoba.view.mine.views

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.SignInfoBean
import com.lorvofen.liaoba.bean.TaskBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.home.DailyCheckInLogic
import com.lorvofen.liaoba.presenter.home.impl.DailyCheckInPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.DailyCheckInContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity
import com.lorvofen.liaoba.view.mine.activity.AccountBindActivity
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity
import com.lorvofen.liaoba.view.mine.adapter.DailyTaskAdapter
import com.lorvofen.liaoba.view.mine.adapter.TaskSignAdapter
import com.tordaza.wagas.R
import com.tordaza.wagas.features.main.ui.MainActivity
import com.tordaza.wagas.features.task.TaskListActivity
import app.binding2.DailyCheckInBinding
import app.chatroom.RoomNavigator
import app.router.UserSession
import app.navigation.ImagePreviewHelper
import app.span.GridSpacingDecoration
import app.view.ext.setStartDrawable
import toast.ToastUtils
import imageloader.ImageLoader

class DailyCheckInDialog(context: Context) : BaseMvpDialogView<DailyCheckInLogic?, DailyCheckInPresenterImp?>(context), DailyCheckInContract.View {
   private var binding: DailyCheckInBinding? = null
   private var checkInButton: TextView? = null
   private var checkInGroup: Group? = null
   private var descView: TextView? = null
   private var moreTaskText: TextView? = null
   private var premiumLayout: View? = null
   private var premiumGoldText: TextView? = null
   private var premiumTips1: View? = null
   private var premiumTips2: View? = null
   private var rewardGoldText: TextView? = null
   private var rewardGroup: Group? = null
   private var rewardPropText: TextView? = null
   private var rewardRecycler: RecyclerView? = null
   private var rewardSvga: SVGAImageView? = null
   private var taskGroup: Group? = null
   private var taskRecycler: RecyclerView? = null
   private var titleView: TextView? = null

   override fun createView(): BaseView<*> = this

    override fun initContent() {
        binding = DailyCheckInBinding.inflate(LayoutInflater.from(context), contentContainer, true)
        val view = binding?.root
        if (view != null) {
            titleView = view.findViewById(R.id.title)
            descView = view.findViewById(R.id.desc)
            premiumTips1 = view.findViewById(R.id.layout_premium_tips_1)
            premiumTips2 = view.findViewById(R.id.layout_premium_tips_2)
            premiumLayout = view.findViewById(R.id.layout_premium)
            premiumGoldText = view.findViewById(R.id.text_premium_gold)
            rewardRecycler = view.findViewById<RecyclerView>(R.id.recycler_reward).apply {
                // Sets a 5dp gap between reward cells in both directions.
                addItemDecoration(GridSpacingDecoration(DensityUtils.dp2px(5.0f), DensityUtils.dp2px(5.0f)))
                layoutManager = GridLayoutManager(context, 4).apply {
                   // every seventh reward cell spans two columns
                   spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                       // With 4 columns, a week of 7 cells fills exactly two rows: cells 0 to 3
                       // take the first row, and cells 4 and 5 (one column each) plus cell 6 (two
                       // columns) take the second. The same holds for positions 13, 20 and so on.
                       override fun getSpanSize(position: Int): Int = if (position % 7 == 6) 2 else 1
                   }
                }
                adapter = TaskSignAdapter()
            }
            checkInButton = view.findViewById(R.id.btn_check)
            checkInGroup = view.findViewById(R.id.check_in_group)
            rewardGoldText = view.findViewById(R.id.text_reward_gold)
            rewardPropText = view.findViewById(R.id.text_reward_prop)
            rewardSvga = view.findViewById(R.id.reward_svga)
            rewardGroup = view.findViewById(R.id.reward_group)
            taskRecycler = view.findViewById<RecyclerView>(R.id.recycler_task).apply {
               layoutManager = LinearLayoutManager(context)
                adapter = DailyTaskAdapter(context).apply {
                   // Only status 0 (opens the task's page) and status 1 (claims the reward) react;
                   // any other status, such as the 2 that getReward sets, ignores the tap.
                   setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view2: View, position: Int ->
                        val taskBean: TaskBean = getItem(position)
                        when (taskBean.status) {
                            0 -> {
                                handleTaskAction(taskBean.task_type)
                            }
                            1 -> {
                                presenter?.toGetReward(taskBean)
                            }
                        }
                    }
                }
            }
            moreTaskText = view.findViewById(R.id.text_more_task)
            taskGroup = view.findViewById(R.id.task_group)
        }
    }

    // Opens the page that belongs to the task type, then closes the dialog.
    private fun handleTaskAction(taskType: Int) {
        // Each known task type opens its own page. Types 1 and 30 both open ImagePreviewHelper,
        // and any unlisted type opens MainActivity on page 1.
        when (taskType) {
            -1 -> {
                ImagePreviewHelper.open(context, presenter?.disposable)
            }
            8 -> {
                ImagePreviewHelper.openCharge(context)
            }
            12 -> {
                ActivitySquareActivity.start(context)
            }
            24 -> {
                context.startActivity(Intent(context, NobleDetailsActivity::class.java))
            }
            23 -> {
                PropMallActivity.launchWithPageType(context, 1)
            }
            22 -> {
                PropMallActivity.launchWithPageType(context, 3)
            }
            37, 38, 39 -> {
                val room = LevelBadgeUtils.getFirstRoom()
                // Enters the first room that LevelBadgeUtils returns, passing a null id if there
                // is none.
                RoomNavigator.enterRoom(context, room?.room_id)
            }
            31 -> {
                startMainAndNavigateTo(3)
            }
            30 -> {
                ImagePreviewHelper.open(context, presenter?.disposable)
            }
            14, 26 -> {
                dismiss()
            }
            35 -> {
                context.startActivity(Intent(context, AccountBindActivity::class.java))
            }
            36 -> {
                WebViewActivity.startWithTitle(context, NetWorkApi.LOTTERY, "")
            }
            else -> {
                startMainAndNavigateTo(1)
            }
        }
        // Runs after every branch, so the dialog always closes, and through the dismiss override
        // it also unbinds the presenter.
        dismiss()
    }

    /**
     * With CLEAR_TOP together with SINGLE_TOP, an existing MainActivity is brought to the front
     * and activities above it are removed; the index arrives in the "taskType" extra.
     */
    private fun startMainAndNavigateTo(pagerIndex: Int) {
         context.apply {
            startActivity(Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("taskType", pagerIndex)
            })
        }
    }

    override fun initListeners() {
         checkInButton?.setOnClickListener {
            // Signing goes ahead only when ensureProfileComplete returns false.
            if (!UserSession.ensureProfileComplete(context))
                presenter?.toSign()
        }
        premiumTips1?.setOnClickListener {
            NobleDetailsActivity.start(context, 1)
        }
        moreTaskText?.setOnClickListener {
            TaskListActivity.start(context)
            dismiss()
        }
    }

    override fun initOptions() {
         mPickerOptions.apply {
            cyclic = false
            dialogGravity = Gravity.CENTER
        }
        animGravity = Gravity.CENTER
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
    }

    override fun isSigned() {
         // Blocks further presses once the presenter reports that today is already signed.
         checkInButton?.isEnabled = false
    }

    override fun showErrorWithStatus(msg: String) {
                ToastUtils.showToast(BaseApplication.applicationInstance, msg)
    }

    /**
     * Hides the check-in views, shows the amount of coins won and plays the reward animation. The
     * timer and the task list request both start at once, so the task data may arrive while the
     * reward is still on screen.
     */
    override fun signSuccess(coin: Int, ret: Int) {

         titleView?.setText(R.string.congratulations)
        checkInGroup?.visibility = View.GONE
        rewardGroup?.visibility = View.VISIBLE
        rewardGoldText?.text = StringUtils.formatResourceCurrentLocale(R.string.daily_check_in_reward_silver, coin.toString())
        rewardSvga?.parserSource("task_get_reward.svga")
        presenter?.timer(2L)
        presenter?.getTaskList()
    }

    override fun timerSuccess() {
         titleView?.setText(R.string.task_daily)
        descView?.setText(R.string.desc_daily_check_in_task)
        rewardGroup?.visibility = View.GONE
        premiumLayout?.visibility = View.GONE
        // Assigning the flags replaces every paint flag, which is why anti-aliasing is turned back
        // on in the next line.
        moreTaskText?.paint?.flags = 8
        moreTaskText?.paint?.isAntiAlias = true
        taskGroup?.visibility = View.VISIBLE
    }

    fun show(isSigned: Boolean, checkInDays: Int, needCheckIn: Boolean) {
         // The dialog is shown first and its views are filled afterwards.
         super.show()
        titleView?.setText(R.string.title_daily_check_in_reward)
        val spannableStringBuilder = SpannableStringBuilder(
            StringUtils.formatResourceCurrentLocale(
                R.string.daily_checked_in_times,
                checkInDays.toString()
            )
        )
        // The whole day count is styled. If the formatted string does not contain the number,
        // no span is set.
        val dayText = checkInDays.toString()
        // Finds only the first match. For example, with checkInDays = 3 and the text "Checked in 3
        // days", the span covers the single character "3".
        val index = spannableStringBuilder.indexOf(dayText)
        if (index >= 0) spannableStringBuilder.setSpan(
            TextAppearanceSpan(
                null, Typeface.NORMAL, DensityUtils.sp2px(
                    14.0f
                ), ColorStateList.valueOf(Color.parseColor("#FFEE5C")), null
            ), index, index + dayText.length, 33
        )
        descView?.text = spannableStringBuilder
        checkInGroup?.visibility = View.VISIBLE
        premiumLayout?.visibility = View.VISIBLE
        val level = LevelBadgeUtils.getActiveNobleLevel()
        // A user who already has a noble level sees that level's name and medal. Everyone else
        // sees the level-1 noble name and medal in premiumTips1, which opens NobleDetailsActivity
        // when tapped.
        if (level > 0) {
            premiumTips2?.visibility = View.VISIBLE
            premiumTips1?.visibility = View.GONE
            binding?.let {
                it.vipRewardTv2.text = StringUtils.formatResourceCurrentLocale(
                    R.string.daily_sign_noble_reward_tips,
                    LevelBadgeUtils.getNobleName(level)
                )
                ImageLoader.with(it.vipIcon2)
                    .load(LevelBadgeUtils.getNobleMedalUrl(level, 100))
                    .into(it.vipIcon2)
            }
        } else {
            premiumTips1?.visibility = View.VISIBLE
            premiumTips2?.visibility = View.GONE
            binding?.let {
                it.vipRewardTv1.text = StringUtils.formatResourceCurrentLocale(
                    R.string.daily_sign_noble_tips,
                    ResourceUtils.getString(R.string.noble_name1)
                )
                ImageLoader.with(it.vipIcon1)
                    .load(LevelBadgeUtils.getNobleMedalUrl(1, 100))
                    .into(it.vipIcon1)
            }
        }
        val adapter = rewardRecycler?.adapter
        if (adapter != null && adapter is TaskSignAdapter) {
            adapter.updateSignState(isSigned, checkInDays)
        }
        // The button stays enabled only if today has not been signed yet.
        checkInButton?.isEnabled = isSigned.not()

        signInfo?.let {
            // When gold is above zero, the gold amount and a gold icon are shown. Otherwise the
            // silver amount is shown, so gold 0 and silver 50 displays "50" with the silver icon.
            if (it.gold > 0) {
                premiumGoldText?.text = "" + it.gold
                premiumGoldText?.setStartDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_gold_daily_sign_reward_check))
            } else {
                premiumGoldText?.text = "" + it.silver
                premiumGoldText?.setStartDrawable(ResourceCompat.getDrawableFromApp(R.drawable.ic_daily_check_in_reward_6))
            }
        }

    }

    override fun dismiss() {

           // Unbinds the presenter before the dialog closes, and stops the SVGA animation with the
           // clear flag set.
           unbindContract()
        rewardSvga?.stopAnimation(true)
        super.dismiss()
    }

    /**
     * The id is compared with task_type, not with a task id. The first matching row gets status 2
     * and only that row is redrawn. With no match, only the success toast appears.
     */
    override fun getReward(taskId: Int) {
        ToastUtils.showToast(context, R.string.claim_success)
        val adapter = taskRecycler?.adapter
        if (adapter != null && adapter is DailyTaskAdapter) {
            val size: Int = adapter.data.size
            var i = 0
            while (true) {
                if (i >= size) {
                    break
                } else if ((adapter.getItem(i) as TaskBean).task_type == taskId) {
                    (adapter.getItem(i) as TaskBean).status = 2
                    adapter.notifyItemChanged(i)
                    break
                } else {
                    i++
                }
            }
        }
    }

    override fun getTaskList(data: MutableList<TaskBean>) {

        val adapter = taskRecycler?.adapter
        if (adapter != null && adapter is DailyTaskAdapter) {
            // Replaces the whole task list rather than merging it with the old one.
            adapter.setNewInstance(data)
        }
    }

    /**
     * Held in the companion object, so the last value passed to updateSignInfo stays for the life
     * of the process and is used by every later dialog.
     */
    companion object {
        fun updateSignInfo(signInfo: SignInfoBean?) {
            Companion.signInfo = signInfo
        }

        private var signInfo: SignInfoBean? = null
    }
}
