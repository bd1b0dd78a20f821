/*
 * Holds the path segment strings used to build API endpoint paths, grouped by area: rooms,
 * attached widgets, mini games, shop, video live, friends, discovery and wealth. The comments in
 * the file give path prefixes such as /room/ for some groups. The class is deprecated and final,
 * and its constructor is private, so outside code can reach an object only through INSTANCE.
 */
package com.lorvofen.liaoba.api;

/**
 * 所有接口地址拼接类
 */
@Deprecated
public final class ApiName {
    //房间类接口 /room/*****
    public final static String room = "room";
    public final static String roomLive = "room_live";
    public final static String roomTask = "room_task";
    public final static String family = "family";

    /**
     * 挂件 /application/*****
     */
    public final static String application = "application";
    public final static String magicLudo = "magic_ludo";

    /**
     *小游戏
     */
    public final static String duck = "duck";
    /**
     * Mini game segments sit with duck under the same mini-game heading.
     */
    public final static String gameSheep = "sheep";
    public final static String gameSnake = "snake";

    /**
     * 商城/shop/****
     */
    public final static String shop = "shop";

    /**
     * videoLive
     */
    public final static String videoLive = "video_live";

    //小写 "list"
    public final static String list = "list";

    /**
     * 朋友-》好友/friends/****************
     */
    public final static String groupChat = "group_chat";

    //小写 "friends"
    public final static String friends = "friends";
    public final static String transfer = "transfer";
    public final static String special = "special";

    /**
     * server接口
     */
    public final static String find = "find";
    public final static String indexFind = "index_find";

    /**
     * 财富和账户
     */
    public final static String buddy = "buddy";
    public final static String change = "change";
    public final static String sub = "sub";

    /**
     * Every field is a compile-time string constant, so the segments can be read statically
     * without this instance.
     */
    public static final ApiName INSTANCE = new ApiName();

    private ApiName() {}
}
