// Part of the TUIChat stand-in: shows the built-in messages (text, image, video) by their display text; an image message
// shows its picture (the sent file, or the original downloaded once into the image download folder).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.qcloud.tuicore.util.ImageUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class TextMessageHolder extends MessageContentHolder {
    private final TextView textView;
    private final ImageView imageView;

    public TextMessageHolder(View itemView) {
        super(itemView);
        textView = new TextView(itemView.getContext());
        int pad = Math.round(10 * itemView.getResources().getDisplayMetrics().density);
        textView.setPadding(pad, pad, pad, pad);
        msgContentFrame.addView(textView);
        imageView = new ImageView(itemView.getContext());
        imageView.setAdjustViewBounds(true);
        msgContentFrame.addView(imageView);
    }

    @Override
    public int getVariableLayout() { return 0; }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        boolean image = msg instanceof ImageMessageBean;
        textView.setVisibility(image ? View.GONE : View.VISIBLE);
        imageView.setVisibility(image ? View.VISIBLE : View.GONE);
        imageView.setImageBitmap(null);
        imageView.setTag(msg);
        if (image) showImage((ImageMessageBean) msg);
        textView.setText(msg.onGetDisplayString());
        textView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onTextSelected(v, position, msg);
            return true;
        });
    }

    private void showImage(ImageMessageBean msg) {
        String path = TUIChatUtils.getOriginImagePath(msg);
        if (path != null) {
            imageView.setImageBitmap(ImageUtil.getBitmapFormPath(path));
            return;
        }
        for (ImageMessageBean.ImageBean image : msg.getImageBeanList()) {
            if (image.getType() != V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) continue;
            image.getV2TIMImage().downloadImage(ImageUtil.generateImagePath(image.getV2TIMImage().getUUID(), image.getType()), new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                }

                @Override
                public void onSuccess() {
                    if (imageView.getTag() == msg) showImage(msg);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }
}
