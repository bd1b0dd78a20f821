/*
 * Single-field text editor for one profile value, launched for a result with the field type and
 * its current text. init maps the type to a toolbar title, a hint, a length limit and whether an
 * empty value may be saved. The toolbar's confirm action trims the input, rejects empty input
 * unless allowed (showing the hint as a toast), sanitizes it, and returns the type and text with
 * RESULT_OK before finishing.
 */
package com.lorvofen.liaoba.view.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.binding2.MyInfoTextEditBinding;
import toast.ToastUtils;

public class MyInfoTextEditActivity extends ModelVBActivity<MyInfoTextEditBinding, BaseModel, BasePresenter> {

    /**
     * A value of 0, including a missing extra, selects the hobby configuration.
     */
    private int editType = 0;//编辑类型
    int titleRes = 0;
    int hintRes = 0;

    /**
     * Only type 12 sets this to true, so every other type refuses an empty value.
     */
    private boolean allowEmpty = false;


    @Override
    protected BaseView getView() {
        return null;
    }

    @Override
    protected CommonToolbar setToolbar() {
        // The title starts blank and is replaced in init once the edit type is known.
        return new CommonToolbar.Builder()
                .setTitle("")
                .showTextRight(R.string.sure, this::onSaveClicked)
                .build(this);
    }

    private void init() {
        //将确定文字颜色设置成黑色
        if (commonToolbar != null) {
            commonToolbar.setRightTextColor(R.color.black);
        }

        // Limits by type: 2 allows 24 chars on a single line, 8 allows 60, 7 allows 24, 12 allows
        // 50 and may be empty, and 0 allows 24. Any other type gets no length filter.
        editType = getIntent().getIntExtra("tag_info_edit", 0);
        if (editType != 0) {
            switch (editType) {
                case 2:
                    titleRes = R.string.user_nickname;
                    hintRes = R.string.user_edit_nickname_hint;
                    viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                    viewBinding.infoEdit.setMaxLines(1);
                    viewBinding.infoEdit.setSingleLine(true);
                    break;
                case 8:
                    titleRes = R.string.user_sign;
                    hintRes = R.string.user_edit_sign_hint;
                    viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
                    break;
                case 7:
                    titleRes = R.string.user_label;
                    hintRes = R.string.user_edit_label_hint;
                    viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                    break;
                case 12:
                    allowEmpty = true;
                    titleRes = R.string.user_info_job;
                    hintRes = R.string.user_info_job;
                    viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                    break;
                // Unknown types show the app name as both title and hint.
                default:
                    titleRes = R.string.app_name;
                    hintRes = R.string.app_name;
            }
        } else {
            titleRes = R.string.user_hobby;
            hintRes = R.string.user_edit_hobby_hint;
            viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        }
        commonToolbar.setToolbarTitle(titleRes);
        viewBinding.infoEdit.setHint(hintRes);
        // Prefills the field with the text the caller passed in the "content" extra.
        viewBinding.infoEdit.setText(getIntent().getStringExtra("content"));
    }

    private void saveContent() {
        // Trimming makes whitespace-only input count as empty; for example, "  " becomes "" and is
        // rejected unless allowEmpty is set.
        String content = viewBinding.infoEdit.getText().toString().trim();
        if (allowEmpty || !content.isEmpty()) {
            String ret = ResourceUtils.sanitize(content);
            Intent intent = new Intent();
            // The type is echoed back so the caller knows which field the returned text belongs
            // to.
            intent.putExtra("tag_info_edit", editType);
            intent.putExtra("content", ret);
            setResult(Activity.RESULT_OK, intent);
            this.finish();
        } else {
            ToastUtils.showToast(this, hintRes);
        }
    }

    private void onSaveClicked(View v) {
        saveContent();

    }

    @Override
    protected void onEvent() {

    }

    public static void start(Activity context, int type, String content) {
        Intent intent = new Intent(context, MyInfoTextEditActivity.class);
        intent.putExtra("tag_info_edit", type);
        intent.putExtra("content", content);
        // The caller must match request code 0x1001 in its onActivityResult to receive the edited
        // text.
        context.startActivityForResult(intent, 0x1001);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        init();
    }
}
