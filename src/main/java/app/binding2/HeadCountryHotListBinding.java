/*
 * View binding for R.layout.view_head_country_hot_list: a LinearLayout root holding a RecyclerView
 * and a title TextView. inflate creates the view without attaching it and adds it to the parent
 * only when asked. bind then resolves hot_country and hot_title in that order, throwing if either
 * is absent.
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

public final class HeadCountryHotListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView hotCountryList;

  public final TextView hotTitle;

  private HeadCountryHotListBinding(LinearLayout rootView, RecyclerView hotCountryList,
      TextView hotTitle) {
    this.rootView = rootView;
    this.hotCountryList = hotCountryList;
    this.hotTitle = hotTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HeadCountryHotListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HeadCountryHotListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps root as the new view. The parent, when wanted, receives it
    // through addView below, and a null parent there throws.
    View root = inflater.inflate(R.layout.view_head_country_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HeadCountryHotListBinding bind(View rootView) {
    int id;
    // If hot_country is absent, id stays R.id.hot_country and hot_title is never looked up; the
    // exception message carries the resource name of that id.
    missingId: {
      id = R.id.hot_country;
      RecyclerView hotCountryList = ViewBindings.findChildViewById(rootView, id);
      if (hotCountryList == null) {
        break missingId;
      }

      id = R.id.hot_title;
      TextView hotTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new HeadCountryHotListBinding((LinearLayout) rootView, hotCountryList, hotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
