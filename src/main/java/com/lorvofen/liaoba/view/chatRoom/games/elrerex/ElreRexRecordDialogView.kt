/*
 * Shows a paged list of the user's records in a bottom dialog, fed by the presenter's getMyRecord
 * results. initContent builds the list and its adapter. initListeners then wires the load-more
 * trigger and asks for page 1 with the spinner shown. Each page comes back through getMyRecord,
 * which passes it to the adapter. A failure comes back through showErrorWithStatus. initContent
 * must run before initListeners: the listeners reach the adapter and views through safe calls, so
 * any that are still null are skipped without an error.
 */
package com.lorvofen.liaoba.view.chatRoom.games.elrerex

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexGift
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexInfo
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.model.chatRoom.ChatRoomElreRexLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomElreRexPresenterImpl
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomElreRexContract
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import toast.ToastUtils

/**
 * Bottom-sheet list of the user's own lucky box records, loaded page by page through the shared
 * lucky box presenter. Every callback except getMyRecord and showErrorWithStatus is left empty
 * here.
 */
class ElreRexRecordDialogView(context: Context)
    : BaseMvpDialogView<ChatRoomElreRexLogic, ChatRoomElreRexPresenterImpl>(context), ChatRoomElreRexContract.View {

    private var backIcon :ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ElreRexRecordAdapter? = null
    private var progressBar: ProgressBar? = null

    /**
     * Hides the spinner in case the failing request was the first one. It also marks the pending
     * load-more as failed, so the list does not stay stuck in its loading state.
     */
    override fun showErrorWithStatus(errMsg: String?) {
        progressBar?.visibility = View.GONE
        adapter?.loadMoreModule?.loadMoreFail()
        ToastUtils.showToast(context, errMsg)
    }

    override fun getDetailInfo(data: ElreRexInfo) {
    }

    override fun getWinAnnouncement(data: MutableList<ElreRexRecord>) {
    }

    override fun getMyBalance(num: Double) {
    }

    /**
     * Only page 1 hides the spinner, because the spinner is shown only for the first request in
     * initListeners. Later pages are appended by the adapter's own paging logic.
     */
    override fun getMyRecord(page:Int, data: MutableList<ElreRexRecord>) {
        if(page == 1)progressBar?.visibility = View.GONE
        adapter?.addDataWithPage(page, data)
    }

    override fun getGiftList(refreshList: Boolean, list: MutableList<ElreRexGift>) {
    }

    override fun getResultGiftList(list: MutableList<ElreRexGift>) {
    }

    override fun getRankInfo(data: ElreRexInfo.RankInfo) {
    }

    override fun createView(): BaseView<*> {
        return this
    }

    /**
     * The views are looked up only when inflation returns a view. Otherwise every field stays null
     * and the later safe calls do nothing.
     */
    override fun initContent() {
        val contentView: View? = LayoutInflater.from(context)
                .inflate(R.layout.view_lucky_box_record_dialog, contentContainer)
        if (contentView != null) {
            progressBar = contentView.findViewById(R.id.progress_bar)
            backIcon = contentView.findViewById(R.id.back_icon)
            recyclerView = contentView.findViewById(R.id.recycler)
            recyclerView?.layoutManager = LinearLayoutManager(contentView.context)
            adapter = ElreRexRecordAdapter()
            recyclerView?.adapter = adapter
        }
    }

    override fun initListeners() {
        backIcon?.setOnClickListener { dismiss() }
        // Which page to fetch next comes from the adapter. If the adapter reports no page, the
        // request falls back to page 1.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            presenter?.getMyRecord(adapter?.page ?: 1)
        }
        // The spinner is shown before the first request and stays visible until page 1 arrives or
        // an error is reported.
        progressBar?.visibility = View.VISIBLE
        presenter?.getMyRecord(1)
    }

    override fun initOptions() {

        mPickerOptions.cyclic = false
        // backgroundColor receives a style resource and textColor a transparent color; they are
        // set as these options expect.
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
        mPickerOptions.cancelable = true
        mPickerOptions.dialogGravity = Gravity.BOTTOM

        // In right-to-left layouts the dialog enters and leaves from the left instead of the
        // right. itemsVisible and offset hold the slide-in and slide-out animation resources.
        if (AppUtils.isRtl) {
            mPickerOptions.itemsVisible = R.anim.pickerview_slide_in_left
            mPickerOptions.offset = R.anim.pickerview_slide_out_left
        } else {
            mPickerOptions.itemsVisible = R.anim.pickerview_slide_in_right
            mPickerOptions.offset = R.anim.pickerview_slide_out_right
        }

    }
}
