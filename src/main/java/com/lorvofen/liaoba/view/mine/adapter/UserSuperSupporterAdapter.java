/*
 * Binds a ranked row of supporters where the adapter position picks both the avatar frame and the
 * rank badge. Positions 0 to 2 get distinct frames and top badges, and every later row shares a
 * fourth frame with no badge. The avatar shows a fixed hidden-avatar image when the user's SVIP
 * rank hint is active, and the user's own avatar otherwise.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.vip.SVipPrivileges;

import com.bumptech.glide.RequestManager;
import imageloader.ImageLoader;

public class UserSuperSupporterAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

    /**
     * Glide request manager bound to the context given at construction.
     */
    private final RequestManager imageLoader;

    public UserSuperSupporterAdapter(Context context) {
        super(R.layout.item_user_super_supporter);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, User item) {
        // Uses the holder's zero-based position in this adapter, so the order of the data list
        // alone decides who gets which frame.
        switch (holder.getBindingAdapterPosition()) {
            case 0:
                holder.setImageDrawable(R.id.avatarBg, ResourceCompat.getDrawableFromApp(R.drawable.icon_user_detail_supporter_avatar1));
                break;
            case 1:
                holder.setImageDrawable(R.id.avatarBg, ResourceCompat.getDrawableFromApp(R.drawable.icon_user_detail_supporter_avatar2));
                break;
            case 2:
                holder.setImageDrawable(R.id.avatarBg, ResourceCompat.getDrawableFromApp(R.drawable.icon_user_detail_supporter_avatar3));
                break;
            default:
                holder.setImageDrawable(R.id.avatarBg, ResourceCompat.getDrawableFromApp(R.drawable.icon_user_detail_supporter_avatar4));
                break;
        }
        // When isRankHintActive(svip_level, rank_hint) returns true, the fixed hidden-avatar image
        // replaces the user's avatar. A transparent placeholder and a transparent error image mean
        // nothing visible shows while the avatar loads or if it fails.
        imageLoader.load(ImageUrls.getFullUrl(SVipPrivileges.isRankHintActive(item.svip_level,item.rank_hint)?
                        "https://image.app.example/user/default_picture/svip_avatar_hide_def.png" : item.getAvatar()))
                .placeholder(R.color.transparent)
                .error(R.color.transparent)
                .into((CircleImageView) holder.getView(R.id.avatar));
        // The same position mapping picks the rank badge.
        switch (holder.getBindingAdapterPosition()) {
            case 0:
                holder.setImageDrawable(R.id.rank_img, ResourceCompat.getDrawableFromApp(R.drawable.icon_user_detail_supporter_top1));
                break;
            case 1:
                holder.setImageDrawable(R.id.rank_img, ResourceCompat.getDrawableFromApp(R.drawable.icon_user_detail_supporter_top2));
                break;
            case 2:
                holder.setImageDrawable(R.id.rank_img, ResourceCompat.getDrawableFromApp(R.drawable.icon_user_detail_supporter_top3));
                break;
            default:
                // Clearing the image removes any top badge a recycled holder still shows from an
                // earlier position.
                holder.setImageDrawable(R.id.rank_img, null);
                break;
        }
    }
}
