/*
 * Binds ranked chat-room rows for a per-country ranking list. Each ChatRoom is drawn with a rank
 * mark taken from its adapter position, a rounded avatar, title, intro, online count, type icon,
 * family tag, lock, country flag, medals and a crystal level. The Glide request manager and the
 * rounded-corner options are built once in the constructor and reused by every bind. A long press
 * on a row opens a confirm dialog, and its confirm action opens the room creator's user detail
 * page.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import app.chatroom.RoomIconHelper;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;
import imageloader.ImageLoader;
import image.ImageLoader2;

import java.util.List;

public class RankingListOfCountryAdapter extends BaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder> {
    /**
     * Used for the dialog and for starting the profile activity, so the adapter must not outlive
     * this context.
     */
    private Context context;
    private RequestManager imageLoader;
    private RequestOptions cornerTransform;

    public RankingListOfCountryAdapter(Context context) {
        super(R.layout.item_ranking_country);
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
        // 10 dp is converted to pixels once here, so every avatar gets the same corner radius
        // without repeating the conversion per bind.
        cornerTransform = ImageLoader2.roundedCorners(DensityUtils.dp2px(context, 10f));
    }

    /**
     * The page opened is always the room's creator, taken from chatRoom rather than from
     * targetUid.
     */
    private void openCreatorProfile(ChatRoom chatRoom, String targetUid) {
        UserDetailActivity.start(context, chatRoom.getCreater());
    }

    /**
     * The dialog is titled with the member-detail string. Its message is "Owner ID: " plus the
     * owner's user number, or the same member-detail string when that number is empty. Returning
     * true marks the long click as consumed, so no plain click follows it.
     */
    private boolean showRoomActionDialog(final ChatRoom chatRoom, View source) {
        ChatRoomDialogs.showConfirmTipsFlag(
                context,
                ResourceUtils.getString(R.string.chat_room_operation_member_detail),
                TextUtils.isEmpty(chatRoom.getUser_no())
                        ? ResourceUtils.getString(R.string.chat_room_operation_member_detail)
                        : "Owner ID: " + chatRoom.getUser_no(),
                true,
                targetUid -> openCreatorProfile(chatRoom, targetUid)
        );
        return true;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoom item) {
        // A null row returns before any view is set, so a recycled view keeps whatever the
        // previous row left in it.
        if (item == null) {
            return;
        }

        // the first three places show a rank drawable instead of a number
        int position = helper.getAdapterPosition();
        // Ranks are one-based. Positions 0 to 2 get the three rank drawables, and any other
        // position shows position + 1 as text, so position 5 reads "6".
        switch (position) {
            case 0:
                helper.setText(R.id.text_rank, ViewUtils.resourceDrawableSpan(R.drawable.rank_1));
                break;
            case 1:
                helper.setText(R.id.text_rank, ViewUtils.resourceDrawableSpan(R.drawable.rank_2));
                break;
            case 2:
                helper.setText(R.id.text_rank, ViewUtils.resourceDrawableSpan(R.drawable.rank_3));
                break;
            default:
                helper.setText(R.id.text_rank, String.valueOf(position + 1));
                break;
        }
        // The avatar URL is requested at size 150 through ImageUrls and cropped with the shared
        // rounded corners.
        imageLoader.load(ImageUrls.withSize(item.getRoom_avatar(), 150)).apply(cornerTransform).into((ImageView) helper.getView(R.id.chat_room_avatar));
        helper.setText(R.id.chat_room_title, item.getRoom_name());
        helper.setText(R.id.chat_room_introduction, item.getRoom_report());
        TextView onlineNum = helper.getView(R.id.chat_room_online);
        // A zero online count hides the label instead of showing "0".
        if (item.getOnline_num() == 0) {
            onlineNum.setVisibility(View.GONE);
        } else {
            onlineNum.setVisibility(View.VISIBLE);
            onlineNum.setText(String.valueOf(item.getOnline_num()));
        }
        RoomIconHelper.setRoomIcon(helper.getView(R.id.chat_room_type), item.getRoom_type());
        TextView familyName = helper.getView(R.id.chat_room_family);
        if (!item.getFamily_name().isEmpty()) {
            familyName.setVisibility(View.VISIBLE);
            familyName.setText(item.getFamily_name());
        } else {
            familyName.setVisibility(View.GONE);
        }
        ImageView isLock = helper.getView(R.id.is_lock);
        // Any non-empty password marks the room as locked.
        isLock.setVisibility(item.getPassword().isEmpty() ? View.GONE : View.VISIBLE);
        ImageView country = helper.getView(R.id.country);
        if (item.getCountry().isEmpty()) {
            country.setVisibility(View.GONE);
        } else {
            country.setVisibility(View.VISIBLE);
            // The country value is passed straight to the image loader, so it holds an image
            // source rather than a display name.
            imageLoader.load(item.getCountry()).into(country);
        }

        // A null drawable for the room's spend means no medal tier applies, so the medal view is
        // hidden.
        Drawable drawableMedal = LevelBadgeUtils.getRoomMealDrawable(item.getCostMoney());
        if (drawableMedal == null) {
            helper.setGone(R.id.room_medal, true);
        } else {
            helper.setGone(R.id.room_medal, false);
            helper.setImageDrawable(R.id.room_medal, drawableMedal);
        }

        // Only the last entry of the honour list picks the badge image, so a list of [3, 7] shows
        // the badge for 7.
        List roomHonour = item.getRoom_honour();
        if (roomHonour != null && roomHonour.size() > 0) {
            helper.setGone(R.id.room_url_medal, false);
            String urlMedal = "https://media.example/room_medal/room_" + roomHonour.get(roomHonour.size() - 1) + ".png";
            imageLoader.load(ImageUrls.withSize(urlMedal, 150)).into((ImageView) helper.getView(R.id.room_url_medal));
        } else {
            helper.setGone(R.id.room_url_medal, true);
        }

        TextView crystalLevelTextView = helper.getView(R.id.crystal_level);
        LevelBadgeUtils.setMedalIcons(crystalLevelTextView, item.getCrystalLevel());

        // The listener is reset on every bind, so a recycled row's long press acts on the room it
        // currently shows.
        helper.itemView.setOnLongClickListener(v -> showRoomActionDialog(item, v));
    }
}
