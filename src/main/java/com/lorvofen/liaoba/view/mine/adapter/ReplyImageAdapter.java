/*
 * Shows attached media as thumbnails: videos load from their URI and get a duration label, while
 * other items load from their file path with an empty label. Taps on the delete view are reported
 * as child clicks.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.tordaza.wagas.R;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

import java.util.Locale;

public class ReplyImageAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    /**
     * Glide manager tied to the context the adapter was built with.
     */
    RequestManager imageLoader;

    public ReplyImageAdapter(Context context) {
        super(R.layout.item_reply_image);
        imageLoader = ImageLoader.with(context);

        addChildClickViewIds(R.id.image_delete_custom);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        // The video duration is formatted with the English locale as "00:" plus two digits, so 7
        // becomes "00:07".
        if (item.isVideo()) {
            imageLoader.load(item.getUri()).into((ImageView) helper.getView(R.id.item_image_reply));
            //---------------视频时长--------------------

            helper.setText(R.id.text_video_duration, StringUtils.formatString("00:%02d", Locale.ENGLISH,
                    item.getVideoDuration()));

        } else {
            // Clears the label so a recycled row that last showed a video has no stale duration.
            helper.setText(R.id.text_video_duration, "");
            imageLoader.load(item.getPath()).into((ImageView) helper.getView(R.id.item_image_reply));
        }
    }

}
