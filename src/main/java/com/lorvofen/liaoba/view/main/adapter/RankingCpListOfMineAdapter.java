/*
 * Binds CP ranking rows from a single layout. Each row shows an avatar, a name and a monthly
 * value. When the entry's user_id equals the signed-in user's id, the row shows the partner
 * (accepter) data. Otherwise it shows the entry's own avatar and nickname. An entry with no avatar
 * for the side shown gets a blank row. The avatar's top margin depends on the row's adapter
 * position. Glide requests share one RequestManager and one RequestOptions. onViewRecycled clears
 * the avatar so a reused view does not show a stale image.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter;
import com.tordaza.wagas.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

//cp榜适配器
public class RankingCpListOfMineAdapter extends BaseAdapter<RankingCPBean, BaseViewHolder> {
    private RequestManager imageLoader;
    private final RequestOptions avatarRequestOptions;
    private int avatarSize;
    private String currentUserId;
    private int firstRankPosition = 1;
    private int secondRankPosition = 1;

    public RankingCpListOfMineAdapter(Context context) {
        super(R.layout.item_cp_list_mine);
        this.imageLoader = Glide.with(context);
        // RESOURCE caches the decoded and transformed image on disk, and skipMemoryCache(false)
        // keeps the memory cache in use, so repeated binds of the same avatar avoid decoding it
        // again.
        this.avatarRequestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false);
        // 50 dp in pixels. It is used only as a top-margin value in convert.
        this.avatarSize = DensityUtils.dp2px(context,50);
        // Read once at construction, so rows are compared against the user id as it was when the
        // adapter was created.
        this.currentUserId = ResourceUtils.getUserId();
    }

    @Override
    protected void convert(BaseViewHolder holder, RankingCPBean rankingCPBean) {
        // The cast requires the avatar's parent to be a LinearLayout. Positions 1 and 3 drop the
        // avatar by the full avatarSize, position 2 by avatarSize / 10 + 10 px, and every other
        // position by 10 px. For example, at 3x density avatarSize is 150 px, so position 2 gets
        // 15 + 10 = 25 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.getView(R.id.avatar).getLayoutParams();
        if (holder.getAdapterPosition() == 1 || holder.getAdapterPosition() == 3) {
            layoutParams.topMargin = avatarSize;
        } else if (holder.getAdapterPosition() == 2) {
            layoutParams.topMargin = avatarSize / 10 + 10;
        } else {
            layoutParams.topMargin = 10;
        }
        // The user id must not be null, because equals is called on it. When the accepter avatar
        // is empty, the row is blanked, so it does not keep the views from its previous bind.
        if (currentUserId.equals(rankingCPBean.getUser_id())) {
            //添加空判断
            if (!TextUtils.isEmpty(rankingCPBean.getAccepter_avatar())) {
                // The accepter avatar is requested at size 200. The default avatar covers both
                // loading and failure.
                imageLoader.load(ImageUrls.withSize(rankingCPBean.getAccepter_avatar(), 200))
                        .apply(avatarRequestOptions)
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(holder.<ImageView>getView(R.id.avatar));
                holder.setText(R.id.sender_name, rankingCPBean.getAccepter_nickname());
                holder.setText(R.id.text_month_value, StringUtils.formatResourceCurrentLocale(R.string.month_value_format, rankingCPBean.getMonthValue()));
            } else {
                // Loading a transparent color into the view replaces any image left from a
                // previous bind. Glide also cancels that view's earlier request when it starts a
                // new one.
                imageLoader.load(R.color.transparent)
                        .apply(avatarRequestOptions)
                        .placeholder(R.color.transparent)
                        .error(R.color.transparent)
                        .into(holder.<ImageView>getView(R.id.avatar));
                holder.setText(R.id.sender_name, "");
                holder.setText(R.id.text_month_value, "");
            }
        } else {
            // The same avatar, name and value logic as above, applied to the entry's own fields
            // instead of the accepter's.
            if (!TextUtils.isEmpty(rankingCPBean.getAvatar())) {
                imageLoader.load(ImageUrls.withSize(rankingCPBean.getAvatar(), 200))
                        .apply(avatarRequestOptions)
                        .placeholder(R.drawable.default_avatar)
                        .error(R.drawable.default_avatar)
                        .into(holder.<ImageView>getView(R.id.avatar));
                holder.setText(R.id.sender_name, rankingCPBean.getNickname());
                holder.setText(R.id.text_month_value,StringUtils.formatResourceCurrentLocale(R.string.month_value_format, rankingCPBean.getMonthValue()));
            } else {
                imageLoader.load(R.color.transparent)
                        .apply(avatarRequestOptions)
                        .placeholder(R.color.transparent)
                        .error(R.color.transparent)
                        .into(holder.<ImageView>getView(R.id.avatar));
                holder.setText(R.id.sender_name, "");
                holder.setText(R.id.text_month_value,"");
            }

        }
    }

    /**
     * Glide clear cancels any pending load into the avatar and releases its image when the row
     * leaves the screen. findView returns null when the layout has no avatar view, hence the
     * check.
     */
    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ImageView user_headwear_svga = (ImageView) holder.findView(R.id.avatar);
        if (user_headwear_svga != null) {
            imageLoader.clear(user_headwear_svga);
        }


    }
}
