/*
 * Collects the fields for a new room activity (room, optional topic, theme, description, start
 * time and duration) and hands them to ActivityPosterActivity. The room comes from the launching
 * intent, from the presenter's getMyRoom callback when none was given, or from the room-list
 * screen via onActivityResult. Start time and duration come from PickerHelper dialogs whose
 * callbacks write the fields. validateAndSubmit reads the text inputs, checks the fields in order
 * and opens the poster screen for a result. When that screen returns RESULT_OK, this one finishes
 * with RESULT_OK too.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.model.home.ActivityLogic;
import com.lorvofen.liaoba.presenter.home.impl.ActivityPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.mine.activity.RoomListCommonActivity;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.picker.PickerHelper;

import java.util.Date;

import app.chatroom.KeyboardUtils;

import app.binding2.ActivityCreateBinding;

public class ActivityCreateActivity extends ModelVBActivity<ActivityCreateBinding,
        ActivityLogic, ActivityPresenterImp>
        implements ActivityContract.View {

    /**
     * One picker helper is created in onInitView and reused for both the hour picker and the date
     * picker.
     */
    private PickerHelper timePicker;
    /**
     * Index of the chosen duration item, passed back to the hour picker as its preselection; it is
     * reset into 0..1 before the picker opens.
     */
    private int duration = 1;
    /**
     * Chosen start time in epoch milliseconds; it stays 0 until a pick passes the window check,
     * and a value of 0 blocks submission.
     */
    private long startTimeMillis;
    /**
     * Value of the chosen duration item, sent as the "duration" extra; it starts at 2, so the
     * duration check passes even if the picker is never opened.
     */
    private int durationType = 2;
    /**
     * Room id and number can become null when the intent or a result lacks the extras;
     * TextUtils.isEmpty treats null the same as empty.
     */
    private String roomId = "";
    private String roomNumber = "";
    private String topicId = "";
    /**
     * Activity type id taken from the 4098 result; it is empty until a type is picked.
     */
    private String activityType = "";
    /**
     * 活动主题
     */
    private String theme = "";
    /**
     * 活动说明
     */
    private String review = "";
    private boolean hasStartTime = false;

    /**
     * Callback path for the presenter's own-room lookup: the HUD shown in onInitView is dismissed
     * first, and a null room leaves the room fields and label as they were.
     */
    private void applyRoom(ChatRoom room) {
        dismiss();

        if (room == null) {
            return;
        }

        roomId = room.getRoom_id();
        roomNumber = room.getRoom_number();
        viewBinding.roomSelect.setContent(roomNumber);
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    /**
     * Closes the HUD before the toast so that a failed room lookup does not leave the loading
     * overlay up.
     */
    @Override
    public void showErrorWithStatus(String msg) {
        dismiss();
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected CommonToolbar setToolbar() {
        setIsShowBroadcast(false);
        return new CommonToolbar.Builder()
                .setTitle(R.string.activity_create)
                .build(this);
    }

    /**
     * Every extra is optional, and start() with a null room passes no room extras. The topic rows
     * appear only when a topic id was given. With no room id, the presenter fetches the user's own
     * room behind a HUD, and getMyRoom fills it in.
     */
    @Override
    protected void onInitView(Bundle savedInstanceState) {
        timePicker = new PickerHelper(this);
        roomId = getIntent().getStringExtra("room_id");
        roomNumber = getIntent().getStringExtra("room_no");
        topicId = getIntent().getStringExtra("topic_id");
        String topicName = getIntent().getStringExtra("topic_name");
        if (!TextUtils.isEmpty(topicId)) {
            viewBinding.columnName.setVisibility(View.VISIBLE);
            viewBinding.columnTag.setVisibility(View.VISIBLE);
            viewBinding.columnName.setContent(topicName);
        }
        viewBinding.timeDuration.setContent("2h");
        if (TextUtils.isEmpty(roomId)) {

            if (mPresenter == null) {
                return;
            }

            showHUD(R.string.loading);
            mPresenter.getMyRoom();
        } else {
            viewBinding.roomSelect.setContent(roomNumber);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onEvent() {
        viewBinding.activityRelease.setOnClickListener(v -> onSubmitClicked(v));
        viewBinding.timeStart.setOnClickListener(this::onViewClicked);
        viewBinding.timeDuration.setOnClickListener(this::onViewClicked);
        viewBinding.roomSelect.setOnClickListener(this::onViewClicked);
        viewBinding.activityTypeName.setOnClickListener(this::onViewClicked);
    }

    private void onSubmitClicked(View view) {
        validateAndSubmit();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.room_select://我的房间
                // Request code 4097 is the one onActivityResult reads room_id and room_no back
                // for.
                RoomListCommonActivity.Companion.startForResult(
                        this,
                        ResourceUtils.getUserId(),
                        4097, 0,
                        3);
                break;
            case R.id.time_duration://活动时长
                PickerHelper.SelectListener<PickerHelper.PickerItem> listener1 = value -> {
                    onDurationPicked(value);
                };
                // Any stored index outside 0..1 is reset to 0 before it is handed to the picker as
                // its preselected position.
                if (duration > 1 || duration < 0) {
                    duration = 0;
                }
                timePicker.showHourPicker(duration, listener1, 1, 2);
                break;
            case R.id.time_start://开始时间
                // The soft keyboard is hidden before the date picker opens.
                KeyboardUtils.hideKeyboard(this);
                PickerHelper.SelectListener<Date> listener2 = value -> {
                    onStartTimePicked(value);
                };
                timePicker.showDatePicker(viewBinding.timeStart.getContent(), listener2);

                break;
            case R.id.image_banner:
                WebViewActivity.startWithTitle(this, NetWorkApi.ACTIVITY_SUPPORT_APPLY_RULE, "");
                break;
        }
    }

    /**
     * Accepts the pick only when it lies strictly between 14 minutes and 2 days ahead, measured in
     * whole seconds. A pick 20 minutes ahead gives 1200 s, which is inside (840, 172800) and is
     * stored. A pick 10 minutes ahead gives 600 s and is dropped silently, keeping the previous
     * time and label.
     */
    private void onStartTimePicked(Date value) {
        long localTimeMillis = value.getTime();
        long interval = (localTimeMillis - DateUtils.currentMillis()) / 1000;
        if (interval > 60 * 14 && interval < 2 * 24 * 60 * 60) {
            startTimeMillis = value.getTime();
            viewBinding.timeStart.setContent(DateUtils.format2(value, "yyyy-MM-dd HH:mm"));
        }
    }

    /**
     * Keeps the item's index for the next preselection and its value for submission, and shows its
     * label.
     */
    private void onDurationPicked(PickerHelper.PickerItem item) {
        duration = item.getIndex();
        durationType = item.getValue();
        viewBinding.timeDuration.setContent(item.getLabel());
    }

    /**
     * A null room sends no room extras, which makes onInitView look up the room itself.
     */
    public static void start(Context context, ChatRoom room) {
        Intent intent = new Intent(context, ActivityCreateActivity.class);
        if (room != null) {
            intent.putExtra("room_id", room.getRoom_id());
            intent.putExtra("room_no", room.getRoom_number());
        }
        context.startActivity(intent);
    }

    /**
     * The checks run in order and only the first failure is toasted: room, theme, description,
     * then start time and duration. Whitespace-only text counts as filled because only emptiness
     * is tested.
     */
    private void validateAndSubmit() {
        theme = viewBinding.etTitle.getText().toString();
        review = viewBinding.etDescription.getText().toString();

        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.showToast(this, R.string.no_room);
        } else if (theme.isEmpty()) {
            ToastUtils.showToast(this, R.string.activity_theme_enter_hint);
        } else if (review.isEmpty()) {
            ToastUtils.showToast(this, R.string.activity_explain_enter_hint);
        } else if (startTimeMillis == 0 || durationType == 0) {
            ToastUtils.showToast(this, R.string.activity_time_enter_hint);
        } else {
            // Calls the view callback directly with null; that method does not read the bean and
            // only forwards the collected fields.
            getActivitySupportInfo(null);
        }
    }

    @Override
    public void createSuccess(int activityId) {
    }

    @Override
    public void getMyRoom(ChatRoom value) {
        applyRoom(value);
    }

    /**
     * Passes every collected field to the poster screen. Request code 0 matches no case in
     * onActivityResult, so the result lands in its default branch.
     */
    @Override
    public void getActivitySupportInfo(ActivitySupportBean activitySupportBean) {
        dismiss();
        Intent intent = new Intent(this, ActivityPosterActivity.class);
        intent.putExtra("theme", theme);
        intent.putExtra("review", review);
        intent.putExtra("time", startTimeMillis);
        intent.putExtra("duration", durationType);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomNum", roomNumber);
        intent.putExtra("columnId", topicId);
        intent.putExtra("activity_type", activityType);
        startActivityForResult(intent, 0);
    }

    @Override
    public void uploadPhotoSuccess(String url) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code, including the poster screen.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 4097://我的房间
                if (data == null) {
                    return;
                }
                // Both fields are replaced before the emptiness check, and the label changes only
                // when the returned id is non-empty.
                roomId = data.getStringExtra("room_id");
                roomNumber = data.getStringExtra("room_no");
                if (TextUtils.isEmpty(roomId)) {
                    return;
                }
                viewBinding.roomSelect.setContent(roomNumber);
                break;
            case 4098:
                if (data == null) {
                    return;
                }
                activityType = data.getStringExtra("activity_type_id");
                String activityTypeName = data.getStringExtra("activity_type_name");

                // An empty type id clears the label instead of showing a name.
                if (TextUtils.isEmpty(activityType)) {
                    viewBinding.activityTypeName.setContent("");
                } else {
                    viewBinding.activityTypeName.setContent(activityTypeName);
                }
                break;
            // The poster screen's request code 0 arrives here: a successful poster step ends this
            // screen with RESULT_OK as well.
            default:
                setResult(RESULT_OK);
                finish();
                break;

        }
    }
}
