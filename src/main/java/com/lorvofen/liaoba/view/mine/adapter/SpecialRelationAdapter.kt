/*
 * Binds each special-relation record to a list row: the partner's avatar, display name and sex
 * icon, a localized sentence describing the relation, and an image for the relation kind. One
 * image request manager, created from the constructor's context, loads both the avatar and, for
 * type 1, the shop image. Bundled drawables fill the other cases.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import image.ImageLoader2
import com.bumptech.glide.RequestManager as ImageRequestManager
class SpecialRelationAdapter(context: Context) : BaseQuickAdapter<SpecialRelationBean, BaseViewHolder>(
    R.layout.item_special_relation) {
    private val requestManager: ImageRequestManager = ImageLoader2.getRMAvatarDef(context)

    init {
        // Registering the avatar id sends taps on it to the adapter's item child-click listener,
        // where the host handles them.
        addChildClickViewIds(R.id.avatar)
    }

    override fun convert(holder: BaseViewHolder, item: SpecialRelationBean) {

        requestManager
            .load(item.otherAvatar)
            .into(holder.getView<ImageView>(R.id.avatar))
        // TextUtils.isEmpty treats null and an empty string alike, so a missing or blank remark
        // falls back to the partner's own nickname.
        val otherNickname = if (TextUtils.isEmpty(item.remarkName)) {
            item.otherNickname
        } else {
            item.remarkName
        }
        holder.setText(R.id.nickname, otherNickname)
        // Sex code 1 picks the boy icon and 2 the girl icon. Any other value shows the unknown-sex
        // icon.
        when (item.getOtherSexToInt()) {
            1 -> holder.setImageDrawable(
                R.id.image_sex,
                ResourceCompat.getDrawableFromApp(R.drawable.icon_boy)
            )

            2 -> holder.setImageDrawable(
                R.id.image_sex,
                ResourceCompat.getDrawableFromApp(R.drawable.icon_girl)
            )

            else -> holder.setImageDrawable(
                R.id.image_sex, ResourceCompat.getDrawableFromApp(
                    R.drawable.icon_sex_unknow
                )
            )
        }
        // Type -1 uses the gift-format string with only the type name and creation time. Every
        // other type also passes the level and level detail, so the two resources expect different
        // argument counts.
        if (item.type == -1) {
            holder.setText(
                R.id.special_relation_info,
                StringUtils.formatResourceCurrentLocale(
                    R.string.special_relation_cancel_info_gift,
                    ResourceUtils.toDisplayText(item.typeName), item.createTimeFormat
                )
            )
        } else {
            holder.setText(
                R.id.special_relation_info,
                StringUtils.formatResourceCurrentLocale(
                    R.string.special_relation_cancel_info,
                    ResourceUtils.toDisplayText(item.typeName), item.getLevel(), item.getLevelDetail(), item.createTimeFormat
                )
            )
        }
        // The relation image follows the type: 1 loads the remote shopShow image, 2 and -1 use
        // fixed icons, and any other type falls back to the close-relationship icon.
        when (item.type) {
            1 -> requestManager
                .load(item.shopShow)
                .into(holder.getView<ImageView>(R.id.image_prop))

            2 -> holder.setImageDrawable(
                R.id.image_prop,
                ResourceCompat.getDrawableFromApp(R.drawable.icon_special_relationship_bosom)
            )

            -1 -> holder.setImageDrawable(
                R.id.image_prop,
                ResourceCompat.getDrawableFromApp(R.drawable.icon_special_relationship_proposal)
            )

            else -> holder.setImageDrawable(
                R.id.image_prop,
                ResourceCompat.getDrawableFromApp(R.drawable.icon_special_relationship_close)
            )
        }

    }
}
