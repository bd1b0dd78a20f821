/*
 * Lists chat room tags as rows built with view binding, each row showing the tag's translated
 * title.
 */
package chatroom.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTag;

import adapter.BaseRecyclerAdapter;
import app.binding2.ChatRoomTagBinding;

public class ChatRoomTagAdapter extends BaseRecyclerAdapter<ChatRoomTag, ChatRoomTagAdapter.TagViewHolder> {


    public ChatRoomTagAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The binding is kept in the holder, so binding rows needs no view lookups.
        ChatRoomTagBinding binding = ChatRoomTagBinding.inflate(
                LayoutInflater.from(getContext()), parent, false);
        return new TagViewHolder(binding);
    }

    @Override
    protected void onBindItem(TagViewHolder holder, int position, ChatRoomTag item) {
        // Uses getTranslateTitle and dereferences item directly, so entries must be non-null.
        holder.binding.titleText.setText(item.getTranslateTitle());
    }

    /**
     * Wraps the binding's root as the row view.
     */
    class TagViewHolder extends RecyclerView.ViewHolder {
        ChatRoomTagBinding binding;

        public TagViewHolder(ChatRoomTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
