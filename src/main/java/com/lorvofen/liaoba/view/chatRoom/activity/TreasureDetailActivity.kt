/*
 * Shows one room treasure with its sender, amount and the paged list of receivers, and offers to
 * share it to the community. onInitView reads "treasure_id" and resolves the bean from
 * ChatRoomManager. It finishes the screen when the id or the bean is missing; otherwise it fills
 * the header, stores the treasure type and number, and requests page 1. Each presenter reply is
 * appended through addDataWithPage, and the first page also refreshes the opened-count line.
 * Load-more requests reuse the stored id, type and number.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.TreasurePresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.lorvofen.liaoba.view.chatRoom.adapter.TreasureReceiveAdapter
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.tordaza.wagas.R
import app.binding2.ActivityTreasureDetailBinding
import app.chatroom.events.ChatRoomManager
import statusbar.StatusBarUtils
import image.ImageLoader2

/**
 * The toolbar comes from the layout binding, since setToolbar returns null.
 */
class TreasureDetailActivity : ModelVBActivity<ActivityTreasureDetailBinding,
        TreasureLogic, TreasurePresenterImp>(), TreasureContract.View {

    private var receiveAdapter: TreasureReceiveAdapter? = null
    private var treasure: TreasureBean? = null
    private var treasureId = 0
    /**
     * treasureType and treasureNumber are copied from the bean in onInitView and resent with every
     * receive-list request.
     */
    private var treasureType = 0
    private var treasureNumber = 0

    /**
     * type is passed to addDataWithPage as the page. When it is 1, the count line is rewritten
     * with the server's total against the bean's number, replacing the bean's cached totalReceive.
     */
    override fun getTreasureReceiveList(type: Int, data: TreasureReceiveInfo) {
        if (type == 1) {
            treasure?.apply {
                viewBinding.treasureReceiveText.text = StringUtils.formatResourceCurrentLocale(R.string.treasure_open_quantity,
                    data.total, number.toString())
            }
        }
        receiveAdapter?.addDataWithPage(type, data.list)
    }

    override fun onEvent() {
        receiveAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // The page comes from the adapter's own counter, and falls back to 0 if the adapter is
            // null.
            mPresenter?.getTreasureReceiveList(receiveAdapter?.page ?: 0, treasureId, treasureType, treasureNumber)
        }

        viewBinding.shareButton.setOnClickListener {
            treasure?.let { bean ->
                val content = if (bean.gold > 0) {
                    StringUtils.formatResourceCurrentLocale(R.string.share_room_treasure_1_to_community,
                        bean.senderName, bean.gold.toString())
                } else {
                    StringUtils.formatResourceCurrentLocale(R.string.share_room_treasure_2_to_community,
                        bean.senderName, bean.totalGold.toString())
                }
                // The presenter's disposable is handed over along with the root view.
                PostCreateActivity.startWithContent(this, content, rootView, mPresenter?.disposable)
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        viewBinding.toolbar.setBackButton(R.drawable.icon_arrow_left_white)
        // A white fill with alpha 0 makes the toolbar background fully transparent over the
        // header.
        viewBinding.toolbar.setToolbarBgResource(GradientDrawable().apply {
            setColor(0xFFFFFFFF.toInt())
            alpha = 0x00
        })
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        receiveAdapter = TreasureReceiveAdapter(this).also {
            viewBinding.recyclerView.adapter = it
        }
        treasureId = intent?.getIntExtra("treasure_id", 0) ?: 0
        // An absent extra reads as 0, so a missing or non-positive id closes the screen before any
        // lookup.
        if (treasureId <= 0) {
            finish()
            return
        }
        // The current treasure is preferred when its gameId matches; otherwise the id is looked up
        // in the treasure map.
        treasure = if (ChatRoomManager.getInstance().getCurrentTreasure()?.gameId == treasureId) {
            ChatRoomManager.getInstance().getCurrentTreasure()
        } else {
            ChatRoomManager.getInstance().getTreasureMap()[treasureId]
        }
        if (treasure == null) {
            finish()
            return
        }
        treasure?.let { bean ->
            ImageLoader2.with(this).load(bean.senderAvatar).into(viewBinding.userAvatar)
            viewBinding.userNameText.text = StringUtils.formatResourceCurrentLocale(R.string.treasure_from,
                bean.senderName)
            viewBinding.treasureReceiveText.text = StringUtils.formatResourceCurrentLocale(R.string.treasure_open_quantity,
                bean.totalReceive, bean.number)
            // A positive gold shows the amount with the gold icon. Otherwise the text is greyed:
            // type 1 shows the empty hint, and any other type shows the claimed text.
            if (bean.gold > 0) {
                viewBinding.treasureGoldText.setTextColor(ResourceCompat.getColorFromApp(R.color.text_ranking_value))
                viewBinding.treasureGoldText.text = bean.gold.toString()
                viewBinding.treasureGoldText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceCompat.getDrawableFromApp(R.drawable.icon_gold_23dp), null, null, null)
            } else {
                viewBinding.treasureGoldText.setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal3))
                if (bean.type == 1) {
                    viewBinding.treasureGoldText.setText(R.string.empty_hint)
                } else {
                    viewBinding.treasureGoldText.setText(R.string.treasure_claimed)
                }
            }
            treasureType = bean.type
            treasureNumber = bean.number
            mPresenter?.getTreasureReceiveList(1, treasureId, treasureType, treasureNumber)
        }
    }

    /**
     * Returns no CommonToolbar. Instead it sets full screen with light-content status bar icons,
     * so the transparent toolbar set in onInitView sits under the status bar.
     */
    override fun setToolbar(): CommonToolbar? {
        setShowFloatView(false)
        StatusBarUtils.setFullScreen(this, true)
        StatusBarUtils.setFullScreen(this)
        StatusBarUtils.setLightStatusBar(this, false)
        return null
    }

    /**
     * Presenter errors produce no message here, and the contract callbacks that follow leave this
     * screen unchanged.
     */
    override fun showErrorWithStatus(content: String?) {

    }

    override fun openTreasure(dataType: Int) {

    }

    override fun createTreasure() {

    }

    override fun toDetail(index: Int) {

    }

    override fun getCredit(credit: Double) {

    }

    override fun beforehandReceive(index: Int, treasureId: Int, treasureType: Int, gold: Int) {

    }

    override fun toFollowUser(userId: String, nickName: String) {

    }

    override fun getView() = this

}
