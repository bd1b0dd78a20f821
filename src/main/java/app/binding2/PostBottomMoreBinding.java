/*
 * Binds the bottom action bar of a post: text views for comment, gift, like and share counts, an
 * animated like view and a more icon, all inside a ConstraintLayout root. inflate builds the
 * layout and bind collects the six children by id, returning the binding only when every one
 * exists and otherwise throwing with the name of the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvofen.liaoba.view.community.view.LikeAnimatorView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code view_post_bottom_more} layout.
 */
public final class PostBottomMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView commentNum;

  @NonNull
  public final AppCompatTextView giftNum;

  /**
   * A custom animated view rather than a plain image, so bind types its lookup as
   * LikeAnimatorView.
   */
  @NonNull
  public final LikeAnimatorView likeImage;

  @NonNull
  public final AppCompatTextView likeNum;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView shareNum;

  /**
   * Private and called only from bind once all six views are found, so none of the public fields
   * is ever null.
   */
  private PostBottomMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView commentNum, @NonNull AppCompatTextView giftNum,
      @NonNull LikeAnimatorView likeImage, @NonNull AppCompatTextView likeNum,
      @NonNull AppCompatImageView more, @NonNull AppCompatTextView shareNum) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.giftNum = giftNum;
    this.likeImage = likeImage;
    this.likeNum = likeNum;
    this.more = more;
    this.shareNum = shareNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostBottomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostBottomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout's own root; when
    // attachToParent is true it is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_post_bottom_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostBottomMoreBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of missingId, it still holds the id
    // that came back null; for example a layout lacking like_num stops at that step, before more
    // and share_num are tried.
    int id;
    missingId: {
      id = R.id.comment_num;
      AppCompatTextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.gift_num;
      AppCompatTextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.like_image;
      LikeAnimatorView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.like_num;
      AppCompatTextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.share_num;
      AppCompatTextView shareNum = ViewBindings.findChildViewById(rootView, id);
      if (shareNum == null) {
        break missingId;
      }

      return new PostBottomMoreBinding((ConstraintLayout) rootView, commentNum, giftNum, likeImage,
          likeNum, more, shareNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
