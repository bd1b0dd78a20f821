/*
 * Pages a banner through seat style themes, one preview page per StyleTheme. Each created page
 * gets a rounded outlined container, a background image sized from the screen, a translucent title
 * background and a seat image ratio picked from seatCount. Binding loads the background and the
 * seat preview through one shared Glide request manager, then shows or hides the title. The
 * background comes from either the theme's own image or the current room's background, as chosen
 * by setUseThemeBackground.
 */
package chatroom.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.chatroom.events.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean.StyleTheme
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.lib.widget.ratioview.RatioImageView
import com.tordaza.wagas.R
import com.youth.banner.adapter.BannerAdapter

import imageloader.ImageLoader
import com.bumptech.glide.RequestManager as ImageRequestManager
class SeatStyleBannerAdapter(
    private var context: Context,
    private val seatCount: Int,   //座位数量
    datas: List<StyleTheme>
) : BannerAdapter<StyleTheme, SeatStyleBannerAdapter.ThemeViewHolder>(datas) {

    private val requestManager : ImageRequestManager = ImageLoader.with(context)
    private var isUseThemeBg: Boolean = true

    /**
     * This is the screen width minus 66dp on each side. For example, a 1080px screen at density 3
     * gives 1080 - 396 = 684px.
     */
    private var imgWidth: Int = DensityUtils.getScreenWidth() - DensityUtils.dp2px(66f * 2)
    /**
     * Keeps the screen's aspect ratio. With a 1080x2340 screen and a width of 684, the height is
     * 684 * 2.1667 ≈ 1482px.
     */
    private var imgHeight: Int = (imgWidth * (DensityUtils.getScreenHeight()
        .toFloat() / DensityUtils.getScreenWidth()
            )).toInt()

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_chat_room_seat_style_page, parent, false)

        val containerBg = GradientDrawable()
        containerBg.cornerRadius = DensityUtils.dp2px(10f).toFloat()
        containerBg.setStroke(DensityUtils.dp2px(1f), Color.parseColor("#3f3f3f"))
        itemView.background = containerBg

        //背景图按屏幕宽高比例设置尺寸
        itemView.findViewById<View>(R.id.img_bg)?.let {
            it.layoutParams.width = imgWidth
            it.layoutParams.height = imgHeight
            it.requestLayout()
        }

        //标题背景
        itemView.findViewById<View>(R.id.tv_title)?.let {
            val titleBg = GradientDrawable()
            titleBg.cornerRadius = DensityUtils.dp2px(5f).toFloat()
            titleBg.setColor(Color.parseColor("#80000000"))
            it.background = titleBg
        }

        //麦位图片比例按座位数量设置
        itemView.findViewById<RatioImageView>(R.id.img_seat_bg)?.let {
            // Seat counts 1–10 and 11–15 each get their own ratio. Zero, negative counts and
            // counts above 15 all fall to the last ratio.
            val seatBgRatio = when {
                seatCount in 1..10 -> {
                    0.589f
                }
                seatCount in 11..15 -> {
                    0.8028f
                }
                else -> {
                    1.0306f
                }
            }
            it.setRatio(seatBgRatio)
        }
        return ThemeViewHolder(itemView)
    }

    /**
     * Only sets the flag, without notifying the adapter, so pages that are already bound keep
     * their images until they are bound again.
     */
    fun setUseThemeBackground(useThemeBackground: Boolean)  {
        isUseThemeBg = useThemeBackground
    }

    override fun onBindView(holder: ThemeViewHolder?, data: StyleTheme?, position: Int, size: Int) {
        if (holder == null) return
        if (data == null) return

        // The value passed to load is either a withSize result or a drawable resource id. An empty
        // or absent room background falls back to the bundled default.
        val icon = if (isUseThemeBg) {
            //展示主题背景
            ImageUrls.withSize(data.roomBgUrl, 460)
        } else {
            //展示房间背景
            if (TextUtils.isEmpty(ChatRoomManager.getInstance().chatRoom?.background)) {
                //房间背景为空，使用默认背景
                R.drawable.bg_chat_room01
            } else {
                ImageUrls.withSize(ChatRoomManager.getInstance().chatRoom?.background, 460)
            }
        }
        requestManager
            .load(icon)
            .placeholder(R.color.text_normal)
            .error(R.drawable.bg_chat_room01)
            .into(holder.bgImageView);
        requestManager
            .load(data.previewUrl)
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .into(holder.seatBgImageView)

        // A null or empty title hides the view, so its translucent background is not drawn without
        // text.
        if (TextUtils.isEmpty(data.title)) {
            holder.titleView.visibility = View.GONE
        } else {
            holder.titleView.visibility = View.VISIBLE
            holder.titleView.text = data.title
        }
    }

    /**
     * Looks up each view once per page. The layout must contain all three ids, because the
     * non-null fields cannot hold a missing view.
     */
    class ThemeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bgImageView: ImageView = view.findViewById(R.id.img_bg)
        val seatBgImageView: ImageView = view.findViewById(R.id.img_seat_bg)
        val titleView: TextView = view.findViewById(R.id.tv_title)
    }
}
