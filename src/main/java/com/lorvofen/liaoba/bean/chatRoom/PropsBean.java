/*
 * Abstract base for a prop or gift item that holds the shared display fields (images, svga,
 * banner, top user, H5 link) and integer flags read from JSON, and leaves the price to subclasses
 * through getPropPrice. It is Serializable so an instance can be passed whole, and it is a
 * MultiItemEntity so a multi-type list adapter can pick a layout from itemType. Most accessors are
 * final, so subclasses can add fields but cannot change how the shared ones are read.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.BannerGiftBean;
import com.lorvofen.liaoba.bean.TopUser;

import java.io.Serializable;

public abstract class PropsBean implements Serializable, MultiItemEntity {
    /**
     * Java serialization of an instance also writes banner and topUser when they are non-null, so
     * their classes must be Serializable or writeObject fails with NotSerializableException.
     */
    private BannerGiftBean banner;
    @SerializedName(value = "banner_image")
    private String bannerImage;
    @SerializedName(value = "banner_url")
    private String bannerUrl;
    private int big_effect;
    @SerializedName("gift_type")
    private int giftType;
    @SerializedName("h5_url")
    private String h5Url;
    private int id;
    private int is_active;
    private int is_fist;
    private int is_input;
    private int is_music;
    private int is_special;
    private String photo;
    private int itemType;
    private int svip_level;
    private String svga;
    private String thumb;
    private int top;

    @SerializedName("top1_user")
    private TopUser topUser;

    /**
     * Each subclass supplies its own price; this class stores no price.
     */
    public abstract double getPropPrice();

    public final BannerGiftBean getBanner() {
        return banner;
    }

    public final String getBannerImage() {
        return bannerImage;
    }

    public final String getBannerUrl() {
        return bannerUrl;
    }

    public final int getGiftType() {
        return giftType;
    }

    public final String getH5Url() {
        return h5Url;
    }

    public final int getId() {
        return id;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public int getItemType() {
        return this.itemType;
    }

    public final String getPhoto() {
        return photo;
    }

    public final int getSVIPLevel() {
        return svip_level;
    }

    public final String getSvga() {
        return svga == null ? "" : svga;
    }

    public final String getThumb() {
        return thumb == null ? "" : thumb;
    }

    public final int getTop() {
        return top;
    }

    public final TopUser getTopUser() {
        return topUser;
    }

    public final boolean isActive() {
        // The flag fields are ints from JSON. isActive, isFist and isMusic accept only exactly 1,
        // so a value such as 2 reads as false.
        return is_active == 1;
    }

    public final boolean isBigEffect() {
        // Any positive big_effect counts, so 1 or 3 give true, while 0 or a negative value give
        // false.
        return big_effect > 0;
    }

    public final boolean isFist() {
        return is_fist == 1;
    }

    public final boolean isMusic() {
        return is_music == 1;
    }

    public final int isSpecial() {
        // Returns the raw int rather than a boolean, so callers decide which values matter.
        return is_special;
    }

    public final boolean isText() {
        // True only when is_input is 2; 0, 1 or any other value gives false.
        return is_input == 2;
    }

    public final void setBanner(BannerGiftBean bannerGiftBean) {
        banner = bannerGiftBean;
    }

    public final void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public final void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public final void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public final void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Unlike the other setters this one is not final, so subclasses may override how the item type
     * is stored.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final void setSvga(String svga) {
        this.svga = svga;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public final void setTop(int top) {
        this.top = top;
    }

    public final void setTopUser(TopUser topUser) {
        this.topUser = topUser;
    }
}
