/*
 * Shows the couple proposal screen: a broadcast list of other proposals scrolls on its own, and
 * the main button shows the ring price. Tapping the button opens a partner picker, and the picked
 * user comes back through onActivityResult. A confirm dialog follows, then a ring purchase through
 * the view model, which opens a one-to-one chat on success. The picked user is kept in
 * viewModel.user. The ring shop is opened with openFrom 1, so it can return here.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.lifecycle.Observer
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.lorvofen.liaoba.common.widget.layoutManager.CircleLinearLayoutManager
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.mine.adapter.CoupleProposeBroadcastAdapter
import app.couple.CoupleProposeViewModel
import app.binding2.CoupleProposalBinding
import app.span.DrawableSpan
import imageloader.ImageLoader
import statusbar.StatusBarUtils
import com.tordaza.wagas.R

/**
 * 情侣房：求婚
 */
class CoupleProposeActivity : ModelMVVMActivity<CoupleProposalBinding, CoupleProposeViewModel>() {

    companion object {
        /**
         * 跳转CoupleProposeActivity界面
         */
        fun start(context: Context) {
            // The intent carries no extras; everything the screen shows is loaded by the view
            // model in onInit.
            val intent = Intent(context, CoupleProposeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayout() = R.layout.activity_couple_proposal

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick ends here, so viewModel.user and any pending purchase stay as
        // they were.
        if (resultCode != RESULT_OK)
            return

        when (requestCode) {
            4369 -> {
                // 处理选择结果
                val user = (data?.getSerializableExtra("user_data_result") as? User) ?: return
                // The picked user is stored on the view model before the dialog, so it is set even
                // if the user then cancels.
                viewModel.user.value = user
                // The message fills mall_special_send_hint with the ring label, the picked
                // nickname and the ranking_cp label, in that order.
                ChatRoomDialogs.showConfirmTipsFlag(this,
                    getString(R.string.sure),
                    StringUtils.formatResourceCurrentLocale(
                        R.string.mall_special_send_hint,
                        getString(R.string.ring),
                        user.nickname,
                        getString(R.string.ranking_cp)),
                    true) {
                    // The purchase runs only after the dialog is confirmed; the value passed back
                    // by buyProp is the chat target handed to startC2CChat.
                    viewModel.buyProp {
                        //跳转聊天室
                        IMManager.INSTANCE.startC2CChat(this, it, "")
                    }
                }
            }
        }
    }

    override fun onInit() {
        //沉浸式状态栏
        StatusBarUtils.setTransparent(this)

        val mAdapter = CoupleProposeBroadcastAdapter(this)
        binding.autoScrollList.setTouchEvent(true)
        binding.autoScrollList.setLayoutManager(CircleLinearLayoutManager())
        binding.autoScrollList.adapter = mAdapter
        // The click resolves the row by position in the adapter's current list and opens that
        // user's couple house.
        mAdapter.setOnItemClickListener { _,_,position ->
            CoupleHouseActivity.start(this, mAdapter.getItem(position).userId)
        }
        // Null emissions are skipped. Otherwise the button text becomes the proposal label plus "
        // (", an icon, the price and ")". For a price of 520 this reads "<proposal> ( 520)", with
        // the space drawn as the gold icon.
        viewModel.propInfo.observe(this, Observer { itemBean ->
            itemBean ?: return@Observer
            val prefix = getString(R.string.proposal)
            val tickets = SpannableStringBuilder(prefix)
            val price = ResourceCompat.getDrawableFromApp(R.drawable.icon_rang_gold).apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            // The leading space is the one character that the DrawableSpan over range 0 to 1
            // replaces with the icon.
            val priceBuilder = SpannableStringBuilder(" ${itemBean.price}")
            priceBuilder.setSpan(DrawableSpan(price!!), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tickets.append(" (").append(priceBuilder).append(")")
            binding.btn.text = tickets
        })

        // A null list returns early; only a non-null list fills the adapter, shows coupleStatus
        // and starts the auto scroll.
        viewModel.loadSpecialInfo {
            it ?: return@loadSpecialInfo
            mAdapter.setNewInstance(it)
            binding.coupleStatus.visibility =  View.VISIBLE
            binding.autoScrollList.startAutoScroll(false, 1000, 1000, 150)
        }

        // This button and the share view below open the same partner picker with the same
        // arguments.
        binding.btn.setOnClickListener {
            //选择CP
            UserListCommonActivity.startForResult(this, "buddy_list", false)
        }
        binding.ivLeft.setOnClickListener {
            CpPrivilegeActivity.launch(this, ResourceUtils.getUserId())
        }
        binding.share.setOnClickListener {
            //选择CP
            UserListCommonActivity.startForResult(this, "buddy_list", false)
        }


        // The current user's avatar is loaded rounded, with the 28dp size converted to pixels,
        // into the couple view.
        ImageLoader.with(this).loadRoundedImage(
            ResourceUtils.getUserAvatar(),
            DensityUtils.dp2px(28f), R.color.transparent
        ).into(binding.couple)

        // openFrom 1 tells the ring shop to finish back to this screen, rather than open a new
        // proposal screen, when the user has no couple id.
        binding.ivClose.setOnClickListener {
            //跳转购买界面
            CoupleRingBoxActivity.start(this, 1)
        }
    }
}
