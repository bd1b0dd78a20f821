/*
 * Shows the end-of-round result as a top-anchored dialog screen and closes itself after a short
 * countdown. The FoodieViewModel comes from a store looked up by key rather than from the activity
 * itself, and onInit reads the draw result and game info from it straight away. On close, finish
 * tells that view model to continue the game and plays a slide-out animation. onDestroy stops the
 * SVGA animation and disposes the countdown.
 */
package com.lorvofen.liaoba.view.chatRoom.games.foodie

import android.os.Bundle
import android.view.Gravity
import android.view.View

import app.viewmodel.ViewModelStoreHolder
import app.viewmodel.ViewModelOwnerProvider

import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieDrawResult
import com.lorvofen.liaoba.bean.chatRoom.games.foodie.FoodieGameInfo
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import app.chatroom.CountdownController

import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import statusbar.StatusBarUtils

import util.DimenUtils
import com.lorvofen.liaoba.common.utils.StringUtils

import app.foodie.FoodieBetType
import app.foodie.FoodieViewModel
import app.foodie.GoldFormatter

import com.tordaza.wagas.R

import app.binding2.FoodieResultBinding

import imageloader.ImageLoader

/**
 * 结果展示 dialog
 */
class FoodieResultDialogActivity : ModelMVVMActivity<FoodieResultBinding, FoodieViewModel>() {


    override fun getViewModelKey(): String {
        return "foodie_viewmodel"
    }

    /**
     * The store is fetched under the same key that getViewModelKey returns, so the view model is
     * whatever instance that store holds for the key. If drawResultInfo or gameInfo is still null
     * there, showResult falls back to zeros and empty text.
     */
    override fun getViewModelOwner(): ViewModelStoreHolder {
        return ViewModelOwnerProvider.getInstance().getStore(getViewModelKey())
    }

    private val countdownController by lazy { CountdownController() }

    private val topOffset by lazy {
        StatusBarUtils.getStatusBarHeight(this)
    }
    private val dialogHeight = DimenUtils.getScreenHeight()

