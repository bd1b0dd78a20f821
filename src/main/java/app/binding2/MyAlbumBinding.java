/*
 * Binds the album screen: inflate builds R.layout.activity_my_album, optionally adds it to a
 * parent, and bind resolves the recycler and the rule text view under the LinearLayout root,
 * throwing if either is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordaza.wagas.R;

public final class MyAlbumBinding implements ViewBinding {
  private final LinearLayout root;

  public final RecyclerView recycler;

  public final TextView tvRule;

  private MyAlbumBinding(LinearLayout root, RecyclerView recycler, TextView tvRule) {
    this.root = root;
    this.recycler = recycler;
    this.tvRule = tvRule;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static MyAlbumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, because the root is added with parent.addView after
   * a detached inflate.
   */
  public static MyAlbumBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyAlbumBinding bind(View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each break leaves id at the ID just searched, e.g. R.id.tv_rule when the recycler was found
    // but the rule text was not.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here.
      return new MyAlbumBinding((LinearLayout) rootView, recycler, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
