/*
 * startMatch resets the counter, starts a one-second ticker on the main looper and calls one of
 * two presenter requests. The presenter answers through getMatchInfo, getMyRoom or
 * showErrorWithStatus. An empty room id or an error goes to onMatchFailed, which stops the ticker
 * and offers a retry. A room id goes to enter. The matching flag keeps the retry button from
 * starting a match that is already running.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.binding2.ActivityMatchBinding
import app.navigation.RoomEntryManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MatchInfoBean
import com.lorvofen.liaoba.model.home.MatchLogic
import com.lorvofen.liaoba.presenter.home.impl.MatchPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.MatchContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R

/**
 * Matching: with a "game_type" extra it finds a game of that type, without one a room of other
 * users; the found room is entered. It counts the seconds waited; a failed match can be retried.
 */
class MatchActivity : ModelVBActivity<ActivityMatchBinding, MatchLogic, MatchPresenterImp>(), MatchContract.View {
    private val handler = Handler(Looper.getMainLooper())
    private var gameType = 0
    private var seconds = 0
    private var matching = false
    private val ticker = object : Runnable {
        override fun run() {
            // The value is shown before it is incremented, so the first tick reads 0s and the next
            // one, a second later, reads 1s.
            viewBinding.tvTime.text = "${seconds++}s"
            handler.postDelayed(this, 1000)
        }
    }

    override fun setToolbar(): CommonToolbar? = null

    override fun getView(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        gameType = intent.getIntExtra("game_type", 0)
    }

    override fun onEvent() {
        viewBinding.cancel.setOnClickListener { finish() }
        // Taps while matching do nothing; only after a failure does the button start a new match.
        viewBinding.tvMatch.setOnClickListener { if (!matching) startMatch() }
        startMatch()
    }

    private fun startMatch() {
        viewBinding.tvMatchHint.text = ""
        viewBinding.tvMatch.text = ""
        // The ticker is not removed here: matching turns false only in onMatchFailed, which has
        // already removed it.
        seconds = 0
        matching = true
        handler.post(ticker)
        // A game type above 0 asks for a game match; 0, the value when the extra is missing, asks
        // for a user match.
        if (gameType > 0) mPresenter?.startGameMatch(gameType) else mPresenter?.startUserMatch()
    }

    private fun onMatchFailed(msg: String?) {
        matching = false
        handler.removeCallbacks(ticker)
        // A null or empty message falls back to the default failure hint.
        viewBinding.tvMatchHint.text = if (msg.isNullOrEmpty()) getString(R.string.game_match_failure_hint) else msg
        viewBinding.tvMatch.setText(R.string.match_again)
    }

    override fun getMatchInfo(info: MatchInfoBean) {
        // A null or empty room id counts as a failed match.
        if (info.roomId.isNullOrEmpty()) onMatchFailed(null) else enter(info.roomId)
    }

    override fun getMyRoom(roomId: String) {
        if (roomId.isEmpty()) onMatchFailed(null) else enter(roomId)
    }

    override fun showErrorWithStatus(msg: String?) = onMatchFailed(msg)

    private fun enter(roomId: String) {
        // The ticker is removed before leaving so it cannot post again into the closing screen.
        handler.removeCallbacks(ticker)
        RoomEntryManager.enterRoomByStrId(this, roomId, false)
        finish()
    }

    override fun onDestroy() {
        // Clears any pending tick, so the handler stops running the ticker once the screen is
        // destroyed.
        handler.removeCallbacks(ticker)
        super.onDestroy()
    }

    companion object launcher {
        @JvmStatic
        fun start(context: Context, gameType: Int) {
            context.startActivity(Intent(context, MatchActivity::class.java).putExtra("game_type", gameType))
        }
    }
}
