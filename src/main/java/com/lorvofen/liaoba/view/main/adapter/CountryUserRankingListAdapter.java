/*
 * Binds ranking entries into item_ranking_list rows: avatar, rank label, nickname styled by vip
 * state, ID info, sex icon, noble medal, svip icon and, for rankType 1, the gross value. Each
 * holder is adjusted once at creation so that the svip icon aligns to the end in right-to-left
 * layouts. convert fills the avatar, rank and value, and hands the name block to approachNickname.
 * approachNickname hides identity details for entries flagged isRankHint.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.tordaza.wagas.R;

import com.bumptech.glide.request.RequestOptions;

import imageloader.ImageLoader;
import com.bumptech.glide.RequestManager;

import image.ImageLoader2;

public class CountryUserRankingListAdapter extends BaseLoadMoreQuickAdapter<Rankings, BaseViewHolder> {

    /**
     * Assigns fields that are declared further down, which Java allows. rankType stays fixed for
     * the adapter's life.
     */
    public CountryUserRankingListAdapter(Context context, int rankType) {
        super(R.layout.item_ranking_list);
        this.imageLoader = ImageLoader.with(context);
        this.placeholderOptions = ImageLoader2.roundedCorners(DensityUtils.dp2px(50.0F), R.drawable.default_avatar);
        this.rankType = rankType;
    }

    private RequestManager imageLoader;
    private RequestOptions placeholderOptions;
    private int rankType;

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);

        // findView may return null when the layout lacks the view, and that is checked here. The
        // scale type does not depend on the item, so setting it once per holder is enough.
        ImageView imageView = (ImageView) holder.findView(R.id.icon_svip);
        if(ResourceUtils.isRtl() && imageView != null) {
            imageView.setScaleType(ImageView.ScaleType.FIT_END);
        }
        return holder;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Rankings item) {
        imageLoader.load(ImageUrlUtils.resizeFill150(item.getAvatar()))
                .apply(placeholderOptions)
                .into((ImageView) holder.getView(R.id.avatar_ranking));

        //排名
        int adapterPosition = holder.getAdapterPosition() + 1;


        // The position is made 1-based first. Position 0 becomes rank 1 and shows the rank_1
        // drawable span. Positions from 3 onwards show the plain number, for example position 4
        // shows "5".
        switch (adapterPosition) {
            case 1:
                holder.setText(R.id.tv_ranking, ViewUtils.resourceDrawableSpan(R.drawable.rank_1));
                break;

            case 2:
                holder.setText(R.id.tv_ranking, ViewUtils.resourceDrawableSpan(R.drawable.rank_2));
                break;

            case 3:
                holder.setText(R.id.tv_ranking, ViewUtils.resourceDrawableSpan(R.drawable.rank_3));
                break;

            default:
                holder.setText(R.id.tv_ranking, String.valueOf(adapterPosition));
                break;
        }

        // The VIP color is set first. applyVipStyle then receives the real VIP value and the
        // rank-hint flag for the same view.
        holder.setTextColor(R.id.tv_nickname,
                LevelBadgeUtils.getVipColorIfActive(item.getVip(), item.getVip_time(), R.color.text_normal));

        // 状态 神秘人
        ((TextViewUserName)holder.getView(R.id.tv_nickname)).applyVipStyle(item.getRealVip(), item.isRankHint());

        // Sets the nickname text after the color and style calls above.
        approachNickname(holder, item);
        //资金流水
        if(rankType == 1) {
            // rankType 1 shows getSummy as text. Any other rank type hides gross_value entirely.
            holder.setText(R.id.gross_value, item.getSummy()).getView(R.id.gross_value).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.gross_value).setVisibility(View.GONE);
        }
    }

    private void approachNickname(@NonNull BaseViewHolder holder, Rankings item) {
        holder.setText(R.id.tv_nickname, item.getNickname());

        // A hinted entry hides both the medal and the ID row. The sex drawable and the user number
        // are set only in the other branch.
        if(item.isRankHint()) {
            holder.setGone(R.id.vip_medal, true)
                  .setGone(R.id.ll_id_info, true);
        } else {
            holder.setGone(R.id.ll_id_info, false);
            ((TextViewUserNo)holder.getView(R.id.tv_id)).setUserNo(item.getUser_no(), item.getRealVip());
            ((TextView)holder.getView(R.id.tv_nickname))
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            ResourceUtils.getSexDrawable(item.getSex()), null);

            // A null medal drawable hides the view. Otherwise the view is shown and given the
            // drawable.
            Drawable nobleMedalDrawable = LevelBadgeUtils.getNobleMedalDrawable(item.getVip(), item.getVip_time());
            if(nobleMedalDrawable == null) {
                holder.setGone(R.id.vip_medal, true);
            } else {
                holder.setGone(R.id.vip_medal, false);
                holder.setImageDrawable(R.id.vip_medal, nobleMedalDrawable);
            }
        }

        // The svip icon is applied in both branches, including for hinted entries.
        LevelBadgeUtils.setVipIcon((ImageView) holder.getView(R.id.icon_svip), item.getSVIP());
    }
}
