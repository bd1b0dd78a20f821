/*
 * Binds chat room entries into item_home_chat_room_list rows: avatar, name with a recommend-type
 * icon, introduction, online count, family, lock, country, activity status, room type, official
 * badge, crystal level, medals and certification. Null items and rows whose view type is not 0 are
 * skipped. A long press on a bound row opens a confirm dialog showing the owner's number.
 * Confirming it opens the user detail screen for the room's creator, using the context stored at
 * construction. All image loads share one request manager and one rounded placeholder set, both
 * built in the constructor.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

import image.ImageLoader2;

import java.util.List;

import app.chatroom.RoomIconHelper;

public class ChatRoomListNewAdapter extends BaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder> {

    private Context context;
    private RequestManager imageLoader;
    private RequestOptions placeholderOptions;
    /**
     * Controls whether convert draws the crystal level medal. It starts true, and this class never
     * changes it.
     */
    private boolean showCrystalLevel = true;

    public ChatRoomListNewAdapter(Context context) {
        super(R.layout.item_home_chat_room_list);
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
        // Converts a 10dp corner radius to pixels for this context, with default_208x136 shown
        // while the avatar loads.
        this.placeholderOptions = ImageLoader2.roundedCorners(DensityUtils.dp2px(context, 10.0F), R.drawable.default_208x136);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ChatRoom item) {

        // A null item returns before any view is touched.
        if (item == null) {
            return;
        }

        // Only view type 0 is bound here. Rows of any other type are left exactly as they were
        // created.
        if (holder.getItemViewType() != 0) {
            return;
        }

        //房间头像

        imageLoader.load(ImageUrls.withSize(item.getRoom_avatar(), 150))
                .apply(placeholderOptions)
                .into((ImageView) holder.getView(R.id.chat_room_avatar));
        //房名
        holder.setText(R.id.chat_room_title, item.getRoom_name())
                .setText(R.id.chat_room_introduction, item.getRoom_report());



        // The title's drawable comes from the room's homeRecommendType, as mapped by
        // HomeRecommendListAdapter's companion.
        ViewUtils.setDrawable((TextView) holder.getView(R.id.chat_room_title),
                HomeRecommendListAdapter.Companion.getIcon(item.homeRecommendType),
                0);

        //在线人数
        holder.setGone(R.id.chat_room_online, item.getOnline_num() == 0)
                .setText(R.id.chat_room_online, String.valueOf(item.getOnline_num()));

        //家族名
        holder.setGone(R.id.chat_room_family, item.getFamily_name().isEmpty())
                .setText(R.id.chat_room_family, item.getFamily_name());

        //加锁
        holder.setGone(R.id.is_lock, item.getPassword().isEmpty());

        //国家

        holder.setGone(R.id.country, item.getCountry().isEmpty());
        // getCountry holds an image source. It is tested for emptiness to hide the view above, and
        // is passed to the loader here whatever that test found.
        imageLoader.load(item.getCountry())
                .placeholder(R.drawable.default_preloading)
                .into((ImageView) holder.getView(R.id.country));


        //活动状态
        if (item.getActive_info() != null && item.getActive_info().isShowActivityStatus()) {

            // The tag is shown only when active_info exists and asks for its status to be shown.
            holder.setGone(R.id.activity_tag, false);

            // Status 1 shows a countdown icon with a countdown built from start_time. Status 2
            // clears the icon and shows the partying text. Any other status changes neither the
            // text nor the icon.
            switch (item.getActive_info().getStatus()) {
                case 1:
                    ViewUtils.setDrawableAt((TextView) holder.getView(R.id.activity_tag), R.drawable.icon_chat_room_countdown,0);
                    holder.setText(R.id.activity_tag, DateUtils.formatCountdown(item.getActive_info().getStart_time()));
                    break;
                case 2:
                    ViewUtils.setDrawableAt((TextView) holder.getView(R.id.activity_tag),0,0);
                    holder.setText(R.id.activity_tag, R.string.partying);
                    break;
            }
        } else {
            holder.setGone(R.id.activity_tag, true);
        }

        //房间类型icon
        RoomIconHelper.setRoomIcon((ImageView) holder.getView(R.id.chat_room_type), item.getRoom_type());
        //官方房间
        holder.setGone(R.id.chat_room_official, !item.isOfficial());

        // The listener is set on every bind so the lambda captures this row's current item.
        // Returning true marks the long press as consumed, so it is not also handled as a click.
        holder.itemView.setOnLongClickListener(v -> showOperationDialog(item, v));

        if(showCrystalLevel)
            LevelBadgeUtils.setMedalIcons((TextView)holder.getView(R.id.crystal_level), item.getCrystalLevel());

       // The room medal comes from the cost money. A null drawable hides the view.
       Drawable crystalarc=LevelBadgeUtils.getRoomMealDrawable(item.getCostMoney());
        if (crystalarc==null){
            holder.setGone(R.id.room_medal, true);
        }else {
            holder.setGone(R.id.room_medal, false)
                    .setImageDrawable(R.id.room_medal,crystalarc);
        }

        List<String> honours = item.getRoom_honour();

        // Only the last honour is used. For example, ["a", "b"] builds the medal image address
        // from "b", then loads it resized to a 150 square. A null or empty list hides the view.
        if(honours != null && honours.size() > 0) {
            holder.setGone(R.id.room_url_medal, false);
            String   crystal=honours.get(honours.size()-1);
            String photoUlr="https://media.host.example/room_medal/room_"+crystal+".png";
            imageLoader.load(ImageUrlUtils.resizeFillSquare(photoUlr,150))
                    .placeholder(R.drawable.default_preloading)
                    .into((ImageView) holder.getView(R.id.room_url_medal));
        } else {
            holder.setGone(R.id.room_url_medal, true);
        }

        // The certification icon needs a level above 0 and an empty password, so a locked room
        // never shows it, even when certified.
        if(item.getCertLevel() > 0 && TextUtils.isEmpty(item.getPassword())) {
            holder.setGone(R.id.icon_room_cert, false);

            holder.setImageDrawable(R.id.icon_room_cert, LevelBadgeUtils.getCertIcon(item.getCertLevel()));
        } else {
            holder.setGone(R.id.icon_room_cert, true);
        }

    }

    /**
     * When user_no is null or empty, the dialog content repeats the title string. Otherwise it
     * reads "Owner ID: " plus the number, for example "Owner ID: 1234". The dialog's callback text
     * is passed to openCreatorProfile.
     */
    private boolean showOperationDialog(ChatRoom item, View v) {

        String title = ResourceUtils.getString(R.string.chat_room_operation_member_detail);

        String content;

        if (TextUtils.isEmpty(item.getUser_no())) {
            content = ResourceUtils.getString(R.string.chat_room_operation_member_detail);
        } else {
            content = "Owner ID: " + item.getUser_no();
        }

        ChatRoomDialogs.showConfirmTipsFlag(context, title, content,true, text -> openCreatorProfile(item, text));
        return true;
    }

    /**
     * Ignores the text argument and opens the profile of getCreater with the stored context.
     */
    private void openCreatorProfile(ChatRoom room, String text) {
        UserDetailActivity.start(context, room.getCreater());
    }
}
