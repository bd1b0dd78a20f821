// Stand-in for TUIConversation's ConversationIconView: the conversation's avatar.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationIconView extends ImageView {
    private int radius;

    public ConversationIconView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setRadius(int radius) { this.radius = radius; }

    public void setConversation(ConversationInfo info) {
        // Shows only the first URL; TUIKit's view merges several group member avatars into one.
        Object url = info.getIconUrlList().isEmpty() ? null : info.getIconUrlList().get(0);
        if (url == null) setImageDrawable(null);
        else Glide.with(this).load(url).transform(new RoundedCorners(Math.max(1, radius))).into(this);
    }
}
