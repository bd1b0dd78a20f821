/*
 * Binds chat-room records into grid cells. convert first adjusts the grid margins of the cell
 * root, then fills the cell: online count, name, announcement, lock and country flag, thumbnail, a
 * badge or PK/vote panel chosen by room type, and level, medal, rank and honour badges. The Glide
 * request manager and request options are created lazily on the first bind and reused for every
 * later bind. A long press opens a confirm dialog showing the owner ID. Confirming it starts the
 * creator's detail screen, using the context captured from the pressed view.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.lang.ref.WeakReference;

public class HomeDisChatRoomAdapter extends BaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder> {
    private Context context;
    private RequestManager imageLoader;
    private RequestOptions requestOptions;
    /**
     * Margins are in pixels. createWrapperLayoutParams swaps start and end for every second item
     * and adds gap above items past adapter index 1.
     */
    private int roomMarginGap;
    private int roomMarginStart;
    private int roomMarginEnd;
    /**
     * Works only as a switch: while it is 0, createWrapperLayoutParams leaves the top margin
     * untouched.
     */
    private int headerOffset;

    protected HomeDisChatRoomAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoom chatRoom) {
        View rootView = holder.getView(R.id.root_view);
        // Margins are applied before the content is bound. The same params object is changed in
        // place and then set back, so the view picks up the new values.
        rootView.setLayoutParams(createWrapperLayoutParams(holder, rootView.getLayoutParams()));

        initItemView(holder, chatRoom);
    }

    private void initItemView(BaseViewHolder holder, ChatRoom chatRoom) {
        // Created from the first bound item view and then shared by all later binds.
        if (imageLoader == null) imageLoader = Glide.with(holder.itemView);
        if (requestOptions == null) requestOptions = new RequestOptions();
        holder.setText(R.id.online_num, String.valueOf(chatRoom.getOnline_num()));
        holder.setText(R.id.name, String.valueOf(chatRoom.getRoom_name()));
        holder.setText(R.id.announcement, chatRoom.getRoom_report());
        // The lock icon shows only for a non-empty password. The country view is hidden for an
        // empty country value; otherwise that value is loaded as the flag image.
        holder.getView(R.id.is_lock).setVisibility(chatRoom.getPassword().isEmpty() ? View.GONE : View.VISIBLE);
        if (chatRoom.getCountry().isEmpty()) holder.getView(R.id.country).setVisibility(View.GONE);
        else {
            holder.getView(R.id.country).setVisibility(View.VISIBLE);
            imageLoader.load(chatRoom.getCountry()).into((ImageView) holder.getView(R.id.country));
        }
        WeakReference<ImageView> weakReference = new WeakReference<>((ImageView) holder.getView(R.id.chat_room_thumb));
        ImageView chatThumb = weakReference.get();
        if (chatThumb != null) {
            // The thumbnail is requested at size 400 through ImageUrls.withSize, using the shared
            // request options.
            imageLoader.load(ImageUrls.withSize(chatRoom.getRoom_avatar(), 400))
                    .apply(requestOptions)
                    .into(chatThumb);
        }
        // Every branch sets all three overlays (type badge, PK panel, vote panel), so a recycled
        // cell never shows leftovers. Types 2, 3, 6, 7, 8, 9 and 10 show only the type badge, each
        // with its own icon. Types 4 and 5 show their panel only when it has data. Any other value
        // hides all three.
        switch (chatRoom.getRoom_type()) {
            case 9: { //Ludo
                holder.setGone(R.id.cl_pk, true);
                holder.setGone(R.id.cl_vote, true);
                holder.setGone(R.id.room_type, false);
                holder.setImageResource(R.id.room_type, R.drawable.ludo_list_icon);
            }
            break;
            case 8: {//Domino
                holder.setGone(R.id.cl_pk, true);
                holder.setGone(R.id.cl_vote, true);
                holder.setGone(R.id.room_type, false);
                holder.setImageResource(R.id.room_type, R.drawable.domino_list_icon);
            }
            break;
            case 7: {//okey
                holder.setGone(R.id.cl_pk, true);
                holder.setGone(R.id.cl_vote, true);
                holder.setGone(R.id.room_type, false);
                holder.setImageResource(R.id.room_type, R.drawable.okey_list_icon);
            }
            break;
            case 6: {//dump
                holder.setGone(R.id.cl_pk, true);
                holder.setGone(R.id.cl_vote, true);
                holder.setGone(R.id.room_type, false);
                holder.setImageResource(R.id.room_type, R.drawable.dump_list_icon);
            }
            break;
            case 3: {//turntable
                holder.setGone(R.id.cl_pk, true);
                holder.setGone(R.id.cl_vote, true);
                holder.setGone(R.id.room_type, false);
                holder.setImageResource(R.id.room_type, R.drawable.icon_turntable_room_type);
            }
            break;
            case 2: {
                holder.setGone(R.id.cl_pk, true);
                holder.setGone(R.id.cl_vote, true);
                holder.setGone(R.id.room_type, false);
                holder.setImageResource(R.id.room_type, R.drawable.icon_mora_room_type);
            }
            break;
            //float treasure
            case 10: {
                holder.setGone(R.id.cl_pk, true);
                holder.setGone(R.id.cl_vote, true);
                holder.setGone(R.id.room_type, false);
                holder.setImageResource(R.id.room_type, R.drawable.icon_float_treasure);
            }
            break;
            case 4: {//pk
                holder.setGone(R.id.room_type, true);
                holder.setGone(R.id.cl_vote, true);
                // The PK panel needs pk_info with a non-empty user avatar. When both hold, both
                // avatars load at size 100 and both scores are shown; otherwise the panel is
                // hidden.
                if (chatRoom.getPk_info() != null && !TextUtils.isEmpty(chatRoom.getPk_info().getUser_avatar())) {
                    holder.getView(R.id.cl_pk).setVisibility(View.VISIBLE);
                    imageLoader.load(ImageUrls.withSize(chatRoom.getPk_info().getUser_avatar(), 100))
                            .into((ImageView) holder.getView(R.id.user_avatar1));
                    imageLoader.load(ImageUrls.withSize(chatRoom.getPk_info().getAttack_avatar(), 100))
                            .into((ImageView) holder.getView(R.id.user_avatar2));
                    holder.setText(R.id.tv_value1, "" + chatRoom.getPk_info().getUser_score());
                    holder.setText(R.id.tv_value2, "" + chatRoom.getPk_info().getAttack_score());
                } else {
                    holder.setGone(R.id.cl_pk, true);
                }
            }
            break;
            case 5: {//voting
                holder.setGone(R.id.room_type, true);
                holder.setGone(R.id.cl_pk, true);
                // Voting follows the same rule: vote data with a non-empty user avatar shows that
                // avatar and the vote count, otherwise the panel is GONE.
                if (chatRoom.getVote() != null && !TextUtils.isEmpty(chatRoom.getVote().getUser_avatar())) {
                    holder.getView(R.id.cl_vote).setVisibility(View.VISIBLE);
                    imageLoader.load(ImageUrls.withSize(chatRoom.getVote().getUser_avatar(), 100))
                            .into((ImageView) holder.getView(R.id.vote_user_avatar));
                    holder.setText(R.id.text_vote_number, String.valueOf(chatRoom.getVote().getNumber()));
                } else holder.getView(R.id.cl_vote).setVisibility(View.GONE);
            }
            break;
            default: {
                holder.setGone(R.id.room_type, true);
                holder.getView(R.id.cl_pk).setVisibility(View.GONE);
                holder.getView(R.id.cl_vote).setVisibility(View.GONE);
            }
            break;
        }
        // The listener is rebound on every bind, so it always captures the room this cell
        // currently shows.
        holder.itemView.setOnLongClickListener(view -> showOwnerDialog(chatRoom, view));
        LevelBadgeUtils.setMedalIcons((TextView) holder.getView(R.id.crystal_level), chatRoom.getCrystalLevel());

        Drawable roomMealDrawable = LevelBadgeUtils.getRoomMealDrawable(chatRoom.getCostMoney());
        // When the room's cost value yields no drawable, the medal is hidden; otherwise it shows
        // that drawable.
        if (roomMealDrawable == null) holder.setGone(R.id.room_medal, true);
        else {
            holder.setGone(R.id.room_medal, false);
            holder.setImageDrawable(R.id.room_medal, roomMealDrawable);
        }
        
        LevelBadgeUtils.setRoomRankIcon((ImageView) holder.getView(R.id.room_month_rank), chatRoom.getRoom_id());
        
        // Honour badges show only for a non-null, non-empty list. A null or empty list hides the
        // view.
        if (chatRoom.getRoom_honour() != null && chatRoom.getRoom_honour().size() > 0) {
            holder.setGone(R.id.room_url_medal, false);
            LevelBadgeUtils.setMedalList((TextView) holder.getView(R.id.room_url_medal), chatRoom.getRoom_honour());
        } else {
            holder.setGone(R.id.room_url_medal, true);
        }
    }

    /**
     * Changes the root's existing params in place and returns them. The cast requires a
     * GridLayoutManager, and any other params type throws ClassCastException. With a non-zero
     * headerOffset, items at adapter index 2 and beyond get roomMarginGap + roomMarginEnd on top,
     * while index 0 and 1 get roomMarginStart.
     */
    @NonNull
    private ViewGroup.LayoutParams createWrapperLayoutParams(BaseViewHolder holder, ViewGroup.LayoutParams paramsRoot) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) paramsRoot;
        if (headerOffset != 0) {
            final int adapterIndex = holder.getAdapterPosition();
            if (adapterIndex > 1) params.setMargins(0, roomMarginGap + roomMarginEnd, 0, 0);
            else params.setMargins(0, roomMarginStart, 0, 0);
        }

        // Items alternate between the two grid columns, so the side margins are mirrored
        final int gapPosition = (holder.getAdapterPosition() - getHeaderLayoutCount()) % 2;
        // Example with one header: adapter position 1 gives (1 - 1) % 2 = 0, so start and end are
        // used as they are. Position 2 gives 1, so the two margins swap.
        if (gapPosition == 0) {
            params.setMarginStart(roomMarginStart);
            params.setMarginEnd(roomMarginEnd);
        } else {
            params.setMarginStart(roomMarginEnd);
            params.setMarginEnd(roomMarginStart);
        }
        return params;
    }

    /**
     * Returns true so the long press counts as handled. When user_no is empty, the message falls
     * back to the same string as the title.
     */
    private boolean showOwnerDialog(ChatRoom chatRoom, View view) {
        final String title = ResourceUtils.getString(R.string.chat_room_operation_member_detail);
        final String owner = TextUtils.isEmpty(chatRoom.getUser_no()) ?
                ResourceUtils.getString(R.string.chat_room_operation_member_detail) :
                "Owner ID: " + chatRoom.getUser_no();
                
        // Kept in the field because openCreatorDetail runs later from the dialog callback and
        // needs it. It always holds the context of the view last long-pressed.
        context = view.getContext();
        ChatRoomDialogs.showConfirmTipsFlag(context,
                title,
                owner,
                true,
                operation -> openCreatorDetail(chatRoom, operation));
        return true;
    }

    /**
     * Starts the user-detail screen for the room's creator with the context saved by
     * showOwnerDialog, so it must run only after that method.
     */
    private void openCreatorDetail(ChatRoom chatRoom, String operation) {
        UserDetailActivity.start(context, chatRoom.getCreater());
    }
    
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
