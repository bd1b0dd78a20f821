/*
 * Describes a large visual effect: an effect URL and type, optional sender and receiver images and
 * text, and a flag for a different room. It is Parcelable so it can travel between Android
 * components. Each constructor sets a subset of fields; only the two taking an explicit int set
 * effectType to anything but 0. The image getters turn raw image URLs into circular thumbnail URLs
 * as they are read. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvofen.liaoba.common.utils.ImageUrls;

import java.net.MalformedURLException;
import java.net.URL;

public class BigEffect implements Parcelable {

    private String dynamicImageReceiver;
    private String dynamicImageSender;
    private String dynamicText;

    private int effectType;

    private String effectUrl;

    /**
     * Has no setter, so it is set only by the five-argument constructor or by unparcelling; every
     * other constructor leaves it false.
     */
    private boolean isDifferentRoom;


    public BigEffect(String effectUrl) {
        this(0, effectUrl);
    }

    public BigEffect(int effectType, String effectUrl) {
        this.effectType = effectType;
        this.effectUrl = effectUrl;
    }

    public BigEffect(String effectUrl, String dynamicImageReceiver) {
        this(0, effectUrl, dynamicImageReceiver);
    }

    public BigEffect(int effectType, String effectUrl, String dynamicImageReceiver) {
        this.effectType = effectType;
        this.effectUrl = effectUrl;
        this.dynamicImageReceiver = dynamicImageReceiver;
    }

    /**
     * Unlike the two-string constructor, the second argument here is the sender, and the receiver
     * comes third.
     */
    public BigEffect(String effectUrl, String dynamicImageSender, String dynamicImageReceiver) {
        this.effectType = 0;
        this.effectUrl = effectUrl;
        this.dynamicImageSender = dynamicImageSender;
        this.dynamicImageReceiver = dynamicImageReceiver;
    }

    public BigEffect(String effectUrl, String dynamicImageSender, String dynamicImageReceiver, String dynamicText) {
        this(effectUrl, dynamicImageSender, dynamicImageReceiver, dynamicText, false);
    }


    public BigEffect(String effectUrl, String dynamicImageSender, String dynamicImageReceiver, String dynamicText, boolean isDifferentRoom) {
        this.effectType = 0;
        this.effectUrl = effectUrl;
        this.dynamicImageSender = dynamicImageSender;
        this.dynamicImageReceiver = dynamicImageReceiver;
        this.dynamicText = dynamicText;
        this.isDifferentRoom = isDifferentRoom;
    }

    public String getDynamicImageReceiver() {
        String path = dynamicImageReceiver;
        try {
            URL url = new URL(dynamicImageReceiver);
            String query = url.getQuery();
            if (query == null || !query.contains("circle,r_")) {
                path = ImageUrls.getUserThumbnailCircle(dynamicImageReceiver);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Same conversion as getDynamicImageReceiver, applied to the sender image.
     */
    public String getDynamicImageSender() {
        String path = dynamicImageSender;
        try {
            URL url = new URL(dynamicImageSender);
            String query = url.getQuery();
            if (query == null || !query.contains("circle,r_")) {
                path = ImageUrls.getUserThumbnailCircle(dynamicImageSender);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return path;
    }

    public String getDynamicText() {
        return dynamicText;
    }

    public int getEffectType() {
        return effectType;
    }

    public String getEffectUrl() {
        // Returns "" rather than null when no URL was given.
        return effectUrl == null ? "" : effectUrl;
    }

    public boolean isDifferentRoom() {
        return isDifferentRoom;
    }

    public void setDynamicImageReceiver(String dynamicImageReceiver) {
        this.dynamicImageReceiver = dynamicImageReceiver;
    }

    public void setDynamicImageSender(String dynamicImageSender) {
        this.dynamicImageSender = dynamicImageSender;
    }

    public void setDynamicText(String dynamicText) {
        this.dynamicText = dynamicText;
    }

    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    public void setEffectUrl(String effectUrl) {
        this.effectUrl = effectUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw fields, not the converted getter values, so the thumbnail conversion happens
     * again after unparcelling. The boolean is stored as byte 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.effectType);
        dest.writeString(this.effectUrl);
        dest.writeString(this.dynamicImageSender);
        dest.writeString(this.dynamicImageReceiver);
        dest.writeString(this.dynamicText);
        dest.writeByte(this.isDifferentRoom ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, four strings, then the byte. A field
     * added to one method without the other would shift every later read.
     */
    protected BigEffect(Parcel in) {
        this.effectType = in.readInt();
        this.effectUrl = in.readString();
        this.dynamicImageSender = in.readString();
        this.dynamicImageReceiver = in.readString();
        this.dynamicText = in.readString();
        this.isDifferentRoom = in.readByte() != 0;
    }

    /**
     * Android uses this factory to rebuild instances and arrays from a Parcel; it delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<BigEffect> CREATOR = new Parcelable.Creator<BigEffect>() {
        @Override
        public BigEffect createFromParcel(Parcel source) {
            return new BigEffect(source);
        }

        @Override
        public BigEffect[] newArray(int size) {
            return new BigEffect[size];
        }
    };
}
