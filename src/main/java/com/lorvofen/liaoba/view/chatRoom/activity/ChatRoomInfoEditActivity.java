/*
 * Edits one piece of chat room text, or a fee, and hands the trimmed value back to the caller as
 * an activity result. start launches the screen with a type code and the current content.
 * onInitView sets the title, hint, length or range filter, and box size from that code. The
 * confirm button in the toolbar calls submitContent. Blank input is not returned; the hint for the
 * current type is shown as a toast instead.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.RangeInputFilter;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.tordaza.wagas.R;

import app.binding2.ChatRoomInfoEditBinding;

import toast.ToastUtils;

/**
 * 聊天室信息编辑
 */
public class ChatRoomInfoEditActivity extends ModelVBActivity<ChatRoomInfoEditBinding, BaseModel, BasePresenter>{

    /**
     * Set per type in onInitView and used both as the field's hint and as the toast text for empty
     * input. It stays 0 for an unknown type code.
     */
    int hintResId = 0;

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Defaults to 1, the room-name setup, when no type is passed.
        int type = getIntent().getIntExtra("chat_room_info_edit_type", 1);
        String txt = getIntent().getStringExtra("chat_room_info_edit_content");
        // The content may be null when the caller has none, and the field then starts empty.
        if(txt != null) {
            viewBinding.infoEdit.setText(txt);
        }
        switch (type){
            // Types -2 and 2 both use the notice title. They differ in hint, in limit (300 versus
            // 200 characters) and in minimum height (105dp versus 100dp).
            case -2:
                commonToolbar.setToolbarTitle(R.string.chat_room_set_notice);
                hintResId = R.string.group_announcement_empty_hint;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
                // The height switches to wrap content with a minimum, so the box grows with the
                // text, and gravity puts the text in the top-start corner.
                ViewGroup.LayoutParams layoutParams = viewBinding.infoEdit.getLayoutParams();
                viewBinding.infoEdit.setMinHeight(DensityUtils.dp2px(this, 105));
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewBinding.infoEdit.setGravity(Gravity.TOP | Gravity.START);
                viewBinding.infoEdit.setLayoutParams(layoutParams);
                break;
            // Types 1 and -1 give a single-line field limited to 25 characters.
            case 1:
                commonToolbar.setToolbarTitle(R.string.chat_room_set_name);
                hintResId = R.string.chat_room_set_name_edit_hint;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                viewBinding.infoEdit.setMaxLines(1);
                break;
            case 3:
                commonToolbar.setToolbarTitle(R.string.chat_room_set_membership_fee);
                hintResId = R.string.chat_room_set_membership_fee;
                // The number keyboard plus a range filter given the bounds 0 and 10000 shape the
                // fee input. The extra hint text below the field is set only for this type.
                viewBinding.infoEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                viewBinding.infoEdit.setFilters(new InputFilter[]{new RangeInputFilter("0", "10000")});
                viewBinding.hintText.setText(R.string.chat_room_membership_fee_hint);
                break;
            case 2:
                commonToolbar.setToolbarTitle(R.string.chat_room_set_notice);
                hintResId = R.string.chat_room_set_notice_edit_hint;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
                ViewGroup.LayoutParams layoutParams2 = viewBinding.infoEdit.getLayoutParams();
                viewBinding.infoEdit.setMinHeight(DensityUtils.dp2px(this, 100));
                layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                viewBinding.infoEdit.setGravity(Gravity.TOP | Gravity.START);
                viewBinding.infoEdit.setLayoutParams(layoutParams2);
                break;
            // Set up like type 1, but with the channel-name title and hint.
            case -1:
                commonToolbar.setToolbarTitle(R.string.channel_name);
                hintResId = R.string.channel_name;
                viewBinding.infoEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                viewBinding.infoEdit.setMaxLines(1);
                break;
        }
        // Runs for every type. An unknown code leaves hintResId at 0.
        viewBinding.infoEdit.setHint(hintResId);
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        // The right-side confirm text submits the field. No title is set here because onInitView
        // sets one per type.
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left_white)
                .isDarkTheme(true)
                .showTextRight(R.string.sure, view -> onConfirmClick(view))
                .build(this);
    }

    @Override
    protected void onEvent() {

    }

    private void onConfirmClick(View view) {
        submitContent();
    }

    private void submitContent() {
        // Trimmed, so a field holding only spaces counts as empty.
        String s = viewBinding.infoEdit.getText().toString().trim();
        if(!s.isEmpty()) {
            Intent intent = new Intent();
            // Uses the same key as the input extra, so the caller reads the result under the key
            // it sent.
            intent.putExtra("chat_room_info_edit_content", s);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // The type's hint doubles as the error toast; for example, a blank name shows the name
            // hint.
            ToastUtils.showToast(this, hintResId);
        }
    }

    @Override
    protected BaseView getView() {
        return null;
    }

    /**
     * Opens the editor for a result. On confirm, the caller gets reqCode, RESULT_OK and the
     * trimmed text.
     */
    public static void start(Activity activity, int type, String content, int reqCode) {
        Intent intent = new Intent(activity, ChatRoomInfoEditActivity.class);
        intent.putExtra("chat_room_info_edit_type", type);
        intent.putExtra("chat_room_info_edit_content", content);
        activity.startActivityForResult(intent, reqCode);
    }
}
