/*
 * Talks to mModel for balance, game details, bets and community shares, and passes results to
 * mView. Betting depends on two pieces of state. currentRound is set by callers through
 * setCurrentRound. goldLimitCount is filled from a 614 bet error, and once it is non-empty, later
 * bets are refused before any request is sent.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import android.view.View

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.games.LuckyFruitGameInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.LuckyFruitGameContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class LuckyFruitGamePresenterImp : LuckyFruitGameContract.Presenter() {

    private var currentRound = 0

    /**
     * Holds the round in which the last bet flagged as first was sent, and is compared with
     * currentRound to decide isFirstBet.
     */
    private var placeRound = 0

    private var goldLimitCount = ""

    override fun getBalance() {
        mModel?.balance?.subscribe(object : ApiCallbackObserver<User>(
            disposable
        ) {
            override fun onSuccess(bean: User?) {
                bean?.let { mView?.getBalance(it) }
            }

            override fun onError(throwable: ResponseThrowable?) {
            }

        })
    }

    override fun getGameDetails() {
        mModel?.gameDetails?.subscribe(object : ApiCallbackObserver<LuckyFruitGameInfo?>(
            disposable
        ) {
            override fun onSuccess(bean: LuckyFruitGameInfo?) {
                bean?.let { mView?.getGameDetails(it) }
            }

            override fun onError(throwable: ResponseThrowable?) {
            }

        })
    }

    override fun placeBet(gameId: String, itemId: String, money: Int, position: Int) {
        // This class never clears goldLimitCount, so after one 614 limit reply every later bet
        // stops here, shows the limit and reports an empty error for that position.
        if (!TextUtils.isEmpty(goldLimitCount)) {
            mView?.placeBetCountLimit(goldLimitCount)
            mView?.placeBetError(position, "")
            return
        }

        // Both rounds start at 0, so a bet made before setCurrentRound changes the round is not
        // flagged as first. With currentRound 5 and placeRound 4, the next bet is flagged and
        // later bets in round 5 are not. placeRound moves before the request answers, so a failed
        // first bet still counts.
        val isFirstBet = currentRound != placeRound
        if (isFirstBet) {
            placeRound = currentRound
        }
        mModel?.placeBet(gameId, itemId, money.toString(), isFirstBet)
            ?.subscribe(object : ApiCallbackObserver<Any?>(disposable) {
                override fun onSuccess(bean: Any?) {
                    mView?.placeBet(gameId, itemId, money)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    throwable?.let {
                        when (it.code) {
                            479 -> {
                                // 479：只通知下注失败
                            }

                            614 -> {
                                if (!TextUtils.isEmpty(throwable.data)) {
                                    goldLimitCount = throwable.data
                                    mView?.placeBetCountLimit(throwable.data)
                                } else {
                                    mView?.showErrorWithStatus(throwable.msg)
                                }
                            }
                            else -> {
                                mView?.showErrorWithStatus(throwable.msg)
                            }
                        }
                        // For every code, including 479, the view is told which position failed. A
                        // null throwable skips all of this.
                        mView?.placeBetError(position,it.msg)
                    }
                }

            })
    }

    fun getCurrentRound(): Int {
        return currentRound
    }

    fun setCurrentRound(currentRound: Int) {
        this.currentRound = currentRound
    }

    override fun shareGameToCommunity(view: View?, msg: String) {
        mModel?.shareGameToCommunity(view, msg)?.subscribe(object : ApiCallbackObserver<PostListBean?>(disposable) {
            override fun onSuccess(bean: PostListBean?) {

            }

            override fun onError(ex: ResponseThrowable?) {

            }
        })
    }
}
