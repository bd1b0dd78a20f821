/*
 * Lists vote participants in adapter order. Each row shows the voter's avatar, nickname, vote
 * number formatted with the English locale, a rank of position plus one, and a crown for the top
 * three. Every row also loads the same gift image, taken from a field set through setGiftImage and
 * sized to 100 through ImageUrls.withSize. Rows bound before setGiftImage keep whatever value the
 * field held then, since the setter triggers no refresh.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import image.ImageLoader2;

import com.bumptech.glide.RequestManager;

import java.util.Locale;

import app.navigation.NumberFormatUtils;

public class ChatRoomVoteDetailAdapter extends BaseQuickAdapter<VoteUserBean, BaseViewHolder> {

    private RequestManager imageLoader;
    /**
     * One value shared by all rows, and null until setGiftImage is called.
     */
    private String giftImage;

    public ChatRoomVoteDetailAdapter(Context mContext) {
        super(R.layout.item_chat_room_vote_detail);
        imageLoader = ImageLoader2.with(mContext);
    }

    @Override
    protected void convert(BaseViewHolder holder, VoteUserBean item) {
        imageLoader.load(ImageUrls.INSTANCE.getFullUrl(item.getUser_avatar())).into((CircleImageView) holder.getView(R.id.avatar));
        imageLoader.load(ImageUrls.withSize(giftImage, 100)).into((ImageView) holder.getView(R.id.gift_thumb));
        holder.setText(R.id.nickname, item.getNickname());
        // Locale.ENGLISH is passed so the number format does not follow the device locale.
        holder.setText(R.id.value, NumberFormatUtils.format(item.getNumber(), Locale.ENGLISH));
        int adapterPosition = holder.getAdapterPosition();
        holder.setText(R.id.rank, String.valueOf(adapterPosition + 1));
        // Positions 0–2 get the first, second and third crown. Position 4, for example, shows rank
        // "5" with the crown hidden, and the crown is hidden explicitly because rows are recycled.
        switch (adapterPosition) {
            case 0:
                holder.setVisible(R.id.rank_img, true);
                holder.setImageResource(R.id.rank_img, R.drawable.chat_room_vote_king1);
                break;
            case 1:
                holder.setVisible(R.id.rank_img, true);
                holder.setImageResource(R.id.rank_img, R.drawable.chat_room_vote_king2);
                break;
            case 2:
                holder.setVisible(R.id.rank_img, true);
                holder.setImageResource(R.id.rank_img, R.drawable.chat_room_vote_king3);
                break;
            default:
                holder.setVisible(R.id.rank_img, false);
                break;
        }
    }

    public void setGiftImage(String image) {
        giftImage = image;
    }
}
