/*
 * Runs a betting game inside a bottom dialog. Eight items in a three-row grid take stakes of a
 * chosen coin amount, a spin lands on one item, and a result pop-up shows the win and up to three
 * winners during a short countdown. The presenter answers calls such as getGameDetails, getBalance
 * and placeBet through the contract methods overridden here, and those methods feed the grid
 * adapter and the text views. show calls refreshData, getGameDetails builds the grid state and
 * applyGameInfo sets the phase. The adapter's result callback then records the result, credits any
 * win and opens the pop-up. The balance display is throttled by a seconds timestamp, which the bet
 * and win paths reset.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.animation.AnimatorSet
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitBean
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.model.chatRoom.LuckyFruitGameLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.LuckyFruitGamePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LuckyFruitGameContract
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity

import app.navigation.ViewAnimUtils

import de.hdodenhof.circleimageview.CircleImageView

import util.NumberUtils
import toast.ToastUtils
import io.reactivex.Observable
import imageloader.ImageLoader
import mainthread.MainThreadScheduler
import io.reactivex.disposables.Disposable

import com.tordaza.wagas.R

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * createView returns this instance as the BaseView, so the dialog also serves as its own contract
 * view for the presenter.
 */
class LuckyFruitDialog(context: Context) : BaseMvpDialogView<LuckyFruitGameLogic, LuckyFruitGamePresenterImp>(context), LuckyFruitGameContract.View {

    /**
     * Parent for the temporary coin views of the bet animation; it is also searched for the
     * checked stake button so that button's click animation can play.
     */
    private var flyContainer: ViewGroup? = null
    private var gridView: LuckyBaseGridView? = null
    private var roundCountText: TextView? = null
    private var closeView: View? = null
    private var ruleView: View? = null
    private var recordView: View? = null
    private var rankView: View? = null
    private var goldRadioGroup: RadioGroup? = null
    private var resultRecycler: RecyclerView? = null

    private var balanceText: TextView? = null
    /**
     * Last balance shown, floored to whole units; placeBet subtracts a stake from it locally
     * before any new server value arrives.
     */
    private var balance = 0.0
    /**
     * Seconds timestamp of the last balance display. updateBalance drops values that arrive within
     * 10 seconds of it, and setting it to 0 lets the next value through.
     */
    private var lastBalanceUpdate = 0L

    private var winTodayText: TextView? = null
    /**
     * Replaced by the server value on each getGameDetails and raised locally by addWinToday
     * between fetches.
     */
    private var winToday = 0.0

    private var resultBaseView: View? = null
    private var resultContentView: View? = null
    private var resultRoundText: TextView? = null
    private var resultTimeText: TextView? = null
    private var resultLightView: View? = null
    private var resultImageView: ImageView? = null
    private var resultHintText: TextView? = null
    private var resultGoldText: TextView? = null

    private var resultUser1View: View? = null
    private var resultAvatar1: CircleImageView? = null
    private var resultName1: TextView? = null
    private var resultUserGold1: TextView? = null

    private var resultUser2View: View? = null
    private var resultAvatar2: CircleImageView? = null
    private var resultName2: TextView? = null
    private var resultUserGold2: TextView? = null

    private var resultUser3View: View? = null
    private var resultAvatar3: CircleImageView? = null
    private var resultName3: TextView? = null
    private var resultUserGold3: TextView? = null
    private var resultHint2Text: TextView? = null

    private var activityIcon: ImageView? = null

    /**
     * Round number as text from the server, defaulting to "0"; it is shown in both headers, handed
     * to the detail dialog and parsed for the presenter.
     */
    private var round = "0"
    /**
     * Public flag that is reset to false each time show runs.
     */
    var resultShown = false

