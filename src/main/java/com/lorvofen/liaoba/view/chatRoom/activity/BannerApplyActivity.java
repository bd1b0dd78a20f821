/*
 * Collects a banner application for the current chat room (title, description, start time,
 * duration and two images) and submits it through the presenter. The submit button opens a confirm
 * dialog, and confirming runs applyButtonClick. That method checks the form and, if a picked image
 * has no uploaded URL yet, uploads it first. upLoadImageSuccess stores each returned URL, then
 * either uploads the vertical image after the horizontal one or calls applyButtonClick again. The
 * apply request therefore goes out only once the vertical image, and the horizontal one if picked,
 * has an uploaded URL. Picking a new image clears that slot's uploaded URL, which forces a fresh
 * upload on the next submit.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.model.chatRoom.BannerApplyLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.BannerApplyPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BannerApplyContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.picker.PickerHelper;

import java.util.Date;

import app.chatroom.KeyboardUtils;

import app.binding2.BannerApplyBinding;

import app.chatroom.events.ChatRoomManager;

import app.image2.MediaPicker;

import imageloader.ImageLoader;

public class BannerApplyActivity extends ModelVBPictureSelectorActivity<BannerApplyBinding, BannerApplyLogic, BannerApplyPresenterImp> implements BannerApplyContract.View{

	/**
	 * One helper serves both the duration picker and the date-time picker.
	 */
	private PickerHelper dateTimePicker;

	/**
	 * Handed back to showHourPicker so the picker reopens on the last chosen entry of the 1, 2, 4
	 * hour list.
	 */
	private int pickedOption;//选择的是第几个下标

	/**
	 * Epoch seconds of the time shown in startTimeLayout; sent to applyBanner as a string.
	 */
	private long endTimeSeconds;

	/**
	 * Set only by showDuration, to the 1, 2 or 4 offered by the picker.
	 */
	private int durationHours;

	/**
	 * Never changed in this class, so applyBanner always receives "0".
	 */
	private int bannerPosition = 0;

	/**
	 * Local paths from the picture selector. They drive the previews and are the source of each
	 * upload.
	 */
	private String horizontalPreviewUrl = "";//横版预览页面图片地址
	private String verticalPreviewUrl = "";//竖版预览页面图片地址

	/**
	 * URLs returned by upLoadImageSuccess. An empty value means the matching preview path still
	 * has to be uploaded before applyBanner can run.
	 */
	private String horizontalImageUrl = "";
	private String verticalImageUrl = "";

	/**
	 * Tells onPathSelected which slot the picked path fills. The two pick handlers set it.
	 */
	private boolean isHorizontal = false;


	/**
	 * Appends the price, formatted through the goldFormat resource, in parentheses after the
	 * submit text, and onSubmitClicked reuses that label.
	 */
	private String buildSubmitLabel(int price) {
		return String.format("%s(%s)", getString(R.string.submit), StringUtils.formatResourceCurrentLocale(R.string.goldFormat, price + ""));
	}

	private void onDateChosen(Date date) {
		// Accepts only a time more than 86340 seconds (one day less a minute) ahead of now. For
		// example, a pick 23h50m ahead is 85800 seconds and is ignored without a message, keeping
		// the earlier time; a pick 24h ahead is 86400 seconds and is taken.
		boolean isInRange = (date.getTime() - DateUtils.currentMillis()) / 1000L > 60 * 60 * 24 - 60;
		if (isInRange) {
			endTimeSeconds = date.getTime()/ 1000L;
			viewBinding.startTimeLayout.setContent(DateUtils.format2(date, "yyyy-MM-dd HH:mm"));
		}
	}

	/**
	 * Rewrites the counter as "(length/500)" on every edit. It is held in a field so onDestroy can
	 * detach the same instance.
	 */
	private TextWatcher descriptionWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			viewBinding.countText.setText(StringUtils.formatStringCurrentLocale("(%d/%d)", s.length(), 500));
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	@Override
	protected BaseView getView() {
		return this;
	}

	@Override
	protected void onDestroy() {
		// Detaches the watcher that onEvent attached before the base class tears the activity
		// down.
		viewBinding.explainInput.removeTextChangedListener(descriptionWatcher);
		descriptionWatcher  = null;
		super.onDestroy();
	}

	@Override
	protected void onEvent() {
		viewBinding.explainInput.addTextChangedListener(descriptionWatcher);
	}

	@Override
	protected void onInitView(Bundle savedInstanceState) {
		this.dateTimePicker = new PickerHelper(this);

		ViewUtils.underline(viewBinding.bannerRuleText);

		// The default is index 0, one hour, which also sets the submit label's price.
		pickedOption = 0;
		showDuration(1);

		long current = DateUtils.currentSeconds();
		// The default start is exactly one day ahead, which passes the check in onDateChosen and
		// equals the lower bound given to the date picker.
		endTimeSeconds = current + 60 * 60 * 24;
		String dateString = DateUtils.formatTimestamp(endTimeSeconds, "yyyy-MM-dd HH:mm");
		viewBinding.startTimeLayout.setContent(dateString);

		viewBinding.startTimeLayout.setOnClickListener(this::onDateClicked);

		viewBinding.durationLayout.setOnClickListener(this::onDurationClicked);

		viewBinding.screenshotImage.setOnClickListener(this::onPickHorizontalImage);

		viewBinding.applyImage.setOnClickListener(this::onPickVerticalImage);

		viewBinding.submitButton.setOnClickListener(this::onSubmitClicked);

		viewBinding.bannerRuleText.setOnClickListener(this::onRuleClicked);

		findViewById(R.id.tv_social_account_rule).setOnClickListener(this::onSocialRuleClicked);

		findViewById(R.id.banner_preview).setOnClickListener(this::onPreviewClicked);
	}

	private void onPreviewClicked(View view) {
		// The preview needs the vertical image and passes its local path, not an uploaded URL, to
		// BannerPreViewActivity.
		if (TextUtils.isEmpty(verticalPreviewUrl)){

			ToastUtils.showToast(getApplicationContext(), R.string.banner_apply_preview_tips);
			return;
		}
		Intent intent = new Intent(this, BannerPreViewActivity.class);
		intent.putExtra("preview_resource", verticalPreviewUrl);
		startActivity(intent);
	}

	private void onSocialRuleClicked(View view) {
		ChatRoomDialogs.showConfirmTipsFlag(this, getString(R.string.sure), getString(R.string.banner_apply_social_account_tips), false, null);
	}

	private void onRuleClicked(View view) {
		WebViewActivity.startWithTitle(this, NetWorkApi.BANNER_APPLY_RULE, getString(R.string.banner_apply_rules));
	}

	private void onSubmitClicked(View view) {
		// The button's current label, which includes the price, becomes the dialog's confirm text.
		// The dialog's input is then ignored by onSubmitConfirmed.
		TextView textView = (TextView) view;
		String label = textView.getText().toString();
		ChatRoomDialogs.showTitledConfirmById(this, R.string.banner_apply_submit_tips_title, R.string.banner_apply_submit_tips_content, label, input -> {
			onSubmitConfirmed(input);
		});
	}

	private void onSubmitConfirmed(String input) {
		applyButtonClick();
	}

	private void onPickVerticalImage(View view) {
		// The vertical image is cropped to 710x230 while the horizontal one is not cropped. The
		// slot flag is set after opening the selector and read when onPathSelected delivers the
		// path.
		openPictureSelector(new MediaPicker.PictureConfigFactory.CropBuilder().enableCrop(true).setMaxSize(710,230).build());
		isHorizontal = false;
	}

	private void onPickHorizontalImage(View view) {
		openPictureSelector(new MediaPicker.PictureConfigFactory.CropBuilder().enableCrop(false).build());
		isHorizontal = true;
	}

	private void onDurationClicked(View view) {
		// Offers 1, 2 and 4 hours, opening on the entry last picked.
		this.dateTimePicker.showHourPicker(pickedOption, this::onDurationPicked, 1, 2, 4);
	}

	private void onDurationPicked(PickerHelper.PickerItem option) {
		// The index is kept to reopen the picker there. The value, in hours, goes to showDuration,
		// which also reprices the button.
		pickedOption = option.getIndex();
		showDuration(option.getValue());
	}

	private void onDateClicked(View view) {
		KeyboardUtils.hideKeyboard(this);
		// Hides the keyboard so it doesn't cover the picker. The shown date text goes in along
		// with a range of one to six days, given in seconds.
		this.dateTimePicker.showDateTimeRangePicker(viewBinding.startTimeLayout.getContent(), this::onDateChosen, /* 1 day */ 60 * 60 * 24L, /* 6 days */ 60 * 60 * 24 * 6L);
	}

	/**
	 * Entered from the confirm dialog and again after each vertical upload. The checks run in this
	 * order: vertical image picked, description of at least 10 characters, then time and duration.
	 * The title is sent without any check.
	 */
	private void applyButtonClick() {
		String title = viewBinding.titleInput.getEditableText().toString();
		String explain = viewBinding.explainInput.getEditableText().toString();
		if(TextUtils.isEmpty(verticalPreviewUrl)){
			ToastUtils.showToast(BannerApplyActivity.this, R.string.banner_apply_size);
			return;
		}

		if (explain.length()<10){
			ToastUtils.showToast(BannerApplyActivity.this, StringUtils.formatResourceCurrentLocale(R.string.activity_explain_enter_limit, "10" ));
			return;
		}

		if (endTimeSeconds == 0 || durationHours == 0) {
			ToastUtils.showToast(BannerApplyActivity.this, R.string.activity_time_enter_hint);
			return;
		}

		// Nothing has been uploaded yet for the current images, so the picked horizontal image (whose
		// success uploads the vertical one next) or the vertical image is uploaded first and the apply
		// request waits for its callback.
		boolean horizontalPending = TextUtils.isEmpty(horizontalImageUrl) && !TextUtils.isEmpty(horizontalPreviewUrl);
		if (TextUtils.isEmpty(verticalImageUrl) || horizontalPending){
			if(mPresenter != null){
				if (horizontalPending) mPresenter.upLoadImage(1, horizontalPreviewUrl);
				else mPresenter.upLoadImage(2,verticalPreviewUrl);
			}
			// The loading HUD stays until applySuccess, showErrorWithStatus or upLoadFailure
			// dismisses it.
			showHUD(getString(R.string.loading));

		}else {
			if(mPresenter != null){
				// The room id comes from ChatRoomManager and numbers are sent as strings. With a
				// one-hour banner starting at 1700000000, this passes "1700000000", "1", "0", an
				// empty seventh argument and the two uploaded URLs.
				mPresenter.applyBanner(ChatRoomManager.getInstance().getRoomId(),title,explain,endTimeSeconds+"", durationHours +"",bannerPosition+"",
						"", horizontalImageUrl, verticalImageUrl);
			}
		}
	}

	/**
	 * Looks up each price by config key, with a fallback default. For example, 2 hours reads
	 * common_config_banner_cost_2 and uses 20000 if it is missing. Any hours value other than 1, 2
	 * or 4 leaves the plain submit label.
	 */
	private void showDuration(int hours) {
		durationHours = hours;
		viewBinding.durationLayout.setContent(StringUtils.formatResourceCurrentLocale(R.string.time_h, hours));
		int price;
		String buttonLabel = getString(R.string.submit);
		switch (durationHours) {
			case 1:
				price = ResourceUtils.getInt("common_config_banner_cost_1", 15000);
				buttonLabel = buildSubmitLabel(price);
				break;
			case 2:
				price = ResourceUtils.getInt("common_config_banner_cost_2", 20000);
				buttonLabel = buildSubmitLabel(price);
				break;
			case 4:
				price = ResourceUtils.getInt("common_config_banner_cost_4", 40000);
				buttonLabel = buildSubmitLabel(price);
				break;
		}
		viewBinding.submitButton.setText(buttonLabel);
	}

	@Override
	protected CommonToolbar setToolbar() {
		setIsShowBroadcast(false);
		setShowFloatView(false);
		setBindWithChatRoom(true);
		return new CommonToolbar.Builder()
				.setTitle(R.string.banner_application)
				.build(this);
	}

	@Override
	public void applySuccess() {
		// Closes the loading HUD before the toast and finishes the activity once the apply
		// succeeds.
		dismiss();
		ToastUtils.showToast(BannerApplyActivity.this, R.string.banner_apply_success);
		finish();
	}

	@Override
	public void showErrorWithStatus(String msg) {
		dismiss();
		ToastUtils.showToast(BannerApplyActivity.this, msg);
	}

	@Override
	public void upLoadFailure() {
		// The uploaded URLs stay empty, so the next submit starts the uploads again.
		dismiss();
		ToastUtils.showToast(BannerApplyActivity.this, R.string.banner_apply_failure);
	}

	@Override
	public void upLoadImageSuccess(int type, String img) {
		// Type 1 is the horizontal image, and its success starts the vertical upload. Type 2
		// stores the vertical URL and calls applyButtonClick again, which now finds every needed
		// URL and calls applyBanner.
		if (type == 1){
			horizontalImageUrl = img;
			if(mPresenter != null){
				mPresenter.upLoadImage(2,verticalPreviewUrl);
			}
		}else {
			verticalImageUrl = img;
			applyButtonClick();
		}
	}

	@Override
	public void onPathSelected(String mPath) {
		// Ignores a path delivered after the activity is destroyed, so no image is loaded into
		// released views.
		if (isDestroyed()) return;
		if (isHorizontal){
			horizontalPreviewUrl = mPath;
			// Clearing the uploaded URL makes the next submit upload this new picture instead of
			// reusing the previous upload.
			horizontalImageUrl = "";
			ImageLoader.with(this)
					.load(horizontalPreviewUrl)
					.into(viewBinding.screenshotImage);
		}else {
			verticalPreviewUrl = mPath;
			verticalImageUrl = "";
			ImageLoader.with(this)
					.load(verticalPreviewUrl)
					.into(viewBinding.applyImage);
		}

	}
}
