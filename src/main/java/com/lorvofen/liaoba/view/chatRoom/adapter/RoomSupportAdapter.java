/*
 * Binds support-slot rows. A filled slot shows the member's avatar, nickname and number with a
 * delete button. A slot whose user id is empty shows an add icon, blank text and no delete button.
 * Delete taps are reported as child clicks.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.tordaza.wagas.R;

import imageloader.ImageLoader;

import com.bumptech.glide.RequestManager;

public class RoomSupportAdapter extends BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder> {


    RequestManager imageLoader;

    public RoomSupportAdapter(Context context) {
        super(R.layout.item_room_support);
        imageLoader = ImageLoader.with(context);
        addChildClickViewIds(R.id.image_delete);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomOnlineMember data) {

        ImageView imageAvatar = helper.getView(R.id.image_avatar);

        helper.setVisible(R.id.text_index, true);
        // The index label is the raw adapter position, so it counts any header rows before this
        // one.
        helper.setText(R.id.text_index, "" + helper.getAdapterPosition());

        // Every field is set in both branches so a reused holder never keeps a previous member's
        // text or delete button.
        if (TextUtils.isEmpty(data.getUser_id())) {
            imageAvatar.setImageResource(R.drawable.icon_add_vote);
            helper.setText(R.id.text_nick, "");
            helper.setText(R.id.text_id, "");
            helper.setVisible(R.id.image_delete, false);
        } else {
            imageLoader.load(data.getAvatar()).into(imageAvatar);
            helper.setText(R.id.text_nick, data.getNickname());
            helper.setText(R.id.text_id, "ID:" + data.getUser_no());
            helper.setVisible(R.id.image_delete, true);
        }


    }
}
