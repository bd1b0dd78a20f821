/*
 * Shows the poster step of creating a room activity and submits the activity through the
 * presenter. Details from the launching intent are displayed on a poster preview. The user then
 * picks a poster in one of two ways. The cropping picture selector returns through onPathSelected,
 * and the toolbar's template list returns through onActivityResult. Both set posterPath and
 * refresh the release button. After the user confirms, a bundled template path goes straight to
 * createActivity. Any other image is uploaded first, and createActivity then runs from
 * uploadPhotoSuccess with the returned URL. On success the activity detail screen may open, and
 * this screen finishes with RESULT_OK.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.model.home.ActivityLogic;
import com.lorvofen.liaoba.presenter.home.impl.ActivityPresenterImp;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import imageloader.ImageLoader;

import image.PictureSelectorConfig;

import app.binding2.ActivityPosterBinding;

import java.util.Date;

/**
 * @desc 活动海报
 */
public class ActivityPosterActivity
    extends ModelVBPictureSelectorActivity<ActivityPosterBinding, ActivityLogic, ActivityPresenterImp>
    implements ActivityContract.View, View.OnClickListener {

  private String roomId;

  private String roomNum;

  private String theme;

  private String review;

  /**
   * Milliseconds. The preview shows it through new Date(startTime), and it is divided by 1000 to
   * get the seconds sent to the presenter.
   */
  private long startTime;

  /**
   * Hours. It is multiplied by 3600 and added to the start second to get the end second.
   */
  private int duration;

  private String columnId;

  private String activityType;

  /**
   * Either a bundled template path or a picked image path. A non-empty value enables release, and
   * the template prefix decides whether an upload is needed first.
   */
  private String posterPath;

  /**
   * Used only to load the preview image chosen from the template list.
   */
  private String posterUrl;

  private boolean isAnonymous = false;

  /**
   * Passed to PosterListActivity, which returns an index into this array. The shared path prefix
   * is what submitActivity checks to skip the upload.
   */
  private String[] defaultPosters = {
      "Wagas/resource/poster/img_poster_13.png",
      "Wagas/resource/poster/img_poster_14.png",
      "Wagas/resource/poster/img_poster_15.png",
      "Wagas/resource/poster/img_poster_16.png",
      "Wagas/resource/poster/img_poster_17.png",
      "Wagas/resource/poster/img_poster_18.png"
  };

  @Override
  protected BaseView getView() {
    return this;
  }

  @Override
  protected CommonToolbar setToolbar() {
    return new CommonToolbar.Builder()
        .setTitle(R.string.activity_poster)
        .showImageRight(R.drawable.icon_template, this)
        .build(this);
  }

  @Override
  protected void onInitView(Bundle savedInstanceState) {
    Intent intent = getIntent();
    if (intent == null) {
      finish();
    }

    // Missing or empty string extras become "", so setText and createActivity never receive null
    // for these fields.
    theme = TextUtils.isEmpty(intent.getStringExtra("theme"))
        ? ""
        : intent.getStringExtra("theme");
    review = TextUtils.isEmpty(intent.getStringExtra("review"))
        ? ""
        : intent.getStringExtra("review");
    // Missing time or duration extras read as 0.
    startTime = intent.getLongExtra("time", 0);
    duration = intent.getIntExtra("duration", 0);

    roomId = TextUtils.isEmpty(intent.getStringExtra("roomId"))
        ? ""
        : intent.getStringExtra("roomId");
    roomNum = TextUtils.isEmpty(intent.getStringExtra("roomNum"))
        ? ""
        : intent.getStringExtra("roomNum");
    columnId = TextUtils.isEmpty(intent.getStringExtra("columnId"))
        ? ""
        : intent.getStringExtra("columnId");
    activityType = !TextUtils.isEmpty(intent.getStringExtra("activity_type"))
        ? intent.getStringExtra("activity_type")
        : "";

    viewBinding.posterDetail.textTheme.setText(theme);
    viewBinding.posterDetail.textDescription.setText(review);
    viewBinding.posterDetail.textTime.setText(DateUtils.format2(new Date(startTime),
        "yyyy-MM-dd HH:mm"));
    viewBinding.posterDetail.textRoom.setText(roomNum);
    viewBinding.btnActivityRelease.setText(StringUtils.formatResourceCurrentLocale(R.string.activity_release, "100"));
    viewBinding.posterDetail.mainLayout.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onEvent() {
    viewBinding.btnActivityRelease.setOnClickListener(this);
    updateReleaseButton();
    viewBinding.posterDetail.imagePoster.setOnClickListener(this);
  }

  /**
   * Release stays disabled until a poster path is set, either from the picker, the poster list or
   * onPathSelected.
   */
  private void updateReleaseButton() {
    boolean enabled = !TextUtils.isEmpty(posterPath);
    viewBinding.btnActivityRelease.setEnabled(enabled);
  }

  /**
   * Confirm-dialog callback. The dialog's content argument is ignored.
   */
  private void onReleaseConfirmed(String content) {
    submitActivity();
  }

  private void submitActivity() {
    if (TextUtils.isEmpty(posterPath)) {
      // UI should disable the button, but guard anyway.
      return;
    }

    if (mPresenter != null) {
      showHUD(getString(R.string.loading));
      // Template posters need no upload. For example, startTime 1700000000000 with duration 2
      // sends start "1700000000" and end "1700007200".
      if (posterPath.contains("Wagas/resource/poster/")) {
        mPresenter.createActivity(theme, "", review,
            String.valueOf(startTime / 1000),
            String.valueOf((startTime / 1000) + duration * 3600),
            String.valueOf(posterPath), roomId,
            0, columnId, activityType, isAnonymous);
      } else {
        // Creation continues in uploadPhotoSuccess once the upload returns a URL.
        mPresenter.uploadPhoto(posterPath);
      }
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.image_poster:
        // The crop is fixed at 690 by 394. The chosen image arrives through onPathSelected.
        openPictureSelector(new PictureSelectorConfig().setCrop(true).setCropSize(690, 394));
        break;
      case R.id.toolbar_menu_right:
        Intent intent = new Intent(this, PosterListActivity.class);
        intent.putExtra("images", defaultPosters);
        // Request code 0. The selection comes back to onActivityResult.
        startActivityForResult(intent, 0);
        break;
      case R.id.btn_activity_release:
        // Release always goes through a confirmation dialog before submitActivity runs.
        ChatRoomDialogs.showDefaultConfirm(this, getString(R.string.activity_release_hint),
            this::onReleaseConfirmed);
        break;
      default:
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      if (data != null) {

        // A position from 0 to 5 picks a bundled template. Any other value falls back to the
        // "path" extra, which then serves as both path and URL. An absent position reads as 0.
        int position = data.getIntExtra("position", 0);
        if(position < defaultPosters.length && position >= 0){
          posterPath = defaultPosters[position];
          // Template previews load from a fixed remote host plus the relative path, while
          // posterPath keeps the relative form for submission.
          posterUrl = "https://cdn.example/" + posterPath;
        }else{
          posterPath = data.getStringExtra("path");
          posterUrl = posterPath;
        }

        ImageLoader.with(this)
            .load(posterUrl)
            .centerCrop()
            .into(viewBinding.posterDetail.imagePoster);

        updateReleaseButton();
      }
    }
  }

  @Override
  public void createSuccess(int activityId) {
    dismiss();
    ToastUtils.showToast(this, R.string.activity_create_success);
    // The detail screen opens only for a positive id. The screen finishes either way.
    if (activityId > 0) {
      ActivityDetailActivity.start4(this, activityId);
    }
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void showErrorWithStatus(String errMsg) {
    // Hides the HUD shown by submitActivity so the user can try releasing again.
    dismiss();
    ToastUtils.showToast(this, errMsg);
  }

  @Override
  public void getActivitySupportInfo(ActivitySupportBean data) {
  }

  @Override
  public void getMyRoom(ChatRoom data) {
  }

  @Override
  public void uploadPhotoSuccess(String photoURL) {
    if (mPresenter != null) {
      // Uses the same start and end seconds as the template branch, with the uploaded URL in place
      // of the local path.
      mPresenter.createActivity(theme, "", review,
          String.valueOf(startTime / 1000),
          String.valueOf((startTime / 1000) + duration * 3600L), photoURL,
          roomId, 0, columnId, activityType, isAnonymous);
    }
  }

  @Override
  public void onPathSelected(String posterPath) {
    // Loads the preview straight from the picked path and enables release.
    this.posterPath = posterPath;
    ImageLoader.with(this)
        .load(this.posterPath)
        .centerCrop()
        .into(viewBinding.posterDetail.imagePoster);
    updateReleaseButton();
  }
}
