/*
 * Binds each gift-wall record into a row: sender and receiver names and avatars, the gift image, a
 * combo badge and optional VIP medals. The constructor fixes the row layout, builds one image
 * request manager from the context and registers the two avatar views for child clicks. convert
 * then sets every view in the row from one record, so nothing carries over from the record a
 * reused holder showed before.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.chat.gift.GiftSpanHelper;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

public class GiftOfCountryAdapter extends BaseLoadMoreQuickAdapter<DisGiftWall, BaseViewHolder> {
    public Context context;
    public RequestManager imageLoader ;
    public GiftOfCountryAdapter(Context context){
        super(R.layout.item_gift_of_country);
        this.context=context;
        imageLoader = ImageLoader.with(context);
        // Registering these ids makes taps on either avatar reach the item-child click listener,
        // along with the id of the tapped view.
        addChildClickViewIds(R.id.sender_avatar, R.id.receiver_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, DisGiftWall giftWall) {
        // Only the row at adapter position 0 shows this background. The flag is written on every
        // bind because holders are reused.
        holder.setVisible(R.id.image_bg1,holder.getAdapterPosition()==0);
        holder.setText(R.id.sender_name, giftWall.getSender_name());
        holder.setText(R.id.receiver_name, giftWall.getRecepter_name());
        imageLoader.load(giftWall.getSender_avatar())
                .placeholder(R.drawable.male_default)
                .error(R.drawable.male_default)
                .into((CircleImageView) holder.getView(R.id.sender_avatar));
        imageLoader.load(giftWall.getRecepter_avatar())
                .placeholder(R.drawable.male_default)
                .error(R.drawable.male_default)
                .into((CircleImageView) holder.getView(R.id.receiver_avatar));
        imageLoader.load(giftWall.getGift_url())
                .placeholder(R.drawable.default_preloading)
                .error(R.drawable.default_preloading)
                .into((ImageView) holder.getView(R.id.gift));
        ((ImageView) holder.getView(R.id.gift_combo)).setImageResource(GiftSpanHelper.getGiftDrawableRes(giftWall.getNumber()));
        // The name colour comes from the sender's VIP level and VIP time, with text_normal passed
        // as the default colour.
        holder.setTextColor(R.id.sender_name,
                LevelBadgeUtils.getVipColorIfActive(giftWall.getSenderVip(), giftWall.getSender_vip_time(), R.color.text_normal));
        Drawable senderDrawable = LevelBadgeUtils.getNobleMedalDrawable(giftWall.getSenderVip(), giftWall.getSender_vip_time());
        // A null drawable means this sender has no medal. Both branches set visibility explicitly,
        // so a recycled row never keeps the previous record's medal.
        if (senderDrawable == null) holder.getView(R.id.sender_vip_medal).setVisibility(View.GONE);
        else {
            holder.getView(R.id.sender_vip_medal).setVisibility(View.VISIBLE);
            holder.setImageDrawable(R.id.sender_vip_medal, senderDrawable);
        }

        // The receiver side repeats the sender logic using the receiver's VIP fields.
        holder.setTextColor(R.id.receiver_name,
                LevelBadgeUtils.getVipColorIfActive(giftWall.getReceiverVip(), giftWall.getReceiverVip_time(), R.color.text_normal));
        Drawable receiverDrawable = LevelBadgeUtils.getNobleMedalDrawable(giftWall.getReceiverVip(), giftWall.getReceiverVip_time());
        if (receiverDrawable == null) holder.getView(R.id.receiver_vip_medal).setVisibility(View.GONE);
        else {
            holder.getView(R.id.receiver_vip_medal).setVisibility(View.VISIBLE);
            holder.setImageDrawable(R.id.receiver_vip_medal, receiverDrawable);
        }
    }
}
