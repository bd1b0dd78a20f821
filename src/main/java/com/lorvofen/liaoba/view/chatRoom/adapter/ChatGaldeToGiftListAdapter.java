/*
 * Shows at most four gift slots. The first slots load gift thumbnails with Glide and outline
 * selected gifts, while the last visible slot hides its thumbnail and shows a "more" marker
 * instead. The Glide request manager is created lazily from the first bound view's context and
 * reused for every later row.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Gift;
import com.tordaza.wagas.R;

import image.ImageLoader2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ChatGaldeToGiftListAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {
    private RequestManager imageLoader;

    protected ChatGaldeToGiftListAdapter() {
        super(0);
    }

    @Override
    public int getItemCount() {
        // Caps the count at four. With 6 gifts, positions 0–3 are shown and position 3 becomes
        // "more"; with 3 gifts the count is 3 and position 2 becomes "more".
        return getData().size() > 4 ? 4 : super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, Gift item) {
        // The position is compared with the capped count, so the last shown slot never displays
        // its own gift.
        if ((holder.getAdapterPosition() == (getItemCount() - 1))) {
            holder.setVisible(R.id.thumb, false);
            holder.setVisible(R.id.more, true);
            holder.setBackgroundResource(R.id.fl, R.drawable.gift_select_nor);
        } else {
            holder.setVisible(R.id.thumb, true);
            holder.setVisible(R.id.more, false);
            if (imageLoader == null) {
                imageLoader = Glide.with(holder.itemView.getContext());
            }
            imageLoader.load(item.getThumb()).apply(ImageLoader2.defaultOptions()).into((ImageView) holder.getView(R.id.thumb));
            holder.setBackgroundResource(R.id.fl, item.isSelected() ? R.drawable.gift_select_pre : R.drawable.gift_select_nor);
        }
    }

}
