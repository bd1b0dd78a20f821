/*
 * Binds gift-wall records into items showing the receiver's avatar, the gift picture, the sender's
 * styled name and the receiver's VIP medal. The constructor builds one request manager and one
 * shared set of request options, with automatic disk caching and the memory cache on. It also
 * converts 50 dp into the base top margin. convert positions and fills each item, onViewRecycled
 * clears the item's two image loads, and the page fields hold a paging counter.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import imageloader.ImageLoader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class HomeDisGiftWallAdapter extends BaseAdapter<DisGiftWall, BaseViewHolder> {
    private int page = 1;
    private int initPage = 1;
    private RequestManager imageLoader;
    private final RequestOptions requestOptions;
    private int topMarginBase;
    public HomeDisGiftWallAdapter(Context context) {
        super(R.layout.item_home_discovery_gift_wall);
        imageLoader =  ImageLoader.with(context);
        requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(false);
        topMarginBase = DensityUtils.dp2px(context,50.0F);
    }

    @Override
    protected void convert(BaseViewHolder holder, DisGiftWall giftWall) {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                holder.getView(R.id.rl_content).getLayoutParams();
        // Positions 0 and 2 get the full base margin, position 1 a much smaller one, and every
        // later item 10 px. Example: if 50 dp converts to 150 px, items 0 and 2 get 150, item 1
        // gets 150 / 10 + 10 = 25, and item 3 onward gets 10.
        if(holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 2) {
            layoutParams.topMargin = topMarginBase;
        }else if(holder.getAdapterPosition() == 1){
            layoutParams.topMargin = topMarginBase/10 + 10;
        }else{
            layoutParams.topMargin = 10;
        }


        // The receiver avatar is requested at size 200 through ImageUrlUtils.resizeFillSquare. The
        // same builder variable is reused for the gift request below.
        RequestBuilder<?> requestbuilder =   imageLoader.load(ImageUrlUtils.resizeFillSquare(giftWall.getRecepter_avatar(),200));
        requestbuilder.apply(requestOptions)
                .placeholder(R.drawable.male_default)
                .error(R.drawable.male_default)
                .into((CircleImageView) holder.getView(R.id.avatar));

        // An empty gift URL hides the gift image. Otherwise it is shown and loaded at size 100
        // with the gift placeholder.
        if(giftWall.getGift_url().isEmpty()){
            holder.getView(R.id.gift_img).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.gift_img).setVisibility(View.VISIBLE);
            requestbuilder =   imageLoader.load(ImageUrlUtils.resizeFillSquare(giftWall.getGift_url(),100));
            requestbuilder.apply(requestOptions)
                    .placeholder(R.drawable.icon_gift_placeholder)
                    .error(R.drawable.icon_gift_placeholder)
                    .into((ImageView) holder.getView(R.id.gift_img));
        }
        TextViewUserName nameView = holder.getView(R.id.sender_name);
        // The name style comes from the sender's VIP level and VIP time, while the medal below
        // reflects the receiver's VIP fields.
        nameView.setNameStyle(LevelBadgeUtils.getLevelIfActive(giftWall.getSenderVip(),giftWall.getSender_vip_time()));
        nameView.setText(giftWall.getSender_name());
        Drawable receiverDrawable = LevelBadgeUtils.getNobleMedalDrawable(giftWall.getReceiverVip(), giftWall.getReceiverVip_time());
        if (receiverDrawable == null) holder.getView(R.id.vip_medal).setVisibility(View.GONE);
        else {
            holder.getView(R.id.vip_medal).setVisibility(View.VISIBLE);
            holder.setImageDrawable(R.id.vip_medal, receiverDrawable);
        }

    }

    /**
     * initPage is never reassigned in this class, so this always returns 1.
     */
    public int getInitPage() {
        return initPage;
    }

    public int getPage() {
        return page;
    }

    /**
     * Overwrites the counter with no range check.
     */
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // findView may return null when the layout lacks these ids, so each view is checked before
        // clearing. Clearing cancels pending Glide loads, so a reused item does not receive a
        // stale image.
        final ImageView avatar = holder.findView(R.id.avatar);
        final ImageView giftImage = holder.findView(R.id.gift_img);
        if (avatar != null) imageLoader.clear(avatar);
        if (giftImage != null) imageLoader.clear(giftImage);
    }
}
