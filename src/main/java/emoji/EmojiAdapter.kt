/*
 * Shows each code point as a centered 24sp TextView and reports the tapped emoji as a string.
 * setEmojis replaces the whole array and redraws every row.
 */
package emoji

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Grid of emoji (given as code points); a tap hands the emoji text to the listener. */
class EmojiAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var emojis = IntArray(0)
    private var listener: EmojiClickListener? = null

    interface EmojiClickListener {
        fun onEmojiClick(emoji: String)
    }

    fun setEmojis(codePoints: IntArray) {
        emojis = codePoints
        notifyDataSetChanged()
    }

    fun setOnEmojiClickListener(listener: EmojiClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(context).apply { gravity = Gravity.CENTER; textSize = 24f }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A code point above 0xFFFF, such as 0x1F600, becomes a two-char surrogate pair. An
        // invalid code point makes toChars throw.
        val emoji = String(Character.toChars(emojis[position]))
        (holder.itemView as TextView).text = emoji
        // The listener is read at tap time, so one set later still applies to rows already bound.
        holder.itemView.setOnClickListener { listener?.onEmojiClick(emoji) }
    }

    override fun getItemCount() = emojis.size
}
