/*
 * Binds a list of MenuItem2 entries to rows inflated from ayp_menu_item. Each row's text, optional
 * left icon and click listener come from the item at that position, and the item count is the
 * list's size.
 */
package app.room.youtube

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.tordaza.wagas.R
import menu.MenuItem2

class MenuAdapter(private val context: Context, private val menuItems: List<MenuItem2>) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {
    class MenuViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        /**
         * ayp_menu_item must contain a TextView with id text or findViewById returns null.
         */
        val title: TextView = root.findViewById(R.id.text)
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // 给itemView设置点击监听器
        holder.root.setOnClickListener(menuItems[position].onClickListener)
        holder.title.text = menuItems[position].text
        val icon = menuItems[position].icon
        // Views are recycled, so the drawable is set when icon is non-null and cleared otherwise.
        if (icon != null) {
            // icon is a drawable resource id; the loaded drawable takes its intrinsic size and is
            // placed at the left of the text.
            val drawable = ContextCompat.getDrawable(context, icon)
            holder.title.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ayp_menu_item, parent, false)
        return MenuViewHolder(view)
    }
}
