/*
 * Binds users into selectable rows of item_chat_room_online_list_new: avatar, display name, sex
 * icon, wealth, charm and active badges, noble medal, name color, nice-number mark and a checkbox.
 * Users already in the group get a bg_view overlay and a checkbox forced to checked. Other users
 * show their own selected flag. A partial bind whose first payload is 1 redraws just the checkbox
 * from isSelected. The btn view is registered for child clicks and made visible on every full
 * bind.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

import image.ImageLoader2;

import java.util.List;

public class ChoseUserAdapter extends BaseLoadMoreQuickAdapter<User, BaseViewHolder> {

    private RequestManager imageLoader;
    private RequestOptions placeholderOptions;

    public ChoseUserAdapter(Context context) {
        super(R.layout.item_chat_room_online_list_new);
        this.imageLoader = ImageLoader.with(context);
        // Uses the one-argument dp2px for a 42dp corner radius, with default_avatar as the
        // placeholder.
        this.placeholderOptions = ImageLoader2.roundedCorners(DensityUtils.dp2px(42.0F), R.drawable.default_avatar);
        addChildClickViewIds(R.id.btn);


    }

    @Override

    protected void convert(@NonNull BaseViewHolder holder, User item) {

        // A null item returns before any view is touched.
        if (item == null) {
            return;
        }


        //头像
        imageLoader.load(ImageUrlUtils.resizeFill150(item.getAvatar()))
                .apply(placeholderOptions)
                .into((ImageView) holder.getView(R.id.avatar));

        //名字
        holder.setText(R.id.nickname, item.getNicknameOrRemark());
        // The sex string is parsed as a double and then truncated to int. For example, "1" and
        // "1.0" both give 1, and "2.9" gives 2.
        int sexValue = (int) StringUtils.parseDoubleSafe(item.getSex());


        // 1 maps to the boy icon and 2 to the girl icon. Every other value, including 0, shows the
        // unknown icon.
        switch (sexValue){
            case 1:
                holder.setImageResource(R.id.image_sex,R.drawable.icon_boy);
                break;
            case 2:
                holder.setImageResource(R.id.image_sex,R.drawable.icon_girl);
                break;
            default:
                holder.setImageResource(R.id.image_sex,R.drawable.icon_sex_unknow);
                break;
        }

        //财富等级
        Drawable wealthLevelDrawable = LevelBadgeUtils.getWealthLevelDrawable2(item.getContribution_value());
        // The wealth badge comes from the contribution value. A null drawable hides the view
        // instead of leaving an old badge.
        if(wealthLevelDrawable != null) {
            holder.setImageDrawable(R.id.chat_room_wealth, wealthLevelDrawable);
            holder.setGone(R.id.chat_room_wealth, false);
        } else {
            holder.setGone(R.id.chat_room_wealth, true);
        }
        //魅力等级

        Drawable charmLevelDrawable = LevelBadgeUtils.getCharmLevelDrawable2(item.getCharm_value());


        if(charmLevelDrawable != null) {
            holder.setGone(R.id.chat_room_charm, false);
            holder.setImageDrawable(R.id.chat_room_charm, charmLevelDrawable);
        } else {
            holder.setGone(R.id.chat_room_charm, true);
        }
        //勋章
        int edlevel= LevelBadgeUtils.getDefaultLevel(item.getActive_value());

        // getDefaultLevel returns a drawable resource id here. Any value of 0 or below hides the
        // active badge.
        if(edlevel > 0) {
            holder.setGone(R.id.chat_room_active, false);
            holder.setImageDrawable(R.id.chat_room_active,getContext().getResources().getDrawable(edlevel));
        } else {
            holder.setGone(R.id.chat_room_active, true);
        }

        // The checkbox is made visible on every bind, and its checked state is then set on both
        // branches.
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
        checkBox.setVisibility(View.VISIBLE);


        // A user in the group is shown as checked regardless of isSelected, and the overlay is
        // shown only for such users.
        if (item.inGroup()){
            holder.setGone(R.id.bg_view,false);
            checkBox.setChecked(true);
        }else {
            holder.setGone(R.id.bg_view,true);
            checkBox.setChecked(item.isSelected());
        }

        //靓号
        holder.setGone(R.id.chat_room_is_seat, true);
        // chat_room_is_seat is always hidden, and the nice-number mark shows only when
        // isNiceNumber is true.
        holder.setGone(R.id.chat_room_nice_num,!item.isNiceNumber());


        //VIP勋章
        holder.setImageDrawable(R.id.vip_medal,LevelBadgeUtils.getNobleMedalDrawable(item.getVip(), item.getVip_time()));
        // text_normal is the fallback color resource handed to getVipColorIfActive.
        holder.setTextColor(R.id.nickname, LevelBadgeUtils.getVipColorIfActive(item.getVip(), item.getVip_time(), R.color.text_normal));
        holder.setVisible(R.id.btn,true);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, User item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // Only the first payload is read, and it is cast to int, so a payload that is not an
        // Integer throws ClassCastException. This path sets the checkbox from isSelected alone and
        // does not check inGroup.
        if (payloads.size()>0){
            int payload = (int) payloads.get(0);
            switch (payload){
                case 1:
                    CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setChecked(item.isSelected());
                    break;
            }
        }
    }
}
