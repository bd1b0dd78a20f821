package com.lorvofen.liaoba.Umeng.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGatherEditLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGatherPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.callback.ResultCallback;

import share.ShareType;

import app.binding2.ChatRoomShareDialogBinding;

/**
 * Bottom sheet offering share targets; each tap reports one ShareType to the caller, then closes.
 */
public class ChatRoomShareDialog extends BaseMvpDialogView<ChatRoomGatherEditLogic, ChatRoomGatherPresenterImp> implements ChatRoomGatherEditContract.View {

    private ChatRoomShareDialogBinding binding;

    private ResultCallback<ShareType> resultCallback;

    public ChatRoomShareDialog(Context context) {
        super(context);
        // Set before the base class lays out the dialog, so the sheet is anchored to the bottom.
        isBottom = true;
    }

    @Override
    protected BaseView createView() {
        return this;
    }

    @Override
    protected void initContent() {
        // Attaches to contentContainer immediately; initListeners depends on binding being set
        // first.
        binding = ChatRoomShareDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        binding.fansShare.setOnClickListener(this::onFansClick);
        binding.groupShare.setOnClickListener(this::onGroupClick);
        binding.facebookShare.setOnClickListener(this::onFacebookClick);
        binding.whatsappShare.setOnClickListener(this::onWhatsappClick);
        binding.messengerShare.setOnClickListener(this::onMessengerClick);
        binding.twitterShare.setOnClickListener(this::onTwitterClick);
        binding.invitationShare.setOnClickListener(this::onInvitationClick);
    }

    private void onFansClick(View v) {
        // With no callback set, a tap does nothing and the dialog stays open; setResultCallback
        // must be called before show for any option to work. Every handler below follows the same
        // order: report, then dismiss.
        if (resultCallback == null) return;
        resultCallback.onResult(ShareType.FANS);
        dismiss();
    }

    private void onGroupClick(View v) {
        if (resultCallback == null) return;
        resultCallback.onResult(ShareType.GROUP);
        dismiss();
    }

    private void onFacebookClick(View v) {
        if (resultCallback == null) return;
        resultCallback.onResult(ShareType.FACEBOOK);
        dismiss();
    }

    private void onWhatsappClick(View v) {
        if (resultCallback == null) return;
        resultCallback.onResult(ShareType.WHATSAPP);
        dismiss();
    }

    private void onMessengerClick(View v) {
        if (resultCallback == null) return;
        // The messenger button reports FACEBOOK_MESSAGER, spelled as the enum declares it.
        resultCallback.onResult(ShareType.FACEBOOK_MESSAGER);
        dismiss();
    }

    private void onTwitterClick(View v) {
        if (resultCallback == null) return;
        resultCallback.onResult(ShareType.TWITTER);
        dismiss();
    }

    private void onInvitationClick(View v) {
        if (resultCallback == null) return;
        resultCallback.onResult(ShareType.INVITATION);
        dismiss();
    }

    public void setResultCallback(ResultCallback<ShareType> callback) {
        this.resultCallback = callback;
    }

    @Override
    public void gatherSuccess() {
        ToastUtils.showToast(context, R.string.errcode_success);
    }

    /**
     * 获取规则 并且跳转
     */
    private void onRulesClick(View view) {
        String url = ResourceUtils.getViolationRulesUrl();
        WebViewActivity.startWithTitle(context, url,
                context.getString(R.string.violation_management_rules));
    }

    @Override
    protected void initOptions() {
        // Transparent mask so the content behind the sheet stays visible.
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context,R.color.transparent);//去掉遮罩
    }

    @Override
    public void sendBroadcastError(String msg) {

        //显示dialog
        View dialogView = View.inflate(context, R.layout.dialog_confirm_tips, null);
        // The tips text is filled in after build, through the same dialogView, so it must be the
        // view handed to setContentView.
        BaseMvpDialogView contentView = new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(dialogView)
                .setNeutralVisible(true)
                .setPositiveButton(R.string.sure, null)
                .setNeutralButton(R.string.violation_management_rules, this::onRulesClick)
                .build(context);
        TextView tv = dialogView.findViewById(R.id.tips);
        tv.setText(msg);
        contentView.show();
    }

    @Override
    public void showErrorWithStatus(String error) {
        // Uses the application context so the toast still shows if this dialog's context is gone.
        ToastUtils.showToast(BaseApplication.getApplicationInstance(), error);
    }
}
