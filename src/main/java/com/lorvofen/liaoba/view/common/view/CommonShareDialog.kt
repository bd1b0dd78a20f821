/*
 * Shows a grid of share platforms in a dialog, reports the chosen platform's ShareType through a
 * callback and then closes. initContent inflates the layout and attaches the adapter with a
 * two-column grid. initListeners routes item clicks to onPlatformItemClick, and showItems later
 * replaces the data and the column count. A clicked flag, cleared on every show, lets only the
 * first click of each showing through.
 */
package com.lorvofen.liaoba.view.common.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.CommonShareBean
import com.lorvofen.liaoba.view.common.adapter.SharePlatformAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView
import com.tordaza.wagas.R
import share.ShareType

class CommonShareDialog(context: Context?) : BaseMvpDialogView<BaseModel, BasePresenter<*, *>>(context) {
  private var platformAdapter: SharePlatformAdapter? = null
  private var layoutManager: GridLayoutManager? = null
  private var shareCallback: ResultCallback<ShareType>? = null
  /**
   * Set by the first item click and reset in show, so rapid taps deliver at most one result per
   * showing.
   */
  private var clicked = false

  init {
    this.keepBound = true
  }

  override fun show() {
    super.show()
    clicked = false
  }

  override fun initOptions() {
    mPickerOptions.cyclic = false
    mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal
  }

  override fun createView(): BaseView<*>? {
    return null
  }

  override fun initContent() {
    val itemView = LayoutInflater.from(context).inflate(R.layout.view_common_share_dialog, contentContainer)
    // 分享平台列表
    platformAdapter = SharePlatformAdapter()
    val platformRecyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)
    // Two columns is only the starting value; showItems overrides it with its col argument.
    layoutManager = GridLayoutManager(context, 2)
    platformRecyclerView.layoutManager = layoutManager
    platformRecyclerView.adapter = platformAdapter
  }

  override fun initListeners() {
    platformAdapter?.setOnItemClickListener { adapter, view, position ->
      onPlatformItemClick(adapter, view, position)
    }
  }

  private fun onPlatformItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    if (clicked) {
      return
    }
    clicked = true
    if (adapter !is SharePlatformAdapter) {
      return
    }
    // The item type at the tapped position is the value handed back; a null callback only skips
    // the report, and the dialog still closes.
    shareCallback?.onResult(adapter.getItem(position).type)
    dismiss()
  }

  /**
   * Has an effect only after initContent has created the layout manager and adapter, since both
   * are reached through safe calls; for example col 3 with six items lays them out in two rows of
   * three.
   */
  fun showItems(items: MutableList<CommonShareBean>?, col: Int) {
    layoutManager?.spanCount = col
    platformAdapter?.setNewInstance(items)
  }

  fun setShareCallback(shareCallback: ResultCallback<ShareType>?) {
    this.shareCallback = shareCallback
  }
}
