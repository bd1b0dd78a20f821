/*
 * Lists room users as rows with avatar and name. Two reserved ids stand for group rows: "00" and
 * "all_online" show fixed icons, while any other id loads the user's avatar address and shows a
 * white name.
 */
package chatroom.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.tordaza.wagas.R;

import adapter.BaseRecyclerAdapter;
import app.binding2.ItemGiftDialogMemberSelectBinding;
import com.bumptech.glide.RequestManager;
import imageloader.ImageLoader;

public class ChatRoomUserAdapter extends BaseRecyclerAdapter<ChatRoomUser, ChatRoomUserAdapter.UserViewHolder> {

    private RequestManager imageLoader;

    public ChatRoomUserAdapter(Context context) {
        super(context);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGiftDialogMemberSelectBinding binding = ItemGiftDialogMemberSelectBinding
                .inflate(LayoutInflater.from(getContext()), parent, false);
        return new UserViewHolder(binding);
    }

    @Override
    protected void onBindItem(UserViewHolder holder, int position, ChatRoomUser item) {
        // Resets the name to the layout's original colors first, so a recycled row that last
        // showed a regular user's white name does not keep white for a reserved row.
        holder.binding.nameText.setTextColor(holder.defaultNameColors);
        // getId must not be null, as equals is called on it; ids are compared exactly, so "0" or
        // "ALL_ONLINE" take the regular user branch.
        if (item.getId().equals("00")) {
            imageLoader.load(R.drawable.chat_room_icon_allin)
                    .into(holder.binding.avatar);
        } else if (item.getId().equals("all_online")) {
            imageLoader.load(R.drawable.chat_room_icon_all_online)
                    .into(holder.binding.avatar);
        } else {
            imageLoader.load(item.getAvatar())
                    .into(holder.binding.avatar);
            // Only this branch sets the white name color; the two reserved rows keep the layout's
            // own color.
            holder.binding.nameText.setTextColor(ResourceCompat.getColorCompat(getContext(), R.color.white));
        }
        holder.binding.nameText.setText(item.getName());
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        ItemGiftDialogMemberSelectBinding binding;
        ColorStateList defaultNameColors;

        public UserViewHolder(ItemGiftDialogMemberSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Captured at creation, before any bind recolors the name, so it holds the layout's
            // own colors.
            this.defaultNameColors = binding.nameText.getTextColors();
        }
    }
}
