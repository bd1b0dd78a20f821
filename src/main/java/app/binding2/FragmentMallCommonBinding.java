/*
 * Holds direct references to the progress container and the recycler of the fragment_mall_common
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind. bind looks up each
 * required child by id and either builds the binding or throws, naming the id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

public final class FragmentMallCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  private FragmentMallCommonBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so parent only supplies layout params and the
    // attach is done by hand below. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_mall_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallCommonBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the view that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view, so when
    // both views are absent the error names progress_activity.
    missingId: {
      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentMallCommonBinding((LinearLayout) rootView, progressActivity, recycler);
    }
    // Turns the numeric id into its resource name, so the message reads as the id's name and not
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
