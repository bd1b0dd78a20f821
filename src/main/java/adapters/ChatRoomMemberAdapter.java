/*
 * Binds ChatRoomUser rows for BaseRecyclerAdapter. onCreateViewHolder inflates one item layout
 * through its generated binding, and onBindItem loads the avatar image and sets the name. Tap
 * handling comes from the base class.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.utils.ImageUrls;

import adapter.BaseRecyclerAdapter;
import app.binding2.ItemGiftDialogMemberSelectBinding;
import imageloader.ImageLoader;

/**
 * Rows of the gift dialog's receiver picker: each room user's avatar and name.
 */
public class ChatRoomMemberAdapter extends BaseRecyclerAdapter<ChatRoomUser, ChatRoomMemberAdapter.MemberViewHolder> {

    public ChatRoomMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself; parent is
        // still passed so the row's layout params are read.
        return new MemberViewHolder(ItemGiftDialogMemberSelectBinding.inflate(LayoutInflater.from(getContext()), parent, false));
    }

    @Override
    protected void onBindItem(MemberViewHolder holder, int position, ChatRoomUser item) {
        // The stored avatar value goes through ImageUrls.getFullUrl before it is loaded.
        ImageLoader.with(getContext()).load(ImageUrls.getFullUrl(item.getAvatar())).into(holder.binding.avatar);
        holder.binding.nameText.setText(item.getName());
    }

    /**
     * An inner (non-static) class; the binding field is package-visible so onBindItem can reach
     * the views.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder {
        ItemGiftDialogMemberSelectBinding binding;

        public MemberViewHolder(ItemGiftDialogMemberSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
