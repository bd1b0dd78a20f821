/*
 * A bottom-sheet dialog for a chat-room wheel draw: it shows the wheel, the gold balance, the draw
 * prices, a scrolling win marquee and a result panel. show() asks the presenter for game info and
 * balance, and getGiftList loads the wheel and opens the canDraw gate. A draw button closes the
 * gate and requests 1 or 10 results. getResultGiftList then lowers the local balance, keeps the
 * results in gifts and spins the wheel toward the highest-priced gift. The wheel's onResult shows
 * the result panel from gifts, may post a community share, and reopens the gate.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import adapter.WinAnnouncementAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.events.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.ChatRoomElreRexLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomElreRexPresenterImpl
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomElreRexContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import app.binding2.ElreRexDialogBinding
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager as ImageRequestManager
import java.lang.Math as MathUtils
import app.socket.SocketMessageHandler
import toast.ToastUtils

class ElreRexDialogView(context: Context) : BaseMvpDialogView<ChatRoomElreRexLogic, ChatRoomElreRexPresenterImpl>(context), ChatRoomElreRexContract.View {

    private var binding: ElreRexDialogBinding? = null
    private var requestManager: ImageRequestManager? = null
    private var prizesAdapter: ElreRexPrizesAdapter? = null
    private var winAnnouncementAdapter: WinAnnouncementAdapter? = null
    /**
     * Last draw result. Its size picks the result layout in showResult and the repeat count for
     * the repeat button.
     */
    private var gifts: MutableList<ElreRexGift> = ArrayList()
    /**
     * Gate against overlapping draws. It stays false until the wheel gets a gift list. Each draw
     * request clears it, and the wheel result, an error or a gift-list load set it again.
     */
    private var canDraw = false
    /**
     * Holds -1.0 when the credit text is not a number. It is lowered locally after a draw until
     * the server balance arrives.
     */
    private var balance = 0.0

    /**
     * Loaded once with the application context and reused as the background animation of every
     * single-gift result.
     */
    private val winAnimation = AnimationUtils.loadAnimation(BaseApplication.applicationInstance, R.anim.anim_ludo_win)

    override fun createView(): BaseView<*> = this

    override fun initContent() {

        binding = ElreRexDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true)
        binding?.let { binding ->


            binding.buttonOneText.text = StringUtils.formatResourceCurrentLocale(R.string.lucky_draw, 1)
            binding.buttonTwoText.text = StringUtils.formatResourceCurrentLocale(R.string.lucky_draw, 10)

            prizesAdapter = ElreRexPrizesAdapter(context)
            binding.resultView.resultGiftRecycler.apply {
                // The multi-gift result grid shows five prizes per row, so a ten-draw fills two
                // rows.
                layoutManager = GridLayoutManager(context, 5)
                adapter = prizesAdapter
            }

            binding.marqueeRecycler.layoutManager = LinearLayoutManager(binding.marqueeRecycler.context, RecyclerView.HORIZONTAL, false)
        }

        requestManager = ImageLoader.with(context)
    }

    override fun initOptions() {
        mPickerOptions.cyclic = false
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
        mPickerOptions.cancelable = true
        mPickerOptions.dialogGravity = Gravity.BOTTOM
    }

    override fun initListeners() {
        // A non-numeric credit string falls back to -1.0, and that value is what the balance text
        // then shows.
        balance = try {
            ResourceUtils.getCreditGold().toDouble()
        } catch (e: NumberFormatException) {
            -1.0
        }

        binding?.let { binding ->
            binding.goldBalanceText.text = StringUtils.formatResourceCurrentLocale(R.string.numFormat2, balance)

            binding.buttonOne.setOnClickListener {
                if (!canDraw) return@setOnClickListener
                canDraw = false
                // The first argument is the draw count, matching the button labels set in
                // initContent.
                presenter?.getResultGiftList(1, ChatRoomManager.getInstance().roomId)
            }

            binding.buttonTwo.setOnClickListener {
                if (!canDraw) return@setOnClickListener
                canDraw = false
                presenter?.getResultGiftList(10, ChatRoomManager.getInstance().roomId)
            }

            // Closes the result panel, restoring the controls that showResult hid and stopping the
            // win animation. It does not touch canDraw.
            binding.resultView.resultLbBtn1.setOnClickListener {
                setViewsVisible(true)
                binding.resultView.resultGiftImgBg.animation?.cancel()
                binding.resultView.viewContainer.visibility = View.GONE
                binding.resultView.flGiftResult.visibility = View.GONE
            }

            binding.resultView.resultLbBtn2.setOnClickListener {
                if (!canDraw) return@setOnClickListener
                // Repeating needs a previous result. One gift repeats a single draw, and any
                // larger result repeats a ten-draw, so 10 gifts give 10.
                if (gifts.isEmpty()) return@setOnClickListener

                setViewsVisible(true)

                canDraw = false
                binding.resultView.viewContainer.visibility = View.GONE
                binding.resultView.flGiftResult.visibility = View.GONE

                presenter?.getResultGiftList(if (gifts.size == 1) 1 else 10, ChatRoomManager.getInstance().roomId)
            }

            binding.recordImage.setOnClickListener {
                ElreRexRecordDialogView(context).show()
            }

            binding.weekRewardImage.setOnClickListener {
                ElreRexWeekRewardDialog(context).show()
            }

            binding.turnTable.setTurnTableListener(object : TurnTableMainCommonView.TurnTableListener {
                // Positions 0 and 1 only show the result, and 2 also reloads game info with the
                // update flag set. Every position, including unlisted ones, reopens drawing.
                override fun onResult(position: Int) {
                    when (position) {
                        0, 1 -> {
                            showResult()
                        }

                        2 -> {
                            presenter?.getElreRexInfo(ChatRoomManager.getInstance().roomId, true)
                            showResult()
                        }
                    }
                    canDraw = true
                }
            })

            binding.closeImage.setOnClickListener {
                dismiss()
            }
        }
    }

    fun dismissAndRelease() {
        // dismiss runs first so the overridden cleanup stops the animations, and then the wheel
        // loses its listener and is released.
        dismiss()
        binding?.let { binding ->
            binding.turnTable.let {
                it?.setTurnTableListener(null)
                it?.release()
            }
        }
    }

    override fun dismiss() {
        // Stops the border frame animation, the win animation and marquee scrolling. show()
        // restarts the border and the marquee.
        super.dismiss()
        // 清除border的動畫
        binding?.turnBorderImage?.let {
            val animDrawable = it.background
            if (animDrawable is AnimationDrawable) {
                if (animDrawable.isRunning) {
                    animDrawable.stop()
                }
            }
        }
        binding?.resultView?.resultGiftImgBg?.animation?.cancel()
        binding?.marqueeRecycler?.stopAutoScroll(false)
    }

    /** SVIP 用户每个奖励档位（maxGold / 50000）仅可分享一次，直到记录过期 */
    private fun consumeShareChance(maxGold: Int): Boolean {
        // Non-SVIP users get false without reading or changing the stored list.
        if (LevelBadgeUtils.getSvipLevel() <= 0) return false
        val key = "lucky_wheel_share_community_status"
        // The default list [1, 2, 4] holds the tiers for 50000, 100000 and 200000 gold. Each tier
        // is removed once it is used, and the shortened list is stored with an expiry at midnight.
        val info = MmkvStore.getInstance().getListOrDefault(key, Int::class.java, listOf(1, 2, 4)).toMutableList()
        val iterator = info.iterator()
        while (iterator.hasNext()) {
            // Integer division. For example, 100000 gives 2, which is removed from [1, 2, 4] to
            // leave [1, 4] and return true. 75000 gives 1, and 0 matches nothing, so it returns
            // false.
            val goldSum = maxGold / 50000
            val value = iterator.next()
            if (goldSum == value) {
                iterator.remove()
                MmkvStore.getInstance().putListWithExpire(key, info, DateUtils.secondsUntilMidnight())
                return true
            }
        }
        return false
    }

    /** 切换余额、关闭、记录按钮的显示 */
    private fun setViewsVisible(isVisible: Boolean) {
        // INVISIBLE keeps the layout space, so the wheel does not shift while controls are hidden.
        val visible = if (isVisible) View.VISIBLE else View.INVISIBLE
        binding?.apply {
            goldBalanceText.visibility = visible
            closeImage.visibility = visible
            recordImage.visibility = visible
        }
    }

    private fun showResult() {
        // Win动画Play时，游戏相关控制消失
        setViewsVisible(false)

        (binding)?.let { binding ->
            var maxGold = 0
            var time: Long = 200

            // In a single draw maxGold is the gift's price whatever its value. The large image
            // shows the gift, or the empty-box drawable when showUrl is empty.
            if (gifts.size == 1) {
                val loveGift = gifts[0]
                maxGold = loveGift.price

                binding.resultView.viewContainer.visibility = View.VISIBLE
                binding.resultView.flGiftResult.visibility = View.VISIBLE
                binding.resultView.resultGiftRecycler.visibility = View.GONE

                binding.resultView.resultGiftImgBg.setAnimation(winAnimation)
                binding.resultView.resultGiftImgBg.animation?.start()

                binding.resultView.resultGiftImg.let {
                    if (!TextUtils.isEmpty(loveGift.showUrl)) {
                        requestManager?.load(loveGift.showUrl)?.into(it)
                    } else {
                        requestManager?.load(R.drawable.lucky_box_empty)?.into(it)
                    }
                }
                time = 200
            } else if (gifts.size > 1) {
                // Only the exact prices 50000, 100000 and 200000 count. [50000, 3000, 200000]
                // gives 200000, and a result with none of them leaves 0, so no share follows.
                gifts.forEach {
                    if (it.price == 50000 || it.price == 100000 || it.price == 200000) {
                        maxGold = MathUtils.max(maxGold, it.price)
                    }
                }

                binding.resultView.viewContainer.visibility = View.VISIBLE
                binding.resultView.flGiftResult.visibility = View.GONE
                binding.resultView.resultGiftRecycler.visibility = View.VISIBLE
                prizesAdapter?.setNewInstance(gifts)
                // The grid adapter reveals item n after 200 × (n + 1) ms, so ten items finish at
                // 2000 ms. That is why the share waits 2200 ms here but only 200 ms for a single
                // gift.
                time = 2200
            }

            val root = binding.root
            if (consumeShareChance(maxGold)) {
                // Posted on the root view so the share runs after the result reveal has had time
                // to play.
                root.postDelayed({
                    presenter?.shareGameToCommunity(root, StringUtils.formatResourceCurrentLocale(R.string.share_game_to_community, "Lucky Wheel", maxGold))
                }, time)
            }
        }
    }

    override fun showErrorWithStatus(message: String?) {
        // Reopens drawing so that a failed request does not leave the buttons dead.
        canDraw = true
        ToastUtils.showToast(BaseApplication.applicationInstance, message)
    }

    override fun getDetailInfo(data: ElreRexInfo) {
        // A cost of zero or less keeps the old price texts. The ten-draw price is ten times the
        // cost, so 25 shows 250.
        if (data.prizeCost > 0) {
            binding?.apply {
                priceOneText.text = data.prizeCost.toString()
                priceTwoText.text = (data.prizeCost * 10).toString()
            }
        }
    }

    override fun getGiftList(isNeedUpdate: Boolean, data: MutableList<ElreRexGift>) {
        // The wheel's gifts are replaced only when it is empty or an update is requested, and
        // canDraw is opened only in that case.
        if ((binding?.turnTable?.listData?.isEmpty() == true || isNeedUpdate)) {
            binding?.turnTable?.setGiftList(data, true)
            canDraw = true
        }
    }

    override fun getMyBalance(balance: Double) {
        this.balance = balance
        binding?.goldBalanceText?.text = StringUtils.formatResourceCurrentLocale(R.string.numFormat2, balance)
    }

    override fun getMyRecord(page: Int, data: List<ElreRexRecord>) {}

    /** 抽奖后先扣减本地余额，再以最高价奖品启动转盘 */
    override fun getResultGiftList(data: MutableList<ElreRexGift>) {
        // The deduction uses a fixed 25 per result, not prizeCost. For example, 1000 with 10
        // results becomes 750. The text changes only if the result stays above zero, and the
        // presenter balance request follows.
        balance -= data.size * 25
        if (balance > 0) binding?.goldBalanceText?.text = StringUtils.formatResourceCurrentLocale(R.string.numFormat2, balance)

        presenter?.getMyBalance(5000L)

        gifts = data

        // Picks the highest price, keeping the first on ties. An empty list leaves pos at -1, so
        // the wheel is not started.
        var price = -1
        var pos = -1
        for (i in 0 until data.size) {
            if (data[i].price > price) {
                price = data[i].price
                pos = i
            }
        }

        if (pos >= 0) binding?.turnTable?.setResultAndStart(data[pos].id)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getWinAnnouncement(data: MutableList<ElreRexRecord>) {
        // An empty list is ignored. The first non-empty list creates the adapter, and later lists
        // replace its data and rewind the marquee to the start.
        if (data.size > 0) {
            if (winAnnouncementAdapter == null) {
                winAnnouncementAdapter = WinAnnouncementAdapter(context, data)
                binding?.marqueeRecycler?.adapter = winAnnouncementAdapter
            } else {
                winAnnouncementAdapter?.setDataList(data)
                winAnnouncementAdapter?.notifyDataSetChanged()
                binding?.marqueeRecycler?.scrollToPosition(0)
            }
            binding?.marqueeRecycler?.startAutoScroll()
        }
    }

    override fun getRankInfo(data: ElreRexInfo.RankInfo) {}

    override fun show() {
        super.show()
        // A new-round notice forces an info reload with the update flag. Otherwise a reload
        // happens only when the wheel has no gifts yet. The notice is cleared once the request is
        // sent.
        var isNeedUpdateGiftList = false
        val isNewGameRound = SocketMessageHandler.isNewGameNotice()
        if (isNewGameRound) {
            isNeedUpdateGiftList = true
        } else {
            // game回合未更新 且 turnTable未初始化 需要更新礼物列表
            isNeedUpdateGiftList = binding?.turnTable?.listData?.isEmpty() == true
        }

        if (isNeedUpdateGiftList) {
            presenter?.getElreRexInfo(ChatRoomManager.getInstance().roomId, isNewGameRound)
            SocketMessageHandler.setNewGameNotice(false)
        }
        presenter?.getMyBalance(0L)

        // 播放borderAnimation
        binding?.turnBorderImage?.let {
            val animationDrawable = it.background as? AnimationDrawable
            if (animationDrawable != null && !animationDrawable.isRunning)
                animationDrawable.start()
        }

        // Restarts the marquee that dismiss stopped, but only when announcements are already
        // loaded.
        winAnnouncementAdapter?.getDataList()?.let {
            if (it.size > 0) {
                binding?.marqueeRecycler?.startAutoScroll()
            }
        }
    }
}
