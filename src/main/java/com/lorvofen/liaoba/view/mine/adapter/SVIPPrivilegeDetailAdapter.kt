/*
 * Binds each SVIP privilege into a detail card through data binding, where each part is optional
 * and driven by its own field. A non-zero desRes shows the title and sets txt, iconRes sets the
 * icon, and iconRes2 shows a tag. A non-empty desCon shows txt2, and a positive customLayoutRes
 * inflates an extra layout into frame, while the tag, txt2, title and frame are hidden when their
 * field is absent.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import app.binding2.PrivilegeDetailItemBinding

class SVIPPrivilegeDetailAdapter :
    BaseDBAdapter<SVipInfoBean.PrivilegeBean, PrivilegeDetailItemBinding>(R.layout.item_svip_privilege_detail) {


    override fun convert(holder: BaseDataBindingHolder<PrivilegeDetailItemBinding>, item: SVipInfoBean.PrivilegeBean) {
        holder.dataBinding?.apply {
            // The title view's visibility is tied to desRes, while the text itself goes into txt.
            if (item.desRes != 0) {
                title.visibility = View.VISIBLE
                txt.setText(  item.desRes)
            } else {
                title.visibility= View.GONE
            }

            if (item.iconRes != 0) {
                icon.setImageDrawable(ResourceUtils.getDrawable(item.iconRes))
            }

            if (item.iconRes2 == 0) {
                tag.visibility = View.GONE
            } else {
                tag.setImageDrawable(ResourceUtils.getDrawable(item.iconRes2))
                tag.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(item.desCon)) {
                txt2.visibility = View.GONE
            } else {
                txt2.visibility = View.VISIBLE
                txt2.text = item.desCon
            }

            if (item.customLayoutRes > 0) {
                // Clearing frame first keeps a recycled holder from stacking the custom layout of
                // an earlier item on top of this one.
                frame.removeAllViews()
                frame.visibility = View.VISIBLE
                // The layout is inflated with a null parent, so LayoutInflater does not turn its
                // root's layout_ attributes into layout params, and frame supplies default params
                // when adding it.
                frame.addView(
                    LayoutInflater.from(frame.context).inflate(
                        item.customLayoutRes,
                        null
                    )
                )
            } else {
                frame.visibility = View.GONE
            }
        }


    }


}
