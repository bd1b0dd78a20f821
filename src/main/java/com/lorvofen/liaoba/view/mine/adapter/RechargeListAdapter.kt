/*
 * Binds recharge options into item_recharge_list through data binding, showing a price text and a
 * gold text for each Recharge item.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.CoinBalanceBaseBinding

class RechargeListAdapter :
    BaseDBAdapter<Recharge, CoinBalanceBaseBinding>(R.layout.item_recharge_list) {


    override fun convert(holder: BaseDataBindingHolder<CoinBalanceBaseBinding>, item: Recharge) {
        holder.dataBinding?.apply {
            // A non-empty formattedPrice is shown as is; when it is null or empty, the money value
            // is formatted for the current locale with the dollarFormat resource instead.
            amountText.text =
                if (item.formattedPrice.isNullOrEmpty()) StringUtils.formatResourceCurrentLocale(
                    R.string.dollarFormat,
                    item.money
                ) else item.formattedPrice
            titleText.setText(item.gold)


        }
    }

}
