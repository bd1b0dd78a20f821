package app.banner

import android.view.ViewGroup
import android.widget.ImageView
import com.ruffian.library.widget.RImageView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Each page is a rounded RImageView filling the banner; radius goes to setCornerRadius and scaleType defaults to
 * centre crop.
 */
abstract class RoundImageBannerAdapter<T>(
    private val radius: Int,
    mData: List<T>,
    private val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
) : BannerImageAdapter<T>(mData) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = BannerImageHolder(RImageView(parent.context).apply {
        setCornerRadius(radius.toFloat())
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The qualified this is needed because RImageView has its own scaleType, which would
        // otherwise shadow the constructor value.
        scaleType = this@RoundImageBannerAdapter.scaleType
    })
}
