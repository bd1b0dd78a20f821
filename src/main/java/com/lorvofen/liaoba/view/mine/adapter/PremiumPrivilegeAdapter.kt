/*
 * Shows a fixed list of premium privileges, each made of an icon resource, a title and a
 * description. The constructor builds all eight entries from string resources and passes them to
 * the adapter with setNewInstance, so callers supply no data. convert only copies the three values
 * into the row. A nested Triple class is declared here, and inside this adapter it takes the place
 * of Kotlin's own Triple.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import java.io.Serializable

class PremiumPrivilegeAdapter(context: Context) : BaseQuickAdapter<PremiumPrivilegeAdapter.Triple<Int,String,String>, BaseViewHolder>(R.layout.item_premium_privilege){

  private val privileges : ArrayList<Triple<Int,String,String>> = arrayListOf()

  init {
    var pair = Triple(R.drawable.ic_premium_vip, context.getString(R.string.premium_exclusive_logo), context.getString(R.string.premium_exclusive_logo_des))
    privileges.add(pair)
    // The daily gold amount is passed into the format resource as the fixed text "3000".
    pair = Triple(R.drawable.ic_premium_everyday, context.getString(R.string.premium_daily_login_gold), StringUtils.formatResourceCurrentLocale(R.string.premium_daily_login_gold_des,"3000"))
    privileges.add(pair)
    pair = Triple(R.drawable.ic_premium_sayhi, context.getString(R.string.noble_privilege_name21), context.getString(R.string.noble_privilege_desc21))
    privileges.add(pair)
    pair = Triple(R.drawable.ic_premium_sex, context.getString(R.string.premium_modify_gender), context.getString(R.string.premium_modify_gender_des))
    privileges.add(pair)
    pair = Triple(R.drawable.ic_premium_recover, context.getString(R.string.premium_restore_room), context.getString(R.string.premium_restore_room_des))
    privileges.add(pair)
    pair = Triple(R.drawable.ic_premium_visitors, context.getString(R.string.premium_view_visitor), context.getString(R.string.premium_view_visitor_des))
    privileges.add(pair)
    pair = Triple(R.drawable.ic_premium_broadcast, context.getString(R.string.premium_broadcast_vip), context.getString(R.string.premium_broadcast_vip_des))
    privileges.add(pair)
    pair = Triple(R.drawable.ic_premium_top, context.getString(R.string.premium_broadcast_top), context.getString(R.string.premium_broadcast_top_des))
    privileges.add(pair)

    // The order in which entries are added is the order in which they are shown.
    setNewInstance(privileges)
  }

  override fun convert(holder: BaseViewHolder, item: Triple<Int,String,String>) {

    holder.apply {
      setImageResource(R.id.mIvPrivilege, item.first)
      setText(R.id.mTvPrivilege, item.second)
      setText(R.id.mTvDes, item.third)
    }
  }

  /**
   * Implements Serializable, but serialization works only if all three components are serializable
   * too.
   */
  class Triple<out A, out B, out C>(
    val first: A,
    val second: B,
    val third: C
  ): Serializable {

    /**
     * Equality compares all three components by value, so two entries with the same icon, title
     * and description are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Triple<*, *, *>) return false

      if (first != other.first) return false
      if (second != other.second) return false
      if (third != other.third) return false

      return true
    }

    override fun hashCode(): Int {
      // Null components hash as 0 and are combined with the factor 31, which keeps the hash
      // consistent with equals.
      var result = first?.hashCode() ?: 0
      result = 31 * result + (second?.hashCode() ?: 0)
      result = 31 * result + (third?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "CustomPair(first=$first, second=$second, thrid=$third)"
  }
}
