/*
 * Binds the activity_main layout to typed references for its content frame, a MainTabLayout, three
 * count labels, two untyped views and two LinearLayouts. inflate creates the tree and passes its
 * root to bind. bind finds the children by id in a fixed order and either builds one instance with
 * all nine or throws for the first id that is absent. The instance's fields never change after
 * construction.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.main.view.MainTabLayout;
import com.tordaza.wagas.R;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout activityMainContent;

  /**
   * MainTabLayout is a class of this app; bind casts the view at activity_main_group to it.
   */
  @NonNull
  public final MainTabLayout activityMainGroup;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView giftNum;

  /**
   * The id_1 and id_2 views are kept as plain View with no cast, so any widget class at those ids
   * is accepted.
   */
  @NonNull
  public final View idOneView;

  @NonNull
  public final View idTwoView;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout postNotice;

  private MainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout activityMainContent, @NonNull MainTabLayout activityMainGroup,
      @NonNull TextView commentNum, @NonNull TextView giftNum, @NonNull View idOneView,
      @NonNull View idTwoView, @NonNull TextView likeNum, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout postNotice) {
    this.rootView = rootView;
    this.activityMainContent = activityMainContent;
    this.activityMainGroup = activityMainGroup;
    this.commentNum = commentNum;
    this.giftNum = giftNum;
    this.idOneView = idOneView;
    this.idTwoView = idTwoView;
    this.likeNum = likeNum;
    this.llBottom = llBottom;
    this.postNotice = postNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that parent only supplies layout params. The
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.activity_main_content;
      FrameLayout activityMainContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityMainContent == null) {
        break missingId;
      }

      id = R.id.activity_main_group;
      MainTabLayout activityMainGroup = (MainTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityMainGroup == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.id_1;
      // With no cast, the only way this step can fail is if id_1 is absent.
      View idOneView = ViewBindings.findChildViewById(rootView, id);
      if (idOneView == null) {
        break missingId;
      }

      id = R.id.id_2;
      View idTwoView = ViewBindings.findChildViewById(rootView, id);
      if (idTwoView == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.post_notice;
      LinearLayout postNotice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (postNotice == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root class fails here with
      // ClassCastException, not with the missing-view error.
      return new MainActivityBinding((RelativeLayout) rootView, activityMainContent,
          activityMainGroup, commentNum, giftNum, idOneView, idTwoView, likeNum, llBottom,
          postNotice);
    }
    // Example: if every lookup succeeds up to like_num but ll_bottom is absent, id holds
    // R.id.ll_bottom, and the exception names that resource while post_notice is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
