/*
 * Binds the top three couple rows. Each row shows two users with avatars, names, sex icons, VIP
 * name colors, noble medals and a shared value. Positions 0, 1 and 2 each get their own headwear
 * frame for both avatars and their own rank badge. Any other position skips those three images, so
 * they keep whatever the recycled views last held. Context and the Glide RequestManager are taken
 * from the first bound row, not passed in.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class RankingListOfCPHeaderAdapter extends BaseLoadMoreQuickAdapter<RankingCPBean, BaseViewHolder> {


    private Context context;
    /**
     * context and imageLoader are taken from the first bound row's view.
     */
    private RequestManager imageLoader;

    @Override
    protected void convert(BaseViewHolder holder, RankingCPBean rankingCPBean) {
        // Both fields are set together, so checking imageLoader alone also guarantees that context
        // is ready for the ResourceCompat calls below.
        if (imageLoader == null) {
            context = holder.itemView.getContext();
            imageLoader = Glide.with(holder.itemView);
        }
        int position = holder.getAdapterPosition();
        // The position picks the frame and badge set: 0 uses the t1 frame with badge no1, 1 uses
        // t2 with no2, and 2 uses t3 with no3.
        switch (position) {
            case 0:
                holder.setImageDrawable(R.id.user_headwear1, ResourceCompat.getDrawableCompat(context, R.drawable.ranking_cp_t1));
                holder.setImageDrawable(R.id.user_headwear2, ResourceCompat.getDrawableCompat(context, R.drawable.ranking_cp_t1));
                holder.setImageDrawable(R.id.iv_no, ResourceCompat.getDrawableCompat(context, R.drawable.ranking_cp_icon_moodno1));
                break;
            case 1:
                holder.setImageDrawable(R.id.user_headwear1, ResourceCompat.getDrawableCompat(context, R.drawable.ranking_cp_t2));
                holder.setImageDrawable(R.id.user_headwear2, ResourceCompat.getDrawableCompat(context, R.drawable.ranking_cp_t2));
                holder.setImageDrawable(R.id.iv_no, ResourceCompat.getDrawableCompat(context, R.drawable.ranking_cp_icon_moodno2));
                break;
            case 2:
                holder.setImageDrawable(R.id.user_headwear1, ResourceCompat.getDrawableCompat(context, R.drawable.ranking_cp_t3));
                holder.setImageDrawable(R.id.user_headwear2, ResourceCompat.getDrawableCompat(context, R.drawable.ranking_cp_t3));
                holder.setImageDrawable(R.id.iv_no, ResourceCompat.getDrawableCompat(context, R.drawable.ranking_cp_icon_moodno3));
                break;
        }
        // Names default to white and switch to the VIP color only while that user's VIP is active.
        holder.setTextColor(R.id.user_name1,
                LevelBadgeUtils.getVipColorIfActive(rankingCPBean.getVip(),rankingCPBean.getVip_time(), R.color.white));
        holder.setTextColor(R.id.user_name2,
                LevelBadgeUtils.getVipColorIfActive(rankingCPBean.getAccepter_vip(),rankingCPBean.getAccepter_vip_time(), R.color.white));
        // Avatars go through ImageUrls.avatarUrl and load with Glide's default options, with no
        // placeholder set here.
        imageLoader.load(ImageUrls.avatarUrl(rankingCPBean.getAvatar())).into(holder.<android.widget.ImageView>getView(R.id.user_avatar1));
        imageLoader.load(ImageUrls.avatarUrl(rankingCPBean.getAccepter_avatar())).into(holder.<android.widget.ImageView>getView(R.id.user_avatar2));
        holder.setText(R.id.user_name1, rankingCPBean.getNickname());
        holder.setText(R.id.user_name2, rankingCPBean.getAccepter_nickname());
        ResourceUtils.setSexIcon(holder.getView(R.id.user_name1),rankingCPBean.getSex());
        ResourceUtils.setSexIcon(holder.getView(R.id.user_name2),rankingCPBean.getAccepter_sex());
        holder.setText(R.id.tv_value, rankingCPBean.getValue());
        // A null medal drawable clears the ImageView, so rows without an active noble medal show
        // nothing.
        holder.setImageDrawable(R.id.vip_medal1, LevelBadgeUtils.getNobleMedalDrawable(rankingCPBean.getVip(), rankingCPBean.getVip_time()));
        holder.setImageDrawable(R.id.vip_medal2, LevelBadgeUtils.getNobleMedalDrawable(rankingCPBean.getAccepter_vip(), rankingCPBean.getAccepter_vip_time()));
    }

    protected RankingListOfCPHeaderAdapter() {
        super(0);
    }
}
