/*
 * Binds an activity topic row: a cover image, a title shown only at the start of a run of
 * consecutive topics, and a horizontal strip of room avatars. Each inflated row gets its own
 * nested avatar adapter, and bindData later only pushes the topic's avatar list into it. Clicks
 * hand the topic's type and jump value to JumpRouter.
 */
package com.tordaza.wagas.features.home.ui.moreactivity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityTopicBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls as ImageUrlUtils
import com.lorvofen.liaoba.common.utils.loadRoundedImage
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.binder.BaseLoadMoreVBItemBinder
import app.binding2.ItemDiscoverActivityTopicBinding
import app.router.JumpRouter
import image.ImageLoader2
import imageloader.ImageLoader

class ItemBinderActivityTopic : BaseLoadMoreVBItemBinder<ActivityTopicBean,ItemDiscoverActivityTopicBinding>() {

    /**
     * Built once per binder and reused for every topic cover.
     */
    private val placeholderColor = ImageLoader2.placeholderOptions(R.color.default_preloading)

    /**
     * The data index is the holder position minus the header count, so the first topic in the list
     * (index 0) always shows its title.
     */
    override fun bindData(
        holder: BinderVBHolder<ItemDiscoverActivityTopicBinding>,
        data: ActivityTopicBean) {
        // The title is hidden when the previous item is also a topic, so only the first one of a run shows it
        holder.viewBinding.itemTitle.visibility = if ((holder.adapterPosition - adapter.headerLayoutCount != 0)
                && adapter.getItem(holder.adapterPosition - adapter.headerLayoutCount - 1) is ActivityTopicBean) View.GONE else View.VISIBLE

        // The cover URL goes through ImageUrlUtils.withSize with 720, and the load is skipped if
        // the layout has no topic_img view.
        holder.getViewOrNull<ImageView>(R.id.topic_img)?.let {
            ImageLoader.with(it)
                .load(ImageUrlUtils.withSize(data.avatar, 720))
                .apply(placeholderColor)
                .into(it)
        }

        holder.getViewOrNull<RecyclerView>(R.id.room_recycler)?.let{
            val roomAdapter = it.adapter
            // Reuses the adapter attached in createViewBinding; if the recycler holds any other
            // adapter type, the avatars are left as they were.
            if (roomAdapter is ActivityTopicRoomAvatarAdapter){
                roomAdapter.setList(data.roomAvatar)
            }
        }
    }

    override fun onItemClick(
        holder: BinderVBHolder<ItemDiscoverActivityTopicBinding>,
        view: View,
        data: ActivityTopicBean,
        position: Int) {
        JumpRouter.jump(view.context,data.type,data.jumpValue)
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemDiscoverActivityTopicBinding {
        val vb = ItemDiscoverActivityTopicBinding.inflate(layoutInflater,parent,false)
        // The adapter and the horizontal layout manager are set once per inflated row, so recycled
        // rows keep them and only receive new data.
        vb.roomRecycler.adapter = ActivityTopicRoomAvatarAdapter()
        vb.roomRecycler.layoutManager = LinearLayoutManager(parent.context,RecyclerView.HORIZONTAL,false)
        return vb
    }

    inner class ActivityTopicRoomAvatarAdapter :
        BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_activity_topic_room_avatar) {

        /**
         * Caps the strip at four avatars: with six URLs only the first four show, and with three
         * all three show.
         */
        override fun getItemCount(): Int {
            return if (data.size <= 4){
                super.getItemCount()
            } else{
                4
            }
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getViewOrNull<ImageView>(R.id.image)?.let {
                // Each avatar is requested with size 100 and a 5 dp corner radius converted to
                // pixels.
                ImageLoader.with(it).loadRoundedImage(ImageUrlUtils.withSize(item,100),DensityUtils.dp2px(5f)).into(it)
            }
        }

    }
}
