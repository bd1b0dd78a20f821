/*
 * Shows the images and videos attached to a feedback entry. A click opens a type 1 item in the
 * video player and any other item in an image preview that pages over urls, the list of URLs
 * rebuilt in setNewInstance. The click passes the row position as the preview index, which lines
 * up with urls because both follow the list order. Each cell's transition name is its URL, giving
 * every cell its own shared-element name.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.activity.VideoPlayerActivity;
import com.tordaza.wagas.R;

import image.ImageLoader2;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

import app.navigation.ImagePreviewHelper;

import java.util.ArrayList;
import java.util.List;

public class FeedbackImageAdapter extends BaseQuickAdapter<FeedbackImageBean, BaseViewHolder> {

    RequestManager requestManager;
    RequestOptions placeholderOptions;

    private List<String> urls;

    public FeedbackImageAdapter(Context context) {
        super(R.layout.item_feedback_detail_image);
        placeholderOptions = ImageLoader2.placeholderOptions(R.drawable.default_preloading);
        requestManager = ImageLoader.with(context);
        urls = new ArrayList<>();

        setOnItemClickListener((adapter, view, position) -> {
            FeedbackImageBean bean = getItem(position);
            if (bean == null) return;
            if (bean.getType() == 1) { // Video
                VideoPlayerActivity.start(context, bean.getUrl(), true);
            } else {
                ImagePreviewHelper.preview(context, position, view, urls);
            }

        });
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackImageBean item) {
        ImageView imageView = (ImageView) holder.getView(R.id.feedback_detail_img);
        if (item.getType() == 1) { // video
            // Only type 1 shows a duration; other cells blank it so a recycled cell does not keep
            // an old duration.
            holder.setText(R.id.text_video_duration, item.getDuration());
        } else {
            holder.setText(R.id.text_video_duration, "");
        }
        imageView.setTransitionName(item.getUrl());

        // The play icon follows the URL, not the item type: both branches load the image the same
        // way, and only a URL that isImageUrl rejects shows the icon.
        if (ResourceUtils.isImageUrl(item.getUrl())) {
            requestManager.load(item.getUrl())
                    .apply(placeholderOptions)
                    .into(imageView);
            holder.setVisible(R.id.play_icon, false);
        } else {
            requestManager.load(item.getUrl())
                    .apply(placeholderOptions)
                    .into(imageView);
            holder.setVisible(R.id.play_icon, true);
        }
    }

    @Override
    public void setNewInstance(List<FeedbackImageBean> list) {
        super.setNewInstance(list);

        if (list != null && !list.isEmpty()) {
            // urls is rebuilt only when the first item is not a video. A list that starts with a
            // video, and a null or empty list, leave the earlier urls in place.
            if (list.get(0).getType() != 1) {
                urls.clear();
                for (FeedbackImageBean bean : list) {
                    urls.add(bean.getUrl());
                }
            }
        }
    }
}
