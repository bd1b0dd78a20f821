/*
 * Adapts Glide to the two image-engine interfaces that the picture selector and the cropper call.
 * Every method starts a Glide request bound to the given Context, so the request follows that
 * context's lifecycle. List and album loads shrink and center-crop to fixed squares. The Uri
 * variant decodes a Bitmap and hands it to a callback instead of a view. The class keeps no state
 * of its own.
 */
package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.yalantis.ucrop.UCropImageEngine;

/** Glide image loading for the picture selector's lists and for the crop screen. */
public class GlideImageEngine implements ImageEngine, UCropImageEngine {
    /**
     * The single shared instance; getInstance and ImageEngineProvider both return it.
     */
    public static final GlideImageEngine instance = new GlideImageEngine();

    private GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // override caps the decoded size, so a large source is not decoded at full resolution.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // asBitmap with a 180x180 center crop gives a still, square cover; an animated GIF shows
        // only its first frame.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Requests of this context's Glide manager wait until resumeRequests is called with the
        // same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
        // The callback gets the bitmap on success and null on failure, so callers must handle
        // null.
        Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (call != null) call.onCall(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (call != null) call.onCall(null);
            }

            // The bitmap was already handed to the callback and no view is held, so there is
            // nothing to clear.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
