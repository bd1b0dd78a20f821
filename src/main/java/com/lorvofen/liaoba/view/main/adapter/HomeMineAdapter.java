/*
 * Binds a list of ChatRoom items into two kinds of row: type 0 rows show one room, and type 1 rows
 * hold a horizontal strip of recommended users. onCreateDefViewHolder gives each holder its own
 * nested horizontal RecyclerView and adapter. convert later reads that nested adapter back by
 * casting and hands it the item's list, so convert only works on holders built by this class. One
 * RequestManager and one rounded-corner RequestOptions are created in the constructor and shared
 * with the nested adapters. When setShowWonerProfile enables it, a long press opens a dialog whose
 * confirm action opens the room creator's profile.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreMultipleItemQuickAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import app.chatroom.RoomIconHelper;
import app.view.ext.ViewExtKt;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import imageloader.ImageLoader;

import image.ImageLoader2;

public class HomeMineAdapter extends BaseLoadMoreMultipleItemQuickAdapter<ChatRoom, BaseViewHolder> {
    private boolean showOwnerProfile;
    RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    private Context context;
    private RequestManager imageLoader;
    private RequestOptions avatarRequestOptions;
    /**
     * One pill-shaped drawable, built once, that is set as the background of every text_online_num
     * view this adapter binds. A 200 px corner radius rounds the ends fully for any view up to 400
     * px tall.
     */
    private GradientDrawable onlineNumBackground;

    /**
     * super(null) starts the adapter empty. Type 0 maps to the room layout and type 1 to the
     * recommend-user layout, matching the branch on getItemType in convert. This constructor adds
     * default_room_cover to the 10 dp rounded-corner options and lets the caller choose whether
     * long press is active.
     */
    public HomeMineAdapter(Context context, boolean showOwnerProfile) {
        super(null);
        addItemType(0, R.layout.layout_home_my_room);
        addItemType(1, R.layout.item_home_mine_user);
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
        this.avatarRequestOptions = ImageLoader2.roundedCorners(
                DensityUtils.dp2px(context, 10), R.drawable.default_room_cover);
        onlineNumBackground = new GradientDrawable();
        onlineNumBackground.setColor(context.getResources().getColor(R.color.item_room_online_num_bg));
        onlineNumBackground.setCornerRadius(200);

        setShowWonerProfile(showOwnerProfile);
        // Registers the delete icon so taps on it reach the child-click listener the caller sets,
        // not the row's item click.
        addChildClickViewIds(R.id.image_recently_delete);
    }

    /**
     * Same setup as the other constructor, except that the cover options have no placeholder
     * drawable and long press is always enabled.
     */
    public HomeMineAdapter(Context context){
        super(null);
        addItemType(0, R.layout.layout_home_my_room);
        addItemType(1, R.layout.item_home_mine_user);
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
        this.avatarRequestOptions = ImageLoader2.roundedCorners(
                DensityUtils.dp2px(context, 10));
        onlineNumBackground = new GradientDrawable();
        onlineNumBackground.setColor(context.getResources().getColor(R.color.item_room_online_num_bg));
        onlineNumBackground.setCornerRadius(200);

        setShowWonerProfile(true);
        addChildClickViewIds(R.id.image_recently_delete);
    }

    /**
     * Runs once per new holder, not per bind, so the nested list and its adapter are set up here
     * and only refilled in convert. The LinearLayoutManager is created per call because a layout
     * manager can be attached to only one RecyclerView.
     */
    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        holder.setVisible(R.id.view_group_online, true);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView;
        BaseQuickAdapter adapter;

        // Type 0 holders get a RoomOnlineAdapter on recycler_room_online. Every other type gets a
        // HomeMineRecommendUserAdapter on recommend_user. getViewOrNull lets a layout without
        // these views skip the setup.
        if (viewType == 0){
            recyclerView = holder.getViewOrNull(R.id.recycler_room_online);
            adapter = new RoomOnlineAdapter(this.imageLoader);
            TextView nameView = holder.getViewOrNull(R.id.text_room_name);
            TextView descriptionView = holder.getViewOrNull(R.id.text_room_description);
            if (nameView != null){
                ViewExtKt.disableFallbackLineSpacing(nameView);
            }
            if (descriptionView != null){
                ViewExtKt.disableFallbackLineSpacing(descriptionView);
            }
        }else {
            recyclerView = holder.getViewOrNull(R.id.recommend_user);
            adapter = new HomeMineRecommendUserAdapter(this.imageLoader);
        }
        if (recyclerView != null) {
            // Makes the nested list return its child views to the pool when it is detached, so
            // they can be reused when the outer row is rebound.
            layoutManager
                    .setRecycleChildrenOnDetach(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
        return holder;
    }

    /**
     * Setting true installs showRoomOperationDialog as the long-press listener. Setting false
     * removes it, so a long press does nothing.
     */
    public void setShowWonerProfile(boolean showOwnerProfile) {
        this.showOwnerProfile = showOwnerProfile;
        if (showOwnerProfile)
            setOnItemLongClickListener(this::showRoomOperationDialog);
        else
            setOnItemLongClickListener(null);
    }

    /**
     * Each branch fills a view with the current item's data or hides that view, because holders
     * are recycled between rooms.
     */
    @Override
    protected void convert(BaseViewHolder holder, ChatRoom item) {
        if (item.getItemType() == 0) {
            LevelBadgeUtils.setMedalIcons(holder.getView(R.id.crystal_level),item.getCrystalLevel());
            if (item.getCrystalLevel()>0){
            }
            imageLoader.load(ImageUrls.withSize(item.getRoom_avatar(), 150))
                    .apply(avatarRequestOptions)
                    .into((ImageView) holder.getView(R.id.chat_room_avatar));
            holder.setText(R.id.text_room_name, item.getRoom_name());
            holder.setText(R.id.text_room_description, item.getRoom_report());
            // getPassword must not return null here, since isEmpty is called on it directly. An
            // empty password hides the lock icon.
            holder.setGone(R.id.is_lock, item.getPassword().isEmpty());
            // When mic info exists, the nested adapter gets the mic list. When it is absent, the
            // list is set to null so a recycled row does not keep the previous room's users.
            if (item.getMicInfo() != null) {
                RoomOnlineAdapter roomOnlineAdapter = ((RoomOnlineAdapter) ((RecyclerView) holder.getView(R.id.recycler_room_online)).getAdapter());
                roomOnlineAdapter.setNewInstance(item.getMicInfo().getMicList());
                TextView onlineNum = holder.getView(R.id.text_online_num);
                onlineNum.setText(String.valueOf(item.getMicInfo().getOnlineNum()));
                onlineNum.setBackground(onlineNumBackground);
                // A count of 0 or less hides the badge, even though its text has already been set.
                onlineNum.setVisibility(item.getMicInfo().getOnlineNum() > 0 ? View.VISIBLE : View.GONE);
            } else {
                ((RoomOnlineAdapter) ((RecyclerView) holder.getView(R.id.recycler_room_online)).getAdapter()).setNewInstance(null);
                holder.getView(R.id.text_online_num).setVisibility(View.GONE);
            }
            // This is a separate count from the mic info's online number, read from the item
            // itself. It is hidden only when it is exactly 0.
            if (item.getOnline_num() == 0){
                holder.getView(R.id.chat_room_online).setVisibility(View.GONE);
            }else {
                holder.getView(R.id.chat_room_online).setVisibility(View.VISIBLE);
                holder.setText(R.id.chat_room_online,String.valueOf(item.getOnline_num()));
            }
            // The tag is visible only when active_info is present, its show flag is set and the
            // category is not 0. Status 1 shows a countdown icon with the start time formatted as
            // a countdown. Status 2 shows the partying text with no icon. Any other status leaves
            // the text and icon from the view's previous bind.
            if (item.getActive_info() != null && item.getActive_info().isShowActivityStatus()) {
                if (item.getCategory() == 0) {
                    holder.setGone(R.id.activity_tag, true);
                } else {
                    holder.setGone(R.id.activity_tag, false);
                }
                int status = item.getActive_info().getStatus();
                switch (status){
                    case 1:
                        ViewUtils.setDrawableAt(holder.getView(R.id.activity_tag), R.drawable.icon_chat_room_countdown,0);
                        holder.setText(R.id.activity_tag, DateUtils.formatCountdown(item.getActive_info().getStart_time()));
                        break;
                    case 2:
                        ViewUtils.setDrawableAt(holder.getView(R.id.activity_tag), 0, 0);
                        holder.setText(R.id.activity_tag, R.string.partying);
                        break;
                }
            } else {
                holder.setGone(R.id.activity_tag, true);
            }
            RoomIconHelper.setRoomIcon(holder.getView(R.id.image_room_type), item.getRoom_type());
            if (item.getCategory() == 1) {
                //只有最近删除的房间才显示删除按钮
                holder.getView(R.id.image_recently_delete).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.image_recently_delete).setVisibility(View.GONE);
            }
            // TextUtils.isEmpty also treats null as empty. The cert badge needs a level above 0
            // and no password, so a locked room never shows it. The badge image comes from the
            // level.
            if (item.getCertLevel() > 0 && TextUtils.isEmpty(item.getPassword())) {
                holder.setGone(R.id.icon_room_cert, false);
                holder.setImageDrawable(R.id.icon_room_cert, LevelBadgeUtils
                        .getCertIcon(item.getCertLevel()));
            } else {
                holder.setGone(R.id.icon_room_cert, true);
            }
        } else {
            // Non-room rows only refill the recommend-user strip that onCreateDefViewHolder
            // attached to this holder.
            HomeMineRecommendUserAdapter homeMineRecommendUserAdapter = ((HomeMineRecommendUserAdapter) ((RecyclerView) holder.getView(R.id.recommend_user)).getAdapter());
            homeMineRecommendUserAdapter.setNewInstance(item.getRecommendUsers());
        }
    }

    /**
     * The dialog's text argument is accepted but not used. Only the item's creator is passed to
     * UserDetailActivity.
     */
    private void openCreatorProfile(ChatRoom item, String text) {
        UserDetailActivity.start(context, item.getCreater());
    }

    /**
     * Returning true consumes the long press. When user_no is empty, the dialog message falls back
     * to the same string used for the title. Otherwise it shows the owner's number. Confirming
     * opens the creator's profile through openCreatorProfile.
     */
    private boolean showRoomOperationDialog(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ChatRoom item = getItem(position);
        ChatRoomDialogs.showConfirmTipsFlag(context,
                ResourceUtils.getString(R.string.chat_room_operation_member_detail),
                TextUtils.isEmpty(item.getUser_no()) ? ResourceUtils.getString(R.string.chat_room_operation_member_detail) : "Owner ID: " + item.getUser_no(), true,
                text ->
                        openCreatorProfile(item, text)
        );
        return true;
    }
}
