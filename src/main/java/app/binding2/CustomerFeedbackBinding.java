/*
 * Finds and holds the views of the fragment_customer_feedback layout without data binding: a sort
 * image, two recycler views, a refresh layout, a search input, two text views and two relative
 * layouts. inflate creates the view tree and then hands it to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when every lookup succeeds. The root must be a
 * RelativeLayout, because bind casts it both for the private rootView and for layoutHeader.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

/**
 * Instances come only from bind, so every public field holds a non-null view once construction
 * finishes.
 */
public final class CustomerFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSort;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerFragment;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView searchInput;

  @NonNull
  public final TextView textAnswerCount;

  @NonNull
  public final TextView titleText;

  private CustomerFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageSort,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout layoutHeader,
      @NonNull RecyclerView recyclerFragment, @NonNull RecyclerView recyclerSearch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull InputLayoutView searchInput,
      @NonNull TextView textAnswerCount, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageSort = imageSort;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.recyclerFragment = recyclerFragment;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
    this.searchInput = searchInput;
    this.textAnswerCount = textAnswerCount;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. Here parent only supplies layout params, and
    // the view is added below by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_customer_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached. If a child is missing, the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static CustomerFeedbackBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the id being searched for, so after any break it names the
    // view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The block can never
    // fall through, because its last statement returns.
    missingId: {
      id = R.id.image_sort;
      // ViewBindings.findChildViewById searches only below rootView and returns null when no view
      // there has this id.
      ImageView imageSort = ViewBindings.findChildViewById(rootView, id);
      if (imageSort == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // layoutHeader is not looked up. It is the root view itself, cast, so it is the same object
      // that getRoot returns.
      RelativeLayout layoutHeader = (RelativeLayout) rootView;

      id = R.id.recycler_fragment;
      RecyclerView recyclerFragment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragment == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.text_answer_count;
      TextView textAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (textAnswerCount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new CustomerFeedbackBinding((RelativeLayout) rootView, imageSort, layoutContent,
          layoutHeader, recyclerFragment, recyclerSearch, refreshLayout, searchInput,
          textAnswerCount, titleText);
    }
    // Example: if R.id.search is absent, the first five lookups succeed and the sixth breaks with
    // id still set to R.id.search. Its resource name goes into the message, and the five views
    // already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
