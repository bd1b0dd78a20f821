/*
 * Bottom dialog in which the user picks a hand and a gift and sends the gift, together with the
 * hand, to the current chat room. initView builds the four-column gift grid, wires the radio group
 * and the button, and registers observers for the gift list, the send result and the balance
 * before it fills the grid from the MMKV cache or fetches the list. Each show() asks for the
 * balance, which the observer writes to the title. A successful send subtracts the tapped gift's
 * cost from the local balance and closes the dialog.
 */
package com.lorvofen.liaoba.view.chatRoom.view.talretor

import android.view.Gravity
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.chatroom.events.ChatRoomManager
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.chatRoom.adapter.TalreTorNewGiftListAdapter
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.game.GameGiftBean
import app.binding2.TalreTorNewGameDialogBinding
import util.DimenUtils
import talretor.TalreTorViewModel
import imageloader.ImageLoader
import image.ImageLoader2
import toast.ToastUtils
import app.foodie.GoldFormatter
import app.span.GridSpacingDecoration

// 猜拳游戏弹窗
class ChatRoomNewTalreTorGameDialog (activity: FragmentActivity) :
    BaseMVVMDialogView<TalreTorNewGameDialogBinding, TalreTorViewModel>(activity) {

    companion object {
        private const val FINGER_GAME_GIFT_LIST_KEY = "mora_gift_list_new"

        /**
         * Hand codes passed to sendGift as guessType; guessType starts at 0 and stays 0 until a
         * hand is checked, and submitGuess rejects that case through guessType < 1.
         */
        private const val TYPE_ROCK = 2
        private const val TYPE_SCISSORS = 1
        private const val TYPE_CLOTH = 3
    }

    private var giftAdapter: TalreTorNewGiftListAdapter? = null
    /**
     * Last balance accepted by updateBalance, kept so that a successful send can subtract from it
     * without a new fetch.
     */
    private var balance = 0.0
    private var selectedGift: GameGiftBean? = null
    private var guessType = 0


    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
        mPickerOptions.cyclic = false
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
    }

    override fun getLayout(): Int {
        return R.layout.view_chat_room_finger_guessing_new_game_dialog
    }

    override fun initView() {

        giftAdapter = TalreTorNewGiftListAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        val spacing = ScreenUtils.getDp(16)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(0, spacing, false))
        binding.recyclerView.adapter = giftAdapter

        // A tap stores the tapped item for the later balance deduction and passes the position to
        // the adapter; submitGuess reads the adapter's getSelectedGift() instead.
        giftAdapter?.setOnItemClickListener { _, _, position ->
            selectedGift = giftAdapter?.getItem(position)
            giftAdapter?.currentPosition = position
        }

        val me = ResourceUtils.getUser()
        ImageLoader.with(context)
            .load(me?.avatar)
            .apply(ImageLoader2.placeholderOptions(R.drawable.default_avatar)).into(binding.avatar)

        binding.imageView.setOnClickListener {
            dismiss()
        }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.finger_a -> {
                    guessType = TYPE_ROCK
                }
                R.id.finger_b -> {
                    guessType = TYPE_SCISSORS
                }
                R.id.finger_c -> {
                    guessType = TYPE_CLOTH
                }
            }
        }

        binding.actionButton.setOnClickListener {
            submitGuess()
        }

        viewModel.giftListLiveData.observe(
            this
        ) {

            giftAdapter?.setList(it)

            // The fresh list is cached under the key read further down, with an expiry argument of
            // 1800, so later openings can skip the fetch; the cast needs the emitted list to be
            // mutable at runtime.
            MmkvStore.getInstance().putListWithExpire(FINGER_GAME_GIFT_LIST_KEY, it as MutableList<GameGiftBean>, 1800)

        }

        viewModel.giftSentLiveData.observe(
            this
        ) {
            // isShowing keeps a dismissed dialog from reacting to a send result. Example: a
            // balance of 100.0 with a gift price of 10 and a number of 2 leaves 80.0.
            if (it == true && isShowing) {
                selectedGift?.let {
                    updateBalance(balance - it.giftPrize * it.giftNumber)
                }
                dismiss()
            }
        }

        viewModel.balanceLiveData.observe(
            this
        ) {
            it?.let { updateBalance(it) }
        }

        val cachedList = MmkvStore.getInstance().getList(FINGER_GAME_GIFT_LIST_KEY, GameGiftBean::class.java)

        // The observers are registered above, before this fetch, so its result reaches both the
        // grid and the cache.
        if (cachedList.isNullOrEmpty()) {
            viewModel.fetchGiftList()
        } else {
            giftAdapter?.setList(cachedList)
        }

        // Three equal square cards share the screen width minus 80 dp, rounded to the nearest
        // pixel. Example: a 1080 px screen where 80 dp is 240 px gives (1080 - 240) / 3 + 0.5 =
        // 280.5, so the cards are 280 px.
        val cardWidth = (((DimenUtils.screenWidth() - DimenUtils.dp2px(80F)) / 3) + 0.5f).toInt()
        binding.radioFirst.updateLayoutParams {
            width = cardWidth
            height = cardWidth
        }
        binding.radioSecond.updateLayoutParams {
            width = cardWidth
            height = cardWidth
        }
        binding.radioThird.updateLayoutParams {
            width = cardWidth
            height = cardWidth
        }

    }

    override fun show() {
        super.show()

        viewModel.fetchBalance()
    }

    private fun submitGuess() {
        if (guessType < 1) {
            ToastUtils.showToast(context, R.string.chat_room_game_chose_finger_hint)
            return
        }
        val giftBean = giftAdapter?.getSelectedGift()
        if (giftBean == null) {
            ToastUtils.showToast(context, R.string.chat_room_gift_gift_select_hint)
            return
        }

        // Without a room session nothing is sent and no message is shown.
        ChatRoomManager.getInstance().getRoomSession()?.let {
            viewModel.sendGift(
                ChatRoomManager.getInstance().roomId,
                guessType,
                giftBean
            )
        }

    }

    private fun updateBalance(balance: Double) {
        // Negative values are dropped, so the previous balance and title stay, for example when a
        // deduction would go below zero.
        if (balance < 0) return
        this.balance = balance
        binding.titleView.text = GoldFormatter.formatGold(balance)
    }
}
