/*
 * Supplies friend-greeting cards to a GreetLayout. The layout reads items through getItems and
 * getItem, inflates a card with createView and fills it with bindView. bindViewAt then reacts to
 * positions 1 to 4 by expanding the card into a full message list, or by setting a refuse, accept
 * or cleared state badge. addData appends items and notifies the layout. The report button and the
 * message-count badge both call the one report listener, so a caller tells them apart by the
 * clicked view. All images load through a single Glide RequestManager tied to the context.
 */
package app.friend.greet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvofen.liaoba.bean.friend.FriendGreetBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.friend.adapter.FriendGreetContentAdapter
import com.lorvofen.liaoba.view.friend.adapter.FriendPhotoAdapter
import com.lorvofen.liaoba.view.friend.wedget.GreetLayout
import com.tordaza.wagas.R

import com.bumptech.glide.RequestManager

import com.bumptech.glide.Glide

class FriendGreetAdapter2(private val context: Context) :
    GreetLayout.GreetAdapter<FriendGreetBean>() {
    private val data: MutableList<FriendGreetBean> = arrayListOf()

    fun getDataSize(): Int {
        return data.size
    }

    /**
     * Returns null for any index outside the list, such as -1 or any index on an empty list,
     * instead of throwing.
     */
    override fun getItem(index: Int): FriendGreetBean? {
        return when (index) {
            in 0 until data.size -> data[index]
            else -> null
        }
    }

    /**
     * Width of one photo column is screen width minus 55dp of margins, split three ways. For
     * example, a 1080px screen at density 3 gives (1080 - 165) / 3 = 305px. bindView also uses
     * this value as the photo grid's height, which leaves room for one row.
     */
    private val itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(55f)) / 3

    interface OnReportClickListener {
        fun onClick(view: View, data: FriendGreetBean)
    }

    /**
     * Stays null until setOnReportListener is called, so report and more clicks before then do
     * nothing.
     */
    private var reportListener: OnReportClickListener? = null

    override fun createView(parent: ViewGroup?): View {
        // Inflates with the parent's layout params but does not attach the view, leaving the
        // caller to add it.
        return LayoutInflater.from(context).inflate(R.layout.item_friend_greet, parent, false)
    }


    override fun getItems(): MutableList<FriendGreetBean> {
        return this.data
    }

    /**
     * Puts a reused card back in collapsed form by showing the greet text and hiding the message
     * group, which undoes what bindViewAt position 1 did.
     */
    override fun bindView(view: View, data: FriendGreetBean) {
        val name = view.findViewById<TextView>(R.id.nickname)
        name.text = data.nickname

        val tvUserId = view.findViewById<TextView>(R.id.user_id)
        tvUserId.text = data.userNo

        val countryName = view.findViewById<TextView>(R.id.country)
        countryName.text = data.countryName

        val textGreet = view.findViewById<TextView>(R.id.text_greet)
        textGreet.text = data.content
        textGreet.visibility = View.VISIBLE
        view.findViewById<RecyclerView>(R.id.greet_group).visibility = View.GONE

        view.findViewById<TextView>(R.id.desc).text = data.sign

        view.findViewById<View>(R.id.report).setOnClickListener {
            onReportClick(data, it)
        }

        val logo = view.findViewById<ImageView>(R.id.avatar)
        imageRequests.load(data.avatar).into(logo)

        val flag = view.findViewById<ImageView>(R.id.country_flag)
        imageRequests.load(data.countryFlag).into(flag)

        val sex = view.findViewById<ImageView>(R.id.sex)
        sex.setImageDrawable(ResourceUtils.getSexDrawable(data.sex))

        val superNumber = view.findViewById<ImageView>(R.id.nice_number)
        superNumber.visibility = if (data.isPrettyNumber()) View.VISIBLE else View.GONE

        val more = view.findViewById<TextView>(R.id.text_greet_more)
        // The badge appears only when there is more than one message and shows the count, e.g. 3.
        if (data.getMessageSize() > 1) {
            more.visibility = View.VISIBLE
            more.text = data.getMessageSize().toString()
            more.setOnClickListener {
                onMoreClick(data, it)
            }
        } else {
            more.visibility = View.GONE
        }

        val recycler = view.findViewById<RecyclerView>(R.id.recycler)
        val photoTitle = view.findViewById<RelativeLayout>(R.id.rl_photo_title)
        val params: ViewGroup.LayoutParams = recycler.layoutParams
        // Each bind builds a new photo adapter and a new grid manager instead of reusing them.
        val adapter = FriendPhotoAdapter(context, imageRequests)
        recycler.layoutManager = GridLayoutManager(context, 3)
        params.height = itemWidth
        recycler.layoutParams = params
        recycler.adapter = adapter
        // An empty album hides both the grid and its title, and the new adapter is left without
        // data.
        if (data.albumList.isEmpty()) {
            recycler.visibility = View.GONE
            photoTitle.visibility = View.GONE
        } else {
            recycler.visibility = View.VISIBLE
            photoTitle.visibility = View.VISIBLE
            adapter.setNewInstance(data.albumList)
        }
    }

    override fun bindViewAt(view: View, data: FriendGreetBean, position: Int) {
        when (position) {
            // Expands the card so the single greet text and its badge give way to a vertical list
            // of all messages.
            1 -> {
                val greatText = view.findViewById<TextView>(R.id.text_greet)
                val greatMore = view.findViewById<TextView>(R.id.text_greet_more)
                val greatGroup = view.findViewById<RecyclerView>(R.id.greet_group)
                greatText.visibility = View.GONE
                greatMore.visibility = View.GONE
                greatGroup.visibility = View.VISIBLE
                val adapter = FriendGreetContentAdapter()
                adapter.setNewInstance(data.messageList)
                greatGroup.layoutManager = LinearLayoutManager(view.context)
                greatGroup.adapter = adapter
            }
            2 -> {
                val state = view.findViewById<ImageView>(R.id.state)
                // Sets the refuse badge only when no badge is shown yet, so a state image already
                // in place is kept.
                if (state.drawable == null) {
                    state.setImageResource(R.drawable.icon_friend_greet_refuse_tag)
                }
            }
            3 -> {
                val state = view.findViewById<ImageView>(R.id.state)
                if (state.drawable == null) {
                    state.setImageResource(R.drawable.icon_friend_greet_accept_tag)
                }
            }
            4 -> {
                val state = view.findViewById<ImageView>(R.id.state)
                // Clears the badge so that cases 2 and 3 can set a fresh one later.
                state.setImageDrawable(null)
            }
        }
    }

    fun addData(data: List<FriendGreetBean>) {
        this.data.addAll(data)
        // Appends without removing duplicates, then tells the whole layout that the data changed.
        notifyDataChanged()
    }

    /**
     * Glide request manager bound to the context passed in, shared by every card's avatar, flag
     * and photo loads.
     */
    private val imageRequests: RequestManager = Glide.with(context)
    private fun onReportClick(data: FriendGreetBean, view: View) {
        this.reportListener?.onClick(view, data)
    }

    private fun onMoreClick(data: FriendGreetBean, view: View) {
        this.reportListener?.onClick(view, data)
    }

    fun setOnReportListener(listener: OnReportClickListener) {
        this.reportListener = listener
    }

}
