/*
 * Binds couple rows, each showing two users side by side with their avatars, names, sex icons,
 * name colors and noble medals, plus a shared value. The rank text is the adapter position plus 3.
 * Position 1 gets a highlighted background, and every other row is reset to white. The Glide
 * RequestManager is created on the first bind, so no Context is needed at construction.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RankingListOfCP2Adapter extends BaseLoadMoreQuickAdapter<RankingCPBean, BaseViewHolder> {


    /**
     * imageLoader is created from the bound row's view the first time convert runs.
     */
    private RequestManager imageLoader;

    @Override
    protected void convert(BaseViewHolder holder, RankingCPBean rankingCPBean) {
        int position = holder.getAdapterPosition();
        holder.setText(R.id.tv_ranking, position + 3 + "");
        // The background is reset on every bind because recycled views would otherwise keep the
        // highlight from position 1.
        if (position == 1){
            holder.getView(R.id.root_view).setBackgroundResource(R.drawable.bg_fragment_ranking_list_cp);
        }else {
            holder.getView(R.id.root_view).setBackgroundResource(R.color.white);
        }
        // Each name uses its user's VIP color while that VIP is active, and falls back to text_555
        // otherwise.
        holder.setTextColor(R.id.user_name1, LevelBadgeUtils.getVipColorIfActive(rankingCPBean.getVip(),rankingCPBean.getVip_time(),
                R.color.text_555));
        holder.setTextColor(R.id.user_name2, LevelBadgeUtils.getVipColorIfActive(rankingCPBean.getAccepter_vip(),rankingCPBean.getAccepter_vip_time(),
                R.color.text_555));
        if (imageLoader == null) {
            imageLoader = Glide.with(holder.itemView);
        }
        imageLoader.load(ImageUrlUtils.resizeFill150(rankingCPBean.getAvatar())).into((ImageView) holder.getView(R.id.user_avatar1));
        imageLoader.load(ImageUrlUtils.resizeFill150(rankingCPBean.getAccepter_avatar())).into((ImageView) holder.getView(R.id.user_avatar2));
        holder.setText(R.id.user_name1, rankingCPBean.getNickname());
        holder.setText(R.id.user_name2, rankingCPBean.getAccepter_nickname());
        ResourceUtils.setSexIcon(holder.getView(R.id.user_name1),rankingCPBean.getSex());
        ResourceUtils.setSexIcon(holder.getView(R.id.user_name2),rankingCPBean.getAccepter_sex());
        holder.setText(R.id.tv_value, rankingCPBean.getValue());
        // ImageView clears itself when given a null drawable. So if getNobleMedalDrawable yields
        // nothing, a recycled row does not keep the previous couple's medal.
        holder.setImageDrawable(R.id.vip_medal1, LevelBadgeUtils.getNobleMedalDrawable(rankingCPBean.getVip(), rankingCPBean.getVip_time()));
        holder.setImageDrawable(R.id.vip_medal2, LevelBadgeUtils.getNobleMedalDrawable(rankingCPBean.getAccepter_vip(), rankingCPBean.getAccepter_vip_time()));
    }

    protected RankingListOfCP2Adapter() {
        super(0);
    }
}
