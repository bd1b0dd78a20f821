/*
 * Binds a banner carousel of SVIP level cards, choosing each card's look from its level and freeze
 * flag compared with adapter-wide state. The caller sets unlockedLevel, currentPoint, basePoint
 * and frozen on the adapter, and onBindView reads them at each bind, so cards already on screen
 * keep old values until they are bound again. Cards below the reached level show as unlocked,
 * cards above it show the points still needed, and the card at that level gets a progress bar.
 * bindProgress styles that bar per level, computes a percentage and, through nested posted
 * runnables, shifts the point label along the bar once widths are known.
 */
package app.svip

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView
import com.lorvofen.liaoba.view.mine.activity.SVIPPointsDetailActivity
import com.tordaza.wagas.R
import com.youth.banner.adapter.BannerAdapter

class SvipDetailBannerAdapter(
    private val context: Context,
    private val dataList: List<SVipInfoBean>
) : BannerAdapter<SVipInfoBean, SvipDetailBannerAdapter.SvipDetailViewHolder>(dataList) {

    /**
     * Level the user has reached; a value equal to the number of cards makes every card render as
     * unlocked.
     */
    var unlockedLevel = 0
    /**
     * Points shown on the cards and passed to the points detail screen; with basePoint, it is
     * subtracted from level thresholds to get the points still needed.
     */
    var currentPoint = 0
    /**
     * Offset removed from a card's point or nextLevelPoint before currentPoint is compared with
     * it, both in hint texts and in the progress percentage.
     */
    var basePoint = 0
    /**
     * Adapter-wide freeze flag: normal card art is used only when this is true and the card's own
     * isFreeze is false, and it also picks the text on frozen-art cards.
     */
    var frozen = false

    /**
     * Every child view is looked up once, when the holder is created, so each bind only sets
     * properties.
     */
    class SvipDetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val card: ImageView = itemView.findViewById(R.id.card)
        val unlockView: TextView = itemView.findViewById(R.id.tv_unlock)
        val unlockHintView: TextView = itemView.findViewById(R.id.tv_unlock_hint)
        val freezeView: TextView = itemView.findViewById(R.id.tv_freeze)
        val progressView: CustomProgressView = itemView.findViewById(R.id.progress_view)
        val pointView: TextView = itemView.findViewById(R.id.tv_point)
        val progressHintView: TextView = itemView.findViewById(R.id.tv_progress_hint)
        val contentView: View = itemView.findViewById(R.id.item_view)
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): SvipDetailViewHolder {
        // attachToRoot is false because the RecyclerView adds the item itself; parent only
        // supplies the layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.item_svip_detail_card, parent, false)
        return SvipDetailViewHolder(view)
    }

    override fun onBindView(holder: SvipDetailViewHolder?, data: SVipInfoBean?, position: Int, size: Int) {
        // The banner API passes a nullable holder and data; if either is null the recycled view is
        // left exactly as it was.
        if (holder == null || data == null) return
        // The listener reads currentPoint when tapped rather than when bound, so it follows later
        // changes to the field.
        holder.card.setOnClickListener {
            SVIPPointsDetailActivity.start(context, currentPoint)
        }
        // Normal-art path, taken only when frozen is true and this card's isFreeze is false; every
        // other combination goes to the frozen-art branch below.
        if (!data.isFreeze && frozen) {
            holder.freezeView.visibility = View.GONE
            holder.card.setImageDrawable(
                ResourceCompat.getDrawableFromApp(
                    when (data.level) {
                        1 -> R.drawable.svip_detail_level1_bg
                        2 -> R.drawable.svip_detail_level2_bg
                        3 -> R.drawable.svip_detail_level3_bg
                        4 -> R.drawable.svip_detail_level4_bg
                        5 -> R.drawable.svip_detail_level5_bg
                        6 -> R.drawable.svip_detail_level6_bg
                        7 -> R.drawable.svip_detail_level7_bg
                        else -> R.drawable.svip_detail_level8_bg
                    }
                )
            )
            // Unlocked state: the card is below the reached level, or every level is reached. For
            // example, with 8 cards and unlockedLevel 8 all eight cards take this path, even card
            // 8, which is not below it.
            if (data.level < unlockedLevel || unlockedLevel == dataList.size) {
                holder.unlockView.visibility = View.VISIBLE
                setWhiteText(holder.unlockView, data.level)
                holder.unlockView.setText(R.string.svip_unlocked)
                // Only the last card, whose level equals the card count, also shows the current
                // point total.
                if (data.level == dataList.size) {
                    holder.unlockHintView.visibility = View.VISIBLE
                    setWhiteText(holder.unlockHintView, data.level)
                    holder.unlockHintView.text = StringUtils.formatResourceCurrentLocale(
                        R.string.svip_detail_current_point,
                        currentPoint.toString()
                    )
                } else {
                    holder.unlockHintView.visibility = View.GONE
                }
                ViewUtils.setDrawableAt(holder.unlockView, R.drawable.ic_svip_lock, 0);
                // Visibility is set for every view on every path because a recycled holder still
                // carries the previous card's state.
                holder.pointView.visibility = View.GONE
                holder.progressHintView.visibility = View.GONE
                holder.progressView.visibility = View.GONE
            } else {
                // Locked card: the text gives the points still needed, e.g. point 1000, basePoint
                // 200 and currentPoint 300 give 500; the difference is not clamped, so it can come
                // out zero or negative.
                if (data.level > unlockedLevel) {
                    holder.unlockView.visibility = View.VISIBLE
                    holder.unlockHintView.visibility = View.GONE
                    setWhiteText(holder.unlockView, data.level)
                    holder.unlockView.text = StringUtils.formatResourceCurrentLocale(
                        R.string.svip_locked_hint,
                        data.point - basePoint - currentPoint, data.level.toString()
                    )
                    ViewUtils.setDrawableAt(holder.unlockView, R.drawable.ic_svip_lock, 0);
                    holder.pointView.visibility = View.GONE
                    holder.progressHintView.visibility = View.GONE
                    holder.progressView.visibility = View.GONE
                } else {
                    // Card at exactly the reached level while higher levels remain: shows the
                    // point total, the progress bar and the gap to the next level.
                    holder.unlockView.visibility = View.GONE
                    holder.unlockHintView.visibility = View.GONE
                    holder.pointView.visibility = View.VISIBLE
                    holder.progressHintView.visibility = View.VISIBLE
                    holder.progressView.visibility = View.VISIBLE
                    holder.pointView.text = currentPoint.toString()
                    holder.pointView.background = ResourceCompat.getDrawableFromApp(
                        when (data.level) {
                            1 -> R.drawable.ic_svip_detail_point_bg1
                            2 -> R.drawable.ic_svip_detail_point_bg2
                            3 -> R.drawable.ic_svip_detail_point_bg3
                            4 -> R.drawable.ic_svip_detail_point_bg4
                            5 -> R.drawable.ic_svip_detail_point_bg5
                            6 -> R.drawable.ic_svip_detail_point_bg6
                            7 -> R.drawable.ic_svip_detail_point_bg7
                            else -> R.drawable.ic_svip_detail_point_bg8
                        }
                    )
                    bindProgress(holder.contentView, holder.progressView, holder.pointView, data)
                    setWhiteText(holder.progressHintView, data.level)
                    ViewUtils.setDrawableAt(holder.progressHintView, R.drawable.svip_detail_arrow6, 1);
                    // The gap uses nextLevelPoint rather than point, e.g. nextLevelPoint 1500,
                    // basePoint 200 and currentPoint 300 give 1000 points needed for level + 1.
                    holder.progressHintView.text = StringUtils.formatResourceCurrentLocale(
                        R.string.svip_locked_hint,
                        data.nextLevelPoint - basePoint - currentPoint, (data.level + 1).toString()
                    )
                    // Same destination as tapping the card, so the hint line also leads to the
                    // points detail screen.
                    holder.progressHintView.setOnClickListener {
                        SVIPPointsDetailActivity.start(context, currentPoint)
                    }
                }
            }

        } else {
            holder.card.setImageDrawable(
                ResourceCompat.getDrawableFromApp(
                    when (data.level) {
                        1 -> R.drawable.ic_svip_detail_level1_frozen
                        2 -> R.drawable.ic_svip_detail_level2_frozen
                        3 -> R.drawable.ic_svip_detail_level3_frozen
                        4 -> R.drawable.ic_svip_detail_level4_frozen
                        5 -> R.drawable.ic_svip_detail_level5_frozen
                        6 -> R.drawable.ic_svip_detail_level6_frozen
                        7 -> R.drawable.ic_svip_detail_level7_frozen
                        else -> R.drawable.ic_svip_detail_level8_frozen
                    }
                )
            )
            // Frozen-art cards hide every unlock and progress view, leaving only the freeze text.
            holder.freezeView.visibility = View.VISIBLE
            holder.unlockView.visibility = View.GONE
            holder.unlockHintView.visibility = View.GONE
            holder.pointView.visibility = View.GONE
            holder.progressHintView.visibility = View.GONE
            holder.progressView.visibility = View.GONE
            // Here frozen false means the adapter is not frozen, whatever isFreeze says, so the
            // card prompts to become a VIP; with frozen true the card itself is frozen and the
            // freeze hint shows.
            if (!frozen) {
                holder.freezeView.setText(R.string.become_a_vip)
            } else {
                holder.freezeView.setText(R.string.svip_freeze_hint)
            }
        }
    }

    private fun setWhiteText(view: TextView, level: Int) {
        view.setTextColor(Color.parseColor("#ffffff"))
    }

    private fun bindProgress(
        view: View,
        progressView: CustomProgressView,
        tvPoint: TextView,
        bean: SVipInfoBean
    ) {
        // A fresh config on each bind keeps colours from a previously bound level from carrying
        // over.
        val progressConfig = CustomProgressView.ProgressConfig()
        progressConfig.titleColor = Color.WHITE
        progressConfig.subtitleColor = Color.WHITE
        progressConfig.borderWidth = 0
        // Levels 1 to 5 keep white title, subtitle and point text; 6, 7 and any other level
        // override these with their own colours.
        when (bean.level) {
            1 -> {
                progressConfig.startColor = Color.parseColor("#e59c75")
                progressConfig.endColor = Color.parseColor("#d97d52")
                tvPoint.setTextColor(Color.WHITE)
            }

            2 -> {
                progressConfig.startColor = Color.parseColor("#8793a3")
                progressConfig.endColor = Color.parseColor("#6c7786")
                tvPoint.setTextColor(Color.WHITE)
            }

            3 -> {
                progressConfig.startColor = Color.parseColor("#75afe5")
                progressConfig.endColor = Color.parseColor("#5298d9")
                tvPoint.setTextColor(Color.WHITE)
            }

            4 -> {
                progressConfig.startColor = Color.parseColor("#bd75e7")
                progressConfig.endColor = Color.parseColor("#a45bcf")
                tvPoint.setTextColor(Color.WHITE)
            }

            5 -> {
                progressConfig.startColor = Color.parseColor("#e3b129")
                progressConfig.endColor = Color.parseColor("#d6a400")
                tvPoint.setTextColor(Color.WHITE)
            }

            6 -> {
                progressConfig.startColor = Color.parseColor("#56007a")
                progressConfig.endColor = Color.parseColor("#41015f")
                tvPoint.setTextColor(Color.parseColor("#722892"))
                progressConfig.titleColor = Color.parseColor("#E3BFFF");
                progressConfig.subtitleColor = Color.parseColor("#F8E8FF");
            }

            7 -> {
                progressConfig.startColor = Color.parseColor("#3C5D9D")
                progressConfig.endColor = Color.parseColor("#3C5D9D")
                tvPoint.setTextColor(Color.parseColor("#1C1F2E"))
                progressConfig.titleColor = Color.parseColor("#9DA2C7");
                progressConfig.subtitleColor = Color.WHITE;
            }

            else -> {
                progressConfig.startColor = Color.parseColor("#880026")
                progressConfig.endColor = Color.parseColor("#880026")
                tvPoint.setTextColor(Color.parseColor("#613000"))
                progressConfig.titleColor = Color.parseColor("#FFEB61");
                progressConfig.subtitleColor = Color.parseColor("#FFC042");
            }
        }
        progressView.setConfigs(progressConfig)

        // Share of the span from basePoint to nextLevelPoint covered by currentPoint, e.g.
        // currentPoint 150, nextLevelPoint 500 and basePoint 200 give 150 * 100 / 300 = 50.
        // Results outside 0 to 100 are clamped, and a zero span yields 0 instead of dividing by
        // zero.
        val progress= if (bean.nextLevelPoint - basePoint ==0 ) {
            0f;
        } else {
            (currentPoint * 100f / (bean.nextLevelPoint - basePoint))
                .coerceAtLeast(0f)
                .coerceAtMost(100f);
        }
        // The bar value is set at once; only the label position waits for layout.
        progressView.currentProgress = progress;
        // Three nested posts, on this view, then the progress bar, then the label, put the width
        // read behind layout work already queued on the main thread.
        view.post {
            animateProgress(progressView, tvPoint, progress)
        }
    }

    private fun animateProgress(progressView: CustomProgressView, tvPoint: TextView, progress: Float) {
        progressView.post {
            animatePoint(tvPoint, progressView, progress);
        }
    }

    private fun animatePoint(tvPoint: TextView, progressView: CustomProgressView, progress: Float) {
        // 等布局完成后按进度条宽度平移积分标签，RTL 时反向
        tvPoint.post(Runnable {
            // E.g. a width of 600 px at 50% gives 300.5; the 0.5 is added before the sign flip, so
            // in RTL the label moves by -300.5.
            var translationX: Float = progressView.getWidth() * (progress / 100) + 0.5f
            if (ResourceUtils.isRtl()) {
                translationX = -translationX
            }
            tvPoint.setTranslationX(translationX)
        })
    }

}
