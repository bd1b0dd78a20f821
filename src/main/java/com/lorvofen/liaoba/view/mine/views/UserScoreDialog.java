/*
 * Shows a centered rating dialog. The first rating change decides a follow-up prompt: ratings
 * above 4 lead to an app-store prompt and lower ones to a feedback prompt. In both cases analytics
 * events are logged and this dialog closes right away, while the follow-up prompt stays open.
 * Choosing the store opens the app store and calls resultCallback with an empty string. Choosing
 * feedback opens contact service and does not call the callback.
 */
package com.lorvofen.liaoba.view.mine.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RatingBar;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.callback.ResultCallback;

import app.navigation.ImagePreviewHelper;

import analytics.Analytics;

import app.binding2.UserScoreDialogBinding;

public class UserScoreDialog extends BaseMvpDialogView {

    private UserScoreDialogBinding binding;
    private ResultCallback<String> resultCallback;


    public UserScoreDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initContent() {
        binding = UserScoreDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {

    }


    public void setResultCallback(ResultCallback<String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void initOptions() {
        mPickerOptions.cyclic = false;
        mPickerOptions.dialogGravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
    }

    @Override
    public void show() {
        super.show();
        // The listener is attached on each show, after the base dialog has been shown.
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(ratingBar, rating, fromUser));
    }

    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The comparison is strictly greater than 4, so 4.5 or 5 goes to the app-store prompt and
        // 4.0 goes to the feedback prompt.
        if (rating > 4) {
            // 引导上传应用商店
            Analytics.getInstance().logEvent("SC_Score_Guide_AppStore", null);

            ChatRoomDialogs.showConfirmWithNeutral(context,
                    context.getString(R.string.score_go),
                    context.getString(R.string.no_thanks),
                    context.getString(R.string.score_tips2), s -> onAppStoreChosen(s));
        } else {
            // 给出反馈，并关闭对话框
            Analytics.getInstance().logEvent("SC_Score_Guide_Feedback", null);

            ChatRoomDialogs.showConfirmWithNeutral(context,
                    context.getString(R.string.score_bad),
                    context.getString(R.string.no_thanks),
                    context.getString(R.string.score_tips3), s -> onFeedbackChosen(s));
        }

        // 评分完成
        Analytics.getInstance().logEvent("SC_Score_Finish", Analytics.getInstance().newParams().put("score", (int) rating).build());
        // This dialog closes right after the follow-up prompt opens; the prompt is built from
        // context, so its choices still run after this dialog is gone.
        this.dismiss();
    }

    private void onAppStoreChosen(String s) {
        ResourceUtils.openAppStore(context);
        if (resultCallback != null) {
            // Only the app-store choice reports back, and it passes an empty string.
            resultCallback.onResult("");
        }
        Analytics.getInstance().logEvent("SC_Score_Guide_AppStore_Selected", null);
    }

    private void onFeedbackChosen(String s) {
        ImagePreviewHelper.openContactService(context);
        Analytics.getInstance().logEvent("SC_Score_Guide_Feedback_Selected", null);
    }
}
