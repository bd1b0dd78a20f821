/*
 * Holds typed references to the views of one media viewer page. A subclass finds the views and
 * hands them to the protected constructor. That constructor first sets up ViewDataBinding with the
 * binding component, root and observed-field count, then stores each view in a final field. The
 * fields are never reassigned, so each one refers to the same view for the whole life of the
 * binding.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView;

/**
 * Data binding of item_media_scan, one page of the chat's image and video viewer: the image part
 * (flContainer) and the video part (rlRoot) with its player controls.
 */
public abstract class MediaPreviewBinding extends ViewDataBinding {
    @NonNull public final FrameLayout flContainer;
    @NonNull public final RelativeLayout rlRoot;
    @NonNull public final ImageView ivCover;
    @NonNull public final ProgressBar pbLoading;
    /**
     * Large-image view from the subsampling library, held alongside the plain ImageView ivCover.
     */
    @NonNull public final SubsamplingScaleImageView imageLarge;
    @NonNull public final ImageView ivPlay;
    @NonNull public final LinearLayout playControlView;
    @NonNull public final SeekBar seekBar;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivClose;
    @NonNull public final TextView tvTime;
    @NonNull public final TextView tvDuration;
    /**
     * Video view from the chat UI kit; seekBar, tvTime and tvDuration are its player controls.
     */
    @NonNull public final UIKitVideoView videoView;
    @NonNull public final CommonButton btnAction;

    /**
     * The subclass must pass the views in exactly this parameter order. ivBack and ivClose, or
     * tvTime and tvDuration, share a type, so swapping them would compile but bind the wrong
     * views.
     */
    protected MediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContainer, RelativeLayout rlRoot, ImageView ivCover, ProgressBar pbLoading,
        SubsamplingScaleImageView imageLarge, ImageView ivPlay, LinearLayout playControlView,
        SeekBar seekBar, ImageView ivBack, ImageView ivClose, TextView tvTime, TextView tvDuration,
        UIKitVideoView videoView, CommonButton btnAction) {
        // Java requires super to run first; _localFieldCount sizes the base's table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.rlRoot = rlRoot;
        this.ivCover = ivCover;
        this.pbLoading = pbLoading;
        this.imageLarge = imageLarge;
        this.ivPlay = ivPlay;
        this.playControlView = playControlView;
        this.seekBar = seekBar;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.tvTime = tvTime;
        this.tvDuration = tvDuration;
        this.videoView = videoView;
        this.btnAction = btnAction;
    }
}
