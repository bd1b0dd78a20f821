/*
 * Full-screen guide overlay that points the user to room creation. It swaps in localized images
 * for Turkish, Indonesian and Arabic and keeps the layout's own images for every other language.
 * Tapping the got-it image dismisses it, and each dismissal records the "show_create_room_guide"
 * flag through ResourceUtils.markShown before the dialog closes.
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

import app.binding2.CreateRoomGuideBinding;

public class GuideViewCreateRoom extends BaseMvpDialogView {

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

    private CreateRoomGuideBinding binding;
    @Override
    protected void initContent() {
        // Stretches the content container to match its parent, centred by the gravity set in
        // initOptions, so initOptions must run first.
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mPickerOptions.dialogGravity);
        contentContainer.setLayoutParams(params1);
        binding = CreateRoomGuideBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        switch (ResourceUtils.getLocale().getLanguage()){
            case "tr":
                binding.createRoom.setImageResource(R.drawable.guide_create_room_tr);
                break;
            // Java's Locale reports Indonesian with the legacy code "in", so this case covers
            // Indonesian.
            case "in":
                binding.createRoom.setImageResource(R.drawable.guide_create_room_in);
                break;
            case "ar":
                binding.createRoomImage.setImageResource(R.drawable.guide_tv_create_room_ar);
                binding.gotIt.setImageResource(R.drawable.guide_got_it2);
                binding.createRoom.setImageResource(R.drawable.guide_create_room_ar);
                break;

        }
    }

    @Override
    protected void initListeners() {
        binding.gotIt.setOnClickListener(this::onGotItClicked);
    }

    private void onGotItClicked(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        ResourceUtils.markShown("show_create_room_guide");
        super.dismiss();
    }

    /**
     * Protected, so only subclasses and classes in this package can create it. It hands the base
     * class a null context.
     */
    protected GuideViewCreateRoom() {
        super(null);
    }
}
