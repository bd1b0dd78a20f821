/*
 * Shows a list of image Uris in a classic ViewPager, where each page is a zoomable
 * SubsamplingScaleImageView with a progress bar. Glide downloads each image to a File, and
 * ImageLoadTarget hands its path to the view and hides the bar once it is ready. Positions are
 * mirrored when ResourceUtils.isRtl() is true. For more than three images, the four views inflated
 * in init are shared by position modulo 4, while smaller lists inflate a fresh view for every
 * page. Each view keeps its current load target as a tag, so the previous request can be cleared
 * before a new one starts.
 */
package com.lorvofen.liaoba.view.common.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R
import image.ImageLoader2
import com.bumptech.glide.RequestManager as ImageRequestManager
import com.bumptech.glide.request.target.SimpleTarget as ImageTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition
import java.io.File
import kotlin.math.abs

class ImagePagerAdapter(private val context: Context, images: List<Uri>) : PagerAdapter() {

    // With more than 3 images, 4 page views are reused in turn
    private val views: MutableList<View> = ArrayList()
    private val images: List<Uri>
    // When set, positions are mirrored so pages appear in reverse order
    private val infiniteLoop: Boolean
    private val imageLoader: ImageRequestManager = ImageLoader2.getRmSkipMc(context)

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // Mirroring example: with 5 images, position 0 maps to abs(0 - 4) = 4, and position 4 maps
        // to 0.
        val pos = if (infiniteLoop) abs(position - (count - 1)) else position
        val image = images[pos]
        val containerView: View = if (views.size > 3) {
            // Position 5 takes views[1], the same view that position 1 uses.
            views[pos % 4]
        } else {
            LayoutInflater.from(context).inflate(R.layout.item_photo_view, container, false)
        }
        val photoView: SubsamplingScaleImageView = containerView.findViewById(R.id.photo_view)
        photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
        photoView.minScale = 1.0f
        photoView.maxScale = 10.0f
        val progressBar: ProgressBar = containerView.findViewById(R.id.progress)
        progressBar.visibility = View.VISIBLE
        (containerView.getTag(R.id.photo_view) as? ImageLoadTarget)?.let { imageLoader.clear(it) }
        val target = imageLoader.download(image)
            .into(ImageLoadTarget(photoView, progressBar))
        // The tag lets the next instantiateItem on this view find and clear this request.
        containerView.setTag(R.id.photo_view, target)
        container.addView(containerView)
        return containerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val pos = if (infiniteLoop) abs(position - (count - 1)) else position
        if (views.size > 3) {
            val view = views[pos % 4]
            val photoView: SubsamplingScaleImageView = view.findViewById(R.id.photo_view)
            // Frees the image the shared view holds before it is detached and handed to another
            // position.
            photoView.recycle()
            container.removeView(view)
        } else container.removeView(`object` as View)
    }

    override fun getCount() = images?.size ?: 0


    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    class ImageLoadTarget(
        private val view: SubsamplingScaleImageView, private val bar: ProgressBar
    ) : ImageTarget<File>() {
        override fun onResourceReady(
            resource: File, transition: ImageTransition<in File>?
        ) {
            view.setImage(ImageSource.uri(resource.absolutePath))
            bar.visibility = View.GONE
        }
    }
    init {
        this.images = images ?: ArrayList()
        this.infiniteLoop = ResourceUtils.isRtl()
        if (this.images.size > 3) {
            for (i in 0..3) {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_photo_view, null)
                views.add(view)
            }
        }
    }

    /**
     * One image never reaches the view-sharing path.
     */
    constructor(context: Context, image: Uri) : this(context, arrayListOf(image))
}
