// Part of the TUIChat stand-in: a message sender's avatar, loaded with Glide and rounded.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class UserIconView extends ImageView {
    private int radius, defaultAvatar;

    public UserIconView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setRadius(int radius) { this.radius = radius; }

    public void setDefaultImageResId(int resId) {
        defaultAvatar = resId;
        if (resId != 0) setImageResource(resId);
    }

    public void setIconUrls(List<Object> urls) {
        // Only the first URL is shown here, unlike TUIChat, which combines several URLs into one
        // grid avatar.
        Object url = urls == null || urls.isEmpty() ? null : urls.get(0);
        if (url == null || "".equals(url)) {
            if (defaultAvatar != 0) setImageResource(defaultAvatar); else setImageDrawable(null);
            return;
        }
        Glide.with(this).load(url).transform(new RoundedCorners(Math.max(1, radius))).into(this);
    }
}
