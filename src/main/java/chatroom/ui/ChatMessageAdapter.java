/*
 * Shows room online members as list rows with a round avatar and an optional noble medal. The
 * constructor prepares one image request manager and one set of placeholder options, reused for
 * every row. onBindItem loads the member's avatar through those and shows or hides the medal from
 * the member's vip data.
 */
package chatroom.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import adapter.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;
import imageloader.ImageLoader;
import image.ImageLoader2;

public class ChatMessageAdapter extends BaseRecyclerAdapter<ChatRoomOnlineMember, ChatMessageAdapter.OnlineMemberHolder> {

    private RequestManager imageLoader;
    private RequestOptions requestOptions;

    public ChatMessageAdapter(Context context) {
        super(context);
        imageLoader = ImageLoader.with(context);
        // The placeholder is the default avatar.
        requestOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar);
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_chat_room_online, parent, false);
        return new ChatMessageAdapter.OnlineMemberHolder(view);
    }

    @Override
    protected void onBindItem(ChatMessageAdapter.OnlineMemberHolder holder, int position, ChatRoomOnlineMember item) {
        // A null item returns before any view is touched, so a recycled row keeps what it last
        // showed.
        if (item == null) return;

        // The avatar address is passed through ImageUrlUtils before loading, and the placeholder
        // shows while the image loads.
        String url = ImageUrlUtils.resizeFill150(item.getAvatar());
        imageLoader.load(url)
                .apply(requestOptions)
                .into(holder.avatar);//加载图片

        Drawable drawable = LevelBadgeUtils.getNobleMedalDrawable(item.getVip(), item.getVip_time());
        // Both branches set visibility, so a recycled row that showed a medal hides it when the
        // next member has none.
        if (drawable == null) {
            holder.vipMedal.setVisibility(View.GONE);
        } else {
            holder.vipMedal.setVisibility(View.VISIBLE);
            holder.vipMedal.setImageDrawable(drawable);
        }
    }

    public static class OnlineMemberHolder extends RecyclerView.ViewHolder {
         CircleImageView avatar;
         ImageView vipMedal;
         TextView rank;

        /**
         * Views are looked up once here, so binding a row needs no findViewById calls.
         */
        public OnlineMemberHolder(View view) {
            super(view);
            avatar = view.findViewById(R.id.online_avatar);
            vipMedal = view.findViewById(R.id.vip_medal);
            rank = view.findViewById(R.id.user_rank);
        }
    }
}
