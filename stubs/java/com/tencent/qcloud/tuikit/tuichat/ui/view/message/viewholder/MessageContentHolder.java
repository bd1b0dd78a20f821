// Stand-in for TUIChat's MessageContentHolder: a message row with avatar, sender name, badges and bubble.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.UserIconView;

import org.json.JSONObject;

import java.util.Collections;

public abstract class MessageContentHolder extends MessageBaseHolder {
    public UserIconView leftUserIcon, rightUserIcon;
    public TextView usernameText;
    public ImageView groupRoleIcon, userCountry, userSVip, userVip, userWealth, userCharm;

    public MessageContentHolder(View itemView) {
        super(itemView);
        leftUserIcon = (UserIconView) msgRow.getChildAt(0);
        rightUserIcon = (UserIconView) msgRow.getChildAt(2);
        ViewGroup nameRow = (ViewGroup) ((ViewGroup) msgRow.getChildAt(1)).getChildAt(0);
        usernameText = (TextView) nameRow.getChildAt(0);
        groupRoleIcon = (ImageView) nameRow.getChildAt(1);
        userCountry = (ImageView) nameRow.getChildAt(2);
        userSVip = (ImageView) nameRow.getChildAt(3);
        userVip = (ImageView) nameRow.getChildAt(4);
        userWealth = (ImageView) nameRow.getChildAt(5);
        userCharm = (ImageView) nameRow.getChildAt(6);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        boolean self = msg.isSelf();
        UserIconView icon = self ? rightUserIcon : leftUserIcon;
        leftUserIcon.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        icon.setRadius(properties.getAvatarRadius());
        icon.setDefaultImageResId(properties.getAvatar());
        icon.setIconUrls(Collections.singletonList(msg.getFaceUrl()));
        icon.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, position, msg);
        });
        icon.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconLongClick(v, position, msg);
            return true;
        });
        usernameText.setText(msg.getNickName());
        usernameText.setVisibility(self ? properties.getRightNameVisibility() : properties.getLeftNameVisibility());
        ((LinearLayout) msgRow.getChildAt(1)).setGravity(self ? Gravity.END : Gravity.START);
        msgContentFrame.setBackground(self ? properties.getRightBubble() : properties.getLeftBubble());
        layoutRole(msg);
        msgContentFrame.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessageClick(v, position, msg);
        });
        layoutVariableViews(msg, position);
    }

    /** Group messages carry the sender's role in their cloud data: 1 owner, 2 admin, 3 member. */
    private void layoutRole(TUIMessageBean msg) {
        int[] images = properties.getGroupRoleImages();
        int role = 0;
        try {
            role = new JSONObject(msg.getV2TIMMessage().getCloudCustomData()).optInt("role");
        } catch (Exception ignored) {
        }
        int image = msg.isGroup() && images != null && role >= 1 && role <= images.length ? images[role - 1] : 0;
        groupRoleIcon.setVisibility(image == 0 ? View.GONE : View.VISIBLE);
        if (image != 0) groupRoleIcon.setImageResource(image);
    }
}
