/*
 * Binds ranking rows: a position number, avatar, nickname with VIP color and style, sex icon and
 * user id, a value column, and a frame image for the top three positions. Whether the value column
 * is visible is decided once per view holder from the ranking type given at construction. Rows
 * flagged as rank hints drop the id and the sex icon.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.ImageViewExtKt;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.tordaza.wagas.R;

import com.bumptech.glide.Glide;

import image.ImageLoader2;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

public class ChatRoomRankingListAdapter extends BaseLoadMoreQuickAdapter<Rankings, BaseViewHolder> {

    private RequestManager imageLoader;
    private RequestOptions avatarOptions;
    /**
     * Only type 1 shows the gross_value column; every other value hides it.
     */
    private int rankingType;//排行榜类型

    public ChatRoomRankingListAdapter(Context mContext, int rankingType) {
        super(R.layout.item_chat_room_ranking_list);
        imageLoader = Glide.with(mContext);
        avatarOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar);
        this.rankingType = rankingType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // rankingType is private and assigned only in the constructor, so setting the visibility
        // once when the holder is created holds for every later bind.
        BaseViewHolder onCreateDefViewHolder = super.onCreateDefViewHolder(parent, viewType);
        View viewOrNull = onCreateDefViewHolder.getViewOrNull(R.id.gross_value);
        if (rankingType == 1) {//只有类型 1 显示数值
            if (viewOrNull != null) {
                viewOrNull.setVisibility(View.VISIBLE);
            }
        } else {
            if (viewOrNull != null) {
                viewOrNull.setVisibility(View.GONE);
            }
        }
        return onCreateDefViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder holder, Rankings item) {
        // Hint rows hide the id and clear all compound drawables on the nickname, which removes a
        // sex icon left over from a recycled row.
        if (item.isRankHint()) {
            holder.setGone(R.id.tv_id, true);
            ((TextView) holder.getView(R.id.tv_nickname)).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            holder.setGone(R.id.tv_id, false);
            holder.setText(R.id.tv_id, StringUtils.formatResourceCurrentLocale(R.string.user_id_format, item.getUser_no()));
            ResourceUtils.setSexIcon((TextView) holder.getView(R.id.tv_nickname), item.getSex());
        }
        // text_normal is the fallback color passed for when the VIP color does not apply.
        holder.setTextColor(R.id.tv_nickname, LevelBadgeUtils.getVipColorIfActive(item.getVip(), item.getVip_time(), R.color.text_normal));
        imageLoader.load(ImageUrls.INSTANCE.getFullUrl(item.getAvatar())).apply(avatarOptions).into((ImageView) holder.getView(R.id.avatar_ranking));
        // The rank shown is the adapter position plus one, so position 0 displays "1".
        holder.setText(R.id.tv_ranking, String.valueOf(holder.getAdapterPosition() + 1));
        holder.setText(R.id.tv_nickname, item.getNickname());
        ((TextViewUserName) holder.getView(R.id.tv_nickname)).applyVipStyle(item.getRealVip(), item.isRankHint());
        holder.setText(R.id.gross_value, item.getSummy());
        // The frame follows the same adapter position; for positions past 2 the resource id passed
        // in is 0.
        imageLoader.load(getRankDrawable(holder.getAdapterPosition())).into((ImageView) holder.getView(R.id.avatar_frame));
        LevelBadgeUtils.setVipIcon((ImageView) holder.getView(R.id.icon_svip), item.getSVIP());
        ImageViewExtKt.setDrawableWithLong((ImageView) holder.getView(R.id.vip_medal), item.getVip(), item.getVip_time());
    }

    /**
     * Maps positions 0, 1 and 2 to the first-, second- and third-place frames. For example,
     * position 1 returns the second-place frame and position 5 returns 0.
     */
    private int getRankDrawable(int position) {
        switch (position) {
            case 0:
                return R.drawable.chat_room_ranking_top1;
            case 1:
                return R.drawable.chat_room_ranking_top2;
            case 2:
                return R.drawable.chat_room_ranking_top3;
            default:
                return 0;
        }
    }
}
