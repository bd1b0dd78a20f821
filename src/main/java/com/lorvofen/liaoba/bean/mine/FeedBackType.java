/*
 * Pairs a feedback type id with a title. The title comes from a string resource in the constructor
 * or from the JSON key complain_text. A separate localized label is looked up from the id.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

public class FeedBackType {
    @SerializedName("complain_text")
    private String title;

    private String id;

    public FeedBackType(String id, int stringRes) {
        this.id = id;
        // Resolves the resource at construction time, so the title uses the locale active at that
        // moment.
        this.title = ResourceUtils.getString(stringRes);
    }

    public String getComplainText() {
        // Maps ids "1" through "8" to the feed_back_type strings; a null id or any other value
        // yields "". The label is resolved on each call, not taken from title.
        if (id == null) return "";
        int strId = 0;
        switch (id) {
            case "1":
                strId = R.string.feed_back_type1;
                break;
            case "2":
                strId = R.string.feed_back_type2;
                break;
            case "3":
                strId = R.string.feed_back_type3;
                break;
            case "4":
                strId = R.string.feed_back_type4;
                break;
            case "5":
                strId = R.string.feed_back_type5;
                break;
            case "6":
                strId = R.string.feed_back_type6;
                break;
            case "7":
                strId = R.string.feed_back_type7;
                break;
            case "8":
                strId = R.string.feed_back_type8;
                break;
        }
        return strId == 0 ? "" : ResourceUtils.getString(strId);
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