    /**
     * Window attributes are changed before super.onCreate. Gravity is TOP, the height is the full
     * screen height and y shifts the window down by the status bar height, so the content starts
     * just below the status bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        isShowFloatView = false
        val window = window
        val wl = window.attributes
        window.setGravity(Gravity.TOP)
        wl.height = dialogHeight
        wl.y = topOffset
        window.attributes = wl
        super.onCreate(savedInstanceState)

    }

    override fun onInit() {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightStatusBar(this, true)
        // The countdown starts at 4, and onStart and onTick write the same formatted label. On
        // finish it hides the background through commonController, if one is set, and then closes
        // the screen. That goes through the overridden finish, so the game is notified there too.
        countdownController.startCountdown(4,
            onStart = { time ->
                binding.tvCountDown.setText(StringUtils.formatResourceCurrentLocale(R.string.foodie_result_countdown, time.toString()))
            },
            onTick = {time ->
            binding.tvCountDown.setText(StringUtils.formatResourceCurrentLocale(R.string.foodie_result_countdown, time.toString()))
            },
            onFinish = { _ ->
                commonController?.onBackgroundHide()
                finish()
            }
        )
        // This is posted so it runs after the view is attached and its layout direction is
        // resolved. Checked earlier, the direction could still read as the default.
        binding.ivLongSilk.post {
            mirrorForRtl()
        }
        showResult(viewModel.drawResultInfo, viewModel.gameInfo)
    }

    /**
     * Every close path that calls finish, including the countdown, notifies the view model.
     * Passing 0 as the enter animation means only the exit slide-out plays.
     */
    override fun finish() {
        super.finish()
        viewModel.notifyPlayGame()
        overridePendingTransition(0, R.anim.foodie_out_bottom)
    }
    /**
     * Win gold above 0 shows the happy dog, and 0 or less shows the crying one. A win type of 100
     * or more starts the big-reward animation and sets BIG_REWARD, so 120 goes that way while 5
     * gives SMALL_REWARD. A null result becomes gold 0 and type 0, so it takes the crying-dog,
     * small-reward path with an empty rank list.
     */
    private fun showResult(result: FoodieDrawResult?, gameInfo: FoodieGameInfo?) {
        val myGold = result?.getWinGold() ?: 0
        val winGift = result?.getWinType() ?: 0
        if (myGold > 0) {
            binding.ivDog.setImageResource(R.drawable.ic_foodie_result_dog_happy)
        } else {
            binding.ivDog.setImageResource(R.drawable.ic_foodie_result_dog_cry)
        }
        if (winGift < 100) {
            viewModel.setBetType(FoodieBetType.SMALL_REWARD)
        } else {
            playBigRewardAnimation()
            viewModel.setBetType(FoodieBetType.BIG_REWARD)
        }

        binding.tvRound.text = StringUtils.formatResourceCurrentLocale(R.string.foodie_round_result, gameInfo?.round ?: "")
        binding.tvReward.text = GoldFormatter.formatGold(myGold)
        binding.tvBet.text = GoldFormatter.formatGold(result?.getBetGold() ?: 0)
        // Passes the win type as the selected index; with no result it sends 0.
        viewModel.postSelectedIndex(winGift)
        ImageLoader.with(this).load(GoldFormatter.getTypeIconUrl(winGift)).into(binding.ivResult)

        // Only indexes 0 to 2 fill the gold, silver and bronze rows, and any later entries are
        // ignored. A place row is made visible only when its entry exists, so with two entries
        // bronze keeps its layout visibility.
        val rankList = result?.getList() ?: arrayListOf()
        rankList.forEachIndexed { index, item ->
            when (index) {
                0 -> {
                    binding.clGoldPlace.visibility = View.VISIBLE
                    binding.tvGoldName.text = item.nickname
                    binding.tvGoldRank.text = GoldFormatter.formatGold(item.gold)
                    ImageLoader.with(this).load(item.avatar).into(binding.civGoldAvatar)
                }
                1 -> {
                    binding.clSilverPlace.visibility = View.VISIBLE
                    binding.tvSilverName.text = item.nickname
                    binding.tvSilverRank.text = GoldFormatter.formatGold(item.gold)
                    ImageLoader.with(this).load(item.avatar).into(binding.civSilverAvatar)
                }
                2 -> {
                    binding.clBronzePlace.visibility = View.VISIBLE
                    binding.tvBronzeName.text = item.nickname
                    binding.tvBronzeRank.text = GoldFormatter.formatGold(item.gold)
                    ImageLoader.with(this).load(item.avatar).into(binding.civBronzeAvatar)
                }
            }
        }
    }

    /**
     * Parsing finishes asynchronously, and the drawable is set and started only when parsing
     * succeeds. With loops set to 1 the effect plays a single time.
     */
    private fun playBigRewardAnimation() {
        SVGAParser.shareParser().decodeFromAssets("foodie_win_big_reward.svga", object : SVGAParser.ParseCompletion{
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                binding.svgaImageView.setImageDrawable(DynamicTextDrawable(svgaVideoEntity))
                binding.svgaImageView.loops = 1
                binding.svgaImageView.startAnimation()
            }

            override fun onError() {

            }

        })
    }

    /**
     * The SVGA view is cleared and the countdown disposed before super.onDestroy, so no countdown
     * callback is left to reach the binding afterwards.
     */
    override fun onDestroy() {
        binding.svgaImageView.clear()
        countdownController.dispose()
        super.onDestroy()
    }

    /**
     * Only ivLongSilk's layout direction is checked. When it is RTL, all three silk images are
     * mirrored horizontally with scaleX set to -1.
     */
    private fun mirrorForRtl() {
        if (binding.ivLongSilk.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            binding.ivLongSilk.scaleX = -1f
            binding.ivStartSilk.scaleX = -1f
            binding.ivEndSilk.scaleX = -1f
        }
    }
}
