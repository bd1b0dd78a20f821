/*
 * Binds the quick reply search layout to a holder that has a nested SearchLayoutBinding for the
 * included search bar and a RecyclerView. bind finds the include's root view by id and binds it
 * with SearchLayoutBinding.bind before it looks up the recycler. It throws, naming the missing id,
 * if either view is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuickReplySearchBinding implements ViewBinding {
  private final LinearLayout root;

  public final SearchLayoutBinding include;

  public final RecyclerView recycler;

  private QuickReplySearchBinding(LinearLayout root, SearchLayoutBinding include,
      RecyclerView recycler) {
    this.root = root;
    this.include = include;
    this.recycler = recycler;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static QuickReplySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QuickReplySearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_reply_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuickReplySearchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // The include is fetched as a plain View because its root type belongs to the included
      // layout; the typed fields come from SearchLayoutBinding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      SearchLayoutBinding binding_include = SearchLayoutBinding.bind(include);

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new QuickReplySearchBinding((LinearLayout) rootView, binding_include, recycler);
    }
    // This is reached with id set to whichever lookup failed first, include or recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
