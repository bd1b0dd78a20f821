/*
 * Defines the byte ids of the chat room's bottom tool tabs and pairs one id with a display name
 * and an image resource per instance. The constants run from 1 to 21 with no duplicates, so
 * comparing getType() against them picks out exactly one tool. Ids 10 to 21 extend the 1 to 9
 * range listed in the type field comment.
 */
package com.lorvofen.liaoba.bean.chatRoom;

public class ChatRoomBottomToolsBean {

    /**
     * Values 10 to 21 are defined here; the ids below them come out of numeric order but do not
     * collide with these.
     */
    public final static byte broadcast = 10;// 群发
    public final static byte gathering = 11;
    public final static byte treasure = 12;// 宝箱
    public final static byte wheelLucky = 13;// 幸运转盘
    public final static byte wheelMic = 14;// 连麦凑福
    public final static byte wheelGift = 15;// 一箭双雕
    public final static byte wheelText = 16;// 真心话大冒险
    public final static byte charmMode = 17;// 魅力模式
    public final static byte lottery = 18;
    public final static byte avChatRoom = 19;
    public final static byte roomActivity = 20;// 房间活动
    public final static byte youtube_video = 21;// 视频
    public final static byte vote = 8;// 投票
    //底部点歌台
    public final static byte music = 7;// 点歌台
    public final static byte send_pic = 5;// 图片
    public final static byte dice = 4;// 骰子
    public final static byte mora = 3;// 猜拳
    public final static byte pk = 2;// pk
    public final static byte turntable = 1;// 转盘
    public final static byte setting = 9;// 设置
    public final static byte share = 6;// 分享

    private String name; //tab名字
    /**
     * An int resource id, passed in as is; the class never resolves it to an image.
     */
    private int image_res;// 图片资源
    /**
     * Holds one of the byte constants above, including 10 to 21, although the comment lists only 1
     * to 9.
     */
    private byte type; // 这个表示tab的类型{ 1转盘 2pk 3猜拳 4骰子 5图片 6分享 7点歌 8投票 9设置}


    /**
     * The argument order is type, name, image resource, which differs from the field declaration
     * order.
     */
    public ChatRoomBottomToolsBean(byte type, String name, int image_res) {
        this.type = type;
        this.name = name;
        this.image_res = image_res;
    }

    public int getImage_res() {
        return image_res;
    }

    public String getName() {
        return name;
    }

    public byte getType() {
        return type;
    }

    public void setImage_res(int image_res) {
        this.image_res = image_res;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(byte type) {
        this.type = type;
    }
}
