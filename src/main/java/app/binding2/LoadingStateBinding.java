/*
 * Holds a typed reference to the single loading indicator of a default loading-state layout whose
 * root is a ConstraintLayout. inflate creates the tree, attaches it only when asked, and passes it
 * to bind, which requires the indicator to be present.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;
import com.tordaza.wagas.widget.LoadingView;

public final class LoadingStateBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final LoadingView indicatorView;

  private LoadingStateBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingView indicatorView) {
    this.root = rootView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; when attachToParent is true the parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.layout_base_adapter_state_def_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingStateBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.indicator_view;
      LoadingView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other class throws ClassCastException.
      return new LoadingStateBinding((ConstraintLayout) rootView, indicatorView);
    }
    // Only the indicator id can reach this point, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
