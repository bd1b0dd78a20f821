/*
 * Binds online chat-room members to rows: a 42dp avatar through a shared Glide manager, the
 * nickname or remark, a seat marker, and a role or level icon chosen by the display mode. It also
 * sets a sex icon and a row of badges (VIP, wealth, charm, activity, nice number, noble medal),
 * each shown only when its helper returns something usable. Every view's visibility is set in both
 * branches of its check, so a recycled row never keeps a previous member's badges.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import com.bumptech.glide.Glide;

import image.ImageLoader2;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

public class ChatRoomOnlineListNewAdapter extends BaseLoadMoreQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {
    private RequestManager imageLoader;
    private RequestOptions avatarOptions;
    /**
     * Modes 1 and 2 show fixed member and admin icons; any other value shows the item's own level
     * icon.
     */
    private int displayMode;//展示模式：0（默认）、1、2
    private boolean multiSelect = false;//是否可以多选

    public ChatRoomOnlineListNewAdapter(Context mContext) {
        this(mContext, 0);
    }

    /**
     * The avatar options are built once, from a 42dp pixel size and a circular default avatar, and
     * reused for every row.
     */
    public ChatRoomOnlineListNewAdapter(Context mContext, int displayMode) {
        super(R.layout.item_chat_room_online_list_new);
        this.displayMode = displayMode;
        imageLoader = Glide.with(mContext);
        avatarOptions = ImageLoader2.sizedPlaceholderOptions(DensityUtils.dp2px(42.0F), R.drawable.default_avatar_circle);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoomOnlineMember item) {
        // getFullUrl turns the stored avatar path into the address that is loaded.
        imageLoader.load(ImageUrls.INSTANCE.getFullUrl(item.getAvatar())).apply(avatarOptions).into((ImageView) holder.getView(R.id.avatar));
        holder.setText(R.id.nickname, item.getNicknameOrRemark());
        // GONE rather than INVISIBLE, so the hidden seat marker takes up no space in the row.
        holder.getView(R.id.chat_room_is_seat).setVisibility(item.getOn_seat() ? View.VISIBLE : View.GONE);
        switch (displayMode) {
            case 1:
                holder.getView(R.id.chat_room_auth_type).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.chat_room_auth_type, R.drawable.chat_room_icon_member);
                break;
            case 2:
                holder.getView(R.id.chat_room_auth_type).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.chat_room_auth_type, R.drawable.chat_room_icon_admin);
                break;
            default:
                // A level resource id above zero counts as a drawable to show; zero or less hides
                // the icon.
                if (item.getLevelResource() > 0) {
                    holder.getView(R.id.chat_room_auth_type).setVisibility(View.VISIBLE);
                    holder.setImageResource(R.id.chat_room_auth_type, item.getLevelResource());
                } else {
                    holder.getView(R.id.chat_room_auth_type).setVisibility(View.GONE);
                }
                break;
        }
        LevelBadgeUtils.setVipIcon((ImageView) holder.getView(R.id.icon_svip), item.getSVIP());

        // The sex string is parsed to an int: 1 gives the boy icon, 2 the girl icon, and any other
        // number the unknown icon.
        switch (StringUtils.parseIntSafe(item.getSex())) {
            case 1:
                holder.setImageDrawable(R.id.image_sex, ResourceCompat.getDrawableFromApp(R.drawable.icon_boy));
                break;
            case 2:
                holder.setImageDrawable(R.id.image_sex, ResourceCompat.getDrawableFromApp(R.drawable.icon_girl));
                break;
            default:
                holder.setImageDrawable(R.id.image_sex, ResourceCompat.getDrawableFromApp(R.drawable.icon_sex_unknow));
                break;

        }

        // The wealth and charm badges hide their view when the helper returns null and show the
        // drawable otherwise.
        Drawable wealthLevel = LevelBadgeUtils.getWealthDrawable(item.getWealthLevel());
        if (wealthLevel != null) {
            holder.setGone(R.id.chat_room_wealth, false);
            holder.setImageDrawable(R.id.chat_room_wealth, wealthLevel);
        } else {
            holder.setGone(R.id.chat_room_wealth, true);
        }

        Drawable charmLevel = LevelBadgeUtils.getCharmDrawable(item.getCharmLevel());
        if (charmLevel != null) {
            holder.setGone(R.id.chat_room_charm, false);
            holder.setImageDrawable(R.id.chat_room_charm, charmLevel);
        } else {
            holder.setGone(R.id.chat_room_charm, true);
        }
        // The activity level comes back as a resource id, and a value of zero or less means no
        // badge.
        int activeLevel = LevelBadgeUtils.getNoneRankRes(item.getActiveLevel());
        if (activeLevel > 0) {
            holder.setGone(R.id.chat_room_active, false);
            holder.setImageDrawable(R.id.chat_room_active, ResourceCompat.getDrawableFromApp(activeLevel));
        } else {
            holder.setGone(R.id.chat_room_active, true);
        }
        //靓号标签
        holder.setGone(R.id.chat_room_nice_num, !item.isNiceNumber());
        // The medal and the nickname color both depend on vip and vip_time, with white passed as
        // the fallback color.
        holder.setImageDrawable(R.id.vip_medal, LevelBadgeUtils.getNobleMedalDrawable(item.getVip(), item.getVip_time()));
        holder.setTextColor(R.id.nickname, LevelBadgeUtils.getVipColorIfActive(item.getVip(), item.getVip_time(), R.color.white));
        // text_time is looked up with getViewOrNull so layouts without it are skipped. When
        // present, it is shown in the hint color only if the item's text time is non-empty.
        TextView textView = holder.getViewOrNull(R.id.text_time);
        if (textView != null) {
            if (!TextUtils.isEmpty(item.getTextTime())) {
                textView.setTextColor(ResourceCompat.getColorFromApp(R.color.text_hint));
                textView.setVisibility(View.VISIBLE);
                textView.setText(item.getTextTime());
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        if (multiSelect) {
            holder.setGone(R.id.checkbox, false);
            ((CheckBox) holder.getView(R.id.checkbox)).setClickable(false);
            ((CheckBox) holder.getView(R.id.checkbox)).setChecked(item.isSelected);
            holder.setGone(R.id.is_online, true);
        } else {
            // Outside multi-select the checkbox is hidden, and the online dot is shown only for
            // members reported online.
            holder.setGone(R.id.checkbox, true);
            if (item.isOnline()) {
                holder.setGone(R.id.is_online, false);
                holder.setImageResource(R.id.is_online, R.drawable.bg_chat_room_member_is_online);
            } else {
                holder.setGone(R.id.is_online, true);
            }
        }
    }


}
