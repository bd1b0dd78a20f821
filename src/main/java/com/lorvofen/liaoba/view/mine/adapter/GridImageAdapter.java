/*
 * Holds the media picked for a feedback post. Each cell has a thumbnail, a delete button
 * registered as a child click, and a duration label for video. addData removes every footer once a
 * video is added or the adapter shows more than five rows.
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

import image.ImageLoader2;
import imageloader.ImageLoader;

import java.util.Locale;

public class GridImageAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    RequestManager requestManager;

    public GridImageAdapter(Context context) {
        super(R.layout.item_grid_image);
        requestManager = ImageLoader.with(context);
        addChildClickViewIds(R.id.image_delete_user);
    }

    @Override
    public void addData(MediaBean data) {
        super.addData(data);
        if (data.isVideo()) {
            // A single video is enough to remove the footers at once.
            removeAllFooterView();
        } else if (getItemCount() > 5) {
            removeAllFooterView();
        }

    }

    @Override
    protected void convert(BaseViewHolder holder, MediaBean item) {
        holder.setVisible(R.id.image_delete_user, true);
        if (item.isVideo()) {
            requestManager.load(item.getUri())
                    .apply(ImageLoader2.defaultOptions())
                    .into((ImageView) holder.getView(R.id.feed_back_img));
            // The duration is printed as seconds after a fixed 00: prefix, so 7 gives 00:07;
            // Locale.ENGLISH keeps the digits Latin.
            String timeDuration = StringUtils.formatStringCurrentLocale("00:%02d", Locale.ENGLISH, item.getVideoDuration());
            holder.setText(R.id.text_video_duration, timeDuration);
        } else {
            requestManager.load(item.getPath())
                    .apply(ImageLoader2.defaultOptions())
                    .into((ImageView) holder.getView(R.id.feed_back_img));
            holder.setText(R.id.text_video_duration, "");
        }
    }
}
