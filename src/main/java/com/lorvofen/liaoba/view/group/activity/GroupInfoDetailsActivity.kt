/*
 * Shows one group's detail screen and lets the user join, share, report or ban the group. onInit
 * reads the group id into the view model, wires a member grid and two horizontal rank lists, and
 * observes groupInfo and applyResult before calling loadGroupInfo. Each groupInfo emission refills
 * the lists, recomputes the sex ratio and rebinds click handlers against that bean. Sharing, user
 * and group picking, and report feedback return through onActivityResult, keyed by request codes
 * 4097 to 4101. The ban dialog depends on evidenceUri and evidencePath, which onPathsResult fills
 * from the media picker.
 */
package com.lorvofen.liaoba.view.group.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.config.SelectMimeType
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.FileUtils2
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.mvvm.ModelMVVMPictureSelectorActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.PhotoViewActivity
import com.lorvofen.liaoba.view.common.view.CommonShareDialog
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal
import com.lorvofen.liaoba.view.group.adapter.GroupInfoMemAdapter
import com.lorvofen.liaoba.view.group.adapter.GroupInfoMemRankAdapter
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.lorvofen.liaoba.view.mine.activity.FeedBackActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R

import app.binding2.GroupInfoDetailBinding
import app.binding2.DialogSuperAdminConfirmEdit2Binding
import imageloader.ImageLoader
import app.image2.MediaPicker
import share.ShareType
import toast.ToastUtils
import app.group.GroupManageViewModel

