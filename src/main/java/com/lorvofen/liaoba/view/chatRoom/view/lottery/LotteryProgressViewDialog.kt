/*
 * Shows a chat-room lottery dialog, either before the draw or after it, and records which of four
 * view states applies. showLottery stores the bean and binds the pending view when status is 1 or
 * the result view otherwise, then calls show. show and the result path ask the view model for page
 * 1 of lottery info, and the lotteryInfoLD observer set up in initView passes each page to
 * updateParticipantsPage. One CountDownTimer drives both the on-screen countdown and
 * countDownCallback; it is cancelled when restarted, once a result is bound, and in release.
 * Participants who have not yet drawn pick a gift quantity and send it through the view model.
 */
package com.lorvofen.liaoba.view.chatRoom.view.lottery

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chatroom.events.ChatRoomManager
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tordaza.wagas.R
import app.binding2.ChatRoomLotteryProgressBinding
import ag.toIntSafe
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.span.UrlImageSpan
import chatroom.gift.lottery.LotteryViewModel
//抽奖进度及结果弹框
class LotteryProgressViewDialog(context: FragmentActivity) :
    BaseMVVMDialogView<ChatRoomLotteryProgressBinding, LotteryViewModel>(context) {

    /**
     * Last bean passed to showLottery; the load-more listener and show read its id to request
     * further pages.
     */
    private var lotteryInfo: LotteryInfoBean? = null

    /**
     * At most one timer is kept here, because initTimer cancels the previous one before creating
     * another.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Built once on the creator's pending path and reused by later showLottery calls; the result
     * view uses its own adapter instance instead.
     */
    private var joinMemAdapter: LotteryJoinMemAdapter? = null
    private val requestManager: RequestManager = Glide.with(context)

    //状态 1参与者未开奖 2创建者未开奖 3参与者已开奖 4创建者已开奖
    var viewState: Int = 0
        /**
         * Only the two bind methods assign this, and show branches on it, so binding must happen
         * before show is called.
         */
        private set

    /**
     * Receives "mm:ss" on every tick and ("00:00", true) when the timer finishes; release sets it
     * to null.
     */
    var countDownCallback: ((hms: String, isFinish: Boolean) -> Unit)? = null

    /**
     * s is the remaining seconds; action false writes the participant countdown with the creator's
     * name into text2, and action true writes the creator countdown into text1. The old timer is
     * cancelled before the s <= 0 check, so zero or negative time leaves no timer running and the
     * countdown text unchanged.
     */
    private fun initTimer(s: Int, action: Boolean = false, name: String = "") {
        countDownTimer?.cancel()
        if (s <= 0) return
        // Multiplying by a Long keeps large second counts from overflowing Int; ticks fire every
        // 1000 ms.
        countDownTimer = object : CountDownTimer(s * 1000L, 1000) {
            override fun onFinish() {
                countDownCallback?.invoke("00:00", true)

            }

            override fun onTick(millisUntilFinished: Long) {
                val hmsStr = run {

                    // Hours are dropped by the % 60, for example 125000 ms gives minute 2 and
                    // second 5, shown as "02:05", while 3700 s shows as "01:40".
                    val minute = millisUntilFinished / 1000 / 60 % 60
                    // Values below 10 get a leading zero so both fields are always two digits.
                    val strMinute = if (minute < 10) "0" + minute.toString() else minute.toString()

                    val second = millisUntilFinished / 1000 % 60
                    val strSecond = if (second < 10) "0" + second.toString() else second.toString()

                    "${strMinute}:${strSecond}"

                }

                countDownCallback?.invoke(hmsStr, false)

                // action picks which text view and which string resource show the countdown.
                if (!action) {
                    binding.text2?.text =
                        StringUtils.formatResourceCurrentLocale(R.string.chat_room_lottery_draw_count_down, name, hmsStr)
                } else {
                    binding.text1?.text =
                        StringUtils.formatResourceCurrentLocale(R.string.chat_room_lottery_count_down, hmsStr)
                }
            }

        }.start()
    }

    /**
     * Returns the text with an image loaded from url drawn at its start, sized from size in dp;
     * with a null url the text is returned with only a leading space.
     */
    private fun createImageSpan(view: TextView, url: String?, text: String, size: Float): SpannableString {
        // The leading space is the single character that the image span at index 0 to 1 covers.
        val htmlStr = " $text"
        val spannableString = SpannableString(htmlStr)
        url?.let {
            spannableString.setSpan(
                UrlImageSpan(
                    context, ImageUrls.withSize(it, 200), view,
                    DensityUtils.dp2px(size), 33
                ), 0, 1, 1
            )
        }
        return spannableString
    }

    //更新参与列表界面
    private fun updateParticipantsPage(bean: LotteryInfoBean, page: Int) {
        // Only the creator's pending state (2) uses participant pages; responses arriving in any
        // other state are ignored.
        if (viewState == 2) {
            // Page 1 also refreshes the header: hides the progress bar shown by show, and sets
            // participant count, title, sent-gift icon and received-gift count.
            if (page == 1) {
                binding.progressBar.visibility = View.GONE
                binding.text8.text = bean.joinMemNum.toString()
                binding.titleText.text = StringUtils.formatResourceCurrentLocale(R.string.participants_num, bean.joinMemNum)

                Glide.with(binding.iconTwo).load(bean.sendGiftThumb).placeholder(R.drawable.icon_gift)
                    .error(R.drawable.icon_gift)
                    .into(binding.iconTwo)
                binding.text3.text = bean.giftReceivedNum.toString()
            }
            // Hands the page number and that page's list to the adapter.
            joinMemAdapter?.addDataWithPage(page, bean.list)
        }
    }

    /**
     * 构建礼物列表
     */
    private fun buildGiftList(id: Int, thumb: String, price: Int): ArrayList<Gift> {
        val arr: ArrayList<Gift> = arrayListOf()
        // Produces four entries that share gift id, thumbnail and unit price and differ only in
        // quantity: 1, 7, 17 and 77.
        val numList = listOf(1, 7, 17, 77)
        for (position in numList) {
            val gift = Gift()
            gift.id = id
            gift.thumb = thumb
            gift.num = position
            gift.giftGold = price
            arr.add(gift)
        }
        return arr
    }

    /**
     * Shows the total cost on the join button, for example giftGold 10 with num 7 gives "(icon
     * 70)" after the label.
     */
    private fun showGiftPrice(gift: Gift) {
        binding.firstButton.text = SpannableStringBuilder(ResourceUtils.getString(R.string.participant)).apply {
            append(" (")
            append(ViewUtils.resourceImageSpan(R.drawable.icon_gold_15dp))
            append((gift.giftGold * gift.num).toString())
            append(")")
        }
    }

    /**
     * Binds the pre-draw view: participants get panelOne with the gift picker, and creators get
     * panelTwo with a paged participant list.
     */
    private fun bindPendingParticipantView(bean: LotteryInfoBean) {
        binding.text11.setText(R.string.chat_room_lottery)
        binding.group.visibility = View.GONE
        if (!bean.isCreator) {
            // Participant whose lottery has not been drawn yet.
            viewState = 1
            binding.panelOne.visibility = View.VISIBLE
            binding.panelTwo.visibility = View.GONE
            //抽奖创建者信息
            requestManager.load(ImageUrls.getFullUrl(bean.userAvatar))
                .placeholder(R.drawable.icon_user_avatar)
                .error(R.drawable.icon_user_avatar)
                .into(binding.avatarView)
            // Tapping the avatar opens the creator's user menu; when chatRoomMenu is null the tap
            // does nothing.
            binding.avatarView.setOnClickListener {
                ChatRoomManager.getInstance().chatRoomMenu
                    ?.openUserMenu(
                        ChatRoomUser(
                            bean.creater,
                            bean.userName, bean.userAvatar
                        )
                    )
            }
            // Two-column grid; change animations are turned off so reselecting an item redraws it
            // without the change cross-fade.
            binding.listView.layoutManager = GridLayoutManager(context, 2)
            (binding.listView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            //礼物列表
            val adapter = LotteryGiftListAdapter(context)
            // A null gift thumbnail is passed on as an empty string.
            adapter.setList(
                buildGiftList(
                    bean.sendGiftId,
                    bean.sendGiftThumb ?: "",
                    bean.sendGiftGold
                )
            )
            // The quantity-1 entry is preselected so the button shows a price immediately, and
            // each tap updates both selection and price.
            adapter.selectGift(0)
            adapter.getSelectedGift()?.let { showGiftPrice(it) }
            adapter.setOnItemClickListener { _, _, position ->
                adapter.selectGift(position)
                adapter.getSelectedGift()?.let { showGiftPrice(it) }
            }
            binding.listView.adapter = adapter

            // The participant countdown names the creator; a null name becomes an empty string.
            initTimer(bean.remainTime, false, bean.userName ?: "")

            //奖品数量类型 1金币 2礼物 3自定义
            when (bean.type) {
                // Gold reward: text12 reads goldNum x winners, for example "100 x 5", with a gold
                // icon.
                1 -> {
                    binding.text13.visibility = View.GONE
                    binding.text12.text = "${bean.goldNum} x ${bean.rewardMemNum}"
                    binding.text12.setTextColor(ResourceCompat.getColorFromApp(R.color.chat_room_lottery_reward_color))

                    ViewUtils.setDrawableAt(binding.text12, R.drawable.icon_gold_15dp, 0)
                }

                // Gift reward: text13 shows the total value rewardGiftGold * rewardMemNum, for
                // example 50 * 3 = 150, and text12 shows the gift image followed by the winner
                // count.
                2 -> {
                    binding.text13.visibility = View.VISIBLE
                    binding.text13.text = (bean.rewardGiftGold * bean.rewardMemNum).toString()

                    ViewUtils.setDrawable(
                        binding.text12,
                        null,
                        0
                    )
                    binding.text12.setTextColor(ResourceCompat.getColorFromApp(R.color.chat_room_lottery_reward_color))

                    binding.text12.text = createImageSpan(
                        binding.text12,
                        bean.rewardGiftThumb,
                        "x ${bean.rewardMemNum} ${context.getString(R.string.participant)}",
                        40F
                    )
                }

                // Custom reward shows the creator's own text; a type other than 1, 2 or 3 leaves
                // text12 as it was.
                3 -> {
                    binding.text13.visibility = View.GONE
                    ViewUtils.setDrawable(
                        binding.text12,
                        null,
                        0
                    )
                    binding.text12.text = bean.customize
                    binding.text12.setTextColor(ResourceCompat.getColorFromApp(R.color.chat_room_lottery_reward_color))
                }
            }

            // Sends the selected quantity of the gift to the creator in the current room; a null
            // creator id is sent as an empty string.
            binding.firstButton.setOnClickListener {
                adapter.getSelectedGift()?.let {
                    viewModel.sendGift(
                        ChatRoomManager.getInstance().roomId,
                        bean.creater ?: "",
                        it.id,
                        it.num
                    )
                }
            }
        } else {
            // Creator whose lottery has not been drawn yet.
            viewState = 2

            binding.panelOne.visibility = View.GONE
            binding.panelTwo.visibility = View.VISIBLE
            binding.containerLayout2.visibility = View.VISIBLE
            binding.containerLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
            binding.text10.visibility = View.GONE
            binding.text5.visibility = View.GONE
            binding.titleText.setText(R.string.participant)

            binding.text1.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            // The creator's countdown goes to text1, and the progress bar stays visible until the
            // first participant page arrives.
            initTimer(bean.remainTime, true)

            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            // The adapter and its listeners are created once; after creation joinMemAdapter is
            // non-null, which the !! uses inside the listeners depend on.
            if (joinMemAdapter == null) {
                joinMemAdapter = LotteryJoinMemAdapter(
                    context, 1, bean
                )

                joinMemAdapter?.setOnItemClickListener { _, _, i ->
                    ChatRoomManager.getInstance().chatRoomMenu
                        ?.openUserMenu(
                            ChatRoomUser(
                                joinMemAdapter!!.data[i].userId,
                                joinMemAdapter!!.data[i].nickname,
                                joinMemAdapter!!.data[i].avatar
                            )
                        )

                }

                // Loading more uses the id of the latest bean from showLottery and the adapter's
                // own page counter.
                joinMemAdapter!!.loadMoreModule.setOnLoadMoreListener {
                    lotteryInfo?.let { infoBean ->
                        infoBean.id?.let { lotteryId ->
                            viewModel.loadLotteryInfo(
                                lotteryId.toIntSafe(), joinMemAdapter!!.page

                            )
                        }
                    }
                }
            }

            // On reuse the adapter is given the new bean before being attached.
            joinMemAdapter?.setInfoBean(bean)
            binding.recyclerView.adapter = joinMemAdapter
            // Starts empty; entries come from the observer after show requests page 1.
            joinMemAdapter?.setList(arrayListOf())


        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindResultView(bean: LotteryInfoBean) {
        // Clears the heading that the pending view set.
        binding.text11.setText("")
        binding.group.visibility = View.VISIBLE
        binding.panelOne.visibility = View.GONE
        binding.panelTwo.visibility = View.VISIBLE
        binding.text1.visibility = View.GONE
        binding.titleText.text = StringUtils.formatResourceCurrentLocale(R.string.chat_room_lottery_lucky, bean.luckNum)


        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // A fresh adapter in mode 2 filled from luckyList, separate from joinMemAdapter, so no
        // load-more listener is attached here.
        binding.recyclerView.adapter = LotteryJoinMemAdapter(
            context, 2, bean
        ).apply {
            setList(bean.luckyList)

            setOnItemClickListener { _, _, i ->
                ChatRoomManager.getInstance().chatRoomMenu
                    ?.openUserMenu(
                        ChatRoomUser(
                            data[i].userId,
                            data[i].nickname,
                            data[i].avatar
                        )
                    )

            }
        }
        // Participant after the draw: state 3.
        if (!bean.isCreator) {
            viewState = 3
            binding.bottomLayout.visibility = View.VISIBLE
            binding.containerLayout2.visibility = View.INVISIBLE
            binding.containerLayout.visibility = View.INVISIBLE
            binding.text10.visibility = View.VISIBLE
            binding.text10.text =
                StringUtils.formatResourceCurrentLocale(R.string.chat_room_lottery_reward_provider, bean.userName)

            // Winners see their reward in text4, and others get the lose message with text4
            // hidden.
            if (bean.isLuckyMem) {
                //中奖
                binding.text4.visibility = View.VISIBLE

                binding.text9.setText(R.string.chat_room_lottery_con_got)
                // Type 1 shows goldNum with a gold icon, type 2 shows the gift image and
                // rewardGiftNum, and any other type shows the custom text in the normal text
                // color.
                binding.text4.text = when (bean.type) {
                    1 -> {
                        binding.text4.setTextColor(ResourceCompat.getColorFromApp(R.color.chat_room_lottery_reward_color))
                        ViewUtils.setDrawableAt(
                            binding.text4,
                            R.drawable.icon_gold_small,
                            0
                        )
                        bean.goldNum.toString()
                    }
                    2 -> {
                        binding.text4.setTextColor(ResourceCompat.getColorFromApp(R.color.chat_room_lottery_reward_color))
                        ViewUtils.setDrawableAt(
                            binding.text4,
                            0,
                            0
                        )
                        createImageSpan(
                            binding.text4,
                            bean.rewardGiftThumb,
                            "x ${bean.rewardGiftNum}",
                            40F
                        )
                    }
                    else -> {
                        binding.text4.setTextColor(
                            ResourceCompat.getColorFromApp(R.color.chat_room_lottery_text_color)
                        )
                        ViewUtils.setDrawableAt(
                            binding.text4,
                            0,
                            0
                        )
                        bean.customize
                    }
                }
            } else {
                binding.text4.visibility = View.GONE
                binding.text9.setText(R.string.chat_room_lottery_con_lose)
            }
        } else {
            // Creator after the draw: state 4, with participant count and received-gift count
            // filled here instead of from a participant page.
            viewState = 4
            binding.bottomLayout.visibility = View.GONE

            binding.containerLayout2.visibility = View.VISIBLE
            binding.containerLayout.visibility = View.VISIBLE
            binding.text10.visibility = View.GONE
            binding.text5.visibility = View.GONE
            binding.text8.text = bean.joinMemNum.toString()

            Glide.with(binding.iconTwo).load(bean.sendGiftThumb).placeholder(R.drawable.icon_gift)
                .error(R.drawable.icon_gift)
                .into(binding.iconTwo)
            binding.text3.text = bean.giftReceivedNum.toString()
        }

        // The countdown stops once results are shown; onFinish does not run, so countDownCallback
        // gets no final call.
        countDownTimer?.cancel()
    }

    fun showLottery(bean: LotteryInfoBean) {
        lotteryInfo = bean
        // Status 1 means not yet drawn; any other value is treated as drawn.
        if (bean.status == 1) {
            bindPendingParticipantView(bean)
        } else {
            bindResultView(bean)

            // The request is sent with the bean's id converted by toIntSafe, always for page 1.
            viewModel.loadLotteryInfo(bean.id.toIntSafe(), 1)
        }
        // show runs after binding so it sees the viewState just set.
        show()
    }

    /**
     * Stops countdown updates without dismissing the dialog; clearing the callback first keeps any
     * late tick from reaching it.
     */
    fun release() {
        countDownCallback = null
        countDownTimer?.cancel()
    }

    override fun initOptions() {
        // The dialog and its animation are both centered.
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
        mPickerOptions.textSize = R.id.dialog_decor
    }

    override fun getLayout() = R.layout.view_chat_room_lottery_progress

    /**
     * Wires the close and rules clicks and starts observing the view model; each observer delivers
     * its values to this dialog.
     */
    override fun initView() {
        binding.let {
            it.imageView.setOnClickListener {
                dismiss()
            }
            // The banner opens the lottery rules web page with an empty title.
            it.bannerImage.setOnClickListener {
                WebViewActivity.startWithTitle(
                    context,
                    H5Constants.getCHAT_ROOM_LOTTERY_RULE(), ""
                )
            }
            it.imageView.setOnClickListener {
                dismiss()
            }


            // Each value pairs the lottery info with the page number it belongs to.
            viewModel.lotteryInfoLD.observe(this) { bean ->
                updateParticipantsPage(bean.first, bean.second)
            }
            // A total of 0 shows a separate string, and any other amount shows the label followed
            // by the number.
            viewModel.numberLD.observe(this) { amount ->
                binding.text14.text = if (amount == 0) {
                    ResourceUtils.getString(R.string.chat_room_lottery_total_send_null)
                } else {
                    StringUtils.formatStringCurrentLocale(
                        "%s %s",
                        context.getString(R.string.chat_room_lottery_total_send),
                        amount.toString()
                    )
                }
            }
        }

    }


    /**
     * On every show, states 1 and 2 request page 1 again, and state 2 also shows the progress bar
     * until updateParticipantsPage hides it.
     */
    override fun show() {
        super.show()

        if (viewState == 2) {
            binding.progressBar?.visibility = View.VISIBLE
            lotteryInfo?.let {
                viewModel.loadLotteryInfo(
                    it.id.toIntSafe(), 1

                )
            }
        } else if (viewState == 1) {
            //参与者
            lotteryInfo?.let {
                viewModel?.loadLotteryInfo(
                    it.id.toIntSafe(), 1

                )
            }
        }
    }
}
