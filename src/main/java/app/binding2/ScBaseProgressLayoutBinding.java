package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public final class ScBaseProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the root view, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CommonButton retryButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final SVGAImageView svgProgress;

  private ScBaseProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CommonButton retryButton,
      @NonNull TextView statusText, @NonNull SVGAImageView svgProgress) {
    this.rootView = rootView;
    this.container = container;
    this.retryButton = retryButton;
    this.statusText = statusText;
    this.svgProgress = svgProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScBaseProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScBaseProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params can be generated. Attaching happens below so that the
    // inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.sc_base_progress_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScBaseProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly because the child lookups below search only descendants. A
      // root that is not a ConstraintLayout throws ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The id is recorded before each lookup, so a break reports exactly the view that was
      // absent.
      id = R.id.btn_action;
      CommonButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.view_loading;
      SVGAImageView svgProgress = ViewBindings.findChildViewById(rootView, id);
      if (svgProgress == null) {
        break missingId;
      }

      // Reached only when the button, status text and progress view were all found.
      return new ScBaseProgressLayoutBinding((ConstraintLayout) rootView, container, retryButton,
          statusText, svgProgress);
    }
    // The resource name, such as one ending in id/tv_status, makes the failing layout easy to
    // identify in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
