/*
 * Binds couple-ranking rows: each RankingCPBean shows two avatars, two nicknames with sex icons,
 * and the pair's value. Taps on either avatar or on the delete control are reported through the
 * base adapter's child-click listener, which the host sets.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.RequestManager;
import imageloader.ImageLoader;

public class RankingListOfMyCpAdapter extends BaseQuickAdapter<RankingCPBean, BaseViewHolder> {
    private RequestManager imageLoader;

    public RankingListOfMyCpAdapter(Context context) {
        super(R.layout.item_ranking_list_cp_of_my);
        imageLoader = ImageLoader.with(context);
        // Registering these ids lets the host tell avatar taps from delete taps by view id inside
        // its child-click callback.
        addChildClickViewIds(R.id.user_avatar1,R.id.user_avatar2,R.id.del_cp);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingCPBean item) {
        imageLoader.load(item.getAvatar()).into((CircleImageView) helper.getView(R.id.user_avatar1));
        imageLoader.load(item.getAccepter_avatar()).into((CircleImageView) helper.getView(R.id.user_avatar2));
        helper.setText(R.id.user_name1, item.getNickname());
        helper.setText(R.id.user_name2, item.getAccepter_nickname());
        // The sex icon is attached to the name text view, not to a separate image view.
        ResourceUtils.setSexIcon(helper.getView(R.id.user_name1), item.getSex());
        ResourceUtils.setSexIcon(helper.getView(R.id.user_name2), item.getAccepter_sex());
        helper.setText(R.id.tv_value, item.getValue());
    }
}
