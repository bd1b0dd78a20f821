/*
 * Lists selectable gift amounts as rows showing each amount's number and name through view
 * binding.
 */
package chatroom.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.bean.chatRoom.GiftNum;

import adapter.BaseRecyclerAdapter;
import app.binding2.GiftNumSelectItemBinding;

public class GiftNumAdapter extends BaseRecyclerAdapter<GiftNum, GiftNumAdapter.GiftViewHolder> {

    public GiftNumAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        GiftNumSelectItemBinding binding = GiftNumSelectItemBinding.inflate(
                LayoutInflater.from(getContext()), parent,false);
        return new GiftViewHolder(binding);
    }

    @Override
    protected void onBindItem(GiftViewHolder holder, int position, GiftNum item) {
        // The number is turned into its decimal text before setText, e.g. 99 becomes "99".
        holder.binding.number.setText(String.valueOf(item.getNumber()));
        holder.binding.name.setText(item.getName());
    }

    /**
     * Public holder keeping the binding, so onBindItem reaches the number and name views directly.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {
        GiftNumSelectItemBinding binding;

        public GiftViewHolder(GiftNumSelectItemBinding binding) {
            super( binding.getRoot());
            this.binding = binding;
        }
    }
}
