/*
 * Lets the user pick a gift from a four-column grid and returns it to the caller as the "gift"
 * extra of an OK result. onInit reads the launch extras, sets up the adapter and connects the
 * adapter's selection callback and the giftTitle click. createObserver subscribes to the view
 * model's page data, appends each emitted page to the adapter and asks for page 1. Picking a gift
 * only stores it and enables giftTitle; tapping giftTitle returns that gift and, when the event
 * type is positive, also posts a GiftSelectEvent on the default EventBus. If "is_select_all" is
 * true, a right toolbar action returns a newly built Gift instead.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.chatroom4.GiftSelectEvent
import viewmodel.GiftListViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.chatRoom.adapter.GiftListAdapter2
import com.tordaza.wagas.R
import app.binding2.ConfirmListBindingBase

class ChatRoomGiftListNewActivity : ModelMVVMActivity<ConfirmListBindingBase, GiftListViewModel>() {
    /**
     * Last gift reported by the adapter; it stays null until the first pick, and
     * finishWithSelectedGift does nothing while it is null.
     */
    private var selectedGift: Gift? = null
    private var giftAdapter: GiftListAdapter2? = null

    private fun finishWithNewGift(view: View) {
        val setIntent = Intent()
        // The "all" action returns a default Gift under the same "gift" key, so the caller reads
        // it the same way as a real pick.
        setIntent.putExtra("gift", Gift())
        setResult(RESULT_OK, setIntent)
        finish()
    }

    private fun onGiftSelected(gift: Gift) {
        selectedGift = gift
        binding.let {
            // Enabling giftTitle here turns it into the confirm control once a gift has been
            // picked.
            it.giftTitle.isEnabled = true
        }
    }

    private fun finishWithSelectedGift(view: View?) {
            selectedGift?.let {
                val setIntent = Intent()
                setIntent.putExtra("gift", it)
                setResult(RESULT_OK, setIntent)
                finish()
                // Event type 0, the default when "gift_event_type" is absent, skips the post; any
                // positive value is sent along with the chosen gift.
                if (viewModel.eventType() > 0) {
                    EventDispatcher.getDefault().post(GiftSelectEvent(viewModel.eventType(), it))
                }
            }
    }

    override fun createObserver() {
        viewModel.pageLiveData().observe(this, Observer {
          giftAdapter?.addPageData(it)
        })
        viewModel.loadPage(1)
    }

    override fun onInit() {
        commonToolbar?.setToolbarTitle(R.string.select_gift)
        val getGiftEventType = intent.getIntExtra("gift_event_type", 0/*无事件，不进行广播*/)
        // Kept in the view model so finishWithSelectedGift can read it when the user confirms.
        viewModel.setEventType(getGiftEventType)
        val isAll = intent.getBooleanExtra("is_select_all", false)
        if (isAll) {
            commonToolbar?.showTextRight(R.string.all) {
                finishWithNewGift(it)
            }
        }
        binding!!.let {
            val manager: LinearLayoutManager = GridLayoutManager(this, 4)
            it.giftRecycler.setLayoutManager(manager)
            giftAdapter = GiftListAdapter2(this)
            // With load-more turned off, the adapter never asks for further pages, and the grid
            // shows only what the view model emits.
            giftAdapter?.loadMoreModule?.isEnableLoadMore = false
            it.giftRecycler.setAdapter(giftAdapter)
            giftAdapter?.setListener {
              onGiftSelected(it)
            }
            it.giftTitle.setOnClickListener {
                finishWithSelectedGift(it)
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        return getRoomThemeToolbar().also {
            it.setToolbarBackgroundColor(R.color.color_262526)
        }
    }
}
