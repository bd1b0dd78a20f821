/*
 * Holds a chat-room notice mapped from JSON: text in several languages, a jump link, a type, game
 * fields, and audience filters by region and level. getContent chooses the text for the current
 * app language from ResourceUtils, stores it in the content field and falls back to the English
 * text when the chosen text is empty. isTargetRegion tests the notice's region list against the
 * current region. isElreRex and isLuckyWheel classify the notice by game_type and game_new_type.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.ResourceUtils;

import java.util.List;

public class ChatRoomNotice {
    private String user_id;
    private String room_id;
    /**
     * Overwritten by getContent with the variant for the current language; setContent writes it
     * together with content_en.
     */
    private String content;  //实时内容
    private String content_en;  //英语
    private String content_ar; // 阿语
    private String content_tr; //土语
    private String content_es; //西班牙语
    /**
     * Text that getContent uses when the language code is in.
     */
    private String content_id; //印尼
    private String content_ur; //乌尔都语
    private String content_ko; //韩国
    private String content_pt; //葡萄牙语
    private String content_hi; //印语
    private String content_vi; //越南
    private String content_ru; //俄语
    private String content_th; //泰语

    private String jump_link; //跳换连接
    private int type;


    /**
     * Filled only from JSON, since no setter exists.
     */
    private int game_type = 0;
    @SerializedName("game_id")
    public int gameInfoId = 0;
    private String text_room;  //房间提示

    public int getGameType() {
        return game_type;
    }

    public String getCommunityId() {
        // Returns "0" when sns_id is null or empty.
        return TextUtils.isEmpty(sns_id) ? "0" : sns_id;
    }

    private String sns_id; //社区id

    @SerializedName("visible_level")
    private int visibleLevel;

    @SerializedName("region_area")
    private List<String> regionArea;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getContent_tr() {
        return content_tr;
    }

    public void setContent_tr(String content_tr) {
        this.content_tr = content_tr;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * For a language not in the switch, such as en, content is left unchanged, so it keeps the
     * server text or a variant stored by an earlier call. For example, with language ar and an
     * empty content_ar, content becomes empty and content_en is returned.
     */
    public String getContent() {
        String language = ResourceUtils.getLanguage();
        switch (language){
            case "tr":
                content = content_tr;
                break;
            case "ar":
                content = content_ar;
                break;
            case "es":
                content = content_es;
                break;
            case "pt":
                content = content_pt;
                break;
            case "in":
                content = content_id;
                break;
            case "hi":
                content = content_hi;
                break;
            case "ur":
                content = content_ur;
                break;
            case "ko":
                content = content_ko;
                break;
            case "vi":
                content = content_vi;
                break;
            case "ru":
                content = content_ru;
                break;
            case "th":
                content = content_th;
                break;
        }
        if(TextUtils.isEmpty(content)) {
            return content_en;
        }
        return content;
    }

    /**
     * Writing content_en too makes the English fallback in getContent return the same text.
     */
    public void setContent(String content) {
        this.content = content;
        this.content_en = content;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public String getJump_link() {
        return jump_link;
    }

    public void setJump_link(String jump_link) {
        this.jump_link = jump_link;
    }

    public String getText_room() {
        return text_room;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    /**
     * Example: with regions [SA, TR] and current region TR the result is true, and with current
     * region EG it is false; empty entries never match.
     */
    public boolean isTargetRegion() {
        //空则默认有权限
        if(regionArea == null || regionArea.size() == 0) return true;
        for(String region: regionArea){
            if(!TextUtils.isEmpty(region)
            && region.equals(ResourceUtils.getRegion())) return true;
        }
        return false;
    }

    public boolean isElreRex() {
        // Both classifiers require game_type 1; game_new_type 1 or 2 then selects one of them, and
        // any other value matches neither.
        return game_type == 1&&game_new_type == 1;
    }

    public boolean isLuckyWheel() {
        return game_type == 1&&game_new_type == 2;
    }


    /**
     * Public and read straight from JSON under its field name.
     */
    public int game_new_type;

    public void setContent_ar(String content_ar) {
        this.content_ar = content_ar;
    }

    public String getContent_ar() {
        return content_ar;
    }

    public int getVisibleLevel() {
        return visibleLevel;
    }
}
