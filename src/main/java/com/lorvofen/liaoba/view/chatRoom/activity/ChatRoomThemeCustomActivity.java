/*
 * Lets a room admin upload a custom background image and pay for it by the number of days.
 * onInitView requests the room's custom-theme info, and toGetCustomInfo sets the daily price. It
 * then either locks the confirm button as under review or wires it to payment. A picked image goes
 * through the preview activity, and its result (request 4353) supplies uploadPath and the
 * thumbnail. The duration picker changes activeDays, the shown cost is price times days, and
 * paying uploads the path and day count after a confirm dialog.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.svprogresshud.SVProgressHUD;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomThemeLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomThemePresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.chatroom.events.ChatRoomManager;
import app.image2.MediaBeanConverter;
import image.PictureSelectorConfig;
import app.navigation.ImagePreviewHelper;
import app.picker.PickerHelper;
import app.binding2.ChatRoomThemeCustomBinding;
import imageloader.ImageLoader;

import java.util.List;

public class ChatRoomThemeCustomActivity extends ModelVBPictureSelectorActivity<ChatRoomThemeCustomBinding, ChatRoomThemeLogic, ChatRoomThemePresenterImp>
        implements ChatRoomThemeContract.View {
    /**
     * Stays null until a preview result arrives, and onPayClick refuses to continue while it is
     * null or empty.
     */
    private String uploadPath = null;
    private PickerHelper durationPicker;
    /**
     * Number of days to buy. It defaults to 30, is changed only by the duration picker, and is
     * sent with the upload.
     */
    private int activeDays = 30;
    /**
     * Daily price as a string. It is replaced by the server's price when that is non-empty and
     * parsed with parseIntSafe whenever a cost is computed.
     */
    private String price = "2000";
    private LocalMedia selectedMedia;

    /**
     * Shown during an upload and dismissed on either success or error.
     */
    SVProgressHUD progressHud;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onEvent() {
        viewBinding.customThemeImage.setOnClickListener(this::onCoverAreaClick);
        viewBinding.cameraButton.setOnClickListener(this::onCoverPickClick);
        // The button shows loading text and has no click handler until toGetCustomInfo answers.
        viewBinding.confirmButton.setText(R.string.loading);
        viewBinding.customerServiceText.setOnClickListener(this::onHelpClick);
        viewBinding.previewImage.setOnClickListener(this::onPreviewClick);
        viewBinding.chooseDayLayout.setContent(StringUtils.formatResourceCurrentLocale(R.string.user_data_backpack_effect_active_time, activeDays + ""));
        viewBinding.chooseDayLayout.setOnClickListener(this::onDurationClick);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        progressHud = new SVProgressHUD(this);
        mPresenter.toGetCustomInfo(ChatRoomManager.getInstance().getRoomId());
        updateCostHint();
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left_white)
                .setTitle(R.string.chat_room_operation_theme_diy2)
                .isDarkTheme(true)
                .build(this);
    }

    private void onCoverAreaClick(View v) {
        launchPictureSelector();
    }

    private void onCoverPickClick(View v) {
        launchPictureSelector();
    }

    private void onHelpClick(View v) {
        ImagePreviewHelper.openHelp(this);
    }

    private void onPreviewClick(View v) {
        ChatRoomThemeCustomPreviewActivity.launchForResult(this, selectedMedia);
    }

    private void onDurationSelected(PickerHelper.PickerItem pickerItem) {
        activeDays = pickerItem.getValue();
        // The cost is the daily price times the days. For example, a price of "2000" and 15 days
        // shows 30000 for 15 days.
        viewBinding.confirmButton.setText(StringUtils.formatResourceCurrentLocale(R.string.mall_cost, (StringUtils.parseIntSafe(price) * activeDays) + "", activeDays + ""));
        viewBinding.chooseDayLayout.setContent(StringUtils.formatResourceCurrentLocale(R.string.user_data_backpack_effect_active_time, pickerItem.getValue() + ""));
    }

    private void onDurationClick(View v) {
        // Created on the first tap and reused on later ones.
        if (durationPicker == null) {
            durationPicker = new PickerHelper(this);
        }
        durationPicker.showNumberPicker(activeDays - 1, 30, 0, true, this::onDurationSelected);
    }

    private void onUnderReviewClick(View v) {
        ToastUtils.showToast(this, R.string.under_review);
    }

    private void uploadCustomTheme(String string) {
        // The string from the confirm dialog is ignored; the upload uses uploadPath and
        // activeDays.
        mPresenter.toUpLoadTheme(ChatRoomManager.getInstance().getRoomId(), uploadPath, activeDays);
        progressHud.showWithStatus(getString(R.string.loading));
    }

    private void onPayClick(View v) {
        if (uploadPath == null || uploadPath.isEmpty()) {
            return;
        }
        // For non-admins the pay button does nothing.
        if (ChatRoomManager.getInstance().isRoomAdmin()) {
            ChatRoomDialogs.showConfirmTipsSimple(this, getString(R.string.sure),
                    StringUtils.formatResourceCurrentLocale(R.string.chat_room_operation_theme_pay_hint1,
                            StringUtils.parseIntSafe(price) * activeDays, activeDays),
                    true, this::uploadCustomTheme);
        }
    }

    private void updateCostHint() {
        // Two lines, each starting with "*": the cost string built from the price with an empty
        // day count, then a fixed hint. It runs once with the default price and again when the
        // server price arrives.
        StringBuilder hintBuffer = new StringBuilder()
                .append("*").append(StringUtils.formatResourceCurrentLocale(R.string.mall_cost, price, ""))
                .append("\n")
                .append("*").append(getString(R.string.chat_room_operation_theme_diy_hint4));
        viewBinding.rulesText.setText(hintBuffer);
    }

    private void launchPictureSelector() {
        // When the presenter allows GIFs, cropping is turned off. Otherwise the image is cropped
        // to 750 by 1334.
        openPictureSelector(new PictureSelectorConfig()
                .setGif(mPresenter.isEnableGif())
                .setCropSize(750, 1334)
                .setCrop(!mPresenter.isEnableGif()));
    }

    @Override
    public void onMediaResult(List<? extends LocalMedia> result) {
        // Only the first picked item is used, and an empty result is ignored.
        if (result.size() > 0) {
            LocalMedia item = result.get(0);
            // A GIF larger than 5 MiB (5,242,880 bytes) is rejected with a toast; other types are
            // not size-checked here.
            if (PictureMimeType.isHasGif(item.getMimeType()) && item.getSize() > 5 * 1024 * 1024) {
                ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.file_size_limit, "5M"));
                return;
            }
            // The pick is not stored here. It is stored only once the preview screen confirms it
            // and returns it through onActivityResult.
            ChatRoomThemeCustomPreviewActivity.launchForResult(this, item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4353 is the request code used by ChatRoomThemeCustomPreviewActivity.launchForResult.
        if (requestCode == 4353 && resultCode == RESULT_OK && data != null) {
            LocalMedia media = data.getParcelableExtra("media_data");
            selectedMedia = media;
            if (media != null) {
                // An image that was neither compressed nor cropped uploads from its real path;
                // otherwise the converter supplies the path of the processed file.
                if (!selectedMedia.isCompressed() && !selectedMedia.isCut()) {
                    uploadPath = selectedMedia.getRealPath();
                } else {
                    uploadPath = MediaBeanConverter.getMediaPath(selectedMedia);
                }

                // The thumbnail loads from getAvailablePath, which can differ from the path that
                // is uploaded.
                ImageLoader.with(this)
                        .load(selectedMedia.getAvailablePath())
                        .into(viewBinding.customThemeImage);
                // The preview button is revealed only after an image is chosen, because
                // onPreviewClick passes selectedMedia, which is null before that.
                viewBinding.previewImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showErrorWithStatus(String msg) {
        if (progressHud != null) {
            progressHud.dismiss();
        }
        ToastUtils.showToast(this, msg);
    }

    @Override
    public PictureSelectorConfig createConfigures() {
        // Keeps the base configuration and only forces the crop size.
        PictureSelectorConfig mConfig = super.createConfigures();
        mConfig.setCropSize(750, 1334);
        return mConfig;
    }

    @Override
    public void toGetCustomInfo(RoomThemeCustomBean data) {
        if (data == null) {
            return;
        }
        // An empty price from the server falls back to "2000".
        price = TextUtils.isEmpty(data.getPrice()) ? "2000" : data.getPrice();
        updateCostHint();
        // Status 1 locks the button to the under-review toast and shows the stored image when its
        // URL is neither empty nor "0". Any other status prices the current activeDays and enables
        // payment.
        if (data.getStatus() == 1) {
            viewBinding.confirmButton.setText(R.string.under_review);
            viewBinding.confirmButton.setOnClickListener(this::onUnderReviewClick);
            if (!data.getUrl().isEmpty() && !data.getUrl().equals("0")) {
                ImageLoader.with(this)
                        .load(data.getUrl())
                        .into(viewBinding.customThemeImage);
                viewBinding.cameraButton.setVisibility(View.VISIBLE);
            }
        } else {
            viewBinding.confirmButton.setText(StringUtils.formatResourceCurrentLocale(R.string.mall_cost, (StringUtils.parseIntSafe(price) * activeDays) + "", activeDays + ""));
            viewBinding.confirmButton.setOnClickListener(this::onPayClick);
        }
    }

    @Override
    public void upLoadTheme(String success) {
        if (progressHud != null) {
            progressHud.dismiss();
        }
        Toast.makeText(this, R.string.action_success_tips, Toast.LENGTH_LONG).show();
        viewBinding.confirmButton.setText(R.string.under_review);
        // The button is disabled after a successful upload so the same theme cannot be paid for
        // twice.
        viewBinding.confirmButton.setEnabled(false);
    }
}
