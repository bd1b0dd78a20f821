/*
 * Shows one linked sign-in account and lets the user start unlinking it. The caller passes the
 * account type, whether a mobile number is bound and an email through startForResult. onInitView
 * turns the type into a toolbar title and an icon, and a tap on the info row opens a confirm
 * dialog. With a bound mobile number the confirmation leads to the verify screen, otherwise to the
 * mobile binding screen. onActivityResult passes a successful outcome back to the caller and then
 * finishes.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.binding2.AccountUnBindBinding;

public class AccountUnBindActivity extends ModelVBActivity<AccountUnBindBinding, BaseModel, BasePresenter> {
    /**
     * Account type read from the "type" extra. Types 1, 2, 3 and 5 get a title and an icon; any
     * other value leaves both at their defaults.
     */
    private int type;
    private boolean isMobileBind = false;
    private boolean hasEmail = false;

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .build(this);
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected void onEvent() {
        viewBinding.unBindInfo.setOnClickListener(id -> {
            onUnbindClick(id);
        });

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Missing extras default to type 0, no mobile binding and no email.
        type = getIntent().getIntExtra("type", 0);
        isMobileBind = getIntent().getBooleanExtra("is_mobile_bind", false);
        String emailStr = getIntent().getStringExtra("email");
        // An empty string counts the same as a missing email.
        hasEmail = !TextUtils.isEmpty(emailStr);
        int imgRes = 0;
        switch (type) {
            case 1: {
                titleRes = R.string.facebook;
                imgRes = R.drawable.account_bind_facebook2;
                break;
            }
            case 2: {
                titleRes = R.string.google;
                imgRes = R.drawable.account_bind_google2;
                break;
            }
            case 3: {
                titleRes = R.string.SnapChat;
                imgRes = R.drawable.account_bind_snap2;
                break;
            }

            case 5: {
                titleRes = R.string.mail;
                viewBinding.accountInfo.setVisibility(View.VISIBLE);
                // Only the mail type shows the account row, and it displays the address after
                // ResourceUtils.formatEmail.
                viewBinding.accountInfo.setContent(ResourceUtils.formatEmail(emailStr));
                imgRes = R.drawable.account_bind_mail2;
                break;
            }
        }
        // The zero checks leave the toolbar title and image untouched for types the switch does
        // not cover.
        if (titleRes != 0) {
            commonToolbar.setToolbarTitle(titleRes);
        }

        if (imgRes != 0) {
            viewBinding.avatarImage.setImageResource(imgRes);
        }

    }


    /**
     * The caller must match request code 4099 in its own onActivityResult to receive the outcome.
     */
    public static void startForResult(Activity activity, int type, boolean isMobileBind, String email) {
        Intent intent = new Intent(activity, AccountUnBindActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("is_mobile_bind", isMobileBind);
        intent.putExtra("email", email);
        activity.startActivityForResult(intent, 4099);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK with code 4099 and non-null data is passed on with is_un_bind set to true.
        // Code 4097 passes on a bare RESULT_OK. Any other result leaves the screen open.
        if (resultCode == Activity.RESULT_OK &&
                requestCode == 4099 && data != null) {
            data.putExtra("is_un_bind", true);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == 4097) {
            setResult(Activity.RESULT_OK);
            finish();
        }


    }

    private void onUnbindClick(View id) {
        // The dialog text names the account when titleRes is set, for example the title of type 2,
        // and uses an empty string for unknown types.
        if (isMobileBind) {
            ChatRoomDialogs.showDefaultConfirmTips(this,
                    StringUtils.formatResourceCurrentLocale(R.string.account_unbind_hint, titleRes == 0 ? "" : getString(titleRes)),
                    text -> goToVerify(text));
        } else {
            ChatRoomDialogs.showDefaultConfirmTips(this,
                    getString(R.string.account_unbind_hint2),
                    text -> goToMobileBind(text));
        }
    }

    private void goToVerify(String text) {
        AccountUnBindVerifyActivity.launch(this, type);
    }

    /**
     * The dialog's text argument is ignored; only hasEmail is forwarded.
     */
    private void goToMobileBind(String text) {

        MobileBindActivity.start(this, hasEmail);
    }

    /**
     * Set in onInitView and read again when the unbind dialog is built, so it stays 0 until
     * onInitView has run.
     */
    int titleRes = 0;

}
