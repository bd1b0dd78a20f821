/*
 * Holds a room activity's show url and jump url, and can travel between Android components as a
 * Parcelable. getRealJumpUrl appends the room id to the jump url as a query parameter.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class RoomActivity implements Parcelable {
    public static final Creator<RoomActivity> CREATOR = new Creator<RoomActivity>() {
        @Override
        public RoomActivity createFromParcel(Parcel in) {
            return new RoomActivity(in);
        }

        @Override
        public RoomActivity[] newArray(int size) {
            return new RoomActivity[size];
        }
    };
    private String show_url;
    private String jump_url;

    /**
     * Reads in the same order that writeToParcel writes, show_url then jump_url; changing one
     * order without the other swaps the two values.
     */
    protected RoomActivity(Parcel in) {
        show_url = in.readString();
        jump_url = in.readString();
    }

    public String getJump_url() {
        return jump_url == null ? "" : jump_url;
    }

    public String getRealJumpUrl(String roomId) {
        String roomIdStr = "room_id=" + roomId;
        String url = getJump_url();
        // An empty or null jump url is returned as "" with no parameter. Otherwise, with room id
        // 12, "page" becomes "page?room_id=12", "page?" becomes "page?room_id=12", and "page?a=1"
        // becomes "page?a=1&room_id=12".
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                if (url.endsWith("?"))
                    url += roomIdStr;
                else
                    url += "&" + roomIdStr;
            } else {
                url += "?" + roomIdStr;
            }
        }
        return url;
    }

    public String getShow_url() {
        return show_url == null ? "" : show_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setShow_url(String show_url) {
        this.show_url = show_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(show_url);
        dest.writeString(jump_url);
    }
}
