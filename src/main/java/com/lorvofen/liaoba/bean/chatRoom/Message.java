/*
 * Wraps one chat-room message. The int type selects which nested payload object a consumer should
 * read. Around the payload it carries the sender id, the client version name, a timestamp string,
 * animation data and a charm-calculation extension. Readers switch on getType and then call the
 * matching getter. They still check that getter's result for null, since this class does not tie
 * the type to the payload.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

public class Message {

    private int type; //1:开麦/闭麦 2.点赞 3.禁言 4.输入，目前没用 5.礼物赠送 6三轮转盘 7聊天消息 8系统消息 9房间信息 10礼物历史
    private String sender_id; //发送者用户ID
    private String version_name; //版本号
    private ChatRoomInfoChangeMessage info_change_message; //房间信息变更，type=9时有值
    private ChatRoomOperationMessage operation_message; //房间操作指令，包括礼物，点赞，type=2，5时有值
    private ChatRoomMessage message_content; //聊天消息，type=7时有值
    private ChatRoomSeatOperationMessage seat_operation; //上麦下麦，禁言，抱麦等，type=1时有值
    private ChatRoomTurntableOperationMessage turner_operation; //三轮转盘消息，type=6时有值
    private CrystalMessageStructBean crystal_info; //点赞动画数据
    /**
     * No type code in the list above names this payload, so only a null check shows whether it is
     * present.
     */
    private PkOperationMessage pk_operation;


    /**
     * The JSON key "ext" fills this field; getCharmCalculationBean returns it as is, which is null
     * when the key is missing.
     */
    @SerializedName("ext")
    private CharmCalculationBean charmCalculationBean;

    /**
     * Kept as the String received, not parsed into a number or date, so callers parse it
     * themselves before comparing.
     */
    private String timestamp;


    /**
     * The no-argument constructor leaves every reference field null and type at 0, which matches
     * none of the listed codes.
     */
    public Message() {
    }

    public int getType() {
        return type;
    }

    public String getSender_id() {
        return sender_id;
    }

    public PkOperationMessage getPk_operation() {
        return pk_operation;
    }

    public String getVersion_name() {
        return version_name;
    }

    public ChatRoomInfoChangeMessage getInfo_change_message() {
        return info_change_message;
    }

    public ChatRoomOperationMessage getOperation_message() {
        return operation_message;
    }

    public ChatRoomMessage getMessage_content() {
        return message_content;
    }

    public ChatRoomSeatOperationMessage getSeat_operation() {
        return seat_operation;
    }

    public ChatRoomTurntableOperationMessage getTurner_operation() {
        return turner_operation;
    }

    public CrystalMessageStructBean getCrystal_info() {
        return crystal_info;
    }

    public String getTimestamp() {

        return timestamp;
    }

    public CharmCalculationBean getCharmCalculationBean() {

        return charmCalculationBean;
    }


    public void setType(int type) {
        this.type = type;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public void setVersion_name(String version_name) {
        this.version_name = version_name;
    }

    public void setInfo_change_message(ChatRoomInfoChangeMessage info_change_message) {
        this.info_change_message = info_change_message;
    }

    public void setOperation_message(ChatRoomOperationMessage operation_message) {
        this.operation_message = operation_message;
    }

    public void setMessage_content(ChatRoomMessage message_content) {
        this.message_content = message_content;
    }

    public void setSeat_operation(ChatRoomSeatOperationMessage seat_operation) {
        this.seat_operation = seat_operation;
    }

    public void setTurner_operation(ChatRoomTurntableOperationMessage turner_operation) {
        this.turner_operation = turner_operation;
    }

    public void setCrystal_info(CrystalMessageStructBean crystal_info) {
        this.crystal_info = crystal_info;
    }

    public void setPk_operation(PkOperationMessage pk_operation) {
        this.pk_operation = pk_operation;
    }

}
