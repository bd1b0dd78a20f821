/*
 * Binds each broadcast entry into one item_broadcast row: avatar, nickname with a sex icon,
 * content, relative time, noble medal, svip icon, premium and pinned markers, and an optional
 * country flag. The constructor builds one request manager and one placeholder option set, which
 * every bind reuses. convert derives a level from the vip fields once. That level picks the text
 * colors, the svip icon variant and the content background, so all three change together. Each
 * visibility toggle is written on both branches, because a recycled row still holds the previous
 * item's state.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.utils.ImageUrlUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.request.RequestOptions;

import imageloader.ImageLoader;
import com.bumptech.glide.RequestManager;

import image.ImageLoader2;

@Deprecated
public class BroadcastAdapter extends BaseLoadMoreQuickAdapter<BroadcastBean, BaseViewHolder> {

    private RequestManager imageLoader;
    private RequestOptions placeholderOptions;

    public BroadcastAdapter(Context context) {
        super(R.layout.item_broadcast);
        this.imageLoader = ImageLoader.with(context);
        // The default avatar builds the placeholder options shared by every row.
        this.placeholderOptions = ImageLoader2.placeholderOptions(R.drawable.default_avatar);
        // Registers the avatar so that a tap on it goes to the adapter's child-click listener, not
        // to the row click.
        addChildClickViewIds(R.id.user_avatar);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BroadcastBean bean) {
        //头像加载
        imageLoader.load(ImageUrlUtils.resizeFill150(bean.getUser_avatar()))
                .apply(placeholderOptions)
                .into((CircleImageView) holder.getView(R.id.user_avatar));

        // 用户昵称
        holder.setText(R.id.nickname, bean.getNickname());

        // 性别样式

        ResourceUtils.setSexIcon((TextView) holder.getView(R.id.nickname), bean.getSex());

        //播报内容
        holder.setText(R.id.broadcast_content, bean.getContent());

        // 播报时间
        holder.setText(R.id.create_time, DateUtils.timeAgo(bean.getCreate_time()));

        // 贵族勋章
        Drawable nobleMedalDrawable = LevelBadgeUtils.getNobleMedalDrawable(bean.getVip(), bean.getVip_time());

        // The medal view is shown only when the helper returns a drawable. A null result hides it,
        // so a recycled row never keeps the previous user's medal.
        if(nobleMedalDrawable != null) {
            holder.setGone(R.id.vip_medal, false)
                    .setImageDrawable(R.id.vip_medal, nobleMedalDrawable);
        } else {
            holder.setGone(R.id.vip_medal, true);
        }

        //svip
        final int slevel =  LevelBadgeUtils.getLevelIfActive(bean.getVip(), bean.getVip_time());

        // 字体颜色
        int  highlight, normalColor;
        holder.setGone(R.id.svip_icon, true);
        // Above level 2, all three text views turn white. At level 2 or lower, the content uses
        // text_normal and the nickname and time use text_hint. For example, slevel 3 gives white
        // everywhere, and slevel 2 gives the normal and hint pair.
        if(slevel > 2) {
            normalColor = highlight = R.color.white;
        } else {
            normalColor = R.color.text_normal;
            highlight = R.color.text_hint;
        }

        //svip
        if(bean.getS_vip() > 0) {
            holder.setGone(R.id.svip_icon, false);

            // Uses the same slevel > 2 test as the text colors, so the icon variant and the text
            // color switch together.
            if(slevel > 2)
                holder.setImageDrawable(R.id.svip_icon, ResourceCompat.getDrawableFromApp(R.drawable.svip_broadcast_icon));
            else
                holder.setImageDrawable(R.id.svip_icon, ResourceCompat.getDrawableFromApp(R.drawable.svip_broadcast_icon2));
        }
        else
        {
            holder.setGone(R.id.svip_icon, true);

        }

        // normalColor and highlight hold color resource ids, and getColorFromApp turns them into
        // color ints only here, after both branches have chosen them.
        holder.setTextColor(R.id.broadcast_content, ResourceCompat.getColorFromApp(normalColor));
        holder.setTextColor(R.id.create_time, ResourceCompat.getColorFromApp(highlight));
        holder.setTextColor(R.id.nickname, ResourceCompat.getColorFromApp(highlight));

        // 是否是高级用户的播报
        holder.setVisible(R.id.image_premium, bean.isPremium());

        // 是否是置顶播报
        final boolean top = bean.isTop() && holder.getAdapterPosition() < 3;
        // The pinned marker needs both the top flag and an adapter position of 0, 1 or 2. A top
        // item at position 3 shows no marker and gets an unselected background.
        holder.setVisible(R.id.image_top, top);

        //背景
        View vContent = holder.getViewOrNull(R.id.rl_content);

        // getViewOrNull lets layouts without rl_content skip this step instead of throwing. The
        // background comes from slevel, and the selected state mirrors the pinned flag.
        if(vContent != null) {
            vContent.setBackground(LevelBadgeUtils.getBroadcastContentBg(slevel));
            vContent.setSelected(top);
        }
        // TextUtils.isEmpty covers both a null and an empty countryUrl, and either hides the flag.
        // Otherwise the flag is loaded with no placeholder.
        if(TextUtils.isEmpty(bean.countryUrl)) {
            holder.setGone(R.id.countryFlag, true);
        } else {
            holder.setGone(R.id.countryFlag, false);
            imageLoader.load(bean.countryUrl)
                    .into((ImageView)holder.getView(R.id.countryFlag));
        }
    }
}
