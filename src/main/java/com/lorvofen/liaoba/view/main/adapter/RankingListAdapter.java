/*
 * Binds ranking rows in two modes chosen by the constructor's type argument, where type 6 means a
 * room ranking. User rows show an ID with VIP styling, a sex icon beside the nickname, an optional
 * noble medal, a styled name and an SVIP icon. Rows flagged as rank hints hide the medal and ID
 * block. Room rows show a plain ID, crystal medals, a medal derived from cost money and a list of
 * honour medals. In both modes rankingType decides whether the gross value block is shown.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.tordaza.wagas.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

import image.ImageLoader2;

public class RankingListAdapter extends BaseLoadMoreQuickAdapter<Rankings, BaseViewHolder> {
    private RequestManager imageLoader;
    private boolean isRoomRanking;
    private RequestOptions avatarRequestOptions;
    private int rankingType;

    /**
     * type selects user or room mode. rankingType is kept separately and only controls the gross
     * block in convert. Room rows use default_empty as the avatar fallback, and user rows use
     * default_avatar_circle.
     */
    public RankingListAdapter(Context context,int rankingType,int type) {
        super(R.layout.item_ranking_list);
        this.isRoomRanking = type == 6;
        this.imageLoader = ImageLoader.with(context);
        // 50 dp converted to pixels and passed to roundedCorners for both modes.
        int avatarWidth = DensityUtils.dp2px(50);
        if (isRoomRanking) {
            this.avatarRequestOptions = ImageLoader2.roundedCorners(avatarWidth, R.drawable.default_empty);
        } else {
            this.avatarRequestOptions = ImageLoader2.roundedCorners(avatarWidth, R.drawable.default_avatar_circle);
        }
        this.rankingType = rankingType;
    }

    @Override
    protected void convert(BaseViewHolder holder, Rankings rankings) {
        imageLoader.load(ImageUrlUtils.resizeFill150(rankings.getAvatar()))
                .apply(avatarRequestOptions)
                .into((ImageView) holder.getView(R.id.avatar_ranking));
        // The rank text is the adapter position plus 3. For example, position 1 shows "4".
        holder.setText(R.id.tv_ranking, String.valueOf(holder.getAdapterPosition() + 3));
        if (!isRoomRanking) {
            // Hint rows clear the nickname's end drawable and hide the VIP medal and ID block.
            // Other rows restore the ID block and recompute the medal, since holders are recycled.
            if (rankings.isRankHint()) {
                ((TextView) holder.getView(R.id.tv_nickname)).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                holder.setGone(R.id.vip_medal, true);
                holder.setGone(R.id.ll_id_info, true);
            } else {
                holder.setGone(R.id.ll_id_info, false);
                ((TextViewUserNo) holder.getView(R.id.tv_id)).setUserNo(rankings.getUser_no(), rankings.getRealVip());
                ((TextView) holder.getView(R.id.tv_nickname))
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                ResourceUtils.getSexDrawable(rankings.getSex()), null);
                Drawable vipDrawable = LevelBadgeUtils.getNobleMedalDrawable(rankings.getVip(), rankings.getVip_time());
                if (vipDrawable != null) {
                    holder.setGone(R.id.vip_medal, false);
                    holder.setImageDrawable(R.id.vip_medal, vipDrawable);
                } else {
                    holder.setGone(R.id.vip_medal, true);
                }
            }
            ((TextViewUserName) holder.getView(R.id.tv_nickname))
                    .applyVipStyle(LevelBadgeUtils.getLevelIfActive(rankings.getVip(), rankings.getVip_time()), rankings.isRankHint());
            LevelBadgeUtils.setVipIcon((ImageView) holder.getView(R.id.icon_svip),rankings.getSVIP());
        } else {
            holder.setText(R.id.tv_id, "ID:"+rankings.getUser_no());
            LevelBadgeUtils.setMedalIcons(holder.getView(R.id.crystal_level),rankings.getCrystalLevel());
            Drawable roomIcon = LevelBadgeUtils.getRoomMealDrawable(rankings.getCost_money());
            if (roomIcon != null){
                holder.setGone(R.id.room_medal, false);
                holder.setImageDrawable(R.id.room_medal, roomIcon);
            }else {
                holder.setGone(R.id.room_medal, true);
            }
            // The honour medal list is hidden when it is null or empty. Otherwise it is drawn at
            // size 22.
            if (rankings.getRoom_honour() != null && rankings.getRoom_honour().size() > 0) {
                holder.setGone(R.id.room_url_medal, false);
                LevelBadgeUtils.setMedalListWithSize(holder.getView(R.id.room_url_medal), rankings.getRoom_honour(), 22);
            } else {
                holder.setGone(R.id.room_url_medal, true);
            }
        }

        holder.setText(R.id.tv_nickname, rankings.getNickname());
        // Only ranking types 0 and 1 (or lower) show the gross value taken from getSummy. Every
        // other type hides the whole ll_gross block.
        if (rankingType <= 1) {
            holder.setText(R.id.gross_value, rankings.getSummy());
            holder.getView(R.id.ll_gross).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.ll_gross).setVisibility(View.GONE);
        }
    }

    /**
     * Runs once per new holder. FIT_END scales the SVIP icon to fit and aligns it to the right and
     * bottom edges. This is applied only when the layout is right-to-left at creation time, and
     * only if the view exists.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        ImageView icon_svip = holder.findView(R.id.icon_svip);
        if (ResourceUtils.isRtl() && icon_svip != null) {
            icon_svip.setScaleType(ImageView.ScaleType.FIT_END);
        }
        return holder;
    }
}
