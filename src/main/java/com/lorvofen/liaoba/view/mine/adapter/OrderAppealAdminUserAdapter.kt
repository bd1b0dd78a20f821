/*
 * Lists the users in an order appeal through data-bound rows that show an avatar and the formatted
 * user number. Tapping the avatar opens UserDetailActivity for that row's user id. The click is
 * wired once in init through the child-click mechanism.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.binding2.OrderAppealAdminUserBinding
import com.lorvofen.liaoba.bean.home.User
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import imageloader.ImageLoader
import com.bumptech.glide.RequestManager

class OrderAppealAdminUserAdapter(context: Context): BaseDBAdapter<User, OrderAppealAdminUserBinding>(R.layout.item_order_appeal_admin_user){

  private val requestManager: RequestManager = ImageLoader.with(context)

  init {
    addChildClickViewIds(R.id.image_avatar)
    setOnItemChildClickListener { _, view, position ->
      getItem(position).let {
        UserDetailActivity.launcher.start(view.context, it.userId)
      }
    }
  }

  override fun convert(holder: BaseDataBindingHolder<OrderAppealAdminUserBinding>, item: User) {
    // If the row has no data binding, nothing is set.
    holder.dataBinding?.apply {
      requestManager
        .loadAvatar(item.avatar)
        .into(avatar)
      // nicknameText receives the user number formatted with user_id_format, not a nickname.
      nicknameText.text = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, item.userNo)
    }
  }
}
