/*
 * Shows a row of topic admin avatars and appends one fixed "host" pill label after them as a
 * horizontal footer. The label is built in code once, in init, from a rounded GradientDrawable and
 * a small TextView sized in density-scaled pixels. convert only loads each admin's avatar through
 * the avatar request manager.
 */
package com.lorvofen.liaoba.view.community.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.community.TopicAdminBean
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R

import image.ImageLoader2

class TopicAvatarAdapter(context: Context, data: List<TopicAdminBean>) :
    BaseQuickAdapter<TopicAdminBean, BaseViewHolder>(R.layout.item_topic_admin_avatar, data) {
    private val requestManager = ImageLoader2.getRMAvatarDef(context)
    init {
        // Density turns dp values into pixels. The label is 10dp tall with 5dp side padding, so at
        // density 3 that is 30px and 15px.
        val scale = context.resources.displayMetrics.density
        //主持标签
        val gradientDrawable = GradientDrawable()
        // A 200px radius is more than half the label's height, so both ends are drawn fully round.
        gradientDrawable.cornerRadius = 200f
        gradientDrawable.setColor(ResourceCompat.getColorFromApp(R.color.topic_admin_host))

        val textView = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            (10 * scale).toInt()
        )
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        textView.layoutParams = layoutParams
        textView.includeFontPadding = false
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
        textView.setText(R.string.host)
        // -0x1 is 0xFFFFFFFF, opaque white text.
        textView.setTextColor(-0x1)
        textView.gravity = Gravity.CENTER_VERTICAL
        val p = (5 * scale).toInt()
        textView.setPadding(p, 0, p, 0)
        textView.background = gradientDrawable
        // Index -1 appends the label as the last footer, and the horizontal orientation places it
        // beside the avatars rather than below them.
        addFooterView(textView, -1, LinearLayout.HORIZONTAL)
    }

    override fun convert(holder: BaseViewHolder, item: TopicAdminBean) {
        requestManager
            .load(ImageUrls.avatarUrl(item.avatar))
            .into(holder.getView<ImageView>(R.id.avatar))
    }
}
