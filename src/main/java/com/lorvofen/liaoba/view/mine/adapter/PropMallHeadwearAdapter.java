/*
 * Renders prop-mall headwear items, each either as an SVGA animation or as a static image. When an
 * animated item's drawable is not ready, the row is handed to an external load listener along with
 * its adapter position. Holders keep their SVGA drawable when detached and restart the animation
 * on reattach. Highlighting compares each item's id with the selected item.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;

public class PropMallHeadwearAdapter extends BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder> {
    private RequestManager imageLoader;
    /**
     * Selection index kept for callers through the getter and setter, with -1 meaning none;
     * convert highlights by selectedItem instead.
     */
    private int selectedPosition = -1;

    /**
     * Receives requests to fetch missing SVGA content; while it is null, such rows show no
     * animation.
     */
    private OnHeadwearLoadListener loadListener;

    private PropItemBean selectedItem;
    private Context context;

    public PropMallHeadwearAdapter(Context context) {
        super(R.layout.item_mall_headwear);
        this.context = context;
        imageLoader = ImageLoader.with(context);
        addChildClickViewIds(R.id.mounts_test);
    }

    @Override
    protected void convert(BaseViewHolder helper, PropItemBean item) {
        helper.setText(R.id.price, item.getPrice());

        // Matching by id equality means a selected item still highlights after the list is
        // replaced with new objects; the selected item's id must not be null.
        if (selectedItem != null && selectedItem.getId().equals(item.getId())) {
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_pre);
        } else {
            helper.getView(R.id.item_view).setBackgroundResource(R.drawable.bg_item_prop_mall_nor);
        }

        // INVISIBLE keeps the price slot's space for free items.
        helper.getView(R.id.price).setVisibility(item.isPay() ? View.VISIBLE : View.INVISIBLE);
        helper.setGone(R.id.tag_new, !item.isNew());
        SVGAImageView svgaImageView = new WeakReference<SVGAImageView>(helper.getView(R.id.headwear_svga)).get();


        // A non-empty SVGA path selects the animated branch; getSvga must not return null.
        if (!item.getSvga().isEmpty()) {

            // Cancels any pending static image load and clears the image, so a recycled row does
            // not show a previous item's picture beneath the animation.
            imageLoader.clear((ImageView) helper.getView(R.id.headwear_img));
            helper.setImageDrawable(R.id.headwear_img, null);

            if (svgaImageView != null) {
                svgaImageView.clearAnimation();
                // Missing drawable or video data triggers a fetch; the view is blanked first so a
                // recycled row's old animation is not shown meanwhile.
                if (item.getSvgaDrawable() == null || item.getSvgaDrawable().getVideoItem() == null) {
                    //没有对应的SVGADrawable,需要重新下载，加载播放。
                    if (loadListener != null) {
                        svgaImageView.setImageDrawable(null);
                        loadListener.onHeadwearLoad(item, helper.getAdapterPosition());
                    }
                } else {
                    // Content already cached on the item plays immediately.
                    svgaImageView.setImageDrawable(item.getSvgaDrawable());
                    svgaImageView.startAnimation();
                }
            }
        } else {
            //图片加载
            if (svgaImageView != null) {
                // Stops and clears any animation left from a previous SVGA item before the static
                // image loads.
                svgaImageView.stopAnimation(true);
                svgaImageView.setImageDrawable(null);
            }

            imageLoader.load(item.getShop_show()).into((ImageView) helper.getView(R.id.headwear_img));
        }

    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setLoadListener(OnHeadwearLoadListener listener) {
        this.loadListener = listener;
    }

    public void setSelectedItem(PropItemBean selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        SVGAImageView graphicView = (SVGAImageView) baseViewHolder.getViewOrNull(R.id.headwear_svga);
        if (graphicView != null) {
            // Keeps the drawable when the view detaches, so onViewAttachedToWindow can restart it
            // without reloading.
            graphicView.setClearsAfterDetached(false);
        }
        return baseViewHolder;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        SVGAImageView graphicView = (SVGAImageView) new WeakReference((SVGAImageView) holder.getViewOrNull(R.id.headwear_svga)).get();
        // Only views that still hold a drawable resume playing; empty ones wait for convert.
        if (graphicView != null && graphicView.getDrawable() != null) {
            graphicView.startAnimation();
        }
    }


    public interface OnHeadwearLoadListener {
        void onHeadwearLoad(PropItemBean item, int adapterPosition);
    }
}
