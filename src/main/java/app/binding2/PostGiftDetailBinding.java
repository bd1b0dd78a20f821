/*
 * Holds a view binding for a ConstraintLayout root with a dismiss view, a RecyclerView and two
 * AppCompatTextViews. The inflate overloads create the layout and pass its root to bind, which
 * resolves the four children in order and throws NullPointerException naming the first id it
 * cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class PostGiftDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any type under the dismiss id is accepted; the other fields
   * need their exact types.
   */
  @NonNull
  public final View dismissView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView ruleText;

  @NonNull
  public final AppCompatTextView titleText;

  private PostGiftDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View dismissView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView ruleText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.dismissView = dismissView;
    this.recyclerView = recyclerView;
    this.ruleText = ruleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; addView then attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostGiftDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dismiss;
      View dismissView = ViewBindings.findChildViewById(rootView, id);
      if (dismissView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rule;
      // findChildViewById casts without checking, so a view of another type under this id fails
      // with ClassCastException at this assignment rather than with the NullPointerException
      // below.
      AppCompatTextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new PostGiftDetailBinding((ConstraintLayout) rootView, dismissView, recyclerView,
          ruleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of whichever id the block broke on, for example
    // R.id.rule when the rule view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
