/*
 * Full-screen guide overlay for the home screen's recommended rooms. initContent stretches the
 * content over the dialog and swaps in Arabic images when the locale language is "ar". It also
 * flips the arrow image for right-to-left layouts and logs a display analytics event. The got-it
 * image dismisses the overlay, and each dismissal records the "show_home_guide" flag.
 */
package com.lorvofen.liaoba.view.main.view;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import analytics.Analytics;

import app.binding2.GuideHomeBinding;

public class GuideViewHome extends BaseMvpDialogView {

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

    private GuideHomeBinding binding;
    @Override
    protected void initContent() {
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mPickerOptions.dialogGravity);
        contentContainer.setLayoutParams(params1);
        binding = GuideHomeBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        switch (ResourceUtils.getLocale().getLanguage()) {
            case "ar":
                binding.gotIt.setImageResource(R.drawable.guide_got_it2);
                binding.tvSearch.setImageResource(R.drawable.guide_tv_search_ar);
                binding.room.setImageResource(R.drawable.guide_room_item_ar);
                binding.tvClick.setImageResource(R.drawable.guide_click_ar);
                break;
        }
        // Checked apart from the language switch, so any right-to-left locale gets the downward
        // arrow, not only Arabic.
        if (ResourceUtils.isRtl()) {
            binding.arrow.setImageResource(R.drawable.guide_arrow_down1);
        }
        // Logged from initContent, so the event fires each time the content is built.
        Analytics.getInstance().logEvent("SC_Home_Recommend_Guide_Display", null);
    }

    @Override
    protected void initListeners() {
        binding.gotIt.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }


    @Override
    public void dismiss() {
        // Here the flag is recorded after the base dismissal; the create-room guide records its
        // flag before.
        super.dismiss();
        ResourceUtils.markShown("show_home_guide");
    }

    protected GuideViewHome() {
        super(null);
    }
}
