/*
 * Binds country entries into items with a name and an image, switching to a fixed "more" label and
 * icon for entries flagged as more. The Glide request manager is created from the first bound item
 * view and reused afterwards.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.CountryBean;
import com.tordaza.wagas.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class HomeDiscoveryCountryAdapter extends BaseQuickAdapter<CountryBean, BaseViewHolder> {
    private RequestManager imageLoader;
    @Override
    protected void convert(BaseViewHolder holder, CountryBean item) {
        if (imageLoader == null) imageLoader = Glide.with(holder.itemView);
        // Both branches set the text and the image, so a recycled item never keeps the other
        // branch's content.
        if(item.isMore()){
            holder.setText(R.id.country_name, R.string.chat_room_more);
            imageLoader.load(R.drawable.country_icon_more)
                    .into((ImageView) holder.getView(R.id.country_img));
        }else {
            holder.setText(R.id.country_name, item.getName());
            imageLoader.load(item.getCountryFlag())
                    .placeholder(R.drawable.default_preloading)
                    .error(R.drawable.default_preloading)
                    .into((ImageView) holder.getView(R.id.country_img));
        }

    }

    protected HomeDiscoveryCountryAdapter() {
        super(0);
    }
}
