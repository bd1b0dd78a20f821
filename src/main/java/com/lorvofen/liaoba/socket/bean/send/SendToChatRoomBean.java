/*
 * Builds the outgoing chat-room text message under the name "SendToChatRoom", carrying sender id,
 * room id, text, a second room id other_room and a device string that starts as "Android".
 * beanToData emits these public fields as JSON, and writeToParcel with the Parcel constructor
 * copies all five in one fixed order. Callers fill the ids and text through setters after the
 * no-argument constructor, which starts content as empty.
 */
package com.lorvofen.liaoba.socket.bean.send;

import android.os.Parcel;
import android.os.Parcelable;

import app.socket.handler.SendBean;

import xa.GsonProvider;

public class SendToChatRoomBean extends SendBean implements Parcelable
{
    public static String MessageName = "SendToChatRoom";

    public Integer send_user_id = 0;//发送者id
    public Integer room_id = 0;//房间id
    public String content;//文本内容
    /**
     * Kept apart from room_id; both default to 0 and both go into the JSON body and the parcel.
     */
    public Integer other_room = 0;        // C:房间ID
    public String device = "Android";


    public SendToChatRoomBean()
    {
        this.content = "";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The five values go out as int, int, string, int, string; reading them back in another
        // order would mix up the fields, e.g. swapping room_id and other_room silently.
        dest.writeInt(this.send_user_id);
        dest.writeInt(this.room_id);
        dest.writeString(this.content);
        dest.writeInt(this.other_room);
        dest.writeString(this.device);
    }

    public SendToChatRoomBean(Parcel in)
    {
        this.send_user_id = in.readInt();
        this.room_id = in.readInt();
        this.content = in.readString();
        this.other_room = in.readInt();
        this.device = in.readString();
    }

    @Override
    public String beanToData()
    {
        return GsonProvider.gson().toJson(this);
    }

    @Override
    public String getMessageName()
    {
        return MessageName;
    }

    public static final Parcelable.Creator<SendToChatRoomBean> CREATOR = new Parcelable.Creator<SendToChatRoomBean>()
    {
        @Override
        public SendToChatRoomBean createFromParcel(Parcel source)
        {
            return new SendToChatRoomBean(source);
        }

        @Override
        public SendToChatRoomBean[] newArray(int size)
        {
            return new SendToChatRoomBean[size];
        }
    };

    public Integer getSend_user_id()
    {
        return send_user_id;
    }

    public Integer getRoom_id()
    {
        return room_id;
    }

    public String getContent()
    {
        return content;
    }

    public Integer getOther_room()
    {
        return other_room;
    }

    public void setSend_user_id(Integer send_user_id)
    {
        this.send_user_id = send_user_id;
    }

    public void setRoom_id(Integer room_id)
    {
        this.room_id = room_id;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setOther_room(Integer other_room)
    {
        this.other_room = other_room;
    }
}
