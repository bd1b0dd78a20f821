/*
 * Binds the account-deletion confirmation layout to typed fields, so callers reach its buttons,
 * checkbox, group, divider, scroll view and text views without repeated lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * existing root view straight to bind. bind resolves every child by id, and the private
 * constructor only stores the results. A binding therefore exists only when all eleven children
 * were found and the root is a ConstraintLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public final class AccountDelConfirmBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonButton btnCancel;

  @NonNull
  public final CommonButton btnDelete;

  @NonNull
  public final CommonButton btnLogout;

  @NonNull
  public final CheckBox checkRead;

  @NonNull
  public final Group group;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textConfirmation;

  @NonNull
  public final TextView textDelSuccess;

  @NonNull
  public final TextView textDelSuccessDesc;

  @NonNull
  public final TextView textDelSuccessTitle;

  private AccountDelConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonButton btnCancel, @NonNull CommonButton btnDelete,
      @NonNull CommonButton btnLogout, @NonNull CheckBox checkRead, @NonNull Group group,
      @NonNull View line, @NonNull NestedScrollView scrollView,
      @NonNull TextView textConfirmation, @NonNull TextView textDelSuccess,
      @NonNull TextView textDelSuccessDesc, @NonNull TextView textDelSuccessTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnLogout = btnLogout;
    this.checkRead = checkRead;
    this.group = group;
    this.line = line;
    this.scrollView = scrollView;
    this.textConfirmation = textConfirmation;
    this.textDelSuccess = textDelSuccess;
    this.textDelSuccessDesc = textDelSuccessDesc;
    this.textDelSuccessTitle = textDelSuccessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // rather than the layout root, and bind needs the root. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.activity_account_del_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDelConfirmBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when the block is left early it names the first
    // child that was not found.
    int id;
    // Each lookup breaks out of this labelled block on a null result, and the return inside it
    // runs only if all eleven lookups succeed. Example: with btn_cancel and btn_del present but
    // btn_logout absent, the third check breaks with id set to R.id.btn_logout, and the later
    // lookups never run.
    missingId: {
      id = R.id.btn_cancel;
      CommonButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_del;
      CommonButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      CommonButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.check_read;
      CheckBox checkRead = ViewBindings.findChildViewById(rootView, id);
      if (checkRead == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_confirmation;
      TextView textConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textConfirmation == null) {
        break missingId;
      }

      id = R.id.text_del_success;
      TextView textDelSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textDelSuccess == null) {
        break missingId;
      }

      id = R.id.text_del_success_desc;
      TextView textDelSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDelSuccessDesc == null) {
        break missingId;
      }

      id = R.id.text_del_success_title;
      TextView textDelSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDelSuccessTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new AccountDelConfirmBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          btnLogout, checkRead, group, line, scrollView, textConfirmation, textDelSuccess,
          textDelSuccessDesc, textDelSuccessTitle);
    }
    // Turns the numeric id into its full resource name, so the exception message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
