/*
 * Runs a two-player game lobby screen that reads its setup from intent extras, shows both players'
 * avatars, plays intro animations and asks the view model to start the game. Observers on the view
 * model's LiveData drive everything after that. Stage values open the game dialog, reset the lobby
 * or show the result, and error codes decide between retrying and closing. Every exit passes
 * through confirmExit and the overridden finish, which leaves the RTC channel. The companion
 * launchers build the intents whose extras onInit reads back.
 */
package com.lorvofen.liaoba.view.games.sheep

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.chatroom.events.ChatRoomManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.games.GameSheepUserInfo
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import app.view.ext.isRtl
import com.lorvofen.liaoba.common.utils.loadErrorImage
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.custom.message.GameInviteMessage
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity
import com.tordaza.wagas.R
import app.binding2.ActivitySheepMatchBinding
import event.GameActionEvent
import imageloader.ImageLoader
import app.navigation.ImagePreviewHelper
import permission.PermissionRequester
import statusbar.StatusBarUtils
import app.game.GameSheepMatchViewModel

class GameSheepMatchActivity : ModelMVVMActivity<ActivitySheepMatchBinding, GameSheepMatchViewModel>() {

    /**
     * Created in onInit and released in onDestroy; openUserPicker also checks whether it is
     * showing.
     */
    private var gameDialog: GameSheepDialog? = null
    /**
     * Replaced in onInit per game type; used as the placeholder and error image for both avatar
     * views.
     */
    private var defaultAvatarRes = R.drawable.game_sheep_def_avatar

    /**
     * Label of the fight button; restored after the stage 1 loading text.
     */
    private var gameName: String? = "PK"
    /**
     * Built lazily on the first stage 2 or 3 event.
     */
    private val resultDialog by lazy { GameSheepResultDialog(this, viewModel) }

    /**
     * Returns null, so no toolbar is shown; the status bar becomes transparent, and a fixed color
     * is applied when light status bar icons cannot be set.
     */
    override fun setToolbar(): CommonToolbar? {
        isShowBroadcast = false
        StatusBarUtils.setRootViewFitsSystemWindows(this, false)
        StatusBarUtils.setTransparent(this)
        if (!StatusBarUtils.setLightStatusBar(this, true)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        }
        return null
    }

    override fun getLayout(): Int = R.layout.activity_game_sheep_match

    override fun getViewModelKey(): String = "GameSheepViewModel"

    override fun onInit() {
        // Only game types 1 and 2 change the avatar and label; any other value keeps the sheep
        // avatar and "PK".
        viewModel.gameType = intent.getIntExtra("game_type", 0)
        // A missing extra becomes an empty string, so the creator prefill below is skipped.
        viewModel.matchId = intent.getStringExtra("target_match_id") ?: ""
        when (viewModel.gameType) {
            1 -> {
                defaultAvatarRes = R.drawable.game_sheep_def_avatar
                gameName = "Sheep Pk"
            }

            2 -> {
                defaultAvatarRes = R.drawable.game_def_avatar_snake
                gameName = "Snake and Ladder"
            }
        }
        binding.civFirst.setImageDrawable(ResourceCompat.getDrawableFromApp(defaultAvatarRes))
        binding.civSecond.setImageDrawable(ResourceCompat.getDrawableFromApp(defaultAvatarRes))
        binding.btnFight.text = gameName

        // Only startFromInvite supplies a match id, so invited users see the creator at once; the
        // value is set only when a creator id is present.
        if (!TextUtils.isEmpty(viewModel.matchId)) {
            val info = GameSheepUserInfo().apply {
                userId = intent.getStringExtra("target_match_creator_id")
                avatar = intent.getStringExtra("target_match_creator_avatar")
                nickname = intent.getStringExtra("target_match_creator_name")
            }
            if (!info.userId.isNullOrEmpty())
                viewModel.getCreatorInfoLiveData().value = info
        }
        viewModel.targetUserId = intent.getStringExtra("create_target_id")
        // startQuickMatch sends 1 and startFromInvite sends 5; startWithTarget passes the caller's
        // value.
        viewModel.mode = intent.getIntExtra("create_target_type", 0)
        // Group extras are put only when startWithTarget gets a groupInfo; otherwise mode 3 stores
        // an empty id and role 0.
        if (viewModel.mode == 3) {
            viewModel.group.groupId = intent.getStringExtra("target_group_id") ?: ""
            viewModel.group.groupRoleType = intent.getIntExtra("target_group_role_type", 0)
        }


        // Created before the observers, because the stage 1 observer loads its URL through it.
        gameDialog = GameSheepDialog(this)

        (binding.ivFirstBadge.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = DensityUtils.dp2px(10f) + StatusBarUtils.getStatusBarHeight(this)
            // The top margin is 10dp plus the status bar height, because setToolbar lets content
            // draw under the status bar; reassigning layoutParams applies the new margin.
            binding.ivFirstBadge.layoutParams = params
        }

        (binding.ivShare.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = DensityUtils.dp2px(10f) + StatusBarUtils.getStatusBarHeight(this)
            binding.ivShare.layoutParams = params
        }

        binding.ivFirstBadge.setOnClickListener {
            onCloseClick(it)
        }
        binding.ivShare.setOnClickListener {
            onShareClick(it)
        }

        observeViewModel()
        playIntroAnimations()

        viewModel.startGame()

        binding.btnMicState.visibility = View.GONE
    }

