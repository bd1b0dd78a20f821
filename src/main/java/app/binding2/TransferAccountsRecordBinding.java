/*
 * Binds the transfer record list layout, whose ProgressLinearLayout root also serves as
 * progressLayout, around a single RecyclerView. bind has just one lookup that can fail, so any
 * NullPointerException it throws names record_list.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

public final class TransferAccountsRecordBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recordList;

  private TransferAccountsRecordBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recordList) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferAccountsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferAccountsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached manually after inflation, so bind always receives the inflated root rather than the
    // parent. Requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transfer_accounts_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferAccountsRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type throws ClassCastException before
      // record_list is checked.
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      return new TransferAccountsRecordBinding((ProgressLinearLayout) rootView, progressLayout,
          recordList);
    }
    // Here id can only be R.id.record_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
