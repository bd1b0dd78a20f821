/*
 * Draws a PK score bar with two score labels, a progress value equal to the first score's share of
 * the total, and a fire image placed along the bar at the same fraction. In RTL layouts the image
 * is positioned from the right instead. playFireAnimation decodes an SVGA asset asynchronously and
 * plays it on the fire image.
 */
package com.lorvofen.liaoba.view.chatRoom.view.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;

import java.math.BigDecimal;

import com.opensource.svgaplayer.SVGADrawable;

import app.binding2.PkProgressBarBinding;

public class PkProgressBar extends FrameLayout {
    private PkProgressBarBinding binding;
    RelativeLayout.LayoutParams progressParams;

    private Context context;
    private int barWidth;
    private boolean isRtl = ResourceUtils.isRtl();
    /**
     * Upper bound for the fire offset, the same 240dp as barWidth.
     */
    int maxWidth = DensityUtils.dp2px(BaseApplication.getApplicationInstance(), 240);
    int minOffset;

    public PkProgressBar(Context context) {
        super(context);
        init(context);
    }

    public PkProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PkProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        barWidth = DensityUtils.dp2px(context, 240);
        binding = PkProgressBarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        progressParams = (RelativeLayout.LayoutParams) binding.fire.getLayoutParams();
        minOffset = DensityUtils.dp2px(context, 5);

        // Starts at 0 vs 0, which shows as an even 50 split.
        setScores(0, 0);
    }

    public void setScores(int myScore, int opponentScore) {
        binding.tvValue1.setText(String.valueOf(myScore));
        binding.tvValue2.setText(String.valueOf(opponentScore));

        // Equal scores, including 0 vs 0, give 50 without dividing. Otherwise the share is rounded
        // to two places and then to an int: 3 vs 1 gives 0.75 and then 75; 2 vs 1 gives 0.67 and
        // then 67.
        int percentage = myScore == opponentScore ? 50 : (int) (new BigDecimal(((float) myScore / (float) (myScore + opponentScore)))
                .setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue() * 100 + 0.5D);
        binding.progress.setProgress(percentage);

        // 滑块位置适应对应的progress
        int offset = (int) (barWidth * percentage / 100 + 0.5F);
        if (offset < 0) {
            offset = 0;
        }
        if (offset > maxWidth) {
            offset = maxWidth;
        }
        // RTL moves the fire in from the right edge so it follows the mirrored progress.
        if (isRtl) {
            progressParams.rightMargin = offset;
        } else {
            progressParams.leftMargin = offset;
        }
        binding.fire.setLayoutParams(progressParams);
    }

    public void playFireAnimation() {
        if (binding != null) {
            // Decoding finishes later in the callback, and a decode error leaves the current image
            // unchanged.
            new SVGAParser(BaseApplication.getApplicationInstance()).decodeFromAssets("pk_fire.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    if (binding == null) {
                        return;
                    }
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    binding.fire.setImageDrawable(drawable);
                    binding.fire.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        }
    }
}