    /**
     * Current game state stored by applyGameInfo. It stays null until the first details arrive,
     * and while it is null bet clicks and win handling return early.
     */
    private var gameInfo: LuckyFruitGameInfo? = null
    private var gridAdapter: LuckyFruitAdapter? = null
    private var resultAdapter: LuckyFruitResultAdapter? = null
    /**
     * Set once the server's per-item rates reach the adapter, so later detail responses never
     * overwrite them.
     */
    private var betRateLoaded = false
    /**
     * Set from outside through setNeedRefresh. It makes refreshData fetch details and
     * getGameDetails reapply the game state; applyGameInfo clears it.
     */
    private var needRefresh = false

    /**
     * Centre of the checked stake button in the parent's coordinates, where the flying coin
     * starts; both values stay 0 until the radio group has been laid out.
     */
    private var betX = 0f
    private var betY = 0f

    private var confirmDialog: LuckyFruitPlaceBetConfirmDialog? = null
    /**
     * True means each bet click opens the confirm dialog first; it is false only once the stored
     * flag says the user opted out.
     */
    private var autoConfirm = !MmkvStore.getInstance().getBoolean("lucky_fruit_not_confirm", false)
    private var detailDialog: LuckyFruitDetailDialog? = null


    override fun createView(): BaseView<*> {
        return this
    }

    override fun initContent() {
        // The layout is inflated straight into the base dialog's contentContainer, so every view
        // looked up below belongs to that container.
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_game_lucky_fruit, contentContainer)
        flyContainer = view.findViewById(R.id.mGameViewContainer)
        gridView = view.findViewById(R.id.lucky_view)
        roundCountText = view.findViewById(R.id.tv_round_count)
        closeView = view.findViewById(R.id.close)
        ruleView = view.findViewById(R.id.rule)
        recordView = view.findViewById(R.id.record)
        rankView = view.findViewById(R.id.rank)
        goldRadioGroup = view.findViewById(R.id.rg_gold)
        balanceText = view.findViewById(R.id.tv_balance)
        winTodayText = view.findViewById(R.id.tv_win_today)
        resultRecycler = view.findViewById(R.id.result_recycler)


        resultBaseView = view.findViewById(R.id.view_result_base)
        resultContentView = view.findViewById(R.id.view_result_content)
        resultRoundText = view.findViewById(R.id.result_tv_round)
        resultTimeText = view.findViewById(R.id.result_tv_time)
        resultLightView = view.findViewById(R.id.result_bg_light)
        resultImageView = view.findViewById(R.id.result_image)
        resultHintText = view.findViewById(R.id.result_tv_hint)
        resultGoldText = view.findViewById(R.id.result_tv_gold)

        resultUser1View = view.findViewById(R.id.result_user_view1)
        resultAvatar1 = view.findViewById(R.id.result_avatar1)
        resultName1 = view.findViewById(R.id.result_name1)
        resultUserGold1 = view.findViewById(R.id.result_user_gold1)

        resultUser2View = view.findViewById(R.id.result_user_view2)
        resultAvatar2 = view.findViewById(R.id.result_avatar2)
        resultName2 = view.findViewById(R.id.result_name2)
        resultUserGold2 = view.findViewById(R.id.result_user_gold2)

        resultUser3View = view.findViewById(R.id.result_user_view3)
        resultAvatar3 = view.findViewById(R.id.result_avatar3)
        resultName3 = view.findViewById(R.id.result_name3)
        resultUserGold3 = view.findViewById(R.id.result_user_gold3)

        activityIcon = view.findViewById(R.id.fruit_activity)

