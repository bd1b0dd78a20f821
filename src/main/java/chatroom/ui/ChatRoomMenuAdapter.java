/*
 * Lists chat room menu operations as rows, each showing the operation's label text in an inflated
 * menu item layout.
 */
package chatroom.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

import adapter.BaseRecyclerAdapter;
import chatroom.menu.OperationType;

public class ChatRoomMenuAdapter extends BaseRecyclerAdapter<OperationType, ChatRoomMenuAdapter.MenuViewHolder> {

    public ChatRoomMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false, since the RecyclerView adds the row itself.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.item_pickerview_menu, parent, false);
        return new ChatRoomMenuAdapter.MenuViewHolder(view);
    }

    @Override
    protected void onBindItem(ChatRoomMenuAdapter.MenuViewHolder holder, int position, OperationType item) {
        // item is used without a null check, so a null entry throws here.
        holder.menuText.setText(item.getLabel());
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView menuText;

        public MenuViewHolder(View itemView) {
            super(itemView);

            menuText = (TextView) itemView.findViewById(R.id.tv_menu);
        }
    }
}
