/*
 * Fills a strip of online-user avatars from a list of strings, each turned into an avatar URL by
 * ImageUrls. The display mode chosen at construction decides how each row is drawn. Mode 1 swaps
 * empty strings for a fixed empty-slot icon, mode 2 also draws the background set through
 * setBgResource, and any other value draws only the avatar. Every avatar it loads shows the
 * default avatar while loading and on error.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.tordaza.wagas.R;

import com.bumptech.glide.RequestManager;

public class RoomOnlineAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    // 1: icon for empty entries, 2: avatar over a background image, otherwise plain avatar
    private int displayMode = 0;
    private RequestManager imageLoader;
    /**
     * Read only in mode 2. It stays 0 unless setBgResource is called before rows bind.
     */
    private int bgResource;


    public RoomOnlineAdapter(RequestManager imageLoader) {
        // Mode 0 falls through to the plain-avatar branch.
        this(imageLoader, 0);
    }

    public RoomOnlineAdapter(RequestManager imageLoader, int displayMode) {
        super(R.layout.item_room_online);
        this.imageLoader = imageLoader;
        this.displayMode = displayMode;
    }

    /**
     * Lets callers supply their own layout. That layout must still contain image_user_avatar, and
     * also bg_user_avatar when mode 2 is used.
     */
    public RoomOnlineAdapter(RequestManager imageLoader, int displayMode, int layoutId) {
        super(layoutId);
        this.imageLoader = imageLoader;
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        switch (displayMode) {
            case 1:
                if (item.isEmpty()) {
                    helper.setImageDrawable(R.id.image_user_avatar, ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_online_empty));
                } else {
                    imageLoader.load(ImageUrls.avatarUrl(item)).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) helper.getView(R.id.image_user_avatar));
                }
                break;
            case 2:
                helper.setImageResource(R.id.bg_user_avatar, bgResource);
                imageLoader.load(ImageUrls.avatarUrl(item)).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) helper.getView(R.id.image_user_avatar));
                break;
            default:
                imageLoader.load(ImageUrls.avatarUrl(item)).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into((ImageView) helper.getView(R.id.image_user_avatar));
                break;
        }
    }

    /**
     * Rows already bound are not redrawn; only later binds pick up the new background.
     */
    public void setBgResource(int bgResource){
        this.bgResource = bgResource;
    }
}
