/*
 * Binds transfer records in one of two layouts chosen by viewMode. Mode 2 always shows the
 * counterpart user and a debit built from the result gold. Any other mode shows the recharging
 * user only when rechargeUserId is non-zero, and signs the amount by coinType. Avatars load
 * through a Glide RequestManager tied to the constructor's context. Avatar taps are registered as
 * child clicks, but no listener is set here, so the owner of the adapter must handle them.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.RequestManager;
import imageloader.ImageLoader;

public class TransferAccountRecordAdapter extends BaseLoadMoreQuickAdapter<TransferRecord, BaseViewHolder> {

    /**
     * Only the value 2 is handled specially; the default 1 and every other value take the else
     * branch in convert.
     */
    private int viewMode = 1;

    private Context context;
    /**
     * Glide request manager bound to the context given at construction.
     */
    private RequestManager imageLoader;

    public TransferAccountRecordAdapter(Context context) {
        super(R.layout.item_transfer_record);
        this.context = context;
        imageLoader = ImageLoader.with(context);
        // Registers the avatar so item-child click listeners set on this adapter receive taps on
        // it.
        addChildClickViewIds(R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, TransferRecord item) {
        // Mode 2 always shows the user block and a '-' amount, whatever the record's coinType.
        if (viewMode == 2) {
            holder.getView(R.id.ll_user_detail).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_name, item.getNickname());
            holder.setText(R.id.tv_id, "ID:" + item.getUser_no());
            imageLoader.load(ImageUrls.INSTANCE.getFullUrl(item.getAvatar()))
                    .into((CircleImageView) holder.getView(R.id.user_avatar));
            // Builds "-", the gold formatted through goldFormat, then the money in parentheses, so
            // a money value of 5 ends with "(＄5)".
            holder.setText(R.id.tv_money, "-" + StringUtils.formatResourceCurrentLocale(R.string.goldFormat, item.getResultGold()) + "(＄" + item.getMoney() + ")");
            holder.setTextColor(R.id.tv_money, ResourceCompat.getColorCompat(context, R.color.text_record_del));
            // The coin-type icon is hidden in this mode.
            holder.setVisible(R.id.mIvCoinType,false);
        } else {
            // A rechargeUserId of 0 means there is no sender to show. Otherwise both the name line
            // and the ID line are built from rechargeUserNo.
            if (item.rechargeUserId != 0) {
                holder.getView(R.id.ll_user_detail).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_name, StringUtils.formatResourceCurrentLocale(R.string.send_from_format, item.rechargeUserNo));
                holder.setText(R.id.tv_id, "ID:" + item.rechargeUserNo);
                imageLoader.load(ImageUrls.INSTANCE.getFullUrl(item.rechargeUserAvatar))
                        .into((CircleImageView) holder.getView(R.id.user_avatar));
            } else {
                // The block is hidden explicitly because a recycled holder may still show it from
                // an earlier bind.
                holder.getView(R.id.ll_user_detail).setVisibility(View.GONE);
            }
            // coinType 1 is a debit marked with the premium icon; every other value is shown as a
            // credit.
            if(item.coinType ==  1){
                holder.setText(R.id.tv_money, "-" + StringUtils.formatResourceCurrentLocale(R.string.goldFormat, item.getGold()) + "(＄" + item.getMoney()+ ")");
                holder.setTextColor(R.id.tv_money, ResourceCompat.getColorCompat(context, R.color.text_record_del));
                holder.setVisible(R.id.mIvCoinType,true);
                holder.setImageDrawable(R.id.mIvCoinType, ResourceCompat.getDrawableFromApp(R.drawable.icon_transfer_premium));
            }else{
                holder.setText(R.id.tv_money, "+" + StringUtils.formatResourceCurrentLocale(R.string.goldFormat, item.getGold()) + "(＄" + item.getMoney()+ ")");
                holder.setTextColor(R.id.tv_money, ResourceCompat.getColorCompat(context, R.color.text_record_add));
                // Hidden explicitly so a holder reused from a coinType 1 row does not keep the
                // premium icon.
                holder.setVisible(R.id.mIvCoinType,false);
            }

        }
        // Both modes format the creation time the same way.
        holder.setText(R.id.tv_time, DateUtils.formatTimestampString(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
    }

    /**
     * Only stores the mode. Rows that are already bound keep their old layout until they are bound
     * again.
     */
    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }
}
