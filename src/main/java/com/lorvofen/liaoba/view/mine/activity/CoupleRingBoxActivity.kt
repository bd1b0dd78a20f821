/*
 * Runs the couple ring shop: a three-column grid of ring items with a ranking header, filled from
 * page 1 of the shop. Tapping an item stores it as the selected prop and shows it in one reused
 * buy dialog. The dialog's callback sends the user to a web page, the purchase confirm, or a
 * toast. The purchase confirm checks the stored couple id and either buys the ring or leads back
 * to proposing, depending on openFrom. A finished purchase sets RESULT_OK and shows a success
 * message.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.adapter.RingPropMallAdapter
import com.lorvofen.liaoba.view.mine.views.CoupleRingBuyDialog
import app.couple.PropShopViewModel
import app.binding2.BasePropBinding
import app.span.GridDividerDecoration
import toast.ToastUtils
import com.bumptech.glide.Glide
import com.tordaza.wagas.R

/**
 * 情侣房：购买戒指
 */
class CoupleRingBoxActivity : ModelMVVMActivity<BasePropBinding, PropShopViewModel>() {

    private var adapter: RingPropMallAdapter? = null
    /**
     * Created at most once, by whichever of an item click or the second button runs first, then
     * reused for every later showing.
     */
    private var buyDialog: CoupleRingBuyDialog? = null
    /**
     * Read from the launch intent; 0 when absent, and 1 when opened from the proposal screen.
     */
    private var openFrom: Int = 0

    override fun getLayout() = R.layout.activity_couple_ring_box

    override fun setToolbar() =
        CommonToolbar.Builder().setTitle(R.string.couple_ring_mall).build(this)

    override fun onInit() {
        openFrom = intent.getIntExtra("openFrom", 0)
        val dividerDecoration = GridDividerDecoration(
            this,
            R.color.transparent,
            DensityUtils.dp2px(14f), 0
        )
        // Turning off change animations makes selection updates rebind rows in place, without a
        // crossfade.
        val itemAnimator = binding.recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.addItemDecoration(dividerDecoration)
        adapter = RingPropMallAdapter(this).apply {
            setOnItemClickListener { _, view, position ->
                val propItem = getItem(position) ?: return@setOnItemClickListener
                // Setting the selected prop also fires the observer below, which marks the item
                // selected in the adapter.
                viewModel.selectedProp.value = propItem
                if (buyDialog == null) {
                    // The dialog is built once; its click callback reads the currently selected
                    // item, so later clicks change both what is displayed and what is checked.
                    buyDialog = CoupleRingBuyDialog(view.context) {
                        // The dialog reads the current selection when tapped, and falls back to
                        // the item from its first creation only if the selection is null.
                        val item = viewModel.selectedProp.value ?: propItem
                        // The branch order matters: an item with a jumpUrl opens the web page even
                        // if isPay is true. Only items without a link and with isPay reach the
                        // purchase confirm.
                        when {
                            !item.jumpUrl.isNullOrEmpty() -> {
                                WebViewActivity.startWithTitle(view.context,
                                    item.jumpUrl, "")
                            }
                            item.isPay -> {
                                showPurchaseConfirm()
                            }
                            else -> {
                                ToastUtils.showToast(view.context, R.string.mall_purchase_latter)
                            }
                        }
                    }
                }
                buyDialog?.showPropItem(propItem)
            }
        }
        val header = View.inflate(this, R.layout.view_couple_ring_box_top, null).apply {
            //点击进入CpRankListActivity界面
            setOnClickListener {
                CpRankListActivity.start(this@CoupleRingBoxActivity)
            }
        }
        adapter?.addHeaderView(header)
        binding.recyclerView.adapter = adapter
        //赠送按钮
        binding.firstButton.setOnClickListener {
            showPurchaseConfirm()
        }
        //购买按钮
        binding.secondButton.setOnClickListener {
            // With nothing selected, the tap does nothing.
            val prop = viewModel.selectedProp.value ?: return@setOnClickListener
            if (buyDialog == null) {
                // If the dialog is first created here, its callback is empty, and later item
                // clicks keep reusing this same instance.
                buyDialog = CoupleRingBuyDialog(it.context) {
                }
            }
            buyDialog?.showPropItem(prop)
        }
        viewModel.cpShopPage.observe(this, Observer {
            // Each page is handed to the adapter with its page number, so page 1 and later pages
            // can be told apart.
            adapter?.addDataWithPage(it.page, it.data)
        })

        viewModel.selectedProp.observe(this, Observer {
            it ?: return@Observer
            adapter?.setSelectedItem(it)
        })
        viewModel.topAvatars.observe(this, Observer {
            it ?: return@Observer
            if (it.isNotEmpty()) {
                // Only the first two avatars are shown: index 0 goes into mIvAvatar2 and index 1
                // into mIvAvatar1. A list of three leaves the third unused.
                it.forEachIndexed { index, avatar ->
                    if (index == 0) {
                        Glide.with(this)
                            .load(avatar)
                            .into(header.findViewById<ImageView>(R.id.mIvAvatar2))
                    } else if (index == 1) {
                        Glide.with(this)
                            .load(avatar)
                            .into(header.findViewById<ImageView>(R.id.mIvAvatar1))
                    }
                }
            }
        })
        viewModel.purchased.observe(this, Observer {
            // Only a true emission counts; false is ignored.
            if (!it)
                return@Observer
            setResult(RESULT_OK)
            // The success text goes through the same LiveData the view model uses for error
            // messages.
            viewModel.onErrorAction.value = getString(R.string.mall_purchase_success)
        })
        viewModel.loadCpShop(1)
    }

    private fun showPurchaseConfirm() {
        // The couple id comes from the stored "user_couple_id" string, empty by default. It is
        // read once, so the confirm callback sees the value from when the dialog opened.
        val cpId = ResourceUtils.getString("user_couple_id", "")
        val tips = if (cpId.isNullOrEmpty()) {
            getString(R.string.send_ring_error_tips)
        } else {
            getString(R.string.mall_purchase_hint)
        }
        ChatRoomDialogs.showConfirmTipsFlag(this,
            getString(R.string.sure),
            tips,
            true) {
            if (!cpId.isNullOrEmpty()) {
                viewModel.buyProp()
            } else {
                // Opened from the proposal screen (openFrom 1), this simply returns to it. With
                // the default 0, a fresh proposal screen is started on top.
                if (openFrom == 1) {
                    //从求婚界面打开时直接返回
                    finish()
                } else {
                    startActivity(Intent(this, CoupleProposeActivity::class.java))
                }
            }
        }
    }

    companion object {
        /**
         * 跳转CoupleRingBoxActivity界面
         */
        fun start(context: Context, openFrom: Int) {
            val intent = Intent(context, CoupleRingBoxActivity::class.java)
            // The value is read back as openFrom in onInit.
            intent.putExtra("openFrom", openFrom)
            context.startActivity(intent)
        }
    }
}
