package com.lorvofen.liaoba.bean.chatRoom.live;

/**
 * 直播开始
 */
public final class LiveStartBean {
}
