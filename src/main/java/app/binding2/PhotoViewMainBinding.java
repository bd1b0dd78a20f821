/*
 * Wraps the photo viewer screen's root frame and its child views in one object, using plain view
 * binding with no data binding. inflate builds the view tree and hands its root to bind. bind
 * finds each child by id and fails fast, naming the first id it cannot find, before any object is
 * built. getRoot returns the frame that bind cast the root to.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.widget.DragLayout;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.liaoba.view.common.wedget.PhotoViewPager;
import com.tordaza.wagas.R;

public final class PhotoViewMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final ImageView delImage;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final CustomProgressView progressView;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final PhotoViewPager viewPager;

  private PhotoViewMainBinding(@NonNull FrameLayout rootView, @NonNull DragLayout dragLayout,
      @NonNull ImageView delImage, @NonNull ImageView downloadImage,
      @NonNull CustomProgressView progressView, @NonNull TextView progressText,
      @NonNull CommonToolbar toolbar, @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.dragLayout = dragLayout;
    this.delImage = delImage;
    this.downloadImage = downloadImage;
    this.progressView = progressView;
    this.progressText = progressText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the call returns the layout's own root
    // rather than parent, which is what bind needs. parent still supplies layout params, and the
    // view is added to it by hand below.
    View root = inflater.inflate(R.layout.activity_photo_view_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoViewMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that lookup's id, so lookup
    // order decides which id is reported. If both img_del and toolbar are absent, the message
    // names img_del.
    missingId: {
      id = R.id.dragLayout;
      DragLayout dragLayout = ViewBindings.findChildViewById(rootView, R.id.dragLayout);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView delImage = ViewBindings.findChildViewById(rootView, R.id.img_del);
      if (delImage == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, R.id.img_download);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomProgressView progressView = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView progressText = ViewBindings.findChildViewById(rootView, R.id.text_progress);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new PhotoViewMainBinding((FrameLayout) rootView, dragLayout, delImage, downloadImage,
          progressView, progressText, toolbar, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
