/*
 * Share sheet that offers four share targets, reports the tapped one as a ShareType through a
 * ResultCallback, then closes itself. initContent inflates the binding that initListeners and
 * showWithoutMore use, so it has to run before either of them.
 */
package com.lorvofen.liaoba.view.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.callback.ResultCallback;

import share.ShareType;

import app.binding2.ActivityShareBinding;

public class ActivityShareDialog extends BaseMvpDialogView {
    private ActivityShareBinding binding;
    /**
     * Set through setResultCallback. While it is null, every button tap is ignored and the dialog
     * stays open.
     */
    private ResultCallback<ShareType> shareCallback;

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initOptions() {
        mPickerOptions.cyclic = false;
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initContent() {
        binding = ActivityShareBinding.inflate(LayoutInflater.from(context), contentContainer, true);

    }

    @Override
    protected void initListeners() {
        // The start-chat button reports ShareType.MORE, the option that showWithoutMore hides.
        binding.shareStartChat.setOnClickListener(this::onMoreClicked);
        binding.shareFaceBook.setOnClickListener(this::onFacebookClicked);
        binding.shareWhatsApp.setOnClickListener(this::onWhatsappClicked);
        binding.shareMessenger.setOnClickListener(this::onMessengerClicked);
    }

    private void onMessengerClicked(View view) {
        if (shareCallback == null) {
            return;
        }
        shareCallback.onResult(ShareType.FACEBOOK_MESSAGER);
        dismiss();
    }

    private void onWhatsappClicked(View view) {
        if (shareCallback == null) {
            return;
        }
        shareCallback.onResult(ShareType.WHATSAPP);
        dismiss();
    }

    private void onFacebookClicked(View view) {
        if (shareCallback == null) {
            return;
        }
        shareCallback.onResult(ShareType.FACEBOOK);
        dismiss();
    }

    private void onMoreClicked(View view) {
        if (shareCallback == null) {
            return;
        }
        shareCallback.onResult(ShareType.MORE);
        dismiss();
    }

    public ActivityShareDialog(Context context) {
        super(context);
        this.keepBound = true;
    }

    public void setResultCallback(ResultCallback<ShareType> listener) {
        shareCallback = listener;
    }

    /**
     * Shows the dialog, then hides the start-chat option and sets the row's total weight to 3 for
     * the three share buttons still visible.
     */
    public void showWithoutMore() {
        super.show();
        binding.shareStartChat.setVisibility(View.GONE);
        binding.shareDefault.setWeightSum(3);
    }
}
