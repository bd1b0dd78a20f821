/*
 * Holds typed references to the views of the lucky box result layout so callers avoid repeated id
 * lookups. Both inflate methods end in bind, and a caller with an already inflated root can call
 * bind directly. bind checks seven child ids in a fixed order and throws, naming the first id it
 * cannot find. The root is returned both by getRoot and as viewContainer.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * Only bind creates instances, so every public field is non-null once an object exists.
 */
public final class ElreRexResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGiftResult;

  @NonNull
  public final ImageView resultGiftImg;

  @NonNull
  public final ImageView resultGiftImgBg;

  @NonNull
  public final RecyclerView resultGiftRecycler;

  @NonNull
  public final RelativeLayout resultLbBtn1;

  @NonNull
  public final RelativeLayout resultLbBtn2;

  @NonNull
  public final TextView resultTvTitle;

  @NonNull
  public final ConstraintLayout viewContainer;

  private ElreRexResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGiftResult, @NonNull ImageView resultGiftImg,
      @NonNull ImageView resultGiftImgBg, @NonNull RecyclerView resultGiftRecycler,
      @NonNull RelativeLayout resultLbBtn1, @NonNull RelativeLayout resultLbBtn2,
      @NonNull TextView resultTvTitle, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.flGiftResult = flGiftResult;
    this.resultGiftImg = resultGiftImg;
    this.resultGiftImgBg = resultGiftImgBg;
    this.resultGiftRecycler = resultGiftRecycler;
    this.resultLbBtn1 = resultLbBtn1;
    this.resultLbBtn2 = resultLbBtn2;
    this.resultTvTitle = resultTvTitle;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ElreRexResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElreRexResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and attachment is left to the check below. With
    // attachment on, the inflater would return parent instead of the new root, and bind would
    // search the wrong view. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_lucky_box_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child is absent, and ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ElreRexResultBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it naming the first missing view. For
    // example, if result_gift_img is absent, checking stops there and the message ends in that
    // id's resource name.
    missingId: {
      id = R.id.fl_gift_result;
      FrameLayout flGiftResult = ViewBindings.findChildViewById(rootView, id);
      if (flGiftResult == null) {
        break missingId;
      }

      id = R.id.result_gift_img;
      ImageView resultGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (resultGiftImg == null) {
        break missingId;
      }

      id = R.id.result_gift_img_bg;
      ImageView resultGiftImgBg = ViewBindings.findChildViewById(rootView, id);
      if (resultGiftImgBg == null) {
        break missingId;
      }

      id = R.id.result_gift_recycler;
      RecyclerView resultGiftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultGiftRecycler == null) {
        break missingId;
      }

      id = R.id.result_lb_btn1;
      RelativeLayout resultLbBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (resultLbBtn1 == null) {
        break missingId;
      }

      id = R.id.result_lb_btn2;
      RelativeLayout resultLbBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (resultLbBtn2 == null) {
        break missingId;
      }

      id = R.id.result_tv_title;
      TextView resultTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTvTitle == null) {
        break missingId;
      }

      // The root doubles as the container, so viewContainer and rootView are one object.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new ElreRexResultBinding((ConstraintLayout) rootView, flGiftResult, resultGiftImg,
          resultGiftImgBg, resultGiftRecycler, resultLbBtn1, resultLbBtn2, resultTvTitle,
          viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
