/*
 * Binds CountryBean rows to a single row layout, loading each flag through the image loader with a
 * placeholder for both loading and failure, and reports clicks with the holder, view, position and
 * item. Data, area mode and listener are plain fields; setAreaMode, like setData, shows only once
 * rows rebind.
 */
package app.svip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.bean.CountryBean
import com.tordaza.wagas.R
import imageloader.ImageLoader

/**
 * Country rows (flag and name) of the country pickers. In area mode each name is followed by its
 * dialling code, e.g. "Spain +34". The list is replaced with [setData]; the caller notifies.
 */
class CountryListAdapter(context: Context) : RecyclerView.Adapter<CountryListAdapter.Holder>() {
    private val requestManager = ImageLoader.with(context)
    private var data: List<CountryBean> = emptyList()
    private var areaMode = false
    private var listener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(holder: Holder, view: View, position: Int, item: CountryBean)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.country_flag)
        val name: TextView = view.findViewById(R.id.country_name)
        val hotIcon: View = view.findViewById(R.id.icon_hot)
    }

    fun setData(list: List<CountryBean>?) {
        // A null list is stored as empty, so the count is 0 rather than a failure.
        data = list ?: emptyList()
    }

    fun setAreaMode(areaMode: Boolean) {
        this.areaMode = areaMode
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_country_list_hot, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        // The layout's hot badge is always hidden by this adapter.
        holder.hotIcon.visibility = View.GONE
        // The code is added only in area mode and when present; a null or empty code leaves the
        // bare name.
        holder.name.text = if (areaMode && !item.area_code.isNullOrEmpty()) "${item.name} +${item.area_code}" else item.name
        requestManager.load(item.countryFlag)
            .placeholder(R.drawable.default_preloading)
            .error(R.drawable.default_preloading)
            .into(holder.flag)
        // The position is read at click time, so a moved row reports its current item, and a click
        // while the row has no adapter position is ignored.
        holder.itemView.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener?.onItemClick(holder, v, pos, data[pos])
        }
    }
}
