// Stand-in for the app's ChatKit ImageLoader: how message holders load avatars, pictures, inline text images and bubbles.
package com.stfalcon.chatkit.commons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);

    void loadTextImage(TextView textView, String url, String text, int size);

    void loadBubble(View view, String url, int placeholderRes);
}
