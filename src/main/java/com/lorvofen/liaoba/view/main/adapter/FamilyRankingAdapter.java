/*
 * Binds families into item_family_ranking rows: a rank number, avatar, name, ranking value, level,
 * member count, notice and country flag. One request manager and one rounded-corner option set,
 * both built in the constructor, serve every row. The number shown is offset from the adapter
 * position rather than taken directly from it.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;


import image.ImageLoader2;

public class FamilyRankingAdapter extends BaseLoadMoreQuickAdapter<FamilyBean, BaseViewHolder> {
    private RequestManager imageLoader;
    private RequestOptions placeholderOptions;
    private int rankType;

    public FamilyRankingAdapter(Context context, int rankType) {
        super(R.layout.item_family_ranking);
        this.imageLoader = ImageLoader2.with(context);
        // Converts a 10dp corner radius to pixels for this context. No placeholder drawable is
        // supplied.
        this.placeholderOptions = ImageLoader2.roundedCorners(DensityUtils.dp2px(context, 10.0F));
        this.rankType = rankType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FamilyBean item) {
        //排名
        int pos = holder.getAdapterPosition() + 3;

        // The shown rank is the adapter position plus 3. For example, position 0 shows "3" and
        // position 5 shows "8".
        holder.setText(R.id.tv_ranking, String.valueOf(pos));

        //头像
        imageLoader.load(ImageUrls.withSize(item.getFamily_avatar(), 150))
                .apply(placeholderOptions)
                .into((ImageView) holder.getView(R.id.avatar_ranking));

        //名字
        holder.setText(R.id.name, item.getFamily_name());

        //贡献值
        holder.setText(R.id.gross_value, item.getRankingValue());


        //等级
        holder.setText(R.id.tv_level, "LV." + item.getLevel());
        //成员数
        holder.setText(R.id.tv_number, item.getMember_number());
        //宣言
        holder.setText(R.id.notice, item.getFamily_report());
        //国家国旗

        imageLoader.load(item.getCountryFlag()).into((ImageView) holder.getView(R.id.country_flag));
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }
}
