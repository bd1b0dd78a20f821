/*
 * Builds one marquee row for each gift-wall record: sender avatar on the left, receiver avatar on
 * the right, the gift image, and a local icon picked from the record's number. createView inflates
 * a new binding on every call. Inside it, a request manager created once from the context starts
 * three image loads. A null item returns the inflated row with every view left at its layout
 * default.
 */
package app.home.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.chat.gift.GiftSpanHelper
import com.lorvofen.liaoba.bean.discovery.DisGiftWall
import com.lorvofen.liaoba.common.utils.ImageUrls as ImageUrlUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.tordaza.wagas.R
import app.binding2.GiftWallMarqueeItemBinding
import imageloader.ImageLoader

class GiftWallMarquee(private val context: Context) : MarqueeAdapter<View, DisGiftWall>(context) {
    private var requestManager = ImageLoader.with(context)

    override fun createView(item: DisGiftWall?): View {

        val binding = GiftWallMarqueeItemBinding.inflate(
            LayoutInflater.from(context), null, false
        )

        item?.let {
            // This icon is a drawable resource that GiftSpanHelper picks from number. It is set
            // right away, not loaded, so it shows before any of the image loads below finish.
            binding.leftIcon.setImageDrawable(
                ResourceCompat.getDrawableFromApp(
                    GiftSpanHelper.getGiftDrawableRes(it.number)
                )
            )

            // Both avatars fall back to the default avatar while loading and on failure. The gift
            // image below uses its own gift placeholder instead.
            requestManager.load(ImageUrlUtils.getFullUrl(it.sender_avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding.leftAvatar)

            requestManager.load(ImageUrlUtils.getFullUrl(it.recepter_avatar))
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding.rightAvatar)

            requestManager.load(ImageUrlUtils.getFullUrl(it.gift_url))
                .placeholder(R.drawable.icon_gift_placeholder)
                .error(R.drawable.icon_gift_placeholder)
                .into(binding.rightIcon)
        }
        return binding.root
    }
}
