/*
 * Glide target that places a loaded SVGA drawable into an SVGAImageView and starts its animation.
 * The constructor turns off the view's clear-after-detach setting so the drawable survives
 * detaching. setResource revives a cleared drawable by resetting its cleared flag and starting
 * playback. The load lifecycle callbacks pass straight through to ImageViewTarget.
 */
package ui;

import android.graphics.drawable.Drawable;

import com.opensource.svgaplayer.SVGAImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class SvgaDrawableTarget extends ImageViewTarget<com.opensource.svgaplayer.SVGADrawable> {

    private final SVGAImageView imageView;
    private final boolean keepDrawable;

    public SvgaDrawableTarget(SVGAImageView view, boolean keepDrawable) {
        super(view);
        this.imageView = view;
        this.keepDrawable = keepDrawable;
        if (imageView.getClearsAfterDetached()) {
            imageView.setClearsAfterDetached(false);
        }
    }


    @Override
    protected void setResource(com.opensource.svgaplayer.SVGADrawable resource) {
        // keepDrawable forces playback; without it, playback starts only when a drawable is
        // present and not already animating.
        boolean doPlay = keepDrawable;
        // A null or unchanged resource only restarts a cleared current drawable, and that early
        // return skips the playback check below.
        if (resource == null || resource == imageView.getDrawable()) {
            if (imageView.getDrawable() instanceof com.opensource.svgaplayer.SVGADrawable && ((com.opensource.svgaplayer.SVGADrawable) imageView.getDrawable()).getCleared()) {
                ((com.opensource.svgaplayer.SVGADrawable) imageView.getDrawable()).setCleared(false);
                imageView.startAnimation();
                return;
            }
        } else {
            if (resource.getCleared()) {
                resource.setCleared(false);
                doPlay = true;
            }
            imageView.setImageDrawable(resource);
        }
        if (doPlay || (imageView.getDrawable() != null && !imageView.isAnimating()) ) {
            imageView.startAnimation();
        }
    }


    @Override
    public void onLoadCleared(Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }
}
