/*
 * ViewPager adapter that shows each URL as a zoomable image. Each image is downloaded as a file
 * through Glide, and that file is remembered by URL index for getCachedFile. With more than three
 * URLs, four item views are inflated up front and reused by position modulo 4; otherwise each page
 * inflates its own view. In right-to-left layouts every pager position is mirrored, in both
 * instantiateItem and destroyItem, so the last URL appears first. The load listener and the file
 * cache both receive the mirrored URL index, not the raw pager position.
 */
package com.lorvofen.liaoba.view.common.adapter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

import com.bumptech.glide.RequestManager;
import image.ImageLoader2;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
    private List<String> urls;
    private Context context;
    private RequestManager requestManager;
    /**
     * Pool of reusable item views, filled only by the list constructor when there are more than
     * three URLs; the size check on it picks pooled or per-page inflation.
     */
    private List<View> cachedViews = new ArrayList<>();
    private OnImageLoadedListener listener;
    // 从右到左布局时倒序显示
    private boolean reversed = ResourceUtils.isRtl();
    /**
     * Files keyed by URL index; an entry appears only after that image finishes downloading.
     */
    private ArrayMap<Integer, File> cachedFiles = new ArrayMap<>();

    /**
     * A null list becomes an empty one. The four pooled views are inflated without a parent
     * because they are attached and removed as pages come and go.
     */
    public PhotoPagerAdapter(Context context, List<String> urls) {
        this.urls = urls;
        this.context = context;
        if (urls == null) {
            this.urls = new ArrayList<>();
        }
        requestManager = ImageLoader2.with(context);
        if (this.urls.size() > 3) {
            for (int i = 0; i < 4; i++) {
                cachedViews.add(LayoutInflater.from(context).inflate(R.layout.item_photo_view, null));
            }
        }
    }

    /**
     * Single-image pager: no pooled views are made, so its one page is inflated on demand.
     */
    public PhotoPagerAdapter(Context context, String url) {
        urls = new ArrayList<>();
        urls.add(url);
        this.context = context;
        requestManager = ImageLoader2.with(context);
    }

    @Override
    public int getCount() {
        if (urls == null) return 0;
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    private void cacheFile(int position, File file) {
        if (cachedFiles != null) {
            cachedFiles.put(position, file);
        }
    }

    public File getCachedFile(int position) {
        if (cachedFiles != null && cachedFiles.containsKey(position)) {
            return cachedFiles.get(position);
        }
        return null;
    }

    @Override
    public View instantiateItem(@NonNull ViewGroup container, int position) {
        if (reversed) {
            // For positions in range this equals count-1-position; with 5 URLs, pager position 0
            // shows URL 4 and position 4 shows URL 0.
            position = Math.abs(position - (getCount() - 1));
        }
        String url = urls.get(position);
        View itemView;
        if (cachedViews.size() > 3) {
            // Positions 1 and 5 share slot 1, so pages four positions apart can't both be alive
            // without sharing one view.
            int index = position % 4;
            itemView = cachedViews.get(index);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_photo_view, container, false);
        }

        SubsamplingScaleImageView photoView = itemView.findViewById(R.id.photo_view);
        photoView.setMinimumScaleType(1);
        photoView.setMinScale(1);
        // Allows zooming from the minimum scale of 1 up to 10 times.
        photoView.setMaxScale(10);

        ProgressBar progressBar = itemView.findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);

        int itemPosition = position;
        // The tag records which URL index now owns this possibly reused view. The callback
        // compares it so that a late download can't replace the image a newer page has put there;
        // the file cache and listener are still updated.
        photoView.setTag(itemPosition);
        requestManager.asFile().load(url).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                cacheFile(itemPosition, resource);
                boolean current = Integer.valueOf(itemPosition).equals(photoView.getTag());
                if (current && photoView != null) {
                    photoView.setImage(ImageSource.uri(resource.getAbsolutePath()));
                }
                if (current && progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (listener != null) {
                    listener.onImageLoaded(itemPosition);
                }
            }
        });
        // The view is attached here and removed in destroyItem, and isViewFromObject matches it by
        // identity.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (reversed) {
            position = Math.abs(position - (getCount() - 1));
        }
        // In pooled mode the slot's image is recycled to free its decoded image before the view is
        // detached; per-page views are simply removed.
        if (cachedViews.size() > 3) {
            int index = position % 4;
            View itemView = cachedViews.get(index);
            SubsamplingScaleImageView photoView = itemView.findViewById(R.id.photo_view);
            if (photoView != null) {
                photoView.recycle();
            }
            container.removeView(itemView);
        } else {
            container.removeView((View) object);
        }
    }

    public void setListener(OnImageLoadedListener listener) {
        this.listener = listener;
    }

    public interface OnImageLoadedListener {
        void onImageLoaded(int position);
    }
}
