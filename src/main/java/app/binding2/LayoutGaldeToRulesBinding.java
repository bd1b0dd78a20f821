/*
 * Wraps the rules layout, whose root is an RLinearLayout holding an image and a text view, and
 * exposes both as fields. Either inflate method builds the view and then calls bind, which looks
 * up each child by ID and throws if one is missing. bind can also wrap a view inflated elsewhere,
 * as long as its root is an RLinearLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.tordaza.wagas.R;

public final class LayoutGaldeToRulesBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ruleIcon;

  @NonNull
  public final AppCompatTextView ruleText;

  private LayoutGaldeToRulesBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ruleIcon,
      @NonNull AppCompatTextView ruleText) {
    this.rootView = rootView;
    this.ruleIcon = ruleIcon;
    this.ruleText = ruleText;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaldeToRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGaldeToRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.layout_room_pk_dialog_pk_rules, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGaldeToRulesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.mRule;
      ImageView ruleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ruleIcon == null) {
        break missingId;
      }

      id = R.id.mTvRule;
      AppCompatTextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an RLinearLayout.
      return new LayoutGaldeToRulesBinding((RLinearLayout) rootView, ruleIcon, ruleText);
    }
    // For example, if mTvRule is absent, id is R.id.mTvRule and its resource name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