    /**
     * Slides the board and result layouts in from opposite sides, swapped in RTL, with fillAfter
     * keeping them in place; called on init, on stage -1 and on each retry.
     */
    private fun playIntroAnimations() {
        val introStartAnim = AnimationUtils.loadAnimation(
            this,
            if (isRtl()) R.anim.anim_game_sheep_match_end else R.anim.anim_game_sheep_match_start
        ).apply {
            this.duration = 500
            this.fillAfter = true
        }
        binding.layoutBoard.startAnimation(introStartAnim)
        val introEndAnim = AnimationUtils.loadAnimation(
            this,
            if (isRtl()) R.anim.anim_game_sheep_match_start else R.anim.anim_game_sheep_match_end
        ).apply {
            this.duration = 500
            this.fillAfter = true
        }
        binding.layoutResult.startAnimation(introEndAnim)

        // 动画播放
        val sheepFadeAnim = AnimationUtils.loadAnimation(this, R.anim.anim_game_sheep_match_vs).apply {
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        binding.ivSheep.startAnimation(sheepFadeAnim)
        // With a startOffset of 450 and a duration of 200, the button animation ends at 650 ms,
        // 150 ms after the 500 ms slides finish.
        val btnFightAnim =
            AnimationUtils.loadAnimation(this, R.anim.anim_game_sheep_match_fight).apply {
                duration = 200
                startOffset = 450
                fillAfter = true
            }
        binding.btnFight.startAnimation(btnFightAnim)
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // A second value of 5 shows "5s"; tvHint is also written by the acceptor observer, so the
        // latest update wins.
        viewModel.getCountdownLiveData().observe(this) { second ->
            binding.tvHint.text = StringUtils.formatStringCurrentLocale("%ss", second.toString())
        }

        // The creator's nickname goes into tvTimer, not into a name field.
        viewModel.getCreatorInfoLiveData().observe(this) { info ->
            ImageLoader.with(this).loadErrorImage(info.avatar, defaultAvatarRes)
                .into(binding.civFirst)
            binding.tvTimer.text = info.nickname
        }
        // An empty userId means the second seat is empty: default avatar, cleared hint and hidden
        // ready marker; a status of 2 shows the ready marker.
        viewModel.getAcceptorInfoLiveData().observe(this) { info ->
            if (!TextUtils.isEmpty(info.userId)) {
                ImageLoader.with(this).loadErrorImage(info.avatar, defaultAvatarRes)
                    .into(binding.civSecond)
                binding.tvHint.text = info.nickname
                binding.readyRed.visibility =
                    if (info.status == 2) View.VISIBLE else View.GONE
            } else {
                binding.readyRed.visibility = View.GONE
                binding.civSecond.setImageDrawable(ResourceCompat.getDrawableFromApp(defaultAvatarRes))
                binding.tvHint.text = ""
            }
        }
        // Stage 1 loads the game, -1 returns to the lobby, 2 resets the result dialog and 3 shows
        // it; other values are ignored.
        viewModel.getStageLiveData().observe(this) { stage ->
            when (stage) {
                1 -> {
                    // 设置加载中
                    binding.btnFight.setText(R.string.loading)
                    // The URL comes from matchInfo, which is null before a match exists; the
                    // callback shows the dialog, restores the label and reveals the share icon.
                    gameDialog?.loadUrl(viewModel.matchInfo?.gameUrl) {
                        gameDialog?.show()
                        binding.btnFight.text = gameName
                        binding.ivShare.visibility = View.VISIBLE
                    }
                }

                -1 -> {
                    // Replays the intro, hides the game dialog and hides the share icon, so
                    // openUserPicker is blocked again.
                    playIntroAnimations()
                    gameDialog?.dismiss()
                    binding.ivShare.visibility = View.GONE
                }

                3 -> {
                    resultDialog.show()
                }
                2 -> {
                    resultDialog.reset()
                }
            }
        }

        // Codes 10000 and 10001 offer a retry in the same mode, 10002 closes silently, 10003
        // retries as a quick match, and any other code shows the message and closes.
        viewModel.getErrorLiveData().observe(this){ error->
            when(error.code){
                10000, 10001->{
                    val withdrawCash = getString(R.string.match_again)
                    ChatRoomDialogs.showConfirmBooleanCancel(
                        this,
                        withdrawCash,
                        getString(R.string.game_match_failure_hint)
                    ) {
                        if (it) {
                            playIntroAnimations()
                            viewModel.startMatch()
                        } else
                            finish()
                    }
                }
                10002->{
                    finish()
                }
                10003->{
                    val sure = getString(R.string.match_again)
                    ChatRoomDialogs.showConfirmBooleanCancel(this, sure, error.msg) {
                        if (it) {
                            // Switches to mode 1, the value startQuickMatch uses, before matching
                            // again.
                            viewModel.mode = 1
                            playIntroAnimations()
                            viewModel.startMatch()
                        } else {
                            finish()
                        }
                    }
                }
                else->{
                    val sure = getString(R.string.sure)
                    ChatRoomDialogs.showConfirmBooleanCancel(this, sure, error.msg) {
                        // The callback ignores its boolean, so either button closes the screen.
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Returns true when the user is not in a match, so the caller exits itself; otherwise it shows
     * a confirm dialog whose confirm calls finish and returns false so the caller does nothing.
     */
    private fun confirmExit(): Boolean {
        val canExit = !viewModel.isCurrentUserInMatch()
        if (!canExit) {
            ChatRoomDialogs.showDefaultConfirm(
                this,
                getString(R.string.game_exit_hint)
            ) {
                finish()//退出就是放弃当前， 直接执行退出
            }
        }
        return canExit
    }

    private fun onCloseClick(view: View) {
        if (confirmExit()) {
            finish()
        }
    }

    private fun onShareClick(view: View) {
        openUserPicker()
    }

    /**
     * Uses the permission flag cached on ChatRoomManager; without it, unmuting waits for the
     * RECORD_AUDIO result, and a denial leaves the mute state unchanged.
     */
    private fun checkAudioPermission() {
        if (!ChatRoomManager.getInstance().audioPermissionGranted)
            PermissionRequester(this, null).request(
                { this.onAudioPermissionResult(it) },
                Manifest.permission.RECORD_AUDIO
            )
        else
            viewModel.setLocalMute(false)
    }

    private fun onAudioPermissionResult(result: Boolean) {
        if (result) {
            viewModel.setLocalMute(false)
            // Cached globally, so later calls skip the request.
            ChatRoomManager.getInstance().audioPermissionGranted = true
        }
    }

    /**
     * Returns early when the game dialog exists but is hidden; the picker result returns to
     * onActivityResult under request code 4097.
     */
    private fun openUserPicker() {
        val dialog = gameDialog
        if (dialog != null && !dialog.isShowing) return
        ChoseUserActivity.startSelectAll(this, 4097, false)
    }

    /**
     * Every call to finish, including those from the confirm dialogs and error handlers, leaves
     * the RTC channel first.
     */
    override fun finish() {
        viewModel.leaveRtcChannel()
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers and other non-OK results are ignored.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            4097 -> {
                val uids = data?.getStringArrayListExtra("uids")
                // A missing or empty uid list sends no invites.
                if (!uids.isNullOrEmpty()) {
                    viewModel.inviteUsers(uids)
                }
            }
        }
    }

    /**
     * While the user is in a match, back is consumed and the confirm dialog decides.
     */
    override fun onBackPressed() {
        if (!confirmExit()) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Releases the dialog before the activity is torn down.
        gameDialog?.release()
        super.onDestroy()
    }

    /**
     * Type 2 opens charging, 3 opens the user picker, 4 mutes and 5 unmutes after the permission
     * check; other types are ignored.
     */
    private fun handleEvent(event: GameActionEvent) {
        when (event.type) {
            2 -> {
                ImagePreviewHelper.openCharge(this)
            }

            3 -> openUserPicker()

            4 -> {
                viewModel.setLocalMute(true)
            }

            5 -> {
                checkAudioPermission()
            }
        }
    }

    fun onEvent(event: GameActionEvent) {
        // Handling is posted to the UI thread because it touches views and dialogs.
        runOnUiThread {
            handleEvent(event)
        }
    }

    /**
     * Each launcher sets game_type and create_target_type, which onInit maps to the view model.
     */
    companion object Launcher {

        private var fallbackTitle: String = ""

        /**
         * Sets mode 5 and the match id with the creator fields, so onInit prefills the first seat.
         */
        fun startFromInvite(
            context: Context,
            inviteMessage: GameInviteMessage
        ) {
            val intent = Intent(context, GameSheepMatchActivity::class.java)
            intent.putExtra("game_type", inviteMessage.gameType)
            intent.putExtra("target_match_id", inviteMessage.gameId)
            intent.putExtra("target_match_game_url", inviteMessage.gameUrl)
            intent.putExtra("target_match_creator_id", inviteMessage.creatorId)
            intent.putExtra("target_match_creator_avatar", inviteMessage.creatorAvatar)
            intent.putExtra("target_match_creator_name", inviteMessage.creatorName)
            intent.putExtra("create_target_type", 5)
            context.startActivity(intent)
        }

        /**
         * Sets mode 1 with no target, match id or group.
         */
        fun startQuickMatch(
            context: Context,
            gameType: Int
        ) {
            val intent = Intent(context, GameSheepMatchActivity::class.java)
            intent.putExtra("game_type", gameType)
            intent.putExtra("create_target_type", 1)
            context.startActivity(intent)
        }

        fun startWithTarget(
            context: Context,
            gameType: Int,
            createTargetId: String?,
            targetType: Int,
            groupInfo: GroupBean? = null
        ) {
            val intent = Intent(context, GameSheepMatchActivity::class.java)
            intent.putExtra("game_type", gameType)
            intent.putExtra("create_target_id", createTargetId)
            intent.putExtra("create_target_type", targetType)
            // Group extras are added only when groupInfo is non-null; onInit reads them only when
            // targetType is 3.
            if (groupInfo != null) {
                intent.putExtra("target_group_role_type", groupInfo.groupRoleType)
                intent.putExtra("target_group_id", groupInfo.groupId)
            }
            context.startActivity(intent)
        }
    }
}
