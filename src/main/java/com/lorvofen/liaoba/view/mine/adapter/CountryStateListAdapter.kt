/*
 * Binds each CountryState row by writing its stateName into the tvState text view of the
 * item_country_state_list layout.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.CountryState
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.ItemStateBindingBase

class CountryStateListAdapter : BaseLoadMordDBAdapter<CountryState, ItemStateBindingBase>(R.layout.item_country_state_list) {

    override fun convert(holder: BaseDataBindingHolder<ItemStateBindingBase>, item: CountryState) {
        // A binding that is null leaves the row unbound, because the safe calls skip setText.
        holder.dataBinding?.tvState?.setText(item.stateName)
    }
}
