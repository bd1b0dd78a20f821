/*
 * Holds typed references to the views of the new-user recommend layout: a follow button, a leave
 * text, a recycler list and two titles. The inflate overloads inflate activity_new_user_recommend,
 * optionally attach it, and pass the root to bind. bind finds the five children by ID in a fixed
 * order and either builds the binding or throws naming the first missing ID.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class NewUserRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout mRootView;

  @NonNull
  public final AppCompatButton followButton;

  @NonNull
  public final TextView leaveText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleView2;

  private NewUserRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton followButton, @NonNull TextView leaveText,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView,
      @NonNull TextView titleView2) {
    this.mRootView = rootView;
    this.followButton = followButton;
    this.leaveText = leaveText;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.titleView2 = titleView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return mRootView;
  }

  @NonNull
  public static NewUserRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the view is added to parent separately, so bind always
    // receives the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_new_user_recommend, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserRecommendBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error below reports the exact view that failed; e.g.
    // if follow, leave and recycler are found but title is not, the message names R.id.title.
    int id;
    missingId: {
      id = R.id.follow;
      AppCompatButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.leave;
      TextView leaveText = ViewBindings.findChildViewById(rootView, id);
      if (leaveText == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView titleView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleView2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires a ConstraintLayout root,
      // otherwise it throws ClassCastException.
      return new NewUserRecommendBinding((ConstraintLayout) rootView, followButton, leaveText,
          recyclerView, titleView, titleView2);
    }
    // getResourceName turns the numeric ID into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
