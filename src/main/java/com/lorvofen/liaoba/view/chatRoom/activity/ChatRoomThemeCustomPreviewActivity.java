/*
 * Shows a chosen theme image full screen, sized to cover the screen width and the full height. The
 * height includes the notch and, on some devices, the gesture navigation bar. launchForResult
 * opens it with a LocalMedia, and confirming returns that media under "media_data" with RESULT_OK.
 * Reselect opens the picture selector and replaces the previewed media. launchGifPreview instead
 * shows a plain path, hides reselect and never returns media.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.VersionUtils;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import image.PictureSelectorConfig;
import app.binding2.ChatRoomThemeCustomPreviewBinding;
import imageloader.ImageLoader;

import java.util.List;

public class ChatRoomThemeCustomPreviewActivity extends ModelVBPictureSelectorActivity<ChatRoomThemeCustomPreviewBinding, BaseModel, BasePresenter<?, ?>> {
    /**
     * Image being previewed and returned on confirm. It starts from the intent and is replaced by
     * each accepted pick.
     */
    private LocalMedia media;
    /**
     * Set only in GIF preview mode.
     */
    private String gifPath;

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onEvent() {
        viewBinding.endPreview.setOnClickListener(this::onConfirmClick);
        viewBinding.reselect.setOnClickListener(this::onCropClick);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        media = getIntent().getParcelableExtra("media_data");
        ViewGroup.LayoutParams layoutParams = viewBinding.bgImg.getLayoutParams();
        // Width always matches the screen width.
        layoutParams.width = DensityUtils.getScreenWidth(this);
        if (getIntent().getBooleanExtra("is_gif_preview", false)) {
            viewBinding.reselect.setVisibility(View.GONE);
            gifPath = getIntent().getStringExtra("path");
        }
        // With full-screen gesture navigation on, the navigation bar height is added.
        if (VersionUtils.isXiaomi()) {
            // The setting is read with a default of 0, so an absent setting adds no navigation bar
            // height.
            if (Settings.Global.getInt(getContentResolver(), "force_fsg_nav_bar", 0) != 0) {
                layoutParams.height = DensityUtils.getScreenHeight(this) + DensityUtils.getNavBarHeight(this);
            } else {
                layoutParams.height = DensityUtils.getScreenHeight(this);
            }
        } else {
            layoutParams.height = DensityUtils.getScreenHeight(this);
        }
        // On notched screens the notch height is added to the height chosen above.
        if (DensityUtils.hasNotch(this)) {
            layoutParams.height += DensityUtils.getNotchHeight(this);
        }
        viewBinding.bgImg.setLayoutParams(layoutParams);
        // Media takes priority over gifPath. A launchGifPreview start carries no media, so its
        // path is the one used.
        if (media != null) {
            loadPreview(media);
        } else if (!TextUtils.isEmpty(gifPath)) {
            ImageLoader.with(this).load(gifPath).into(viewBinding.bgImg);
        }
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        Window window = getWindow();
        // A translucent status bar lets the image extend under it.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return null;
    }

    private void onConfirmClick(View v) {
        // Without media, the screen closes without setting a result, so the caller receives
        // RESULT_CANCELED and ignores it.
        if (media != null) {
            Intent intent = new Intent();
            intent.putExtra("media_data", media);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    private void onCropClick(View v) {
        // GIFs are allowed only from noble level 7 upward, and in that case cropping is turned
        // off.
        boolean isEnableGif = LevelBadgeUtils.getActiveNobleLevel() >= 7;
        openPictureSelector(new PictureSelectorConfig().setCropSize(750, 1334)
                .setGif(isEnableGif)
                .setCrop(!isEnableGif));
    }

    @Override
    public PictureSelectorConfig createConfigures() {
        // Replaces the base configuration rather than extending it.
        return new PictureSelectorConfig().setCropSize(750, 1334);
    }

    @Override
    public void onMediaResult(List<? extends LocalMedia> result) {
        if (result.size() > 0) {
            LocalMedia item = result.get(0);
            // Same 5 MiB GIF limit as the editor screen. A rejected pick leaves the current
            // preview unchanged.
            if (PictureMimeType.isHasGif(item.getMimeType()) && item.getSize() > 5 * 1024 * 1024) {
                ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.file_size_limit, "5M"));
                return;
            }
            media = item;
            loadPreview(item);
        }
    }

    public static void launchForResult(Activity activity, LocalMedia item) {
        Intent intent = new Intent(activity, ChatRoomThemeCustomPreviewActivity.class);
        intent.putExtra("media_data", item);
        // 4353 is the request code ChatRoomThemeCustomActivity checks in onActivityResult.
        activity.startActivityForResult(intent, 4353);
    }

    private void loadPreview(LocalMedia item) {
        ImageLoader.with(this)
                .load(item.getAvailablePath())
                .into(viewBinding.bgImg);
    }

    public static void launchGifPreview(Context context, String gifPath) {
        Intent intent = new Intent(context, ChatRoomThemeCustomPreviewActivity.class);
        intent.putExtra("path", gifPath);
        intent.putExtra("is_gif_preview", true);
        context.startActivity(intent);
    }
}
