/*
 * Shows a centered, non-cancelable dialog whose SVGA view is scaled to cover the screen at a
 * width-to-height ratio of 0.562, cropping whatever overflows. It dismisses itself when the
 * animation finishes, and dismiss also stops the animation.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;

import com.opensource.svgaplayer.SVGACallback;

import app.binding2.PkWinnerBinding;

@Deprecated
public class PkWinnerView extends BaseMvpDialogView {
    private PkWinnerBinding binding;

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initContent() {
        binding = PkWinnerBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.svgaView.getLayoutParams();
        int w, h, margin = 0;
        int screenWidth = DensityUtils.getScreenWidth(context),
                screenHeight = DensityUtils.getScreenHeight(context);
        // 保待原图片640*360的比例去适配屏幕
        float screenRatio = (float)screenWidth / (float)screenHeight,
                svgaRatio = 0.562f;
        // A relatively wider screen keeps full width and overflows at the bottom. Example:
        // 1080x1920 has ratio 0.5625, which gives w=1080 and h=1922.
        if (screenRatio > svgaRatio) {
            w = screenWidth;
            h = (int) ((float)screenWidth / svgaRatio + 0.5f);
        } else {
            // A narrower screen keeps full height and centers the overflow. Example: 1080x2400
            // gives w=1349, and a margin of 134 is pulled off the left.
            h = screenHeight;
            w = (int) ((float)screenHeight * svgaRatio + 0.5f);
            margin = (w - screenWidth) / 2;
            params.setMargins(-margin, 0, 0, 0);
        }
        params.width = w;
        params.height = h;
        // 原图比例比屏幕大的话 (屏幕上部分除外）
        if (svgaRatio >= screenRatio) {
            if (ResourceUtils.isRtl()) {
                params.setMargins(0, 0, -margin, 0);
            } else {
                params.setMargins(-margin, 0, 0, 0);
            }
        }
        binding.svgaView.setLayoutParams(params);
    }

    @Override
    protected void initListeners() {
        binding.svgaView.setCallback(new SVGACallback() {
            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onFinished() {
                // The dialog closes only if it is still showing when playback ends.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the animation after the dialog closes, whether it was dismissed by the callback or
        // by other code.
        binding.svgaView.stopAnimation();
    }

    @Override
    protected void initOptions() {
        PickerOptions mPickerOptions = this.mPickerOptions;
        mPickerOptions.dialogGravity = Gravity.CENTER;
        mPickerOptions.cancelable = false;
        mPickerOptions.visible = false;
    }

    protected PkWinnerView() {
        super(null);
    }
}
