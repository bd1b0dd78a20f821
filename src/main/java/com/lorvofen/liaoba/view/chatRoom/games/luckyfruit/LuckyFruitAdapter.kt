/*
 * Drives a lucky-fruit wheel on a grid of items. A one-second countdown shows two digit images,
 * and a step timer moves a highlight around the items until it lands on a target item, which is
 * reported through resultCallback. startGame resets the round and starts the betting countdown;
 * when that countdown runs out, startSpinning begins a ten-second spin. setTargetId, called from
 * startSpinning or directly, fixes the step at which the highlight stops. The shared counters
 * selectItem (steps taken) and targetSelect (stop step, 0 for none) link the spin timer to the
 * target maths. selectEnable governs only what is drawn, while timers and the result callback run
 * regardless.
 */
package com.lorvofen.liaoba.view.chatRoom.games.luckyfruit

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.callback.ResultCallback
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Betting phase. The finger hint shows only in this state.
 */
private const val STATE_GAMING = 1
/**
 * Spinning phase, set by startSpinning. A countdown started with fullRate false ends without
 * action in this state.
 */
private const val STATE_SPINNING = 2
/**
 * Seconds of spin countdown started when the betting countdown runs out.
 */
private const val BUFFER_COUNT_DOWN_TIME = 10
/**
 * Minimum step count before the highlight may stop. setTargetId raises its base to at least this.
 */
private const val BALANCE_SPIN_COUNT = 64

