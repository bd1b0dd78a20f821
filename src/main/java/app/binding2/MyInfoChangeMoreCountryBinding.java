/*
 * Gives typed access to the views of the activity_my_info_change_more_country layout: an apply
 * button, a reason input, current and selected flags and names, a count, a hint and a select row.
 * inflate creates the tree under a NestedScrollView root. bind fetches the nine children in a
 * fixed order and fails with the resource name of the first one not found. After construction the
 * binding only hands out these references and adds no listeners or state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * Fields are final and set once by the private constructor. Each instance is a fixed snapshot of
 * the views found at bind time.
 */
public final class MyInfoChangeMoreCountryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final AppCompatEditText etReason;

  @NonNull
  public final ImageView flagCurrent;

  @NonNull
  public final ImageView flagSelect;

  @NonNull
  public final TextView nameCurrent;

  @NonNull
  public final TextView nameSelect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LinearLayout viewSelect;

  private MyInfoChangeMoreCountryBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnApply, @NonNull AppCompatEditText etReason,
      @NonNull ImageView flagCurrent, @NonNull ImageView flagSelect, @NonNull TextView nameCurrent,
      @NonNull TextView nameSelect, @NonNull TextView tvCount, @NonNull TextView tvHint,
      @NonNull LinearLayout viewSelect) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etReason = etReason;
    this.flagCurrent = flagCurrent;
    this.flagSelect = flagSelect;
    this.nameCurrent = nameCurrent;
    this.nameSelect = nameSelect;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoChangeMoreCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachment off. The root has no layout params until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoChangeMoreCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true it must be non-null, because
    // addView is called on it. Attaching here keeps bind working on the inflated root.
    View root = inflater.inflate(R.layout.activity_my_info_change_more_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoChangeMoreCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_reason;
      AppCompatEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.flag_current;
      ImageView flagCurrent = ViewBindings.findChildViewById(rootView, id);
      if (flagCurrent == null) {
        break missingId;
      }

      id = R.id.flag_select;
      ImageView flagSelect = ViewBindings.findChildViewById(rootView, id);
      if (flagSelect == null) {
        break missingId;
      }

      id = R.id.name_current;
      TextView nameCurrent = ViewBindings.findChildViewById(rootView, id);
      if (nameCurrent == null) {
        break missingId;
      }

      id = R.id.name_select;
      TextView nameSelect = ViewBindings.findChildViewById(rootView, id);
      if (nameSelect == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_select;
      LinearLayout viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a NestedScrollView throws
      // ClassCastException only after every child was found.
      return new MyInfoChangeMoreCountryBinding((NestedScrollView) rootView, btnApply, etReason,
          flagCurrent, flagSelect, nameCurrent, nameSelect, tvCount, tvHint, viewSelect);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
