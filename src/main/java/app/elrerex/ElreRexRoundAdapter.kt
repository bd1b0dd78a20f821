/*
 * Shows ElreRexRecord rounds as an endless loop: whenever there is data, positions run up to
 * Int.MAX_VALUE and getItem and getItemViewType fold each one back into the real list with a
 * modulo. Each bound row loads the avatar through a Glide manager created once and shows a
 * localized line with the prop name.
 */
package app.elrerex

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import imageloader.ImageLoader
import image.ImageLoader2
import com.bumptech.glide.RequestManager as ImageRequestManager
import adapter.BaseRecyclerAdapter

class ElreRexRoundAdapter(context: Context, list: List<ElreRexRecord>) : BaseRecyclerAdapter<ElreRexRecord, ElreRexRoundAdapter.RoundViewHolder>(context, list) {

    /**
     * Built in init from the constructor context and reused for every bind; the safe calls skip
     * image loading if it is null.
     */
    private var glideRequests: ImageRequestManager?

    private val placeholderDrawable = ImageLoader2.placeholderOptions(R.drawable.thumb_head)

    init {
        glideRequests = ImageLoader.with(context)
    }

    class RoundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView = itemView.findViewById<ImageView>(R.id.avatar)
        val contentView = itemView.findViewById<TextView>(R.id.content)

    }

    // Reports an endless count so the rounds scroll in a loop
    override fun getItemCount(): Int {
        return if (list.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        // Size is floored at 1 so the modulo cannot divide by zero; with 3 records, position 7
        // maps to 7 % 3 = 1.
        val size = if (list.size<=0) 1 else list.size
        return super.getItemViewType(position % size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_elrerex_round, parent, false)
        return RoundViewHolder(view)
    }

    /**
     * Uses the same wrapping as getItemViewType so a position's type and record agree.
     */
    override fun getItem(position: Int): ElreRexRecord {
        val size = if (list.size<=0) 1 else list.size
        return list[position % size]
    }

    override fun onBindItem(holder: RoundViewHolder?, position: Int, item: ElreRexRecord?) {
        // Returns quietly instead of throwing when the holder or item is null.
        if (holder == null || item == null) {
            return
        }
        glideRequests?.load(ImageUrls.avatarUrl(item.avatar))?.apply(placeholderDrawable)?.into(holder.avatarView)
        holder.contentView.text = StringUtils.formatResourceCurrentLocale(R.string.lucky_round_info,item.propName)
    }

}
