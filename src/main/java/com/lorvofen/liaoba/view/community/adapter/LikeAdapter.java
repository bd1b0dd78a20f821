/*
 * Binds like entries to list rows: the sender's avatar is loaded with Glide, and the nickname,
 * signature and a sex icon are set.
 */
package com.lorvofen.liaoba.view.community.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.community.LikeBean;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class LikeAdapter extends BaseLoadMoreQuickAdapter<LikeBean, BaseViewHolder> {
    private RequestManager requestManager;

    @Override
    protected void convert(BaseViewHolder helper, LikeBean item) {
        if (helper != null && item != null) {
            // A single Glide request manager is created from the adapter context on first bind and
            // then reused for every row.
            if (requestManager == null) {
                requestManager = Glide.with(getContext());
            }
            requestManager.load(item.getFromAvatar()).into(helper.<android.widget.ImageView>getView(R.id.user_avatar));
            helper.setText(R.id.user_nickname, item.getFromNickname());
            helper.setText(R.id.user_content, item.getSignature());
            // Sex code 1 shows the boy icon and 2 the girl icon. Any other value shows the unknown
            // icon.
            switch (item.getFromSex()) {
                case 1:
                    helper.setImageDrawable(R.id.user_sex, ResourceCompat.getDrawableCompat(getContext(), R.drawable.icon_boy));
                    break;
                case 2:
                    helper.setImageDrawable(R.id.user_sex, ResourceCompat.getDrawableCompat(getContext(), R.drawable.icon_girl));
                    break;
                default:
                    helper.setImageDrawable(R.id.user_sex, ResourceCompat.getDrawableCompat(getContext(), R.drawable.icon_sex_unknow));
                    break;
            }
        }
    }

    protected LikeAdapter() {
        super(0);
    }
}