class GroupInfoDetailsActivity :
    ModelMVVMPictureSelectorActivity<GroupInfoDetailBinding, GroupManageViewModel>() {

    companion object {
        /**
         * Passes the group id and whether the screen was opened from group settings; onInit hides
         * the red dot when fromSetting is true.
         */
        fun start(context: Context, id: String, fromSetting: Boolean = false) {
            Intent(context, GroupInfoDetailsActivity::class.java).apply {
                putExtra("group_id", id)
                putExtra("is_from_group_setting", fromSetting)
            }.also { context.startActivity(it) }
        }
    }

    override fun getLayout(): Int = R.layout.activity_group_info_detail

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .setTitle(R.string.group_detail)
        .build(this)

    override fun getViewModelKey(): String = "GroupInfoDetail"

    /**
     * Created together on the first showReportDialog call and reused afterwards; onPathsResult
     * previews into reportBinding only once it exists.
     */
    private var reportBinding: DialogSuperAdminConfirmEdit2Binding? = null
    private var reportDialog: DialogConfirmNormal? = null
    /**
     * Filled by onPathsResult. The ban confirm refuses to proceed while evidenceUri is null, and
     * then sends the uri for a video or the path for an image. A video over 30 seconds clears
     * evidenceUri but leaves evidencePath set.
     */
    private var evidenceUri: Uri? = null
    private var evidencePath: String? = null

    @SuppressLint("SetTextI18n")
    override fun onInit() {
        binding.setViewModel(viewModel)
        binding.setActivity(this)

        // A missing extra becomes an empty string, so the view model never receives a null id.
        val groupId = intent.getStringExtra("group_id") ?: ""
        viewModel.groupId = groupId

        // 从群设置进入时隐藏
        viewModel.redDotVisibility.setValue(
            if (intent.getBooleanExtra(
                    "is_from_group_setting",
                    false
                )
            ) View.GONE else View.VISIBLE
        )

        // 2. 初始化群成员列表
        val spanCount = (DensityUtils.getScreenWidth() - DensityUtils.dp2px(15f)) / DensityUtils.dp2px(58f)

        // spanCount is how many 58dp cells fit in the screen width minus 15dp, using integer
        // division. For example, 1080px at density 3 gives (1080-45)/174 = 5. The adapter and the
        // grid manager get the same count, so they agree on the column layout.
        val memberAdapter = GroupInfoMemAdapter(this, spanCount)
        // Looks up the tapped member by position in the adapter's current list and opens that
        // user's detail page.
        memberAdapter.setOnItemClickListener { _, _, pos ->
            UserDetailActivity.start(this, memberAdapter.getItem(pos).userId)
        }
        binding.middleView?.memberList?.apply {
            layoutManager = GridLayoutManager(this@GroupInfoDetailsActivity, spanCount)
            adapter = memberAdapter
        }

        // 3. 初始化贡献/发言排行榜
        val costRankAdapter = GroupInfoMemRankAdapter(this, Color.parseColor("#ffd934"))
        // Both rank lists use the same adapter class and differ only in highlight colour. The cost
        // ranking goes to secondList and the message-sending ranking to firstList.
        costRankAdapter.setOnItemClickListener { _, _, pos ->
            UserDetailActivity.start(this, costRankAdapter.getItem(pos).userId)
        }
        binding.topView.secondList.apply {
            layoutManager = LinearLayoutManager(this@GroupInfoDetailsActivity, RecyclerView.HORIZONTAL, false)
            adapter = costRankAdapter
        }

        val sendRankAdapter = GroupInfoMemRankAdapter(this, Color.parseColor("#ff9b9d"))
        sendRankAdapter.setOnItemClickListener { _, _, pos ->
            UserDetailActivity.start(this, sendRankAdapter.getItem(pos).userId)
        }
        binding.topView.firstList.apply {
            layoutManager = LinearLayoutManager(this@GroupInfoDetailsActivity, RecyclerView.HORIZONTAL, false)
            adapter = sendRankAdapter
        }

        // 4. 数据绑定观察者
        viewModel.groupInfo.observe(this) { data ->

            memberAdapter.setList(data.memberList)
            // Every emission replaces all three lists wholesale rather than merging them.
            costRankAdapter.setList(data.topCostMemList)
            sendRankAdapter.setList(data.topSendNewsMemList)

            // Defaults to an even split, so a group with no counted members shows 50%/50% and
            // avoids dividing by zero.
            var percentLeft = 0.5f
            if (data.female + data.male == 0) {
                binding.middleView?.adminCountText?.text = "50%"
                binding.middleView?.memberCountText?.text = "50%"
            } else {
                // Takes the female share and rounds it half up. For example, female 2 and male 1
                // give 0.6667, then 66.67+0.5 = 67, so adminCountText shows 67% and
                // memberCountText shows 33%; the two always sum to 100.
                percentLeft = data.female.toFloat() / (data.female + data.male)
                val p = (percentLeft * 100 + 0.5f).toInt()
                binding.middleView?.adminCountText?.text = "$p%"
                binding.middleView?.memberCountText?.text = "${100 - p}%"
            }
            // The ratio view receives the unrounded fraction, not the rounded percentage shown in
            // the texts.
            binding.middleView?.sexRatioView?.ratio = percentLeft

            // Listeners are reassigned on every emission, so each click uses the most recently
            // loaded bean.
            binding.middleView?.ownerCountText?.setOnClickListener {
                GroupMemberManagerActivity.start(this, data.id, data.groupId, data.groupRoleType)
            }

            // A banned group hides the content and shows infoText instead. The toolbar menu icon
            // and the confirm (share) button are only wired in the non-banned branch.
            if (data.isBanned()) {
                binding.contentLayout.visibility = View.GONE
                binding.infoText?.visibility = View.VISIBLE
            } else {
                binding.contentLayout.visibility = View.VISIBLE
                binding.infoText?.visibility = View.GONE
                commonToolbar?.showImageRight(R.drawable.icon_more_h) { showMenu() }
                binding.confirmButton?.setOnClickListener { showShareDialog() }
            }

            binding.bottomView.firstIcon.setOnClickListener {
                GroupCreateActivity.start(this, data)
            }
            // Opens the avatar URL from the current bean in the photo viewer.
            binding.bottomView.avatarImage.setOnClickListener {
                PhotoViewActivity.startWithImage(this, data.groupAvatar, true)
            }
            // Copies data.name to the clipboard, then confirms with a toast.
            binding.bottomView.countText.setOnClickListener {
                ResourceUtils.copyToClipboard(this, data.name)
                ToastUtils.showToast(this, R.string.copy_success_tip)
            }
            binding.bottomView.nameText.run {
                text = data.introduction
                // Posting defers the measurement until the view has a width. The StaticLayout lays
                // out the full introduction at that width with no line limit, so it counts the
                // real lines regardless of maxLines.
                post { // 等待布局重新绘制
                    val layout = StaticLayout.Builder.obtain(data.introduction, 0, data.introduction!!.length, this.paint, this.width)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(0f, 1f)
                        .setIncludePad(false)
                        .build()
                    // Two lines or fewer need no expand arrow. Longer text makes both the text and
                    // the arrow toggle the description.
                    if (layout.lineCount <=  2) {
                        binding.bottomView.secondIcon.visibility = View.GONE
                    } else {
                        binding.bottomView.secondIcon.visibility = View.VISIBLE
                        this.setOnClickListener {
                            toggleDescription()
                        }
                        binding.bottomView.secondIcon.setOnClickListener {
                            toggleDescription()
                        }
                    }
                }
            }
        }

        // 成功加入群聊后，跳转会话
        viewModel.applyResult.observe(this) { groupId ->
            IMManager.INSTANCE.startGroupChat(
                this@GroupInfoDetailsActivity,
                groupId,
                viewModel.groupInfo.value?.name ?: ""
            )
        }

        // 5. 加载群信息
        viewModel.loadGroupInfo()
    }

    /**
     * fillAfter keeps the arrow at its final rotation after the animation ends. This animation
     * plays on expand and arrowDownAnim2 on collapse; both load lazily on first use.
     */
    private val arrowDownAnim: Animation by lazy {
        AnimationUtils.loadAnimation(this@GroupInfoDetailsActivity, R.anim.anim_arrow_down_rotate).apply {
            fillAfter = true
        }
    }

    private val arrowDownAnim2: Animation by lazy {
        AnimationUtils.loadAnimation(this@GroupInfoDetailsActivity, R.anim.anim_arrow_down_rotate2).apply {
            fillAfter = true
        }
    }

    /**
     * Starts false to match the collapsed state. Each toggle switches maxLines between 2 and 7,
     * flips the flag and plays the matching arrow animation.
     */
    private var isDescExpanded: Boolean = false
    private fun toggleDescription() {
        if (!isDescExpanded) {
            binding.bottomView.nameText.apply {
                maxLines = 7
                requestLayout()
            }
            isDescExpanded = true
            binding.bottomView.secondIcon.startAnimation(arrowDownAnim)
        } else {
            binding.bottomView.nameText.apply {
                maxLines = 2
                requestLayout()
            }
            binding.bottomView.secondIcon.startAnimation(arrowDownAnim2)
            isDescExpanded = false
        }
    }

    /**
     * Share is always offered. Report is offered only when info is not loaded or groupRoleType is
     * not 1. Ban additionally requires ResourceUtils.isSuperAdmin(). Item ids 1 to 3 select the
     * handlers below.
     */
    private fun showMenu() {
        val menuItems = mutableListOf<MenuItem>().apply {
            add(MenuItem(1, R.string.share))
            val groupBean = viewModel.groupInfo.value
            if (groupBean == null || groupBean.groupRoleType != 1) {
                add(MenuItem(2, R.string.report))
                if (ResourceUtils.isSuperAdmin()) {
                    add(MenuItem(3, R.string.group_ban))
                }
            }
        }
        MenuSelectView.showMenuWithCallback(this, menuItems) { view, item ->
            when (item.id) {
                1 -> {
                    showShareDialog()
                }
                2 -> {
                    // Joins four hint strings with blank lines between them. Confirming opens
                    // FeedBackActivity with request code 4100, and an OK result from it reloads
                    // the group info in onActivityResult.
                    val msgStr = SpannableStringBuilder(this@GroupInfoDetailsActivity.getString(R.string.group_report_hint))
                        .append("\n\n")
                        .append(this@GroupInfoDetailsActivity.getString(R.string.group_report_hint1))
                        .append("\n\n")
                        .append(this@GroupInfoDetailsActivity.getString(R.string.group_report_hint2))
                        .append("\n\n")
                        .append(this@GroupInfoDetailsActivity.getString(R.string.group_report_hint3))
                    ChatRoomDialogs.showConfirmTipsFlag(this@GroupInfoDetailsActivity, this@GroupInfoDetailsActivity.getString(R.string.report), msgStr.toString(), true) {
                        FeedBackActivity.start(this@GroupInfoDetailsActivity, viewModel.groupId ?: "", 4100)
                    }
                }
                // Ban reuses the evidence-and-reason dialog built by showReportDialog.
                3->{
                    showReportDialog()
                }
            }
        }
    }

    /**
     * The dialog is built on the first call and reused. Its callback reads
     * viewModel.groupInfo.value at tap time, so it shares whatever group is loaded then.
     */
    private var shareDialog: CommonShareDialog? = null
    private fun showShareDialog() {
        if (shareDialog == null) {
            val shareItems = mutableListOf<CommonShareBean>().apply {
                add(CommonShareBean(ShareType.ROOM, R.string.chat_room, R.drawable.icon_post_share_room))
                add(CommonShareBean(ShareType.FANS, R.string.fragment_message_tab_friend, R.drawable.chat_room_icon_gather_fans))
                add(CommonShareBean(ShareType.GROUP, R.string.groups, R.drawable.icon_group_share))
            }
            shareDialog = CommonShareDialog(this).apply {
                showItems(shareItems, 3)
                setShareCallback { type ->
                    when(type) {
                        ShareType.ROOM -> {
                            // Room sharing starts HomeRoomRecentActivity with shareType 2 and the
                            // group id, and expects no result back.
                            startActivity(Intent(this@GroupInfoDetailsActivity, HomeRoomRecentActivity::class.java).apply {
                                putExtra("shareType", 2)
                                putExtra("groupId", viewModel.groupInfo.value?.id)
                            })
                        }
                        ShareType.GROUP -> {
                            // Group sharing uses request code 4098; onActivityResult reads the
                            // selected list from "group_list_selected".
                            MyGroupActivity.start(this@GroupInfoDetailsActivity, 4098, true)
                        }
                        ShareType.FANS -> {
                            // Fan sharing uses request code 4097; onActivityResult reads the
                            // chosen ids from "uids".
                            startActivityForResult(Intent(this@GroupInfoDetailsActivity, ChoseUserActivity::class.java), 4097)
                        }
                        else -> {}
                    }
                }
            }
        }
        shareDialog?.show()
    }

    /**
     * Does nothing until group info has loaded. Non-members go through checks in this order:
     * blacklisted gets a toast, already applied does nothing, a full group gets a toast. After
     * that, groupVerify decides the path; any other role opens the group chat directly.
     */
    fun joinGroup() {
        viewModel.groupInfo.value?.let { bean ->
            if (bean.groupRoleType == 0) { // 非群成员
                if (bean.isBlack == 1) {
                    ToastUtils.showToast(this, R.string.chat_black_hint)
                } else if (bean.isApply == 1) {
                } else {
                    // A group at or over capacity, for example 500 of 500, blocks joining before
                    // any verification check.
                    if (bean.memberAmount >= bean.maxNum) {
                        ToastUtils.showToast(this, R.string.group_max_mem_limit)
                        return
                    }
                    when (bean.groupVerify) {
                        // Mode 0 only checks the join level, then adds the member directly. A
                        // successful add comes back through applyResult and opens the chat.
                        0 ->  if (!LevelBadgeUtils.hasAnyLevelAtLeast(bean.groupJoinLevelCondition)) {
                            ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.auth_level, bean.groupJoinLevelCondition))
                            return
                        } else {
                            viewModel.addGroupMember()
                        }
                        // Mode 1 checks the same level, then adds directly when there are no
                        // questions, or opens GroupApplyActivity so the user can answer them.
                        1 ->  if (!LevelBadgeUtils.hasAnyLevelAtLeast(bean.groupJoinLevelCondition)) {
                            ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.auth_level, bean.groupJoinLevelCondition))
                            return
                        } else {
                            if (bean.questionList.isNullOrEmpty()) {
                                viewModel.addGroupMember()
                            } else {
                                GroupApplyActivity.start(this, bean)
                            }
                        }
                        // Mode 2 rejects every application. Unknown modes show the update-version
                        // prompt.
                        2 -> ToastUtils.showToast(this, R.string.group_join_verify_reject_all_tips)
                        else -> ToastUtils.showToast(this, R.string.update_version)
                    }
                }
            } else {
                // 已经是群成员，跳转到群聊
                IMManager.INSTANCE.startGroupChat(this, bean.groupId, bean.name)
            }
        }
    }

    /**
     * Only the first picked path is used. evidencePath is stored before the uri is built, so it
     * stays set even when the uri cannot be built.
     */
    override fun onPathsResult(path: List<String>) {
        if (path.isEmpty()) return
        evidencePath = path[0]
        evidenceUri = FileUtils2.getUriFromPath(path[0], ResourceUtils.getMimeType(path[0]))
        if (evidenceUri == null) return
        if (ResourceUtils.isVideoUrl(evidenceUri!!.path)) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(BaseApplication.applicationInstance, evidenceUri)
                // Duration metadata is in milliseconds and is divided with integer division, so
                // 30,900 ms becomes 30 and is still accepted.
                val duration: Long = StringUtils.parseLongSafe(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000
                if (duration <= 30) {
                    // 显示预览
                    reportBinding?.let {
                        ImageLoader.with(this).load(evidenceUri).into(it.selectImg)
                    }
                } else {
                    evidenceUri = null
                    ToastUtils.showToast(this, R.string.video_limit)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Releases the retriever on every path, including after an exception.
                retriever.release()
            }
        } else {
            // 图片显示
            reportBinding?.let {
                ImageLoader.with(this).load(evidenceUri).into(it.selectImg)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            4097 -> {
                val uids = data?.getStringArrayListExtra("uids")
                if (!uids.isNullOrEmpty()) {
                    viewModel.shareToUsers(uids)
                }
            }
            4098 -> {
                val groupList: ArrayList<GroupBean>? =
                    data?.getParcelableArrayListExtra<GroupBean>("group_list_selected")
                if (!groupList.isNullOrEmpty()) {
                    viewModel.shareToGroups(groupList)
                }
            }
            // Writes each non-empty returned field into the current bean in place without posting
            // a new value. A new introduction also makes the intro row visible.
            4099 -> {
                data?.getStringExtra("name")?.let {
                    if (it.isNotEmpty()) {
                        viewModel.groupInfo.value?.name = it
                    }
                }
                data?.getStringExtra("introduction")?.let {
                    if (it.isNotEmpty()) {
                        viewModel.groupInfo.value?.introduction = it
                        viewModel.introVisibility.setValue(View.VISIBLE)
                    }
                }
                data?.getStringExtra("face_url")?.let {
                    if (it.isNotEmpty()) {
                        viewModel.groupInfo.value?.groupAvatar = it
                    }
                }
            }
            // Reloads the group info after the report feedback screen returns OK.
            4100 -> {
                viewModel.loadGroupInfo()
            }
            // Marks the bean as applied and shows the under-review text, so later joinGroup calls
            // fall into the already-applied branch and do nothing.
            4101 -> {
                viewModel.groupInfo.value?.isApply = 1
                viewModel.joinButtonText.setValue(ResourceUtils.getString(R.string.under_review))
            }
        }
    }

    /**
     * The picker accepts one file of any media type, cropped and limited to 800 by 800, and its
     * result arrives in onPathsResult. The positive button does not auto-dismiss, so validation
     * toasts keep the dialog open.
     */
    private fun showReportDialog() {
        if (reportBinding == null) {
            reportBinding = DialogSuperAdminConfirmEdit2Binding.inflate(LayoutInflater.from(this), null, false)
            reportDialog = DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(reportBinding?.root!!)
                .setNeutralVisible(true)
                .build(this)
                .apply {
                    reportBinding!!.selectImg.setOnClickListener {
                        openGalleryWith(MediaPicker.PictureConfigFactory.CropBuilder()
                                .setMimeType(SelectMimeType.ofAll())
                                .maxSelectNum(1)
                                .setMaxSize(800, 800)
                                .enableCrop(true)
                                .build())
                    }
                    setPositiveButtonNoDismiss(R.string.sure) {
                        // A reason that is blank after trimming is rejected before the evidence is
                        // checked.
                        if (reportBinding!!.reasonDescription.text.trim().isEmpty()) {
                            ToastUtils.showToast(this@GroupInfoDetailsActivity, R.string.super_admin_operation_reason_description_hint)
                            return@setPositiveButtonNoDismiss
                        }
                        if (evidenceUri == null) {
                            ToastUtils.showToast(this@GroupInfoDetailsActivity, R.string.evidence_of_violation)
                            return@setPositiveButtonNoDismiss
                        }
                        dismiss()
                        // Videos are sent as a uri and images as a file path, chosen by the uri's
                        // path.
                        if (ResourceUtils.isVideoUrl(evidenceUri!!.path)) {
                            viewModel.banGroup(null, evidenceUri, reportBinding!!.reasonDescription.text.toString())
                        } else {
                            viewModel.banGroup(evidencePath, null, reportBinding!!.reasonDescription.text.toString())
                        }
                    }
                }
        }
        reportDialog?.show()
    }
}
