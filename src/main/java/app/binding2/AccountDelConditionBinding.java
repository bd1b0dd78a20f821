/*
 * Inflates the account-deletion-condition layout and holds typed references to its scroll root,
 * two buttons and seven text views. Both inflate overloads inflate without attaching, add the root
 * to the parent themselves when asked, and then hand the root to bind. bind looks up each child by
 * id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

public final class AccountDelConditionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonButton btnCancel;

  @NonNull
  public final CommonButton btnNext;

  @NonNull
  public final TextView textCondition1;

  @NonNull
  public final TextView textCondition2;

  @NonNull
  public final TextView textCondition3;

  @NonNull
  public final TextView textCondition4;

  @NonNull
  public final TextView textCondition5;

  @NonNull
  public final TextView textCondition6;

  @NonNull
  public final TextView textConditionContent;

  private AccountDelConditionBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonButton btnCancel, @NonNull CommonButton btnNext,
      @NonNull TextView textCondition1, @NonNull TextView textCondition2,
      @NonNull TextView textCondition3, @NonNull TextView textCondition4,
      @NonNull TextView textCondition5, @NonNull TextView textCondition6,
      @NonNull TextView textConditionContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.textCondition1 = textCondition1;
    this.textCondition2 = textCondition2;
    this.textCondition3 = textCondition3;
    this.textCondition4 = textCondition4;
    this.textCondition5 = textCondition5;
    this.textCondition6 = textCondition6;
    this.textConditionContent = textConditionContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDelConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDelConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params from the parent while
    // still returning the layout's own root; passing true would return the parent instead, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_account_del_condition, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDelConditionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this labeled block skips construction and leaves id holding the lookup that
    // failed. For example, if btn_next is absent, id is R.id.btn_next when control reaches the
    // error code.
    missingId: {
      id = R.id.btn_cancel;
      CommonButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CommonButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.text_condition_1;
      TextView textCondition1 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition1 == null) {
        break missingId;
      }

      id = R.id.text_condition_2;
      TextView textCondition2 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition2 == null) {
        break missingId;
      }

      id = R.id.text_condition_3;
      TextView textCondition3 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition3 == null) {
        break missingId;
      }

      id = R.id.text_condition_4;
      TextView textCondition4 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition4 == null) {
        break missingId;
      }

      id = R.id.text_condition_5;
      TextView textCondition5 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition5 == null) {
        break missingId;
      }

      id = R.id.text_condition_6;
      TextView textCondition6 = ViewBindings.findChildViewById(rootView, id);
      if (textCondition6 == null) {
        break missingId;
      }

      id = R.id.text_condition_content;
      TextView textConditionContent = ViewBindings.findChildViewById(rootView, id);
      if (textConditionContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. A root that is not a NestedScrollView fails
      // here with ClassCastException, after every child was found.
      return new AccountDelConditionBinding((NestedScrollView) rootView, btnCancel, btnNext,
          textCondition1, textCondition2, textCondition3, textCondition4, textCondition5,
          textCondition6, textConditionContent);
    }
    // Turns the numeric id into its resource name so the exception message names the view, such as
    // a name ending in "id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
