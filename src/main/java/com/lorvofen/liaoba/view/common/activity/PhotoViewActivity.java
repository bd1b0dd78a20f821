/*
 * Full-screen image viewer started through the static helpers, which pack image URLs or Uris, a
 * start position and flags into intent extras. onInitView reads those extras, picks an
 * ImagePagerAdapter for local Uris or a PhotoPagerAdapter for remote paths, strips query strings
 * from the remote paths, mirrors the position for right-to-left layouts and attaches the pager.
 * Page changes keep currentImagePath, currentPosition and the delete button in step. The save
 * button asks for image permission and hands the adapter's cached file to the presenter. The
 * screen closes on back (shared-element return), on a drag-dismiss animation, at the end of the
 * burn-after-reading countdown, or on delete confirmation, which returns a result.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.PermissionUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.liaoba.model.common.PhotoViewLogic;
import com.lorvofen.liaoba.presenter.common.impl.PhotoViewPresenterImp;
import com.lorvofen.liaoba.presenter.common.interfaces.PhotoViewContract;
import com.lorvofen.liaoba.view.common.adapter.ImagePagerAdapter;
import com.lorvofen.liaoba.view.common.adapter.PhotoPagerAdapter;
import com.tordaza.wagas.R;

import app.binding2.PhotoViewMainBinding;
import statusbar.StatusBarUtils;
import toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends
    ModelVBActivity<PhotoViewMainBinding, PhotoViewLogic, PhotoViewPresenterImp>
    implements ViewPager.OnPageChangeListener, DragLayout.DragDistanceListener,
    PhotoViewContract.View {

  private ValueAnimator dismissAnimator;

  private PagerAdapter imageAdapter;

  private List<String> imagePaths;

  /**
   * Seconds left in the burn-after-reading countdown; it starts at 3 and sets both the progress
   * bar duration and the number shown.
   */
  int  countdownSeconds=3;

  private boolean isBurnAfterReading;

  private boolean isLocal;

  /**
   * Remote path of the page on screen with its query string removed; while it is empty, the save
   * action does nothing.
   */
  private String currentImagePath = "";

  private File cacheFile = null;

  private boolean isReversed = ResourceUtils.isRtl();

  /**
   * Logical, unmirrored index of the page on screen; it changes only in onPageSelected and is read
   * when saving.
   */
  private int currentPosition = 0;

  private boolean isUserAlbum = false;

  private void startCountdown(int countdownTime){
    // Sets RESULT_OK before the countdown starts, so the caller gets an OK result once the screen
    // closes.
    setResult(RESULT_OK);
    if(mPresenter != null){
      mPresenter.countdown(10);
    }
    viewBinding.progressView.setVisibility(View.VISIBLE);
    viewBinding.progressText.setVisibility(View.VISIBLE);
    // With the default of 3 seconds, the bar fills over 3000 ms while the text counts down 3, 2,
    // 1.
    viewBinding.progressView.animateProgress(100, countdownSeconds * 1000);
    viewBinding.progressText.setText(String.valueOf(countdownSeconds));

  }

  @Override
  public void countdown(long time) {
    // Each presenter tick lowers the count by one; after three ticks it reaches 0 and the screen
    // closes through onBackPressed.
    countdownSeconds-- ;
    viewBinding.progressText.setText(String.valueOf(countdownSeconds));
    if(countdownSeconds==0){
      onBackPressed();
    }
  }

  @Override
  public void onDragDistanceChange(int distanceX, int distanceY) {
    viewBinding.dragLayout.updateDragDistance(distanceX, distanceY);
  }

  /**
   * 透明关闭控制
   */
  @Override
  public void finish() {
    // Plays the fade-out exit animation in place of the default one; the drag dismiss later
    // replaces this with no animation at all.
    super.finish();
    // 透明关闭控制
    overridePendingTransition(0, R.anim.window_close_anim_alpha);
  }

  @Override
  public void onBackPressed() {
    // Uses finishAfterTransition so that a shared-element entry made by startWithImageTransition
    // plays in reverse before the activity finishes.
    finishAfterTransition();
  }

  @Override
  protected void onDestroy() {
    // Stops the dismiss animator and drops its update listener so no frame reaches the views after
    // destruction.
    if(dismissAnimator!=null){
      dismissAnimator.removeAllUpdateListeners();
      dismissAnimator.cancel();
    }

    if (viewBinding != null) {
      viewBinding.dragLayout.setOnDragDistanceChangeListener(null);
    }
    BaseApplication app=BaseApplication.getApplicationInstance();
    if(app!=null){
      app.getPeekSessionCache();
    }
    super.onDestroy();
  }

  @Override
  protected void onEvent() {
    // The save listener is attached only when the button is visible at this point; the private,
    // hide-download and local options hide it.
    if (viewBinding.downloadImage.getVisibility() == View.VISIBLE) {
      viewBinding.downloadImage.setOnClickListener(this::onSaveImageClick);
    }

    if (isBurnAfterReading) {
      // Only the remote-image adapter takes the viewed callback that starts the countdown, so
      // local Uri viewing never counts down.
      if(imageAdapter instanceof PhotoPagerAdapter){
        ((PhotoPagerAdapter) imageAdapter).setListener(
            this::startCountdown);
      }
    }
  }

  /**
   * 设置透明打开控制
   */
  @Override
  protected void onInitView(Bundle savedInstanceState) {
    final boolean isPrivate = getIntent().getBooleanExtra("is_private", false);
    if (isPrivate) {
      getWindow().setFlags(
          WindowManager.LayoutParams.FLAG_SECURE, // 防止截屏
          WindowManager.LayoutParams.FLAG_SECURE);// 防止录屏

      viewBinding.downloadImage.setVisibility(View.GONE);
    }

    if(getIntent().getBooleanExtra("is_hide_down",false)){
      viewBinding.downloadImage.setVisibility(View.GONE);
    }

    isUserAlbum = getIntent().getBooleanExtra("is_user_album",false);

    // 透明打开控制
    overridePendingTransition(R.anim.window_enter_anim_alpha, 0);
    Intent data = getIntent();
    // 图片地址集合
    List <String> imagePaths = data.getStringArrayListExtra("images");
    // Missing list extras become empty lists, so the size checks below need no null tests.
    if (imagePaths == null) {
      imagePaths = new ArrayList <>();
    }
    // 单张图片的地址
    String singleImagePath = data.getStringExtra("image");
    List <Uri> uriList = data.getParcelableArrayListExtra("imagesUri");
    if (uriList == null) {
      uriList = new ArrayList <>();
    }
    Uri midUri = data.getParcelableExtra("imageUri");

    isLocal = data.getBooleanExtra("isLocal", false);

    // 图片展示的位置
    int position = data.getIntExtra("position", 0);
    // 是否阅后即焚
    isBurnAfterReading = data.getBooleanExtra("burn_after_reading", false);
    // Local Uris always hide the download button; a single "imageUri" takes priority over the
    // "imagesUri" list and gets no page listener.
    if (isLocal) {
      if (midUri != null) {
        imageAdapter = new ImagePagerAdapter(this, midUri);
      } else {
        imageAdapter = new ImagePagerAdapter(this, uriList);
        viewBinding.viewPager.addOnPageChangeListener(this);
        if (isReversed) {
          // Mirrors the index for right-to-left layouts: with 5 images, position 1 becomes |1 - 4|
          // = 3, and onPageSelected applies the same formula to map it back.
          position = Math.abs(position - (uriList.size() - 1));
        }
      }
      viewBinding.downloadImage.setVisibility(View.GONE);
    } else {
      // A non-empty single "image" extra takes priority over the "images" list and is shown
      // without a page listener.
      if (!TextUtils.isEmpty(singleImagePath)) {
        // The adapter keeps the full URL while currentImagePath drops the query: "a.jpg?s=1"
        // becomes "a.jpg", but a '?' at index 0 is left in place.
        imageAdapter = new PhotoPagerAdapter(this, singleImagePath);
        int indexTemp = singleImagePath.indexOf("?");
        if(indexTemp>0){
          singleImagePath=singleImagePath.substring(0,indexTemp);
        }
        currentImagePath = singleImagePath;
      } else {
        for (int index = 0; index < imagePaths.size(); index++) {
          if(imagePaths.get(index)!=null){
            int indexTemp = imagePaths.get(index).indexOf("?");
            if(indexTemp>0){
              // Query strings are removed in place before the adapter receives the list, so the
              // pages and the saved paths use the bare paths.
              imagePaths.set(index, imagePaths.get(index).substring(0, indexTemp));
            }
          }
        }
        imageAdapter = new PhotoPagerAdapter(this, imagePaths);
        this.imagePaths = imagePaths;
        viewBinding.viewPager.addOnPageChangeListener(this);

        // An out-of-range position leaves currentImagePath empty, which later makes the save
        // action return early.
        if (imagePaths.size() > 0 && position < imagePaths.size()) {
          currentImagePath = imagePaths.get(position);
        }

        // Called with the logical index before mirroring, so delete visibility follows list order.
        updateDeleteButton(position);

        if (isReversed) {
          position = Math.abs(position - (imagePaths.size() - 1));
        }
      }
    }
    viewBinding.viewPager.setAdapter(imageAdapter);
    viewBinding.viewPager.setCurrentItem(position);
    viewBinding.dragLayout.setOnDragDistanceChangeListener(this);
    // The dismiss slop is 75 dp converted to pixels for the screen density.
    viewBinding.dragLayout.setMDismissSlop(DensityUtils.dp2px(this, 75f));
  }

  @Override
  protected CommonToolbar setToolbar() {
    // Turns off the floating view for this screen; returning null supplies no common toolbar.
    setShowFloatView(false);
    StatusBarUtils.setLightStatusBar(this,false);
    StatusBarUtils.setTransparent(this);
    return null;
  }

  @Override
  public void onDragDismiss(int mDx, int mDy) {
    // The null check makes the dismiss sequence run only once, even if the drag layout reports
    // further dismisses.
    if (dismissAnimator == null) {
      // Over 300 ms of linear time, the pager scale falls from 1 to 0 and the background alpha
      // falls from the drag layout's current alpha to 0; halfway through, the scale is 0.5.
      dismissAnimator = ValueAnimator.ofPropertyValuesHolder(
          PropertyValuesHolder.ofFloat("mAnimatorValue", 1, 0),
          PropertyValuesHolder
              .ofInt("mAnimatorAlpha", viewBinding.dragLayout.getMAlpha(), 0));
      dismissAnimator.setInterpolator(new LinearInterpolator());
      dismissAnimator.setDuration(300);
      dismissAnimator.addUpdateListener(this::onDismissAnimationUpdate);
      Animation topAnim = AnimationUtils
          .loadAnimation(this, R.anim.photo_view_dismiss_top);
      Animation bottomAnim = AnimationUtils.loadAnimation(this,
          R.anim.photo_view_dismiss_bottom);
      topAnim.setFillAfter(true);
      bottomAnim.setFillAfter(true);
      if (viewBinding.downloadImage.getVisibility() == View.VISIBLE) {
        viewBinding.downloadImage.setAnimation(bottomAnim);
      }
      topAnim.start();
      bottomAnim.start();
      dismissAnimator.start();
    }


  }

  @Override
  protected BaseView getView() {
    return this;
  }

  /**
   * 动画缩小消失控制
   */
  private void onDismissAnimationUpdate(ValueAnimator animation) {
    float mAnimatorValue = (float) animation.getAnimatedValue("mAnimatorValue");
    int mAnimatorAlpha = (int) animation.getAnimatedValue("mAnimatorAlpha");
    if (viewBinding != null) {
      viewBinding.viewPager.setScaleX(mAnimatorValue);
      viewBinding.viewPager.setScaleY(mAnimatorValue);
    }
    if (viewBinding != null) {
      viewBinding.dragLayout.getBackground().setAlpha(mAnimatorAlpha);
    }
    // When the scale reaches 0 the activity finishes, and the zero transition that follows
    // overrides the fade set in finish, since the view has already shrunk away.
    if (mAnimatorValue == 0) {
      finish();
      overridePendingTransition(0, 0);
    }
  }

  private void onDeleteConfirmed(int position, String msg) {
    Intent returnIntent = new Intent();
    // Reports the position minus one as "position_del", so viewing page 3 returns 2; delete is
    // hidden at page 0, so the value is never negative.
    returnIntent.putExtra("position_del", position-1);
    setResult(RESULT_OK, returnIntent);
    finish();
  }

  private void showDeleteConfirm(int position, View v) {
    ChatRoomDialogs.showDefaultConfirmTips(this,
        getString(R.string.delete_hint),  msg -> {
      onDeleteConfirmed(position, msg);
           });
  }

  private void updateDeleteButton(int position){
    if(isUserAlbum){
      // Page 0 of a user album has no delete button; every other page gets a listener bound to
      // that page's index.
      if(position == 0){
        viewBinding.delImage.setVisibility(View.GONE);
      }else{
        viewBinding.delImage.setVisibility(View.VISIBLE);
        PhotoViewActivity context = this;
        viewBinding.delImage.setOnClickListener(v -> {
          context.showDeleteConfirm(position, v);
        });
      }
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    //Nothing
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    //Nothing
  }

  @Override
  public void onPageSelected(int position) {
    // Local Uri pages keep no path or position, since the download button is hidden for them.
    if(isLocal){
      // do nothing
    } else {
      if (isReversed) {
        // Converts the pager index back to the list index with the same mirror formula used at
        // start.
        position = Math.abs(position - (imagePaths.size() - 1));
      }
      currentPosition = position;
      if(imagePaths != null && position < imagePaths.size()) {
        currentImagePath = imagePaths.get(position);
      }
      updateDeleteButton(currentPosition);
    }
  }

  public static void startWithImageTransition(Context context, View view, String imageUrl) {
    Intent intent = new Intent(context, PhotoViewActivity.class);
    intent.putExtra("image", imageUrl);
    // The image URL doubles as the shared-element transition name; this branch casts context to
    // Activity, so callers passing a view must pass an Activity.
    if (view != null && imageUrl != null) {
      ActivityOptions options = ActivityOptions
          .makeSceneTransitionAnimation((Activity) context, view, imageUrl);
      context.startActivity(intent, options.toBundle());
    } else {
      context.startActivity(intent);
    }
  }

  public static void startWithImage(final Context context, String imageUrl, boolean isPrivate) {
    Intent intent = new Intent(context, PhotoViewActivity.class);
    intent.putExtra("image", imageUrl);

    intent.putExtra("is_private", isPrivate);
    context.startActivity(intent);
  }

  public static void startWithImageList(Context context, List<String> images, int position, boolean isPrivate) {
    Intent intent = new Intent(context, PhotoViewActivity.class);
    // The cast requires an ArrayList; any other List type throws ClassCastException.
    intent.putStringArrayListExtra("images", (ArrayList<String>) images);
    intent.putExtra("is_private", isPrivate);

    intent.putExtra("position", position);
    context.startActivity(intent);
  }

  /**
   * Builds an intent for a private user-album view, where the delete button and the "position_del"
   * result apply; the caller starts it.
   */
  public static Intent createIntent(Activity activity, List<String> photos, int position){
    Intent intent = new Intent(activity, PhotoViewActivity.class);
    intent.putStringArrayListExtra("images", (ArrayList<String>) photos);
    intent.putExtra("is_private", true);
    intent.putExtra("position", position);
    intent.putExtra("is_user_album", true);
    return intent;
  }

  public static void startWithImages(Context context, int position, View startTransition, List<String> images) {
    Intent intent = new Intent(context, PhotoViewActivity.class);
    intent.putStringArrayListExtra("images", (ArrayList<String>) images);
    intent.putExtra("position", position);
    context.startActivity(intent);
  }

  private void onSaveImagePermissionResult(Boolean granted) {
    if (granted) {
      // Nothing is saved while no current path is known, and only remote pages have a cached file;
      // the file at currentPosition goes to the presenter.
      if (TextUtils.isEmpty(currentImagePath)){
        return;
      }
      if (imageAdapter instanceof PhotoPagerAdapter) {
        File cachedFile = ((PhotoPagerAdapter) imageAdapter).getCachedFile(currentPosition);
        if (mPresenter != null) {
          mPresenter.downLoadImage(cachedFile);
        }
      }
    } else {
      // A denied permission only shows a hint toast.
      ToastUtils.showToast(this, R.string.permission_apply_hint);
    }
  }

  private void onSaveImageClick(View view) {
    PermissionUtils.requestImagePermission(this, this::onSaveImagePermissionResult);
  }

  @Override
  public void showErrorWithStatus(String msg) {

  }
}
