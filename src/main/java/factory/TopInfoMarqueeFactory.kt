package factory

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.bean.community.TopInfo
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter

/** The topic's pinned posts for the header marquee: one single-line text per post. */
class TopInfoMarqueeFactory(context: Context) : MarqueeAdapter<View, TopInfo>(context) {

    override fun createView(entity: TopInfo): View = TextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        text = entity.topContent
    }
}