class LuckyFruitAdapter(context: Context):
    BaseItemAdapter<LuckyFruitBean>(context, R.layout.item_chat_room_lucky_fruit) {
    /**
     * Spin step timer, null when none is running.
     */
    private var selectSubscription: Disposable? = null
    private var countdownSubscription: Disposable? = null
    private var fingerView: ImageView? = null
    private var fingerAnimator: ValueAnimator? = null
    private var timeNum1View: ImageView? = null
    private var timeNum2View: ImageView? = null
    private var bgImageView: View? = null
    /**
     * Step number at which the highlight stops. A value of 0 means no target yet, so the spin
     * keeps going.
     */
    private var targetSelect = 0
    /**
     * Steps taken in the current spin. Step n highlights item (n - 1) mod the item count.
     */
    private var selectItem = 0
    /**
     * Set when gold is added to an item in this round, and cleared by startGame.
     */
    private var resultReady = false
    /**
     * Receives targetId once the highlight lands on targetSelect. reset drops it.
     */
    private var resultCallback: ResultCallback<String>? = null
    /**
     * Records whether gold badges and frames were already hidden for this betting round, so
     * setSelectionEnabled hides them only once.
     */
    private var selectItemVisible = false
    /**
     * Seconds still to show. It drops below 0 on the tick after 0 is shown, which ends the
     * countdown.
     */
    private var countDownNumber = 0

    /**
     * Last tens digit drawn, so setTimeNum1 skips redrawing an unchanged digit. It starts at 0.
     */
    private var oldNumber10 = 0
    var state = STATE_GAMING
    private var targetId = ""
    var gameId = ""
    /**
     * 是否显示选择框
     */
    private var selectEnable = true

    init {
        // rootView holds the countdown digits and the animated background, and these views are
        // looked up once here.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_game_lucky_fruit_time, null)
        rootView?.run {
            timeNum1View = findViewById(R.id.time_num1)
            timeNum2View = findViewById(R.id.time_num2)
            bgImageView = findViewById(R.id.bg_image)
        }
    }

    /**
     * Runs on each spin step after selectItem was incremented. Once past a set target it does
     * nothing. On reaching the target exactly, it reports targetId and stops the spin timer, then
     * still falls through to draw the landing highlight.
     */
    private fun selectItem() {
        if (targetSelect != 0 && selectItem > targetSelect) {
            return
        }
        if (selectItem == targetSelect) {
            resultCallback?.onResult(targetId)

            disposeSelect()
        }
        if (!selectEnable) {
            return
        }
        if (getItems().size < 2) {
            return
        }

        // With 8 items, step 9 gives 9 % 8 - 1 = 0 (the first item), and step 8 gives -1, which is
        // mapped to the last item. preIndex is the item lit on the step before, and it is switched
        // back to the plain frame.
        val currentIndex = selectItem % getItems().size - 1
        val index = if (currentIndex == -1) getItems().size - 1 else currentIndex
        val preIndex = if (index == 0) getItems().size - 1 else index - 1

        getItemView(preIndex)?.run {
            findViewById<View>(R.id.view_selected)?.visibility = View.GONE
            findViewById<View>(R.id.view_select_nor)?.visibility = View.VISIBLE
        }

        getItemView(index)?.run {
            findViewById<View>(R.id.view_selected)?.visibility = View.VISIBLE
            findViewById<View>(R.id.view_select_nor)?.visibility = View.GONE
        }
    }

    /**
     * 销毁
     */
    private fun disposeSelect() {
        if (selectSubscription == null) {
            return
        }

        if (selectSubscription?.isDisposed == false) {
            (selectSubscription as Disposable?)?.dispose()
        }
        // Nulling marks that no spin is running, and the null check at the top makes repeated
        // calls return early.
        selectSubscription = null
    }

    private fun disposeCountdown() {
        if (countdownSubscription != null && countdownSubscription?.isDisposed == false) {
            (countdownSubscription as Disposable).dispose()
        }
        countdownSubscription = null
    }

    private fun setBackgroundAnimating(animating: Boolean) {
        bgImageView?.run {
            // Only an AnimationDrawable background is driven, and start or stop is called only
            // when the running state must change.
            if (background is AnimationDrawable) {
                val ad = background as AnimationDrawable
                if (animating && !ad.isRunning) {
                    ad.start()
                } else if (!animating && ad.isRunning) {
                    ad.stop()
                }
            }
        }
    }

    private fun setTimeNum1(number: Int) {
        val index = number / 10
        // The tens image is redrawn only when the tens digit changes, so 29 to 20 keeps it. A tens
        // digit of 0 shows the blank drawable, so 7 reads as a single digit.
        if (index == oldNumber10) {
            return
        }
        oldNumber10 = index
        timeNum1View?.run {
            val res = when (index) {
                0 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_null)
                1 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_1)
                2 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_2)
                3 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_3)
                4 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_4)
                5 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_5)
                6 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_6)
                7 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_7)
                8 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_8)
                9 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_9)
                else -> {
                    ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_null)
                }
            }
            setImageDrawable(res)
        }
    }

    private fun setTimeNum2(number: Int) {
        // The units digit is always redrawn, and unlike the tens digit, 0 shows the zero image.
        val index = number % 10
        timeNum2View?.run {
            val res = when (index) {
                0 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_0)
                1 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_1)
                2 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_2)
                3 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_3)
                4 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_4)
                5 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_5)
                6 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_6)
                7 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_7)
                8 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_8)
                9 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_9)

                else -> {
                    ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_time_null)
                }
            }

            setImageDrawable(res)
        }
    }

    private fun handleFingerAnimation(enable: Boolean) {
        // Posted, so the check below reads selectEnable and state when the post runs, not when
        // this is called.
        fingerView?.post {
            fingerView?.run {
                if (enable && selectEnable && state == STATE_GAMING) {
                    visibility = View.VISIBLE

                    val animation = AnimationUtils.loadAnimation(this@LuckyFruitAdapter.context, R.anim.chat_room_lucky_fruit_finger_anim)
                    animation.repeatMode = Animation.RESTART
                    animation.repeatCount = Animation.INFINITE
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {}
                        // Besides the INFINITE repeat, an ended animation is reset and restarted.
                        override fun onAnimationEnd(animation: Animation?) {
                            animation?.run {
                                reset()
                                start()
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    startAnimation(animation)
                } else {
                    visibility = View.GONE
                    clearAnimation()
                }
            }
        }
    }

    private fun startCountDown(countDownTime: Int, fullRate: Boolean) {
        // Any running countdown is replaced, and a non-positive time leaves none running.
        disposeCountdown()
        if (countDownTime <= 0) {
            return
        }
        countDownNumber = countDownTime
        // Ticks at once and then every second on the main thread. For 10 it shows 10 down to 0 and
        // ends on the eleventh tick, when countDownNumber is -1.
        countdownSubscription = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // 时间到
                if (countDownNumber < 0) {
                    disposeCountdown()
                    // startGame passes fullRate true, so a betting countdown that runs out leads
                    // to a ten-second spin with no target. The spin's own countdown passes false
                    // and, since state is then STATE_SPINNING, ends without action.
                    if (state == STATE_GAMING || fullRate) {
                        setClickEnabled(false)
                        startSpinning("", BUFFER_COUNT_DOWN_TIME)
                    }
                    return@subscribe
                }

                // Digits are drawn only while selection is enabled, but counting goes on, so
                // setSelectionEnabled(true) can show the current value.
                if (selectEnable) {
                    setTimeNum1(countDownNumber)
                    setTimeNum2(countDownNumber)
                }
                countDownNumber--
            }
    }

    override fun bindItem(itemView: View?, item: LuckyFruitBean) {
        itemView?.run {
            findViewById<TextView>(R.id.name)?.run {
                text = item.getDes()
                // A colour of 0 keeps the layout's own text colour.
                if (item.getTextColor() != 0) {
                    setTextColor(item.getTextColor())
                }
            }

            findViewById<ImageView>(R.id.image)?.setImageDrawable(item.getItemDrawable())
        }
    }

    fun findBeanById(bindId: String?): LuckyFruitBean? {
        for (bean in getItems()) {
            // Matches on getMId, whereas updateRate matches on getId.
            if (bean.getMId() == bindId) {
                return bean
            }
        }
        return null
    }

    /**
     * @return gold大于0的item数量
     */
    fun countGoldItems(): Int {
        var count = 0
        for (bean in getItems()) {
            if (bean.getGold() > 0) {
                count++
            }
        }
        return count
    }

    fun isResultReady() = resultReady


    /**
     * Adds goldNum to the first item whose mId equals id, shows its new total in the gold badge,
     * hides its progress bar and sets resultReady. With no match, nothing changes.
     */
    fun addGoldToBean(id: String, goldNum: Int) {
        val len = getItems().size
        for (i in 0 until len) {
            if (getItems()[i].getMId() != id) {
                continue
            }

            val bean = getItems()[i]
            bean.setGold(bean.getGold() + goldNum)

            val itemView = getItemView(i)
            itemView?.run {
                findViewById<View>(R.id.fl_gold).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_gold).text = getItems()[i].getGold().toString()
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            }
            resultReady = true
            break
        }
    }

    /**
     * Turns selection off first, which stops the background and hides the finger. It then drops
     * the callback so a pending target reports nothing, and stops both timers.
     */
    fun reset() {
        setSelectionEnabled(false)
        resultCallback = null
        disposeCountdown()
        disposeSelect()
        fingerAnimator?.removeAllUpdateListeners()
        fingerAnimator?.cancel()
    }

    fun setResultCallback(callback: ResultCallback<String>?) {
        resultCallback = callback
    }

    fun setTargetId(id: String) {
        targetId = id

        // An id that is not found leaves targetIndex at 0.
        var targetIndex = 0
        for (i in getItems().indices) {
            if (getItems()[i].getMId() == targetId) {
                // 加上offset确保索引从1开始计算
                targetIndex = i + 1
                break
            }
        }

        // 确保最小轮数
        var baseRound = selectItem
        if (baseRound < BALANCE_SPIN_COUNT) {
            baseRound = BALANCE_SPIN_COUNT
        }
        // 计算从当前位置到目标位置的步数
        val remain = baseRound % getItems().size
        // The stop step is the first step at or after baseRound whose remainder equals
        // targetIndex. With 8 items and selectItem 0, baseRound is 64 and remain is 0, so the
        // third item (targetIndex 3) gives 67, and 67 % 8 - 1 = 2. With selectItem 70, remain is 6
        // > 3, so the result is 70 + 8 - 3 = 75.
        val totalSpins = if (targetIndex >= remain){
            baseRound+(targetIndex-remain)
        }else{
            // 计算绕一圈的情况
            val stepsToEnd = getItems().size - (remain - targetIndex)
            baseRound+stepsToEnd
        }
        targetSelect = totalSpins
        // 如果已经到达目标，立即回调
        if (selectItem == targetSelect) {
            // This is reached only when selectItem is already at or past the minimum and on the
            // target's remainder. The next step then exceeds targetSelect, so selectItem() does
            // not report a second time.
            resultCallback?.onResult(targetId)
        }
    }

    /**
     * 设置进度条显隐
     */
    fun setItemProgressVisible(position: Int, visible: Boolean) {
        val itemView = getItemView(position)
        val progressBar = itemView?.findViewById<View>(R.id.progress_bar)
        progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }



    /**
     * 开始转动
     * @param bindId 目标item的mId，为空时不设置目标
     * @param targetSpinCount 倒计时秒数，大于0时才会执行
     */
    fun startSpinning(bindId: String?, targetSpinCount: Int) {
        // A non-positive count starts nothing and leaves state unchanged.
        if (targetSpinCount <= 0) {
            return
        }

        state = STATE_SPINNING

        // 重置所有选择框
        if (selectEnable) {
            for (view in getItemViews()) {
                view.findViewById<View>(R.id.view_select_nor).visibility = View.VISIBLE
                view.findViewById<View>(R.id.view_selected).visibility = View.GONE
            }
        }

        handleFingerAnimation(false)
        // The spin's countdown uses fullRate false, so when it ends in STATE_SPINNING nothing more
        // starts.
        startCountDown(targetSpinCount, false)

        disposeSelect()
        /**
         * 计时器 加速停顿逻辑
         */
        var milliseconds = 0
        // A shorter count joins the spin partway. milliseconds jumps to the elapsed time a full
        // 10-second spin would have reached, and selectItem jumps to about the steps taken by
        // then. For 8, 2 × 992 = 1984 ms, and a full run has taken 16 fast steps plus 8 at 124 ms
        // by then, giving 24.
        if (targetSpinCount < 10) {
            milliseconds = (10 - targetSpinCount) * 992

            selectItem = when (targetSpinCount) {
                1 -> 58
                2 -> 55
                3 -> 52
                4 -> 47
                5 -> 42
                6 -> 37
                7 -> 32
                8 -> 24
                9 -> 16
                else -> {
                    0
                }
            }
        }

        // 计算目标位置
        if (!TextUtils.isEmpty(bindId)) {
            // selectItem is preset before the target is computed, so the stop step counts on from
            // the new position.
            setTargetId(bindId!!)
        }

        // 转动定时器，间隔随时间增大
        selectSubscription = Observable.interval(0L, 62L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                milliseconds += 62
                var enable = false
                if (milliseconds in 0..1000) {
                    enable = true
                } else if (milliseconds in 1001..3000) {
                    enable = milliseconds % 124 == 0
                } else if (milliseconds in 3001..7000) {
                    enable = milliseconds % 186 == 0
                } else {
                    enable = milliseconds % 248 == 0
                }

                // Steps continue past targetSelect, but selectItem() ignores them. The timer ends
                // when the target is hit or disposeSelect runs.
                if (enable) {
                    selectItem++
                    selectItem()
                }
            }
    }

    /**
     * 开始游戏
     */
    fun startGame(gameId: String, countdownSec: Int) {
        // fullRate true makes the countdown start a spin when it runs out, whatever the state is.
        startCountDown(countdownSec, true)
        setClickEnabled(true)

        resultReady = false
        fingerAnimator?.removeAllUpdateListeners()
        fingerAnimator?.cancel()

        // 选择框启用时，隐藏金币和选择框
        if (selectEnable) {
            selectItemVisible = true

            for (view in getItemViews()) {
                view.findViewById<View>(R.id.fl_gold).visibility = View.GONE
                view.findViewById<View>(R.id.view_select_nor).visibility = View.GONE
                view.findViewById<View>(R.id.view_selected).visibility = View.GONE
            }
        } else {
            selectItemVisible = false
        }

        // Bet totals are cleared on every bean, but badges are hidden only when selection is
        // enabled.
        for (bean in getItems()) {
            bean.setGold(0)
        }

        // state is not set here, so the finger shows only if state is STATE_GAMING when the posted
        // check runs.
        handleFingerAnimation(true)

        // Clears the step counter and the target, so the next spin starts from step 0 with no stop
        // step.
        selectItem = 0
        targetSelect = 0
        disposeSelect()
        targetId = ""
        this.gameId = gameId
    }

    /**
     * 更新倍率
     */
    fun updateRate(bindId: String?, rate: Int) {
        val len = getItems().size
        for (i in 0 until len) {
            // Matches on getId and skips an item whose rate already equals rate. Only the first
            // match is updated.
            if (getItems()[i].getId() != bindId || rate == getItems()[i].getRate()) {
                continue
            }

            getItems()[i].setRate(rate)

            val itemView = getItemView(i)
            itemView?.run {
                // The name label is refreshed from getDes after the rate change.
                findViewById<TextView>(R.id.name).text = getItems()[i].getDes()
            }
            break
        }
    }

    /**
     * 设置选择框使能状态
     */
    fun setSelectionEnabled(enabled: Boolean) {
        // Changes only what is drawn. Timers and result reporting are unaffected.
        selectEnable = enabled

        setBackgroundAnimating(enabled)
        handleFingerAnimation(enabled)
        if (!enabled) {
            return
        }

        // Brings the digits up to date with countDownNumber, which kept counting while they were
        // hidden.
        setTimeNum1(countDownNumber)
        setTimeNum2(countDownNumber)
        // While spinning, all frames return to plain so the next step's highlight is the only one.
        // In a betting round, badges and frames are hidden once, tracked by selectItemVisible.
        if (state == STATE_SPINNING) {
            for (view in getItemViews()) {
                view.findViewById<View>(R.id.view_select_nor).visibility = View.VISIBLE
                view.findViewById<View>(R.id.view_selected).visibility = View.GONE
            }
        } else if (state == STATE_GAMING && !selectItemVisible) {
            for (view in getItemViews()) {
                view.findViewById<View>(R.id.fl_gold).visibility = View.GONE
                view.findViewById<View>(R.id.view_select_nor).visibility = View.GONE
                view.findViewById<View>(R.id.view_selected).visibility = View.GONE
            }
            selectItemVisible = true
        }
    }

    override fun createFingerView(parentView: LuckyBaseGridView) {
        // The finger is one grid cell in size and offset a quarter cell right and down.
        fingerView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE

            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                width = parentView.getItemWidth()
                height = parentView.getItemHeight()
                leftMargin = parentView.getItemWidth()/4
                topMargin = parentView.getItemHeight()/4
            }

            setLayoutParams(layoutParams)
            setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lucky_fruit_finger))
        }
        // handleFingerAnimation does nothing until this has run, since fingerView is null before
        // then.
        parentView.addView(fingerView)
    }

}