        resultHint2Text = view.findViewById(R.id.result_tv_hint2)
        resultAdapter = LuckyFruitResultAdapter()
        // The history strip is horizontal, with the newest result at position 0.
        resultRecycler?.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = resultAdapter
        }

        // Start point of the flying coin follows the selected bet button; the button order is mirrored in RTL
        goldRadioGroup?.post {
            // The group is split into four equal slots. For example, a 400 px group gives a width
            // of 100, so in left-to-right layouts radio2 starts at x + 200 and the coin starts at
            // x + 250; betY is fixed at the group's vertical middle.
            val width = goldRadioGroup!!.width / 4
            if (ResourceUtils.isRtl()) {
                // Before any change event fires, the default start is the rightmost slot, which is
                // radio0's slot in right-to-left layouts.
                betX = goldRadioGroup!!.x + width * 3 + width / 2
                betY = goldRadioGroup!!.y + goldRadioGroup!!.height / 2
                goldRadioGroup?.setOnCheckedChangeListener { _, checkedId ->
                    var x = when (checkedId) {
                        R.id.radio0 -> goldRadioGroup!!.x + width * 3
                        R.id.radio1 -> goldRadioGroup!!.x + width * 2
                        R.id.radio2 -> goldRadioGroup!!.x + width
                        R.id.radio3 -> goldRadioGroup!!.x
                        else -> goldRadioGroup!!.x + width * 3
                    }
                    betX = x + width / 2
                }
            } else {
                betX = goldRadioGroup!!.x + width / 2
                betY = goldRadioGroup!!.y + goldRadioGroup!!.height / 2
                goldRadioGroup?.setOnCheckedChangeListener { _, checkedId ->
                    var x = when (checkedId) {
                        R.id.radio0 -> goldRadioGroup!!.x
                        R.id.radio1 -> goldRadioGroup!!.x + width
                        R.id.radio2 -> goldRadioGroup!!.x + width * 2
                        R.id.radio3 -> goldRadioGroup!!.x + width * 3
                        else -> goldRadioGroup!!.x
                    }
                    betX = x + width / 2
                }
            }
        }
    }

    override fun initListeners() {
        // Eight items with ids "1" to "8" and starting rates; getGameDetails may replace the rates
        // once through updateRate. The rate is the multiplier applyWinGold uses for payouts.
        val list = ArrayList<LuckyFruitBean>()
        list.add(LuckyFruitBean().apply {
            mId = "1"
            rate = 5
            textColor = Color.parseColor("#d2fffa")
        })
        list.add(LuckyFruitBean().apply {
            mId = "2"
            rate = 5
            textColor = Color.parseColor("#f7ffe3")
        })
        list.add(LuckyFruitBean().apply {
            mId = "3"
            rate = 5
            textColor = Color.parseColor("#f2e7ff")
        })
        list.add(LuckyFruitBean().apply {
            mId = "4"
            rate = 5
            textColor = Color.parseColor("#cdffc6")
        })
        list.add(LuckyFruitBean().apply {
            mId = "5"
            rate = 10
            textColor = Color.parseColor("#ffcccc")
        })
        list.add(LuckyFruitBean().apply {
            mId = "6"
            rate = 15
            textColor = Color.parseColor("#ffd7cc")
        })
        list.add(LuckyFruitBean().apply {
            mId = "7"
            rate = 25
            textColor = Color.parseColor("#fffedd")
        })
        list.add(LuckyFruitBean().apply {
            mId = "8"
            rate = 45
            textColor = Color.parseColor("#d8d1ff")
        })

        gridAdapter = LuckyFruitAdapter(context)
        gridAdapter!!.setItems(list)
        gridAdapter!!.setOnItemClickListener(object : BaseItemAdapter.OnItemClickListener2<LuckyFruitBean> {
            override fun onItemClick(view: View?, position: Int, bean: LuckyFruitBean) {
                // An item holding no gold counts as a new pick, and a new pick is refused once the
                // adapter counts six or more items with gold. Items already bet on can always take
                // more.
                if (bean.gold == 0 && gridAdapter!!.countGoldItems() >= 6) {
                    ToastUtils.showToast(context, R.string.lucky_fruit_select_limit_toast)
                    return
                }

                // Bets need a game id, so the click does nothing until game info with a non-empty
                // id is present.
                val info = gameInfo ?: return
                if (TextUtils.isEmpty(info.gameId)) {
                    return
                }

                if (autoConfirm) {
                    if (confirmDialog == null) {
                        confirmDialog = LuckyFruitPlaceBetConfirmDialog(context)
                    }
                    // The callback is set again on every click, so it captures this click's
                    // position, bean and info. A ticked box turns autoConfirm off and stores the
                    // opt-out flag. The stake is read when the callback runs, not at click time.
                    confirmDialog!!.setResultCallback { checked ->
                        autoConfirm = !checked
                        gridAdapter?.setItemProgressVisible(position, true)
                        playBetFlyAnimation(position)
                        presenter?.placeBet(info.gameId ?: "", bean.mId ?: "", computeBetAmount(), position)
                        if (!autoConfirm) {
                            MmkvStore.getInstance().putBoolean("lucky_fruit_not_confirm", true)
                        }
                    }

                    // The hint shows the stake that is checked when the dialog opens.
                    var text = StringUtils.formatResourceCurrentLocale(R.string.lucky_fruit_place_confirm_hint1, computeBetAmount())
                    confirmDialog!!.showContentWithChecked(text, true)
                } else {
                    // The order is spinner, then animation, then request; placeBetError hides the
                    // spinner again if the request fails.
                    gridAdapter?.setItemProgressVisible(position, true)
                    playBetFlyAnimation(position)
                    presenter?.placeBet(info.gameId ?: "", bean.mId ?: "", computeBetAmount(), position)
                }
            }
        })
        // The adapter calls this when a spin lands. The history keeps at most 30 ids: at 30, the
        // oldest is removed before the new id is inserted at the front, so the count stays 30.
        gridAdapter!!.setResultCallback { resultId ->
            resultAdapter?.let {
                if (it.data.size >= 30) {
                    it.remove(it.data.size - 1)
                }
                it.addData(0, resultId)
                // Positions 0 and 1 are rebound so that both the new entry and the one it pushed
                // aside redraw; the scroll keeps the new entry in view.
                if (it.data.size > 1) {
                    it.notifyItemRangeChanged(0, 2)
                    resultRecycler?.scrollToPosition(0)
                }
            }

            applyWinGold(resultId)
        }

        // The adapter is attached in post, so the grid has its size before items are placed.
        gridView?.setRowCount(3)
        gridView?.post {
            gridView?.setAdapter(gridAdapter)
        }

        closeView?.setOnClickListener {
            this.dismiss()
        }
        // Detail tabs are indexed 0 for rules, 1 for rank and 2 for records.
        ruleView?.setOnClickListener {
            showDetail(0)
        }
        recordView?.setOnClickListener {
            showDetail(2)
        }
        rankView?.setOnClickListener {
            showDetail(1)
        }

        activityIcon?.setOnClickListener {
            WebViewActivity.startWithUrl(context, H5Constants.getLUCKY_FRUIT_ACTIVITY())
        }
    }

    /**
     * Maps the checked button to a stake: radio0 to radio3 give 100, 1000, 10000 and 100000. With
     * no group or an unknown id, the stake is 100.
     */
    private fun computeBetAmount(): Int {
        var checked = goldRadioGroup?.checkedRadioButtonId ?: return 100
        return when (checked) {
            R.id.radio0 -> 100
            R.id.radio1 -> 1000
            R.id.radio2 -> 10000
            R.id.radio3 -> 100000
            else -> 100
        }
    }

    /**
     * Configures a transparent dialog that sits at the bottom and animates from the bottom.
     */
    override fun initOptions() {
        keepBound = true
        mPickerOptions.backgroundColor = ResourceCompat.getColorFromApp(R.color.transparent)
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        animGravity = Gravity.BOTTOM
    }

    /**
     * Each show turns grid selection back on and asks for fresh data.
     */
    override fun show() {
        super.show()

        gridAdapter?.setSelectionEnabled(true)
        refreshData()

        resultShown = false
    }

    /**
     * Hiding only turns grid selection off. Presenter, timers and animations stay alive until
     * release.
     */
    override fun dismiss() {
        super.dismiss()

        gridAdapter?.setSelectionEnabled(false)
    }

    /**
     * Teardown for when the dialog is no longer used: it unbinds the presenter, resets the grid,
     * and cancels the slide and light animations and the result countdown.
     */
    fun release() {
        unbindContract()

        gridAdapter?.reset()

        slideInAnimation?.cancel()
        slideOutAnimation?.setAnimationListener(null)
        slideOutAnimation?.cancel()
        resultLightView?.animation?.cancel()
        disposeCountdown()
    }

    /**
     * Details are fetched only when a refresh is forced, no game is stored yet or the rates are
     * missing. The balance is requested on every call, although updateBalance may still throttle
     * its display.
     */
    fun refreshData() {
        if (needRefresh || gameInfo == null || !betRateLoaded) {
            presenter?.getGameDetails()
        }

        presenter?.getBalance()
    }

    fun setNeedRefresh(needRefresh: Boolean) {
        this.needRefresh = needRefresh
    }

    /**
     * Rates are applied once, and the balance and today's wins are updated on every response. The
     * game phase, history and restored bets are applied only on the first load or when a refresh
     * is forced.
     */
    override fun getGameDetails(data: LuckyFruitGameInfo) {
        if (!betRateLoaded) {
            gridAdapter?.let {
                data.betRate?.let { rates ->
                    for (rate in rates) {
                        it.updateRate(rate.type, rate.rate)
                    }
                }
            }
            betRateLoaded = true
        }

        updateBalance(data.credit1)

        winToday = StringUtils.parseDoubleSafe(data.winToday)
        winTodayText?.text = StringUtils.formatResourceCurrentLocale(R.string.numFormat2, winToday)

        if (null == gameInfo || needRefresh) {
            round = data.round ?: "0"

            // A game counts as finished when now is past endTime or a positive result id exists.
            // The spin runs for what remains of a 10-unit window: with nowTime 103 and endTime 100
            // it spins for 7, and from 110 on there is no spin but the type is still 2.
            if (data.nowTime > data.endTime || StringUtils.parseIntSafe(data.resultId) > 0) {
                data.type = 2
                val time = (10 - (data.nowTime - data.endTime)).toInt()
                if (time > 0) {
                    gridAdapter?.startSpinning(data.resultId, time)
                }

                // The round header is set here because applyGameInfo's type-2 branch does not set
                // it.
                roundCountText?.let {
                    it.text = StringUtils.formatResourceCurrentLocale(R.string.lucky_fruit_round_count, round)
                    ViewUtils.colorSubstring(it, round, R.color.chat_room_lucky_fruit_round_text, R.color.chat_room_lucky_fruit_round_num)
                }
                presenter?.setCurrentRound(NumberUtils.parseInt(round))
            } else {
                data.type = 1
            }
            // The adapter's game id is stored before applyGameInfo, so that method's type-2 check
            // finds matching ids and sets the target.
            gridAdapter?.gameId = data.gameId ?: ""

            applyGameInfo(data)

            // Server history replaces the local strip, and the stored bets are added back onto
            // their items by type.
            resultAdapter?.setList(data.resultList)
            resultRecycler?.scrollToPosition(0)
            data.betInfo?.let { betList ->
                for (bet in betList) {
                    gridAdapter?.addGoldToBean(bet.type ?: "", bet.gold)
                }
            }
        }
    }

    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null
    /**
     * The slide-in is loaded once and reused; fillAfter keeps the content at its end position. The
     * light animation is loaded fresh on each call.
     */
    private fun playResultAnimation() {
        if (null == slideInAnimation) {
            slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_in_bottom).apply {
                fillAfter = true
            }
        }
        resultContentView?.animation = slideInAnimation
        slideInAnimation?.start()

        resultLightView?.animation = AnimationUtils.loadAnimation(context, R.anim.anim_ludo_win)
        resultLightView?.animation?.start()
    }

    private var countdownDisposable: Disposable? = null
    /**
     * Fills the result pop-up and runs its countdown. It returns early if the host activity is
     * finishing or destroyed.
     */
    private fun showResult(info: LuckyFruitGameInfo) {
        val act = context as? Activity
        if (act != null && (act.isFinishing || act.isDestroyed)) {
            return
        }

        resultImageView?.setImageDrawable(getResultDrawable(info.resultId ?: ""))

        resultRoundText?.let {
            it.text = StringUtils.formatResourceCurrentLocale(R.string.lucky_fruit_round_count, round)
            ViewUtils.colorSubstring(it, round, R.color.chat_room_lucky_fruit_round_result_text, R.color.chat_room_lucky_fruit_round_result_num)
        }

        // A positive win shows its amount. Otherwise one of two hints is chosen by the adapter's
        // isResultReady, and the amount is hidden.
        if (info.myGold > 0) {
            resultHintText?.let {
                it.setText(R.string.lucky_fruit_result_text_getting_gold)
            }
            resultGoldText?.let {
                it.visibility = View.VISIBLE
                it.text = info.myGold.toString()
            }
        } else {
            if (gridAdapter?.isResultReady() == true) {
                resultHintText?.let {
                    it.setText(R.string.lucky_fruit_result_hint2)
                }
            } else {
                resultHintText?.let {
                    it.setText(R.string.lucky_fruit_result_hint1)
                }
            }
            resultGoldText?.visibility = View.GONE
        }

        // All three winner rows are hidden first, so a shorter list leaves no rows from an earlier
        // result. An empty list shows the second hint; a null list leaves it as it was.
        resultUser1View?.visibility = View.GONE
        resultUser2View?.visibility = View.GONE
        resultUser3View?.visibility = View.GONE

        info.resultUserList?.let {
            if (it.size > 0) {
                resultUser1View?.visibility = View.VISIBLE
                resultAvatar1?.let { viewImage ->
                    ImageLoader.with(context).load(ImageUrls.getFullUrl(it[0].avatar)).into(viewImage)
                }
                resultName1?.text = it[0].nickName
                resultUserGold1?.text = it[0].winGold
                resultHint2Text?.visibility = View.GONE
            } else {
                resultHint2Text?.visibility = View.VISIBLE
            }
            if (it.size > 1) {
                resultUser2View?.visibility = View.VISIBLE
                resultAvatar2?.let { viewImage ->
                    ImageLoader.with(context).load(ImageUrls.getFullUrl(it[1].avatar)).into(viewImage)
                }
                resultName2?.text = it[1].nickName
                resultUserGold2?.text = it[1].winGold
            }
            if (it.size > 2) {
                resultUser3View?.visibility = View.VISIBLE
                resultAvatar3?.let { viewImage ->
                    ImageLoader.with(context).load(ImageUrls.getFullUrl(it[2].avatar)).into(viewImage)
                }
                resultName3?.text = it[2].nickName
                resultUserGold3?.text = it[2].winGold
            }
        }

        // Any earlier countdown is cancelled first. The first tick, after 800 ms, shows the base
        // and slides the content in. Later ticks 1000 ms apart count from 5 down to 0, so 0 is
        // reached at 5800 ms; the timer then stops and the slide-out plays, and its end hides the
        // base.
        disposeCountdown()
        var num = 5
        resultTimeText?.text = StringUtils.formatStringCurrentLocale("%ds", num)
        countdownDisposable = Observable.interval(800L, 1000L, TimeUnit.MILLISECONDS)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe {
                if (num == 5) {
                    resultBaseView?.visibility = View.VISIBLE
                    playResultAnimation()
                }

                resultTimeText?.text = StringUtils.formatStringCurrentLocale("%ds", num)
                if (num <= 0) {
                    disposeCountdown()
                    resultLightView?.animation?.cancel()

                    // The slide-out and its listener are created once and reused by later results.
                    if (null == slideOutAnimation) {
                        slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.pickerview_slide_out_bottom).apply {
                            fillAfter = true
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationRepeat(animation: Animation?) {
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    resultBaseView?.visibility = View.GONE
                                }

                                override fun onAnimationStart(animation: Animation?) {
                                }
                            })
                        }
                    }
                    resultContentView?.startAnimation(slideOutAnimation)
                }
                --num
            }
    }

    /**
     * One detail dialog is created on first use and reused; it opens at the given tab for the
     * current round.
     */
    private fun showDetail(type: Int) {
        if (null == detailDialog) {
            detailDialog = LuckyFruitDetailDialog(context)
        }
        detailDialog!!.showTab(type, round)
    }

    /**
     * Can be called when no countdown is running; the field always ends up null.
     */
    private fun disposeCountdown() {
        if (countdownDisposable != null && !countdownDisposable!!.isDisposed) {
            countdownDisposable!!.dispose()
        }
        countdownDisposable = null
    }

    override fun getResultDetail(data: LuckyFruitGameInfo) {
    }

    /**
     * The presenter's balance response goes through the same throttle as the balance in the
     * details.
     */
    override fun getBalance(data: User) {
        updateBalance(data.credit1)
    }

    /**
     * Negative values are ignored. A value shown is floored to whole units, so 1234.9 displays as
     * 1234. A second value 5 seconds later is dropped unless lastBalanceUpdate was reset to 0.
     */
    private fun updateBalance(balance: Double) {
        if (balance < 0) {
            return
        }

        val time = DateUtils.currentSeconds()
        if (time - lastBalanceUpdate > 10) {
            this.balance = BigDecimal(balance).setScale(0, BigDecimal.ROUND_FLOOR).toDouble()
            balanceText?.text = StringUtils.formatResourceCurrentLocale(R.string.numFormat2, this.balance)
            lastBalanceUpdate = time
        }
    }

    /**
     * Adds a win locally; the next details response replaces the total with the server value.
     */
    private fun addWinToday(winGold: Int) {
        winToday += winGold
        winTodayText?.text = StringUtils.formatResourceCurrentLocale(R.string.numFormat2, winToday)
    }

    /**
     * Confirms a bet. The gold is added to the item only if the bet belongs to the stored game.
     * The balance drops at once, past the throttle: a shown balance of 5000 and a stake of 1000
     * display 4000.
     */
    override fun placeBet(gameId: String, itemId: String, gold: Int) {
        gameInfo?.let {
            if (gameId == it.gameId) {
                gridAdapter?.addGoldToBean(itemId, gold)
            }
        }

        lastBalanceUpdate = 0
        updateBalance(balance - gold)
    }

    /**
     * The code is handed to the adapter as the position of the item whose spinner is hidden.
     */
    override fun placeBetError(code: Int, message: String) {
        gridAdapter?.setItemProgressVisible(code, false)
    }

    /**
     * Shows the limit with a fixed "2" in the hint and a button label formatted with 2; a choice
     * of 1 opens the SVIP detail page.
     */
    override fun placeBetCountLimit(limit: String?) {
        DialogUtils.showConfirmTipsTwoButtons(context,
            StringUtils.formatResourceCurrentLocale(R.string.lucky_fruit_gold_place_limit_hint, limit, "2"),
            StringUtils.formatResourceCurrentLocale(R.string.svip_become_format, 2), ResourceUtils.getString(R.string.sure)) { i ->
            if (i == 1) {
                SVIPDetailActivity.start(context)
            }
        }
    }

    override fun showErrorWithStatus(message: String?) {
        ToastUtils.showToast(context, message)
    }

    /**
     * Acts only while the stored game is in its result phase. The win is stake times rate, so 1000
     * on an item with rate 15 adds 15000 to today's wins. The pop-up opens whenever the dialog is
     * showing, win or not.
     */
    private fun applyWinGold(resultId: String) {
        var info = this.gameInfo ?: return
        if (info.type == 2) {
            var bean = gridAdapter?.findBeanById(resultId)
            if (bean != null && bean.gold > 0) {
                info.myGold = bean.gold * bean.rate
                addWinToday(info.myGold)
                // The server has paid the win once the result is out, so its balance is read
                // again past the throttle; a balance read during the spin already holds the win.
                lastBalanceUpdate = 0
                presenter?.getBalance()
            }

            if (isShowing) {
                showResult(info)
            }
        }
    }

    /**
     * Clears the refresh flag, stores the game and passes its type to the adapter as its state.
     * Type 1 starts the betting countdown with endTime minus nowTime, so endTime 130 at nowTime
     * 100 gives 30. Type 2 sets the spin target only when the ids match the adapter's game.
     */
    fun applyGameInfo(data: LuckyFruitGameInfo) {
        needRefresh = false
        gameInfo = data
        gridAdapter?.state = data.type
        when (data.type) {
            1 /*等待新游戏*/ -> {
                round = data.round ?: "0"
                roundCountText?.let {
                    it.text = StringUtils.formatResourceCurrentLocale(R.string.lucky_fruit_round_count, round)
                    ViewUtils.colorSubstring(it, data.round.toString(), R.color.chat_room_lucky_fruit_round_text, R.color.chat_room_lucky_fruit_round_num)
                }
                presenter?.setCurrentRound(NumberUtils.parseInt(round))
                gridAdapter?.startGame(data.gameId ?: "", (data.endTime - data.nowTime).toInt())
            }
            2 /*显示中奖结果*/ -> {
                if (data.gameId == gridAdapter?.gameId) {
                    gridAdapter?.setTargetId(data.resultId ?: "")
                }
                ToastUtils.log("FruitGame", "中奖结果= " + data.resultId)
            }
            else -> {

            }
        }
    }

    private fun playBetFlyAnimation(position: Int) {
        // A 20 dp coin is centred on the stake button's start point. After layout, it flies to the
        // item's centre, taken in grid coordinates and offset by the grid's position, while
        // doubling in scale over 500 ms. It is removed when the animation ends or is cancelled.
        var size = DensityUtils.dp2px(20f)
        var height = DensityUtils.dp2px(20f)
        var bean = gridAdapter?.getItem(position)

        if (bean != null) {
            var view = ImageView(context)
            view.layoutParams = ViewGroup.MarginLayoutParams(size, height)
            view.x = betX - size / 2
            view.y = betY - height / 2
            view.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_gold))
            flyContainer?.addView(view, view.layoutParams)

            view.post {
                gridView?.let { grid ->
                    var anim1 = ObjectAnimator.ofFloat(view, "x", view.x, bean.centerPointX + grid.x - view.width / 2)
                    var anim2 = ObjectAnimator.ofFloat(view, "y", view.y, bean.centerPointY + grid.y - view.height / 2)
                    var anim3 = ObjectAnimator.ofFloat(view, "scaleX", 1F, 2F)
                    var anim4 = ObjectAnimator.ofFloat(view, "scaleY", 1F, 2F)
                    var set = AnimatorSet()
                    set.duration = 500
                    set.interpolator = AccelerateDecelerateInterpolator()
                    set.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            flyContainer?.removeView(view)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            flyContainer?.removeView(view)
                        }

                        override fun onAnimationStart(animation: Animator) {
                        }
                    })
                    set.playTogether(anim1, anim2, anim3, anim4)
                    set.start()
                }
            }
        }

        // The checked button is looked up by id inside flyContainer, and its click animation plays
        // alongside the coin.
        if (null != goldRadioGroup) {
            var checked = goldRadioGroup!!.checkedRadioButtonId
            flyContainer?.findViewById<View>(checked)?.let {
                ViewAnimUtils.animateClick(it)
            }
        }
    }


    companion object {
        /**
         * Ids "1" to "8" map to their result images; any other id gives null, which clears the
         * result image.
         */
        fun getResultDrawable(resultId: String): Drawable? {
            return when (resultId) {
                "1" -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_item_result1)
                "2" -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_item_result2)
                "3" -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_item_result3)
                "4" -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_item_result4)
                "5" -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_item_result5)
                "6" -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_item_result6)
                "7" -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_item_result7)
                "8" -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_item_result8)
                else -> null
            }
        }
    }
}
