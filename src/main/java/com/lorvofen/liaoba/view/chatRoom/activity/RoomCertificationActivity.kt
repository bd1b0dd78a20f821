/*
 * Shows a chat room's certification page. onInitView shows a loading HUD and asks the presenter
 * for the room's cert info. The presenter answers through onRoomCertInfo or showErrorWithStatus,
 * and both dismiss the HUD. onRoomCertInfo stores the info, has bindRoomInfo style the header by
 * level and rebuild the tab pager, then forwards the same info to each page that implements the
 * cert view contract. The creator also gets a toolbar upgrade action, and a callback with request
 * code 3 fetches the info again and rebuilds everything.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBActivity
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.lorvofen.liaoba.bean.mine.OfficialUserBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.chatRoom.RoomCertLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.RoomCertPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomCertContract
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomCertUpgradeDialog
import com.tordaza.wagas.R

import toast.ToastUtils

import app.chatroom.cert.RoomCertFragment
import app.chatroom.cert.RoomCertFragment2
import app.pager.RtlFragmentPagerAdapter

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems

import image.ImageLoader2

import imageloader.ImageLoader

import app.binding2.ChatRoomCertificationBinding

/**
 * 证书房
 */
class RoomCertificationActivity : BaseVBActivity<ChatRoomCertificationBinding, RoomCertLogic, RoomCertPresenterImp>(),
    RoomCertContract.View {

    /**
     * Read from the "room_id" extra that start() writes; a missing extra becomes an empty string,
     * which is still sent to the presenter.
     */
    private var roomId: String = ""
    private var certInfo: RoomCertInfo? = null

    /**
     * Replaced on every bindRoomInfo call, so it always holds the pages built from the latest
     * info.
     */
    private var pagerAdapter: RtlFragmentPagerAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        roomId = intent?.getStringExtra("room_id") ?: ""
        showHUD(R.string.loading)
        mPresenter?.getCertInfo(roomId)
    }

    override fun onEvent() {
    }

    override fun setToolbar(): CommonToolbar = CommonToolbar.Builder()
        .setTitle(R.string.chat_room_certification)
        .build(this)


    /**
     * Levels 1 and 2 get their own drawables, colours and borders; any other value, including 0 or
     * anything above 3, uses the level 3 set.
     */
    private fun bindRoomInfo(info: RoomCertInfo) {
        val header = viewBinding.chatRoomHeader
        viewBinding.coordinatorLayout.visibility = View.VISIBLE
        val levelDrawable = when (info.level) {
            1 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_cert_level1_bg)
            2 -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_cert_level2_bg)
            else -> ResourceCompat.getDrawableFromApp(R.drawable.chat_room_cert_level3_bg)
        }
        header.certBg.setImageDrawable(levelDrawable)
        ImageLoader.with(this)
            .load(ImageUrls.withSize(info.roomAvatar, 200))
            .apply(
                ImageLoader2
                    .roundedCorners(DensityUtils.dp2px(5f), R.drawable.ic_holder_item)
            )
            .into(header.roomAvatar)
        header.roomNoText.text = StringUtils.formatResourceCurrentLocale(R.string.room_id_format, info.roomNo)
        // Shows the days since certification: the gap between server time and the timestamp,
        // divided by 86400 seconds and truncated, so a gap of 200000 shows 2.
        header.timeText.text =
            StringUtils.formatResourceCurrentLocale(
                R.string.chat_room_cert_day,
                (((LevelBadgeUtils.getServerTime() - info.timestamp) / 86400).toInt().toString())
            )
        // A null or empty reason is replaced by a formatted default text.
        header.descText.text =
            if (TextUtils.isEmpty(info.reason)) StringUtils.formatResourceCurrentLocale(
                R.string.ranking_list_room,
                getString(R.string.one_star)
            ) else info.reason
        val textColor = when (info.level) {
            1 -> ResourceCompat.getColorFromApp(R.color.chat_room_cert_head_text_color_l1)
            2 -> ResourceCompat.getColorFromApp(R.color.chat_room_cert_head_text_color_l2)
            else -> ResourceCompat.getColorFromApp(R.color.chat_room_cert_head_text_color_l3)
        }
        header.timeText.setTextColor(textColor)
        header.roomNoText.setTextColor(textColor)
        header.descText.setTextColor(textColor)
        val borderDrawable = when (info.level) {
            1 -> R.drawable.chat_room_cert_room_border1
            2 -> R.drawable.chat_room_cert_room_border2
            else -> R.drawable.chat_room_cert_room_border3
        }
        header.roomAvatarBorder.setImageDrawable(ResourceCompat.getDrawableFromApp(borderDrawable))
        // Every page shares this one bundle, which holds the room id, the creator and support-list
        // flags for the current user, and the whole info object.
        val bundle = Bundle()
        bundle.putString("room_id", roomId)
        bundle.putBoolean("is_creator", ResourceUtils.getUserId() == info.creater)
        bundle.putBoolean("is_support", info.isInSupportList())
        bundle.putParcelable("cert_info", info)
        // The creator and members of the support list see the task and reward tabs; anyone else
        // sees only the task page, with the tab strip hidden.
        if (ResourceUtils.getUserId() == info.creater || info.isInSupportList()) {
            pagerAdapter = RtlFragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerItems.with(this)
                    .add(
                        R.string.chat_room_cert_task,
                        RoomCertFragment2::class.java,
                        bundle
                    )
                    .add(
                        R.string.reward,
                        RoomCertFragment::class.java,
                        bundle
                    )
                    .create()
            )
            viewBinding.viewPager.adapter = pagerAdapter
            viewBinding.smartTabLayout.setViewPager(viewBinding.viewPager)
            // Index 1 is the reward tab, which exists only in this two-page branch.
            if (ResourceUtils.isShowRewardTab()) {
                viewBinding.viewPager.currentItem = 1
            }
        } else {
            pagerAdapter = RtlFragmentPagerAdapter(
                supportFragmentManager,
                FragmentPagerItems.with(this)
                    .add(
                        R.string.chat_room_cert_task,
                        RoomCertFragment2::class.java,
                        bundle
                    )
                    .create()
            )
            viewBinding.viewPager.adapter = pagerAdapter
            viewBinding.smartTabLayout.setViewPager(viewBinding.viewPager)
            viewBinding.smartTabLayout.visibility = View.GONE
        }
        //房主升级
        if (ResourceUtils.getUserId() == info.creater && info.level < (info.levelList?:arrayListOf()).size) {
            // Shown only to the creator while the level is below the size of levelList, with a
            // null list counting as empty. With three entries, levels 1 and 2 show it and level 3
            // does not.
            commonToolbar?.showTextRight(R.string.chat_room_cert_upgrade, Color.parseColor("#80FFFFFF")) {
                // Without upgrade details the tap does nothing.
                if (info.upLevelInfo == null) return@showTextRight

                // Confirming shows the HUD and asks the presenter to upgrade; only onRoomCertInfo
                // or showErrorWithStatus dismisses that HUD.
                ChatRoomCertUpgradeDialog(this).showCertUpgrade(info.level, info.upLevelInfo!!, info.isEdit == 1, {
                    showHUD(R.string.loading)
                    mPresenter?.upgrade(roomId)
                })
            }
        } else {
            // Otherwise the right toolbar text is hidden, which also clears a previously shown
            // upgrade action when the info is reloaded.
            commonToolbar?.let {
                it.rightTextView?.visibility = View.GONE
            }
        }
    }

    override fun onRoomCertInfo(certInfo: RoomCertInfo) {
        this.dismiss()
        this.certInfo = certInfo
        // Binding comes first because it replaces pagerAdapter, so the forwarding below reaches
        // the new pages.
        bindRoomInfo(certInfo)
        //回调页面信息
        pagerAdapter?.let {
            // The safe cast skips any page that is not a RoomCertContract.View, including a
            // missing one.
            for (position in 0 until it.count) {
                (it.getPage(position) as? RoomCertContract.View)?.onRoomCertInfo(certInfo)
            }
        }
    }

    /**
     * Dismisses the HUD before showing the error text.
     */
    override fun showErrorWithStatus(message: String?) {
        this.dismiss()
        ToastUtils.showToast(this, message)
    }

    override fun getView(): BaseView<*> = this

    override fun onCallBackResult(requestCode: Int, resultCode: Int, info: String?) {
        // Request code 3 triggers a fresh fetch; other codes are ignored, and resultCode is not
        // checked.
        if (requestCode == 3) {
            mPresenter?.getCertInfo(roomId)
        }
    }

    companion object {
        /**
         * Launch helper whose extra key matches what onInitView reads.
         */
        fun start(context: Context, roomId: String) {
            val intent = Intent(context, RoomCertificationActivity::class.java)
            intent.putExtra("room_id", roomId)
            context.startActivity(intent)
        }
    }

    /**
     * Callbacks from the contract that this screen does not use are left empty.
     */
    override fun onEditSupportAdminList(dataList: java.util.ArrayList<ChatRoomOnlineMember>) {
    }

    override fun getOfficialInfo(data: OfficialUserBean) {}
}
