/*
 * Binds chat rooms into item_home_chat_room_rank tiles: a thumbnail sized 200, online count, name,
 * lock, announcement and country flag. When showRank is set, it also shows a medal for the first
 * three positions. One request manager from the constructor serves every load, and no placeholder
 * is applied.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.tordaza.wagas.R;

import image.ImageLoader2;

import com.bumptech.glide.RequestManager;

public class ChatRoomRankAdapter extends BaseQuickAdapter<ChatRoom, BaseViewHolder> {
    private RequestManager imageLoader;
    /**
     * Fixed at construction. It decides whether convert touches rank_img at all.
     */
    private boolean showRank;

    public ChatRoomRankAdapter(Context context, boolean showRank) {
        super(R.layout.item_home_chat_room_rank);
        this.imageLoader = ImageLoader2.with(context);
        this.showRank = showRank;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChatRoom item) {
        //房间头像
        imageLoader.load(ImageUrls.withSize(item.getRoom_avatar(), 200))
                .into((RatioImageView) holder.getView(R.id.chat_room_thumb));
        //在线人数
        holder.setText(R.id.online_num,  String.valueOf(item.getOnline_num()));
        //房名
        holder.setText(R.id.name, String.valueOf(item.getRoom_name()));
        //加锁
        holder.getView(R.id.is_lock).setVisibility(item.getPassword().isEmpty() ? View.GONE : View.VISIBLE);

        // 宣传
        holder.setText(R.id.announcement, item.getRoom_report());

        if(showRank) {
            // Positions 0, 1 and 2 get the no1 to no3 drawables. Any later position keeps resource
            // 0, and setImageResource(0) leaves the view without a drawable, so a recycled row
            // drops its old medal.
            int resRankId = 0;
            int pos = holder.getAdapterPosition();
            if (pos == 0) {
                resRankId = R.drawable.rank_room_no1;
            } else if (pos == 1) {
                resRankId = R.drawable.rank_room_no2;
            } else if (pos == 2) {
                resRankId = R.drawable.rank_room_no3;
            }
            ((ImageView) holder.getView(R.id.rank_img)).setImageResource(resRankId);
        }

        //国家
        if (item.getCountry().isEmpty()) {
            holder.getView(R.id.country).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.country).setVisibility(View.VISIBLE);
            imageLoader.load(item.getCountry())
                    .into((ImageView)holder.getView(R.id.country));
        }
    }
}
