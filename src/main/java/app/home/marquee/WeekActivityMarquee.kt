/*
 * Builds marquee rows for weekly activity rank entries. Each createView inflates the week-activity
 * layout, picks a background drawable from item.type, sets the title, and loads three avatars from
 * getAvatar(0), (1) and (2) with one shared placeholder option. The same type then decides which
 * extra views show. Type 1 hides the third avatar, the rank badges and the headwear. Type 4 hides
 * the third avatar and the badges but shows the headwear. Every other type shows all three avatars
 * and badges and hides the headwear. Each view lookup is null-checked, so a layout without a given
 * id just skips that step. A null item returns the bare inflated layout.
 */
package app.home.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.bean.home.WeekActivityRankListBean
import com.lorvofen.liaoba.common.utils.ImageUrls as ImageUrlUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.tordaza.wagas.R
import image.ImageLoader2
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.RequestManager as ImageRequestManager
import imageloader.ImageLoader

class WeekActivityMarquee(context: Context) :
    MarqueeAdapter<View, WeekActivityRankListBean>(context) {
    /**
     * The inflater, the request manager and the placeholder options are built once per adapter and
     * reused for every row it creates.
     */
    private val inflater = LayoutInflater.from(context)
    private val requestManager: ImageRequestManager = ImageLoader.with(context)
    /**
     * Every avatar load applies this same option, so all three slots show the same default
     * drawable while loading.
     */
    private val placeholder: ImageOptions = ImageLoader2.placeholderOptions(R.drawable.home_week_activity_flipper_avatar_def)
    override fun createView(item: WeekActivityRankListBean?): View =
        inflater.inflate(R.layout.item_home_recommend_week_activity_marquee, null).apply {
            if (item != null) {
                findViewById<ImageView?>(R.id.img_bg)?.let { imgBg ->
                    val bgId = when (item.type) {
                        1 -> R.drawable.home_week_activity_flipper_bg_cp
                        2 -> R.drawable.home_week_activity_flipper_bg_pk
                        3 -> R.drawable.home_week_activity_flipper_bg_star
                        4 -> {
                            R.drawable.home_month_recharge_flipper_bg_champion
                        }
                        5 -> {
                            R.drawable.home_birthday_flipper_bg_star
                        }

                        6 -> {
                            R.drawable.home_recharge_flipper_bg_star
                        }

                        else -> R.drawable.home_week_activity_flipper_bg_gift
                    }
                    imgBg.setImageDrawable(ResourceCompat.getDrawableFromApp(bgId))
                }
                findViewById<TextView?>(R.id.tv_title)?.let { tvTitle ->
                    tvTitle.text = item.title
                }
                findViewById<ImageView?>(R.id.avatar1)?.let { img ->
                    requestManager.load(ImageUrlUtils.getFullUrl(item.getAvatar(0)))
                        .apply(placeholder)
                        .into(img)
                }
                findViewById<ImageView?>(R.id.avatar2)?.let { img ->
                    img.visibility = View.VISIBLE
                    requestManager.load(ImageUrlUtils.getFullUrl(item.getAvatar(1)))
                        .apply(placeholder)
                        .into(img)
                }
                findViewById<ImageView?>(R.id.avatar3)?.let { img ->
                    requestManager.load(ImageUrlUtils.getFullUrl(item.getAvatar(2)))
                        .apply(placeholder)
                        .into(img)
                    // This type switch sits inside the avatar3 lookup. If the layout has no
                    // avatar3, the rank and headwear views keep their layout defaults. Each branch
                    // sets every view explicitly, so the result does not depend on those defaults.
                    when (item.type) {
                        // Type 1 shows two avatars only, with no rank badges and no headwear.
                        1 -> {
                            //CP排行
                            img.visibility = View.GONE
                            findViewById<View?>(R.id.rank3)?.let { rank3 -> rank3.visibility = View.GONE }
                            findViewById<View?>(R.id.rank1)?.let { rank1 -> rank1.visibility = View.GONE }
                            findViewById<View?>(R.id.rank2)?.let { rank2 -> rank2.visibility = View.GONE }
                            findViewById<View?>(R.id.headwear1)?.let { rank2 -> rank2.visibility = View.GONE }
                            findViewById<View?>(R.id.headwear2)?.let { rank2 -> rank2.visibility = View.GONE }
                        }
                        4 -> {
                            //充值冠军
                            img.visibility = View.GONE
                            findViewById<View?>(R.id.rank1)?.let { rank3 -> rank3.visibility = View.GONE }
                            findViewById<View?>(R.id.rank2)?.let { rank3 -> rank3.visibility = View.GONE }
                            findViewById<View?>(R.id.rank3)?.let { rank3 -> rank3.visibility = View.GONE }
                            findViewById<View?>(R.id.headwear1)?.let { rank2 -> rank2.visibility = View.VISIBLE }
                            findViewById<View?>(R.id.headwear2)?.let { rank2 -> rank2.visibility = View.VISIBLE }
                        }
                        else -> {
                            //其他
                            img.visibility = View.VISIBLE
                            findViewById<View?>(R.id.rank3)?.let { rank3 -> rank3.visibility = View.VISIBLE }
                            findViewById<View?>(R.id.rank1)?.let { rank1 -> rank1.visibility = View.VISIBLE }
                            findViewById<View?>(R.id.rank2)?.let { rank2 -> rank2.visibility = View.VISIBLE }
                            findViewById<View?>(R.id.headwear1)?.let { rank2 -> rank2.visibility = View.GONE }
                            findViewById<View?>(R.id.headwear2)?.let { rank2 -> rank2.visibility = View.GONE }

                        }
                    }


                }
            }
        }
}
