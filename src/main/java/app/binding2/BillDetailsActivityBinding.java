/*
 * View-binding holder for activity_bill_details: a progress layout, a record list, and a total row
 * with its text. Every inflate path ends in bind, so the same four lookups run whether the tree
 * was inflated here or elsewhere. bind fails fast with a NullPointerException naming the first
 * absent child. It casts the root to LinearLayout, so the layout's top element must be a
 * LinearLayout or subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.tordaza.wagas.R;

public final class BillDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView totalText;

  private BillDetailsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recordList,
      @NonNull RelativeLayout totalLayout, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recordList = recordList;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that parent only supplies layout params; the attach
    // happens separately below. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Labelled block: id always holds the id currently being looked up, so after a break it names
    // the first missing view. For example, if progress_activity is found but record_list is not,
    // control leaves with id equal to R.id.record_list.
    missingId: {
      id = R.id.progress_activity;
      ProgressLinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.record_list;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.rl_total;
      RelativeLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new BillDetailsActivityBinding((LinearLayout) rootView, progressLayout, recordList,
          totalLayout, totalText);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // missing id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
