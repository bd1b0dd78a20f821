/*
 * Binds blacklisted members to rows. Each row loads the avatar through one Glide manager with a
 * default-avatar placeholder, puts a sex icon at the end of the nickname, and fills the nickname,
 * id and time text according to a display mode fixed at construction. Modes 1 and 2 use the
 * creation time, and mode 2 also puts the add_member value before it. Any other mode shows the id
 * in its own view and formats the open time instead. Taps on the remove view are reported as child
 * clicks.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.Glide;

import image.ImageLoader2;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

public class ChatRoomBlackListNewAdapter extends BaseLoadMoreQuickAdapter<BlackMember, BaseViewHolder> {
    private RequestManager imageLoader;
    private RequestOptions placeholderOptions;
    /**
     * Any value other than 1 or 2 takes the default branch in convert.
     */
    private int displayMode;//展示模式：0（默认）、1、2

    public ChatRoomBlackListNewAdapter(Context mContext) {
        // The short form uses the standard black list layout with mode 0.
        this(R.layout.item_chat_room_black_list, mContext, 0);
    }

    /**
     * The layout passed in must contain avatar, nickname and time views, and the default mode also
     * needs a userNo view.
     */
    public ChatRoomBlackListNewAdapter(int layoutResId, Context mContext, int displayMode) {
        super(layoutResId);
        imageLoader = Glide.with(mContext);
        placeholderOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar);
        this.displayMode = displayMode;
        // Registers the remove button so the library sends its taps to the child-click listener.
        addChildClickViewIds(R.id.remove);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlackMember item) {
        imageLoader.load(item.getAvatar()).apply(placeholderOptions).into((CircleImageView) holder.getView(R.id.avatar));
        ((TextView) holder.getView(R.id.nickname)).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getSexDrawable(item.getSex()), null);
        switch (displayMode) {
            case 1:
                // Mode 1 appends the raw user number after "ID:", for example "Alice  ID:1234",
                // without the localized id format.
                holder.setText(R.id.nickname, item.getNickname() + "  ID:" + item.getUser_no());
                holder.setText(R.id.time, DateUtils.formatTimestampString(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
                break;
            case 2:
                // Mode 2 uses the localized id format and the creation time, with the add_member
                // value before the ban-time text.
                holder.setText(R.id.nickname, item.getNickname() + " " + StringUtils.formatResourceCurrentLocale(R.string.user_id_format, item.getUser_no()));
                holder.setText(R.id.time, item.getAdd_member() + " " + StringUtils.formatResourceCurrentLocale(R.string.account_ban_time, DateUtils.formatTimestampString(item.getCreate_time(), "yyyy-MM-dd HH:mm")));
                break;
            default:
                holder.setText(R.id.nickname, item.getNickname());
                String userNo = StringUtils.formatResourceCurrentLocale(R.string.user_id_format, item.getUser_no());
                holder.setText(R.id.userNo, "(" + userNo + ")");
                // Only the default mode formats getOpenTime; the other modes use getCreate_time.
                holder.setText(R.id.time, item.getAdd_member() + " " + StringUtils.formatResourceCurrentLocale(R.string.account_ban_time, DateUtils.formatTimestampString(item.getOpenTime(), "yyyy-MM-dd HH:mm")));
                break;
        }
    }
}
