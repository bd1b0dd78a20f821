/*
 * Holds a discovery tag with an id, a name and an image string, with the name localized for known
 * ids.
 */
package com.lorvofen.liaoba.bean.discovery;

import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.R;

public class DisTag {

    private String big_avatar;
    private String big_tag;
    private String id;

    public String getBig_avatar() {
        return big_avatar == null ? "" : big_avatar;
    }


    public String getBig_tag() {
        // 已知标签 id 使用本地化文案，其余使用服务端返回的名称
        switch (getId()) {
            case "1":
                return ResourceUtils.getString(R.string.chat_room_tag_type4);
            case "2":
                return ResourceUtils.getString(R.string.chat_room_tag_type2);
            case "3":
                return ResourceUtils.getString(R.string.chat_room_tag_type3);
            default:
                // Unlike getBig_avatar, this returns big_tag as stored, so it may be null.
                return big_tag;
        }
    }

    public String getId() {
        return id == null ? "" : id;
    }

}
