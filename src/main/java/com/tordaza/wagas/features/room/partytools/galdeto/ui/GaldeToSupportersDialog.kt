/*
 * Shows one PK side's supporter ranking. setData stores the PK and room ids, fills the room
 * header, opens the dialog and asks the view model for page 1. Each result the view model posts
 * goes to the adapter together with its page number. Load-more requests use the same stored ids.
 */
package com.tordaza.wagas.features.room.partytools.galdeto.ui

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.GaldeToSupporterRankItemBinding
import app.binding2.GaldeToSupportersRankBinding
import app.galdeto.PkManager
import app.galdeto.SquareGaldeToViewModel
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.chatRoom.galdeto.GaldeToInfoBean
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import imageloader.ImageLoader

/** A PK side's supporters: the room on top, then its supporters ranked by score, paged. */
class GaldeToSupportersDialog(activity: FragmentActivity) :
    BaseMVVMDialogView<GaldeToSupportersRankBinding, SquareGaldeToViewModel>(activity) {

    private val adapter = SupporterAdapter()
    /**
     * Both ids are set by setData and reused by every load-more request, so later pages stay on
     * the same PK side.
     */
    private var pkId = 0
    private var roomId = 0

    override fun getLayout(): Int = R.layout.layout_room_pk_dialog_supporters_rank

    override fun initOptions() {
        mPickerOptions.dialogGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.rankRecycler.layoutManager = LinearLayoutManager(binding.rankRecycler.context)
        binding.rankRecycler.adapter = adapter
        // Load-more sends adapter.page as it stands, together with the pkId and roomId that
        // setData saved.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadSupportUserList(pkId, roomId, adapter.page) }
        // Each result carries its own page, which is passed on with its data to addDataWithPage.
        viewModel.getSupportUsersData().observe(this) { adapter.addDataWithPage(it.page, it.data) }
    }

    fun setData(pkId: Int, roomId: Int, roomAvatar: String?, roomName: String?, roomNumber: String?) {
        this.pkId = pkId
        this.roomId = roomId
        ImageLoader.with(binding.avatarImage).loadRoundedImage(roomAvatar).into(binding.avatarImage)
        binding.nameText.text = roomName
        binding.rankText.text = roomNumber
        // The header is filled before the dialog shows, and the first page is requested only after
        // show.
        show()
        viewModel.loadSupportUserList(pkId, roomId, 1)
    }

    private class SupporterAdapter :
        BaseLoadMordDBAdapter<GaldeToInfoBean.SupportUserBean, GaldeToSupporterRankItemBinding>(R.layout.layout_room_pk_item_supporter_rank_list) {
        override fun convert(holder: BaseDataBindingHolder<GaldeToSupporterRankItemBinding>, item: GaldeToInfoBean.SupportUserBean) {
            holder.dataBinding?.run {
                // The rank comes from the holder's adapter position plus one, not from the item,
                // so the first row shows 1.
                rankText.text = (holder.bindingAdapterPosition + 1).toString()
                ImageLoader.with(avatar).loadRoundedImage(item.avatar).into(avatar)
                nameText.text = item.nickname
                // Scores are formatted by PkManager.formatScientific before display.
                scoreText.text = PkManager.formatScientific(item.score)
            }
        }
    }
}
