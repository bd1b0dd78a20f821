/*
 * Builds one marquee row view for each LivingGroupCountInfo by inflating MarqueeContentBinding and
 * filling it from either of two records. When the skill record has no user id, the row shows only
 * the top record's image and text, with the avatar frame and state icon hidden. Otherwise it shows
 * both avatars, a hit or miss icon, the prop icon and a localized sentence naming the prop.
 */
package app.home.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.binding2.MarqueeContentBinding
import imageloader.ImageLoader
import app.props.PropHelper
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.tordaza.wagas.R

class LivingGroupCountMarqueeView(context: Context) : MarqueeAdapter<View, LivingGroupCountInfo>(context) {

    override fun createView(info: LivingGroupCountInfo?): View {
        val marqueenBg = MarqueeContentBinding.inflate(LayoutInflater.from(context), null, false)
        // A null item still yields a freshly inflated row, left with the layout's own default
        // content.
        if (info == null) {
            return marqueenBg.root
        }
        val skillRecord = info.skillRecord
        // The safe call makes a null skillRecord count as empty too, so it also takes the
        // top-record branch.
        if (skillRecord?.userId.isNullOrEmpty()) {
            marqueenBg.avatarFrame.visibility = View.GONE
            marqueenBg.skillStateIcon.visibility = View.GONE
            val topRecord = info.topRecord
            // With no top record either, the row keeps only the layout defaults, minus the two
            // hidden views.
            if (topRecord != null) {
                ImageLoader.with(context).loadImage(topRecord.url).into(marqueenBg.opAvatar)
                marqueenBg.tvSkillContent.text = topRecord.content
            }
        } else {
            marqueenBg.avatarFrame.visibility = View.VISIBLE
            marqueenBg.skillStateIcon.visibility = View.VISIBLE
            skillRecord?.apply {
                ImageLoader.with(context).loadImage(avatar).into(marqueenBg.avatar)
                ImageLoader.with(context).loadImage(opAvatar).into(marqueenBg.opAvatar)
                // isHit chooses between the hit and miss drawables for the state icon.
                marqueenBg.skillStateIcon.setImageDrawable(
                    ResourceCompat.getDrawableFromApp(if (isHit) R.drawable.icon_skill_hit else R.drawable.icon_skill_miss)
                )
                // The prop's name, looked up from type, is formatted into the string resource
                // using the current locale.
                marqueenBg.tvSkillContent.text = StringUtils.formatResourceCurrentLocale(
                    R.string.av_chat_room_user_pk_record2,
                    PropHelper.getPropName(type)
                )
                marqueenBg.skillIcon.setImageDrawable(PropHelper.getIconDrawable(type))
            }
        }
        return marqueenBg.root
    }

}
