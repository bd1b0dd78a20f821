/*
 * Binds the family creation guide layout, whose root is a LinearLayout, to typed fields for a next
 * step button, a title, a toolbar and a level description. inflate builds the view tree and passes
 * it to bind. bind looks up each child by id and throws on the first one missing. The root is
 * exposed through both getRoot and the view field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class FamilyCreateGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton nextStep;

  /**
   * Same object as rootView, taken from the root cast rather than from a lookup.
   */
  @NonNull
  public final LinearLayout view;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLevelDesc;

  private FamilyCreateGuideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton nextStep, @NonNull LinearLayout view, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvLevelDesc) {
    this.rootView = rootView;
    this.nextStep = nextStep;
    this.view = view;
    this.title = title;
    this.toolbar = toolbar;
    this.tvLevelDesc = tvLevelDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCreateGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCreateGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attachment, and added afterwards only when attachToParent is true. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_family_create_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCreateGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.next_step;
      AppCompatButton nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root of another type therefore throws
      // ClassCastException only after next_step has been found; a missing next_step still gives
      // NullPointerException first.
      LinearLayout view = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      return new FamilyCreateGuideBinding((LinearLayout) rootView, nextStep, view, title, toolbar,
          tvLevelDesc);
    }
    // getResourceName turns the failed int id into its full resource name, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
