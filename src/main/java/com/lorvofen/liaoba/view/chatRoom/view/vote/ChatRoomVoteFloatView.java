/*
 * Chat room floating view showing one vote user's avatar and vote number. It inflates the shared
 * vote float layout through the base class and finds its two views, and setVoteUserBean then fills
 * them.
 */
package com.lorvofen.liaoba.view.chatRoom.view.vote;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import image.ImageLoader2;

import java.util.Locale;

import app.navigation.NumberFormatUtils;

public class ChatRoomVoteFloatView extends ChatRoomBaseFloatView {

    CircleImageView avatarView;
    TextView       valueView;

    VoteUserBean voteUser;

    public ChatRoomVoteFloatView(Context context) {
        super(context);
    }

    public ChatRoomVoteFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRoomVoteFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getCustomViewLayoutId() {
        return R.layout.view_chat_room_vote_float;
    }

    @Override
    public void onCustomViewInflated(View view) {
        avatarView = view.findViewById(R.id.avatar);
        valueView = view.findViewById(R.id.value);
    }

    /**
     * bean must be non-null. The avatar is reloaded only when the user id differs from the last
     * bean, so repeated updates for the same user just change the number.
     */
    public void setVoteUserBean(VoteUserBean bean) {

        if (voteUser == null || !voteUser.getUser_id().equals(bean.getUser_id())) {
            voteUser = bean;   
            ImageLoader2.load(context, ImageUrls.getFullUrl(bean.getUser_avatar()), avatarView);
        }

        // Formatted with Locale.ENGLISH rather than the device locale.
        valueView.setText(NumberFormatUtils.format(bean.getNumber(), Locale.ENGLISH));
    }
}
