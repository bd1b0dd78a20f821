/*
 * Gives typed access to ten child views of the fragment_feed_back layout: a confirm button,
 * content and order-number inputs, a type list, an image list, two question icons and their
 * containers. Callers either inflate the layout through an inflate overload or pass an existing
 * root to bind; both routes end in bind. bind looks up the children by id one at a time and stops
 * at the first that is absent. A successful bind yields a binding with every field non-null, and
 * the root must be a RelativeLayout for the final cast to succeed.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class FeedBackBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatEditText feedbackContent;

  @NonNull
  public final RecyclerView feedbackTypeList;

  @NonNull
  public final AppCompatEditText feedbackOrderNo;

  @NonNull
  public final ImageView imageQuestion1;

  @NonNull
  public final ImageView imageQuestion2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textOrderNo;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final RelativeLayout rlOrderNo;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private FeedBackBinding2(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatEditText feedbackContent,
      @NonNull RecyclerView feedbackTypeList, @NonNull AppCompatEditText feedbackOrderNo,
      @NonNull ImageView imageQuestion1, @NonNull ImageView imageQuestion2,
      @NonNull LinearLayout llContent, @NonNull TextView textOrderNo,
      @NonNull RecyclerView recyclerImages, @NonNull RelativeLayout rlOrderNo) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.feedbackContent = feedbackContent;
    this.feedbackTypeList = feedbackTypeList;
    this.feedbackOrderNo = feedbackOrderNo;
    this.imageQuestion1 = imageQuestion1;
    this.imageQuestion2 = imageQuestion2;
    this.llContent = llContent;
    this.textOrderNo = textOrderNo;
    this.recyclerImages = recyclerImages;
    this.rlOrderNo = rlOrderNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. If attachToParent is true, the view is then added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackBinding2 bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each step first stores the id it is about to look up. On a null result, the break skips the
    // constructor and the code below turns that id into its resource name for the exception. For
    // example, a layout lacking only rl_order_no passes nine lookups and reports rl_order_no.
    missingId: {
      id = R.id.confirm;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.feed_back_content;
      AppCompatEditText feedbackContent = ViewBindings.findChildViewById(rootView, R.id.feed_back_content);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feed_back_type_list;
      RecyclerView feedbackTypeList = ViewBindings.findChildViewById(rootView, R.id.feed_back_type_list);
      if (feedbackTypeList == null) {
        break missingId;
      }

      id = R.id.feedback_order_no;
      AppCompatEditText feedbackOrderNo = ViewBindings.findChildViewById(rootView, R.id.feedback_order_no);
      if (feedbackOrderNo == null) {
        break missingId;
      }

      id = R.id.image_question_1;
      ImageView imageQuestion1 = ViewBindings.findChildViewById(rootView, R.id.image_question_1);
      if (imageQuestion1 == null) {
        break missingId;
      }

      id = R.id.image_question_2;
      ImageView imageQuestion2 = ViewBindings.findChildViewById(rootView, R.id.image_question_2);
      if (imageQuestion2 == null) {
        break missingId;
      }

      // llContent comes from id ll and recyclerImages from recyclerImage, so field names do not
      // always match ids when searching the layout.
      id = R.id.ll;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, R.id.ll);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView textOrderNo = ViewBindings.findChildViewById(rootView, R.id.order_no);
      if (textOrderNo == null) {
        break missingId;
      }

      id = R.id.recyclerImage;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, R.id.recyclerImage);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.rl_order_no;
      RelativeLayout rlOrderNo = ViewBindings.findChildViewById(rootView, R.id.rl_order_no);
      if (rlOrderNo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view exception, if the layout's
      // root is not a RelativeLayout.
      return new FeedBackBinding2((RelativeLayout) rootView, confirmButton, feedbackContent,
          feedbackTypeList, feedbackOrderNo, imageQuestion1, imageQuestion2, llContent, textOrderNo,
          recyclerImages, rlOrderNo);
    }
    // getResourceName gives the full package:type/entry name of the id, not just the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
