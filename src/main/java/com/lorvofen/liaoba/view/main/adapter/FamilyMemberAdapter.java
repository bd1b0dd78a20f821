/*
 * Binds family members into item_family_member_list rows: ID, day and month income, nickname with
 * a sex icon, and a circular avatar. Avatar taps are routed to the adapter's child-click listener,
 * which is registered in the constructor.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.RequestManager;

import image.ImageLoader2;


public class FamilyMemberAdapter extends BaseLoadMoreQuickAdapter<FamilyMemberBean.Member, BaseViewHolder> {

    private RequestManager imageLoader;

    public FamilyMemberAdapter(Context context) {
        super(R.layout.item_family_member_list);
        this.imageLoader = ImageLoader2.with(context);
        addChildClickViewIds(R.id.image_member_avatar);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FamilyMemberBean.Member member) {
        // The ID gets a "ID:" prefix with no space, for example "ID:1234".
        holder.setText(R.id.text_member_id, "ID:" + member.getUser_no())
              .setText(R.id.text_income_day, member.getToday_money())
              .setText(R.id.text_income_month, member.getMonth_money());

        TextView textName = (TextView)holder.getView(R.id.text_member_name);
        textName.setText(member.getNickname());

        // parseIntSafe turns the string sex field into the int that setSexIcon takes.
        int sex = StringUtils.parseIntSafe(member.getSex());
        ResourceUtils.setSexIcon(textName, sex);

        // The avatar URL is loaded as given, with no resizing and no placeholder.
        imageLoader.load(member.getAvatar()).into((CircleImageView) holder.getView(R.id.image_member_avatar));
    }
}
