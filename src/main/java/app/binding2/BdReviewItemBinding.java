/*
 * Binds one review-list item layout: inflate builds R.layout.bd_item_bd_review_list and passes its
 * root to bind, which finds the content text, three state labels and an included user-info block.
 * The user-info block is first located as a plain View and then wrapped by its own binding class,
 * so the item binding exposes a nested binding rather than a raw view. Any missing required view
 * aborts with a NullPointerException naming its ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public final class BdReviewItemBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView contentText;

  public final RTextView stateResult;

  public final RTextView stateReview;

  public final RTextView stateTime;

  /**
   * Nested binding for the included user-info layout; its child views are reached through this
   * object rather than through fields here.
   */
  public final BdItemBindingUserInfoCommonBinding userInfo;

  private BdReviewItemBinding(ConstraintLayout root, TextView contentText, RTextView stateResult,
      RTextView stateReview, RTextView stateTime, BdItemBindingUserInfoCommonBinding userInfo) {
    this.root = root;
    this.contentText = contentText;
    this.stateResult = stateResult;
    this.stateReview = stateReview;
    this.stateTime = stateTime;
    this.userInfo = userInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BdReviewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BdReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached with parent only for layout params; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bd_item_bd_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BdReviewItemBinding bind(View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mTvContent;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.mTvStateResult;
      RTextView stateResult = ViewBindings.findChildViewById(rootView, id);
      if (stateResult == null) {
        break missingId;
      }

      id = R.id.mTvStateReview;
      RTextView stateReview = ViewBindings.findChildViewById(rootView, id);
      if (stateReview == null) {
        break missingId;
      }

      id = R.id.mTvStateTime;
      RTextView stateTime = ViewBindings.findChildViewById(rootView, id);
      if (stateTime == null) {
        break missingId;
      }

      id = R.id.mUserInfo;
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // Only the include's root was null-checked above; the nested bind does the lookups inside
      // it, after the four text views are already found.
      BdItemBindingUserInfoCommonBinding binding_userInfo = BdItemBindingUserInfoCommonBinding.bind(userInfo);

      return new BdReviewItemBinding((ConstraintLayout) rootView, contentText, stateResult,
          stateReview, stateTime, binding_userInfo);
    }
    // Example: if mTvStateTime is absent, id still holds R.id.mTvStateTime and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
