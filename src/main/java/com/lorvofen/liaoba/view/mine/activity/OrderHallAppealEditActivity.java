/*
 * Collects a free-text appeal explanation and returns it to the caller as the "explain" extra of a
 * RESULT_OK intent. OrderHallAppealDetailActivity reads that extra in onActivityResult. A text
 * watcher keeps a counter in the form (n/200) current while typing. The toolbar's submit text
 * triggers validation and the return.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.binding2.OrderAppealEditBinding;

import toast.ToastUtils;

public class OrderHallAppealEditActivity extends ModelVBActivity<OrderAppealEditBinding, BaseModel, BasePresenter> {

    /**
     * The detail screen's onActivityResult matches this code to recognise results from this
     * screen.
     */
    public static final int REQUEST_CODE = 0x1102;

    /**
     * Reformats the counter on every change; for example, 12 characters show (12/200). The 200 is
     * only displayed here and is not enforced by this class.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            viewBinding.countText.setText(StringUtils.formatStringCurrentLocale("(%d/%d)", s.length(), 200));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void onSubmitClick(View view) {
        submitExplain();
    }

    /**
     * Started for a result so that the explanation can be returned, which is why the caller must
     * be an Activity.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, OrderHallAppealEditActivity.class);
        activity.startActivityForResult(starter,REQUEST_CODE);
    }

    /**
     * Empty input shows a toast and keeps the screen open. Any other text, including whitespace
     * only, is returned and the screen finishes.
     */
    private void submitExplain() {
        String explain = viewBinding.explainInput.getText().toString();
        if (explain.isEmpty()) {
            ToastUtils.showToast(this, R.string.enter_your_reason);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("explain", explain);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Detaches the watcher before destruction so the input no longer holds a reference to it.
        viewBinding.explainInput.removeTextChangedListener(textWatcher);
        textWatcher = null;
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        viewBinding.explainInput.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The counter starts at (0/200) before any typing.
        viewBinding.countText.setText(StringUtils.formatStringCurrentLocale("(%d/%d)", 0, 200));
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.order_appeal_assist2)
                .showTextRight(R.string.submit, this::onSubmitClick)
                .build(this);
    }

    @Override
    protected BaseView getView() {
        return null;
    }
}
