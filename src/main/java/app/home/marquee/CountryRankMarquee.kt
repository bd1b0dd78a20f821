/*
 * Builds one marquee row view for each country rank entry. createView inflates a fresh binding,
 * loads up to three avatar images from the entry's list through a request manager made once from
 * the context, and sets the rank title. The fallback image depends on the entry kind: room entries
 * use the room cover drawable, others the default avatar. A null item still returns an inflated
 * row, with no images loaded and a null title.
 */
package app.home.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lorvofen.liaoba.bean.discovery.CountryMarqueeRankBean
import com.lorvofen.liaoba.common.utils.ImageUrls as ImageUrlUtils
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.tordaza.wagas.R
import app.binding2.CountryRoomRankItemBinding
import imageloader.ImageLoader

class CountryRankMarquee(private val context: Context) : MarqueeAdapter<View, CountryMarqueeRankBean>(context) {
    private var requestManager = ImageLoader.with(context)

    override fun createView(item: CountryMarqueeRankBean?): View {
        val binding = CountryRoomRankItemBinding.inflate(
            LayoutInflater.from(context), null, false
        )

        // The fallback is chosen once for all three slots; isRoom false, a null isRoom and a null
        // item all pick the default avatar.
        val def = if (item?.isRoom == true) R.drawable.default_room_cover else R.drawable.default_avatar
        // Only the first three list entries are used, filled in order. A list of two fills avatar1
        // and avatar2 and leaves avatar3 as the layout has it. A null or empty list loads nothing.
        item?.list?.let { list ->
            if (list.size > 0) {
                requestManager.load(ImageUrlUtils.getFullUrl(list[0]))
                    .placeholder(def)
                    .error(def)
                    .into(binding.avatar1)
            }
            if (list.size > 1) {
                requestManager.load(ImageUrlUtils.getFullUrl(list[1]))
                    .placeholder(def)
                    .error(def)
                    .into(binding.avatar2)
            }
            if (list.size > 2) {
                requestManager.load(ImageUrlUtils.getFullUrl(list[2]))
                    .placeholder(def)
                    .error(def)
                    .into(binding.avatar3)
            }
        }
        binding.rankTitle.text = item?.rank_name
        return binding.root
    }
}
