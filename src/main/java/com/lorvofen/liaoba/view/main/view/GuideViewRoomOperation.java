/*
 * Full-screen guide overlay for chat-room actions that places its images over targets on the
 * screen. Callers pass the room's vertical offset through setYOffset and a share anchor point
 * through setAnchor. Two one-shot global-layout listeners then read those values, together with
 * the images' measured sizes, to position the mic image, the finger image, imageView7 and its
 * arrow. Dismissing records the "show_rome_operation_guide" flag before closing.
 */
package com.lorvofen.liaoba.view.main.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.binding2.HomeGuideRoomOperationBinding;

public class GuideViewRoomOperation extends BaseMvpDialogView {


    private HomeGuideRoomOperationBinding binding;

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initOptions() {
        mPickerOptions.cyclic = false;
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.guide_view_bg);
        mPickerOptions.dialogGravity = Gravity.CENTER;
        mPickerOptions.visible = false;
    }

    @Override
    protected void initContent() {
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                mPickerOptions.dialogGravity);
        contentContainer.setLayoutParams(params1);
        binding = HomeGuideRoomOperationBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        if (ResourceUtils.getLocale().getLanguage().equals("ar")) {
            binding.tvMicImage.setImageResource(R.drawable.guide_tv_chat_room_chat_ar);
            binding.tvShareImage.setImageResource(R.drawable.guide_tv_chat_room_share_ar);
            binding.gotItImage.setImageResource(R.drawable.guide_got_it2);
        }
        // Positioning waits for the first layout pass because getWidth and getHeight are zero
        // before it. Each listener removes itself after one run, so later layouts keep the first
        // positions.
        binding.micImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Centres the mic image vertically on the mic item that starts at yOffset, and
                // horizontally on 30% of the screen width. For example, yOffset 200, item size
                // 120, image 100x100 and screen width 1080 give y 210 and x 274, which puts the
                // finger at y 290 and x 354.
                float tmp = ((float) yOffset) + DensityUtils.getMicItemSize() / 2f - binding.micImage.getHeight() / 2f;
                float left = DensityUtils.getScreenWidth(context) / 10f * 3 - binding.micImage.getWidth() / 2f;
                binding.micImage.setY(tmp);
                binding.micImage.setX(left);

                binding.fingerImage.setY(tmp + binding.micImage.getHeight() / 1.25f);
                binding.fingerImage.setX(left + binding.micImage.getWidth() / 1.25f);

                binding.micImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.imageView7.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Centres imageView7 on the anchor, shifted by 10dp. Left-to-right, the arrow sits
                // at the image's right edge. Right-to-left, x is mirrored across the screen and
                // the arrow is placed one image width to its left. Example: anchor x 500, width
                // 200, 10dp as 30px, screen 1080 give left 430 with the arrow at 630, or mirrored
                // 480 with the arrow at 280.
                float left = anchorX - binding.imageView7.getWidth() / 2f + DensityUtils.dp2px(10);
                float top = anchorY - binding.imageView7.getHeight() / 2f;
                if (!ResourceUtils.isRtl()) {
                    binding.imageView7.setX(left);
                    binding.arrowImage.setX(left + binding.imageView7.getWidth());
                } else {
                    float right = DensityUtils.getScreenWidth(context) - left - binding.imageView7.getWidth() + DensityUtils.dp2px(10);
                    binding.imageView7.setX(right);
                    binding.arrowImage.setX(right - binding.imageView7.getWidth());
                }
                binding.imageView7.setY(top);
                binding.imageView7.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        if(ResourceUtils.isRtl()){
            binding.arrowImage.setImageResource(R.drawable.guide_arrow_down1);
        }
    }

    @Override
    protected void initListeners() {
        binding.gotItImage.setOnClickListener(this::onGotItClicked);
    }

    private void onGotItClicked(View view) {
        dismiss();
    }

    /**
     * Read only when the layout listeners fire, so setAnchor and setYOffset must be called before
     * the first layout; otherwise the default zeros are used.
     */
    private float anchorX, anchorY;
    private int yOffset;

    public void setYOffset(int yOffset){
        this.yOffset = yOffset;
    }
    public void setAnchor(float x, float y) {
        this.anchorX = x;
        this.anchorY = y;
    }

    @Override
    public void dismiss() {
        ResourceUtils.markShown("show_rome_operation_guide");
        super.dismiss();
    }

    public GuideViewRoomOperation(Context context) {
        super(context);
    }
}
