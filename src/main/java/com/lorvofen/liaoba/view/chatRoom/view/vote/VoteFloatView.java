/*
 * Floating window view showing one vote user's avatar and vote number, built from FloatViewParams.
 * It uses the same layout and update rules as the chat room vote float view.
 */
package com.lorvofen.liaoba.view.chatRoom.view.vote;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.view.common.wedget.floatView.base.BaseFloatView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

import image.ImageLoader2;

import java.util.Locale;

import floatwindow.FloatViewParams;

import app.navigation.NumberFormatUtils;

public class VoteFloatView extends BaseFloatView {

    CircleImageView avatarView;
    TextView valueView;

    VoteUserBean voteUser;

    public VoteFloatView(Context context, FloatViewParams params) {
        super(context, params);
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
     * bean must be non-null; the avatar reloads only when the user id changes.
     */
    public void setVoteUserBean(VoteUserBean bean) {
        if (voteUser == null || !voteUser.getUser_id().equals(bean.getUser_id())) {
            voteUser = bean;
            ImageLoader2.load(context, ImageUrls.getFullUrl(bean.getUser_avatar()), avatarView);
        }
        // The number is updated on every call, formatted with Locale.ENGLISH.
        valueView.setText(NumberFormatUtils.format(bean.getNumber(), Locale.ENGLISH));
    }
}
