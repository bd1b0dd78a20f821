/*
 * Banner adapter that takes a list of image URLs and loads each one into a rounded banner holder
 * through the image loader.
 */
package app.chatroom.ui2

import android.widget.ImageView
import app.banner.RoundImageBannerAdapter
import com.tordaza.wagas.R
import com.youth.banner.holder.BannerImageHolder
import imageloader.ImageLoader

class RoomBannerAdapter(list: List<String>, private val fragment: ChatRoomFragment, radius: Int, scale: ImageView.ScaleType) :
    RoundImageBannerAdapter<String>(radius, list, scale) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        // Binding stops once the host activity is finishing or destroyed. A null activity does not
        // stop binding, because each check is then false.
        if (fragment.activity?.isFinishing == true || fragment.activity?.isDestroyed == true) return
        // FIT_CENTER is set on every bind, whatever scale type was passed to the constructor.
        holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // A transparent placeholder and a transparent error colour leave the slot empty while the
        // image loads and after a failure.
        ImageLoader.with(holder.itemView)
            .load(data)
            .placeholder(R.color.transparent)
            .error(R.color.transparent)
            .into(holder.imageView)
    }
}
