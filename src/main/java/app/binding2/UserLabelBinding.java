/*
 * Binds the activity_user_label layout with view binding. inflate creates the tree, and bind looks
 * up an included empty-state view, two RecyclerViews, a plain View and a count text by ID, keeping
 * them with the LinearLayout root. Any missing ID stops bind with a NullPointerException that
 * names it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

/**
 * ViewBinding伴生类
 */
public final class UserLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout rather than a View, built in bind from the view found
   * under empty_view.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final TextView myTagNum;

  private UserLabelBinding(@NonNull LinearLayout rootView, @NonNull EmptyViewBinding emptyView,
      @NonNull RecyclerView labelRecycler, @NonNull View line, @NonNull RecyclerView myRecycler,
      @NonNull TextView myTagNum) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.labelRecycler = labelRecycler;
    this.line = line;
    this.myRecycler = myRecycler;
    this.myTagNum = myTagNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind gets the layout's root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      // The include is found as a plain View and then bound with EmptyViewBinding.bind. Any
      // failure inside that call propagates from there instead of reaching the exception below.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyViewBinding binding_emptyView = (EmptyViewBinding) EmptyViewBinding.bind(emptyView);

      id = R.id.label_recycler;
      RecyclerView labelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_recycler;
      RecyclerView myRecycler = ViewBindings.findChildViewById(rootView, id);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.my_tag_num;
      TextView myTagNum = ViewBindings.findChildViewById(rootView, id);
      if (myTagNum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new UserLabelBinding((LinearLayout) rootView, binding_emptyView, labelRecycler, line,
          myRecycler, myTagNum);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
