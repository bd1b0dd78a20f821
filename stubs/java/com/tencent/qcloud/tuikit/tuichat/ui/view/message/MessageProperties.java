// Part of the TUIChat stand-in: the look of the message list rows, set through MessageRecyclerView.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.graphics.drawable.Drawable;

public class MessageProperties {
    private static final MessageProperties INSTANCE = new MessageProperties();

    public static MessageProperties getInstance() { return INSTANCE; }

    private int avatar, avatarRadius, rightNameVisibility = android.view.View.GONE, leftNameVisibility = android.view.View.VISIBLE;
    private Drawable rightBubble, leftBubble, chatTimeBubble, tipsMessageBubble;
    private int chatTimeFontColor, chatTimeFontSize, tipsMessageFontColor, tipsMessageFontSize, unSupportMessageTextColor;
    private int[] groupRoleImages;
    private int[] groupLevelResource;

    public int getAvatar() { return avatar; }
    public void setAvatar(int avatar) { this.avatar = avatar; }
    public int getAvatarRadius() { return avatarRadius; }
    public void setAvatarRadius(int avatarRadius) { this.avatarRadius = avatarRadius; }
    public int getRightNameVisibility() { return rightNameVisibility; }
    public void setRightNameVisibility(int visibility) { rightNameVisibility = visibility; }
    public int getLeftNameVisibility() { return leftNameVisibility; }
    public void setLeftNameVisibility(int visibility) { leftNameVisibility = visibility; }
    public Drawable getRightBubble() { return rightBubble; }
    public void setRightBubble(Drawable rightBubble) { this.rightBubble = rightBubble; }
    public Drawable getLeftBubble() { return leftBubble; }
    public void setLeftBubble(Drawable leftBubble) { this.leftBubble = leftBubble; }
    public Drawable getChatTimeBubble() { return chatTimeBubble; }
    public void setChatTimeBubble(Drawable chatTimeBubble) { this.chatTimeBubble = chatTimeBubble; }
    public int getChatTimeFontColor() { return chatTimeFontColor; }
    public void setChatTimeFontColor(int color) { chatTimeFontColor = color; }
    public int getChatTimeFontSize() { return chatTimeFontSize; }
    public void setChatTimeFontSize(int size) { chatTimeFontSize = size; }
    public Drawable getTipsMessageBubble() { return tipsMessageBubble; }
    public void setTipsMessageBubble(Drawable bubble) { tipsMessageBubble = bubble; }
    public int getTipsMessageFontColor() { return tipsMessageFontColor; }
    public void setTipsMessageFontColor(int color) { tipsMessageFontColor = color; }
    public int getTipsMessageFontSize() { return tipsMessageFontSize; }
    public void setTipsMessageFontSize(int size) { tipsMessageFontSize = size; }
    public int getUnSupportMessageTextColor() { return unSupportMessageTextColor; }
    public void setUnSupportMessageTextColor(int color) { unSupportMessageTextColor = color; }
    public int[] getGroupRoleImages() { return groupRoleImages; }
    public void setGroupRoleImages(int... images) { groupRoleImages = images; }
    public int[] getGroupLevelResource() { return groupLevelResource; }
    public void setGroupLevelResource(int[] resource) { groupLevelResource = resource; }
}
