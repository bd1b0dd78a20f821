/*
 * Shows a three-column grid of chat-room props for a group and lets the user either use the
 * selected prop on another user or spend on upgrading it, depending on the "isUpgrade" extra.
 * onInit stores the launch extras in the view model, sets up the panel for the chosen mode, wires
 * the grid and then calls loadProps. observeData fills the grid from propsList, draws the selected
 * prop from propsDetail and, on each status update, selects a default prop after a short delay.
 * Taps on the content area go to onUpgradeAction or onUseAction. Both check the current
 * propsDetail and make view-model requests whose callbacks post propsDetail again. The Launcher
 * companion builds the intent and argument bundle that this screen reads.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsUserBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.MmkvCache
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomPropsAdapter
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.tordaza.wagas.R
import app.binding2.ActivityAvChatRoomPropsBinding
import app.binding2.AvChatRoomSkillDialogBinding
import app.binding2.MissSkillDialogBinding
import app.group.GroupPropsViewModel
import app.props.PropHelper
import app.span.GridSpacingDecoration
import statusbar.StatusBarUtils
import imageloader.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.min
import kotlin.properties.Delegates

class AVChatRoomPropsActivity : ModelMVVMActivity<ActivityAvChatRoomPropsBinding, GroupPropsViewModel>() {

    /**
     * Set once in onInit from the "isUpgrade" extra. It decides the header layout, the cost title
     * and which action a tap on the content area runs.
     */
    private var isUpgrade: Boolean = false
    /**
     * Avatar from the "user_avatar" bundle entry, or empty when the bundle is absent. It is shown
     * as the owner avatar and in the miss dialog.
     */
    private var userAvatar: String = ""

    private var adapter : AVChatRoomPropsAdapter? = null
    /**
     * Prop type from the "current_type" bundle entry, defaulting to 0. The status observer uses it
     * to choose which grid index to select.
     */
    private var currentType : Int = 0

    /**
     * Selected grid index, starting at -1 for no selection. A non-negative value is passed to the
     * adapter, and the old and new rows are refreshed with payload 1. Negative values do nothing,
     * so the selection can't be cleared through this property. Example: going from 0 to 3 notifies
     * rows 0 and 3, while the first selection from -1 notifies only the new row.
     */
    private var selectPosition : Int by Delegates.observable(-1) { _, oldValue, newValue ->
        if (newValue >= 0) {
            adapter?.setSelectedPosition(newValue)
            if (oldValue >= 0) {
                adapter?.notifyItemChanged(oldValue, 1)
            }
            adapter?.notifyItemChanged(newValue, 1)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_av_chat_room_props
    }

    override fun onInit() {
        isShowFloatView = false
        StatusBarUtils.setTransparent(this)

        // The extras are copied into the view model before loadProps is called at the end of
        // onInit.
        isUpgrade = intent.getBooleanExtra("isUpgrade",false)
        viewModel.setGroupId(intent.getStringExtra("group_id") ?: "")
        // The bundle may be null, as when the prop icon below relaunches with null args. Each read
        // then falls back to an empty string or 0.
        intent.getBundleExtra("other_data").let {
            viewModel.setOtherId(it?.getString("user_id") ?: "")
            it?.getString("nickname")
            userAvatar = it?.getString("user_avatar") ?: ""
            currentType = it?.getInt("current_type", 0) ?: 0
        }

        // Translucent dark panel background with a 14dp corner radius converted to pixels.
        binding.propLayout.background = GradientDrawable().apply {
            setColor(Color.parseColor("#cc1e1e1e"))
            cornerRadius = DensityUtils.dp2px(14f).toFloat()
        }
        binding.toolbar.showImageRight(R.drawable.svip_detail_icon_rule) {
            WebViewActivity.startWithTitle(this, NetWorkApi.ARENA_SKILL_RULE_LINK, "")
        }
        // Upgrade mode shows the time text and hides the opponent panel and prop icon. Use mode
        // shows the owner avatar and a prop icon that opens this screen again in upgrade mode for
        // the same group and closes the current one.
        if (isUpgrade) {
            binding.timeText.visibility = View.VISIBLE
            binding.groupPanel.visibility = View.GONE
            binding.propIcon.visibility = View.GONE
            binding.toolbar.setToolbarTitle(R.string.chat_room_cert_upgrade)
        } else {
            binding.timeText.visibility = View.GONE
            binding.groupPanel.visibility = View.VISIBLE
            binding.subtitleText.setText(R.string.use_skill)
            binding.toolbar.setToolbarTitle(getString(R.string.av_chat_room_props_pk_title))
            ImageLoader.with(this).loadImage(userAvatar).into(binding.ownerAvatar)
            binding.propIcon.visibility = View.VISIBLE
            binding.propIcon.setOnClickListener {
                Launcher.launch(it.context, null, viewModel.getGroupId(), true)
                finish()
            }
        }

        // Tapping an item child makes that item the propsDetail, which redraws the detail panel
        // through the observer, and moves the selection highlight.
        adapter = AVChatRoomPropsAdapter().apply {
            setOnItemChildClickListener { _, _, position ->
                val item = getItem(position)
                viewModel.propsDetail.value = item
                selectPosition = position
            }
        }
        // Three columns with 12dp spacing between the cells.
        binding.propsList.layoutManager = GridLayoutManager(this, 3)
        binding.propsList.addItemDecoration(GridSpacingDecoration(DensityUtils.dp2px(12f), 0,true))
        binding.propsList.adapter = adapter

        // One tap target serves both modes; isUpgrade picks the action.
        binding.contentLayout.setOnClickListener {
            if (isUpgrade) {
                onUpgradeAction()
            } else {
                onUseAction()
            }
        }

        // The observers are attached before the load request is made.
        observeData()

        viewModel.loadProps()
    }

    private fun observeData() {
        viewModel.propsList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                return@observe
            }
            adapter?.setList(list)
        }
        viewModel.propsDetail.observe(this) { detailBean ->
            if (detailBean == null) {
                return@observe
            }
            detailBean.mineInfo?.let { item ->
                if (item.nextValue <= 0) {
                    binding.progressView.setCurrentProgress(100f)
                    binding.labelText.setText(R.string.max)
                } else {
                    // The progress is measured within the current level. Example: currentValue 10,
                    // nextValue 30 and value 25 give count 15 and max 20, which shows "15/20" and
                    // 75%. The bar is capped at 100 when value passes nextValue.
                    val count = item.value - item.currentValue
                    val max = item.nextValue - item.currentValue
                    binding.progressView.setCurrentProgress(min(count.toFloat() * 100f / max.toFloat(), 100f))
                    binding.labelText.text = String.format("%s/%s",count, max)
                }
                binding.countText.text =
                    StringUtils.formatResourceCurrentLocale(R.string.chat_room_level, item.level.toString())

                // Uses so far against the use limit; highlightQuotes colours the quoted part of
                // the formatted text.
                binding.tipText.text = StringUtils.formatResourceCurrentLocale(R.string.user_skill_over_num,detailBean.useNumber.toString(), detailBean.limitNumber.toString()).highlightQuotes()
                // The description is chosen by prop type, with holdTime filled in where the text
                // takes a value.
                binding.hintText.text = buildPropDesc(item.type, detailBean.holdTime.toString()).highlightQuotes()

                // The cost label key is chosen by mode and type. Upgrade mode always uses the
                // upgrade key; in use mode types 1 to 3 use the attack key and every other type
                // uses the rescue key.
                binding.titleText.text =
                    if (isUpgrade) {
                        ResourceUtils.getString("av_chat_room_props_upgrade_gold", "500")
                    } else {
                        when (item.type) {
                            in 1..3 -> {
                                ResourceUtils.getString("av_chat_room_props_attack_gold", "200")
                            }
                            else -> {
                                ResourceUtils.getString("av_chat_room_props_rescue_gold", "1000")
                            }
                        }
                    }

                binding.badgeImage.setImageDrawable(PropHelper.getIconDrawable(item.type))
                binding.nameText.text =
                    StringUtils.formatResourceCurrentLocale(R.string.chat_room_level, item.level.toString())

                ImageLoader.with(this)
                    .loadImage(ResourceUtils.getDefaultImage())
                    .into(binding.avatarImage)

                // In upgrade mode the cost title is hidden once value reaches nextValue.
                // onUpgradeAction treats that same condition as a level-up rather than a purchase
                // of proficiency.
                if (isUpgrade) {
                    binding.titleText.visibility = if (item.value >= item.nextValue) View.GONE else View.VISIBLE
                    binding.subtitleText.setText(R.string.chat_room_cert_upgrade)
                }
            }

            // Opponent panel: level, and hit rate with the quoted part set to 18dp through
            // highlightQuotes.
            detailBean.otherInfo?.let {
                binding.priceText.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_level, it.level.toString())
                binding.statusText.setText(StringUtils.formatResourceCurrentLocale(R.string.user_hit_rate,detailBean.hitRate).highlightQuotes(18))
            }

        }
        viewModel.status.observe(this) {
            // Status 1 shows the freeze badge, 2 the mute badge, and any other value clears the
            // badge.
            when (it) {
                1 -> {
                    binding.ownerBadge.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_av_chat_room_user_status_freeze))
                }
                2 -> {
                    binding.ownerBadge.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_av_chat_room_user_status_mute))
                }
                else -> {
                    binding.ownerBadge.setImageDrawable(null)
                }
            }
            // 延迟后按当前类型选中对应道具
            lifecycleScope.launch(Dispatchers.Default) {
                // The coroutine runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed during the wait. The selection work switches back to Main.
                delay(250L)
                withContext(Dispatchers.Main) {
                    // A non-zero starting currentType is replaced by the status value. Status 1
                    // then selects index 3, status 2 selects index 4 and anything else selects
                    // index 0. A currentType of 0 stays 0, so index 0 is selected.
                    if (currentType != 0) {
                        currentType = it!!
                    }
                    when (currentType) {
                        1 -> {
                            viewModel.propsDetail.value = adapter?.getItem(3)
                            selectPosition = 3
                        }
                        2 -> {
                            viewModel.propsDetail.value = adapter?.getItem(4)
                            selectPosition = 4
                        }
                        else -> {
                            viewModel.propsDetail.value = adapter?.getItem(0)
                            selectPosition = 0
                        }
                    }
                }
            }
        }
    }

    private fun buildPropDesc(type: Int, value: String): String {
        // Every branch prefixes the shared "prop_desc" label with ": ". Types 2 and 3 insert the
        // value into their text, and 4 and 5 use fixed text. Any type outside 2 to 5 uses the
        // type-1 text with the value.
        return when (type) {
            2 -> {
                StringUtils.formatStringCurrentLocale("%s: %s", getString(R.string.prop_desc), StringUtils.formatResourceCurrentLocale(
                    R.string.prop_desc_2, value)
                )
            }
            3 -> {
                StringUtils.formatStringCurrentLocale("%s: %s", getString(R.string.prop_desc), StringUtils.formatResourceCurrentLocale(
                    R.string.prop_desc_3, value)
                )
            }
            4 -> {
                StringUtils.formatStringCurrentLocale("%s: %s", getString(R.string.prop_desc), getString(R.string.prop_desc_4))
            }
            5 -> {
                StringUtils.formatStringCurrentLocale("%s: %s", getString(R.string.prop_desc), getString(R.string.prop_desc_5))
            }
            else -> {
                StringUtils.formatStringCurrentLocale("%s: %s", getString(R.string.prop_desc), StringUtils.formatResourceCurrentLocale(
                    R.string.prop_desc_1, value)
                )
            }
        }
    }

    // 高亮首尾引号之间的文字并去掉引号
    private fun String.highlightQuotes(maxSize : Int = 0) : CharSequence {
        // A string with no quote is returned unchanged, without spans.
        val start = indexOf("\"")
        if (start < 0) {
            return this
        }
        // Both spans run from the opening quote up to the closing quote, not including it. The
        // closing quote is deleted before the opening one, so start still points at the right
        // character.
        val end = lastIndexOf("\"")
        // Example: in a "bc" d the quotes are at 2 and 5. After deleting index 5 and then index 2,
        // the text reads a bc d, and the shrunken spans cover exactly bc.
        val spanString = SpannableStringBuilder(this)
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#00ffd2")), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        if (maxSize != 0) {
            spanString.setSpan(AbsoluteSizeSpan(maxSize, true), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        spanString.replace(end, end + 1, "")
        spanString.replace(start, start + 1, "")
        return spanString
    }



    private fun showChatLimitDialog(message : String) {
        // The dialog's action button opens the member chooser with request code 4098.
        // onActivityResult sends the chosen ids to shareToMembers.
        ChatRoomDialogs.showTitledColoredDialog(this, "", message, R.string.av_chat_room_help, true) {
            startActivityForResult(Intent(this, ChoseUserActivity::class.java), 4098)
        }
    }

    /**
     * Warns about a low hit rate. If the checkbox is ticked, either button stores the current
     * seconds under "use_skill_tips_time" with an expiry of 86400 seconds. onUseAction reads that
     * through getLongIfValid, so the dialog is skipped for a day.
     */
    private fun showLowHitDialog(upgradeSkill: () -> Unit, posting: () -> Unit) {
        val binding = AvChatRoomSkillDialogBinding.inflate(LayoutInflater.from(this))
        binding.tips.text = StringUtils.formatResourceCurrentLocale(R.string.use_skill_low_hit_rate_tips, "50%")
        val builder = DialogConfirmNormal.DialogConfirmBuilder()
            .setContentView(binding.root)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setNeutralVisible(true)
            .build(this)

        // The buttons don't dismiss on their own, so each one runs its callback and then
        // dismisses. Positive means upgrade and negative means go ahead with the use.
        builder.setPositiveButtonNoDismiss(R.string.chat_room_cert_upgrade) {
            if (binding.checkBox.isChecked) {
                MmkvCache.getInstance().putLongWithExpiry("use_skill_tips_time", DateUtils.currentSeconds(), 86400L)
            }
            upgradeSkill()
            builder.dismiss()
        }
        builder.setNegativeButtonNoDismiss(R.string.av_chat_room_props_pk_title) {
            if (binding.checkBox.isChecked) {
                MmkvCache.getInstance().putLongWithExpiry("use_skill_tips_time", DateUtils.currentSeconds(), 86400L)
            }
            posting()
            builder.dismiss()
        }
        builder.show()
    }

    private fun showSkillMissDialog(bean : AVChatRoomPropsUserBean, upgradeSkill: () -> Unit, posting: () -> Unit) {
        val binding = MissSkillDialogBinding.inflate(LayoutInflater.from(this))
        // The text is the used prop's name and level, followed on a new line by the miss message.
        binding.userText.text =
            StringUtils.formatStringCurrentLocale("%s\n%s", StringUtils.formatResourceCurrentLocale(R.string.tim_use_skill_message_content,PropHelper.getPropName(bean.type),bean.level), ResourceUtils.getString(R.string.skill_miss))
        binding.skillImage.setImageDrawable(ResourceCompat.getDrawableFromApp(PropHelper.getIconRes(bean.type)))
        ImageLoader.with(this).loadImage(userAvatar).into(binding.userAvatar)
        val builder = DialogConfirmNormal.DialogConfirmBuilder()
            .setContentView(binding.root)
            .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
            .setNeutralVisible(true)
            .build(this)

        // The roles are swapped compared with the low-hit dialog: here positive tries again and
        // negative goes to upgrade.
        builder.setPositiveButtonNoDismiss(R.string.av_chat_room_props_pk_title) {
            posting()
            builder.dismiss()
        }
        builder.setNegativeButtonNoDismiss(R.string.chat_room_cert_upgrade) {
            upgradeSkill()
            builder.dismiss()
        }
        builder.show()
    }

    private fun onUpgradeAction() {
        // Nothing happens until a prop with mineInfo has been selected.
        val detailBean = viewModel.propsDetail.value ?: return
        val mineInfo = detailBean.mineInfo ?: return

        // 升级
        if (mineInfo.value >= mineInfo.nextValue) {
            if (mineInfo.nextValue <= 0) {
                viewModel.onErrorAction.value = ResourceUtils.getString(R.string.upgrade_props_error_tips_1)
            } else {
                // The returned info replaces mineInfo in the detail and in the first grid item
                // with the same type. That row is refreshed with payload 2, so the grid and the
                // panel agree.
                viewModel.upgradeProps { info ->
                    detailBean.mineInfo = info
                    viewModel.propsDetail.value = detailBean
                    adapter?.let {
                        for ((index, item) in it.data.withIndex()) {
                            if (item.mineInfo?.type == detailBean.mineInfo?.type) {
                                item.mineInfo = info
                                adapter?.notifyItemChanged(index, 2)
                                break
                            }
                        }
                    }
                    viewModel.onErrorAction.value = ResourceUtils.getString(R.string.upgrade_skill_level)
                }
            }
        } else {
            // 经验
            viewModel.fetchSkillCost {
                detailBean.mineInfo?.let { info ->
                    info.value = info.value + 1
                }
                viewModel.propsDetail.value = detailBean
                viewModel.onErrorAction.value = ResourceUtils.getString(R.string.upgrade_skill_proficiency)
            }
        }
    }

    private fun selectSkill() {
        // Code 2 ends the screen with RESULT_OK for the caller. Any other code shows the miss
        // dialog for the returned bean. There, trying again calls selectSkill once more, and
        // choosing upgrade opens upgrade mode and closes this screen.
        viewModel.useProps { code, type ->
            if (code == 2) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showSkillMissDialog(type, {
                    Launcher.launch(this,null, viewModel.getGroupId(), true)
                    finish()
                }, {
                    selectSkill()
                })
            }
        }
    }

    private fun onUseAction() {
        // Checks run in order and the first failure stops the use. An active buff shows the
        // chat-limit dialog with its end time. Reaching the use limit gives an error. An opponent
        // endTime above 0 gives an error. A low hit rate with no stored suppression time shows the
        // warning dialog. Otherwise the prop is used directly.
        val detailBean = viewModel.propsDetail.value ?: return
        val buffValue = viewModel.buffState.value
        if (buffValue != null && buffValue.status) {
            val message = StringUtils.formatResourceCurrentLocale(R.string.av_chat_room_user_chat_limit_toast_2, DateUtils.formatDate(buffValue.endTime, "yyyy.MM.dd HH:mm"))
            showChatLimitDialog(message)
            return
        }
        if (detailBean.useNumber >= detailBean.limitNumber) {
            viewModel.onErrorAction.value = getString(R.string.use_props_error_tips_2)
            return
        }
        val otherInfo = detailBean.otherInfo
        if (otherInfo != null && otherInfo.endTime > 0) {
            viewModel.onErrorAction.value = getString(R.string.use_props_error_tips_1)
            return
        }
        if (detailBean.lowHitRate() && MmkvCache.getInstance().getLongIfValid("use_skill_tips_time",0) <= 0L) {
            showLowHitDialog({
                Launcher.launch(this,null, viewModel.getGroupId(), true)
                finish()
            }, {
                selectSkill()
            })
        } else {
            selectSkill()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. Only code 4098, started from the chat-limit dialog, is
        // handled, and only when a non-empty "uids" list comes back.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            4098 -> {
                val memberList = data?.getStringArrayListExtra(
                    "uids"
                )
                if (!memberList.isNullOrEmpty()) {
                    viewModel.shareToMembers(memberList)
                }
            }
        }
    }

    /**
     * Starts this screen; the intent extras match the keys that onInit reads.
     */
    companion object Launcher {

        /**
         * The bundle keys match the reads from "other_data" in onInit and go in as the args
         * parameter of both launch methods.
         */
        fun createArgs(uid : String, name : String, avatar : String, type : Int): Bundle {
            return Bundle().apply {
                putString("user_id", uid)
                putString("nickname", name)
                putString("user_avatar", avatar)
                putInt("current_type", type)
            }
        }

        fun launch(context: Context, args : Bundle?, groupId : String, isUpgrade : Boolean) {
            // An empty groupId starts nothing.
            if (groupId.isEmpty()) {
                return
            }
            Intent(context, AVChatRoomPropsActivity::class.java).apply {
                putExtra("isUpgrade", isUpgrade)
                putExtra("group_id", groupId)
                putExtra("other_data", args)
            }.also { context.startActivity(it) }
        }

        /**
         * This returns without starting anything if activity is null or groupId is empty, which is
         * the default when no group is given. The caller's onActivityResult gets RESULT_OK after a
         * prop use returns code 2.
         */
        fun launchForResult(activity: Activity?, args : Bundle?, groupId : String = "", requestCode : Int, isUpgrade : Boolean = false) {
            if (groupId.isEmpty() || activity == null) return
            Intent(activity, AVChatRoomPropsActivity::class.java).apply {
                putExtra("isUpgrade", isUpgrade)
                putExtra("group_id", groupId)
                putExtra("other_data", args)
            }.also {
                activity.startActivityForResult(it, requestCode)
            }
        }
    }
}
