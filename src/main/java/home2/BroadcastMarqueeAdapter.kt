package home2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import app.binding2.ItemHomeHotBroadcastBinding
import imageloader.ImageLoader

class BroadcastMarqueeAdapter(context: Context) :
    MarqueeAdapter<View, BroadcastBean>(context) {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * A null bean still returns an inflated row, just with its default avatar and text.
     */
    override fun createItemView(bean: BroadcastBean?): View {
        // Inflated with no parent, so the marquee decides the layout params when it adds the view.
        val holder = ItemHomeHotBroadcastBinding.inflate(inflater)
        if (bean != null) {
            ImageLoader.with(holder.avatarImage).loadAvatar(bean.user_avatar).into(holder.avatarImage)
            holder.broadcastText.text = bean.content
        }
        return holder.root
    }
}
