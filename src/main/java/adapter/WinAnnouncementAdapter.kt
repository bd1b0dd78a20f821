/*
 * Shows win records as white text rows whose count is Int.MAX_VALUE, so scrolling never reaches
 * the end; each position maps back into the list by modulo.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRecord
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

/** Marquee of lucky box wins ("user won prize"); the list repeats without end while it scrolls. */
class WinAnnouncementAdapter(private val context: Context, private var dataList: MutableList<ElreRexRecord>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun getDataList(): MutableList<ElreRexRecord> = dataList

    /**
     * Nothing is notified here; the RecyclerView sees the new list only after the caller notifies.
     */
    fun setDataList(list: MutableList<ElreRexRecord>) {
        dataList = list
    }

    /**
     * Returning 0 for an empty list also keeps onBindViewHolder from taking a modulo by zero.
     */
    override fun getItemCount() = if (dataList.isEmpty()) 0 else Int.MAX_VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(context).apply { setPadding(24, 0, 24, 0); setTextColor(-1) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 3 records, position 7 shows index 7 % 3 = 1.
        val record = dataList[position % dataList.size]
        (holder.itemView as TextView).text = StringUtils.formatResourceCurrentLocale(R.string.lucky_box_win_announcement, record.userNo, record.propName)
    }
}
