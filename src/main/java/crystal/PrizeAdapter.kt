/*
 * Renders each BackPacket as a single image: ImageUrls turns prop_url into a full address, which
 * is loaded into the row's image view.
 */
package crystal

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.tordaza.wagas.R
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager as ImageRequestManager

/**
 * Prizes of a crystal tier, one picture each (the prop's picture).
 */
class PrizeAdapter(context: Context) : BaseQuickAdapter<BackPacket, BaseViewHolder>(R.layout.item_lucky_prize) {
    /**
     * Built once from the constructor's context and reused on every bind.
     */
    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    override fun convert(holder: BaseViewHolder, item: BackPacket) {
        requestManager.load(ImageUrls.getFullUrl(item.prop_url))
            .into(holder.getView<ImageView>(R.id.image))
    }
}
