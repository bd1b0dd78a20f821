/*
 * View binding for a layout whose root view is itself the RecyclerView. root and recyclerView are
 * therefore one object, and bind needs no child lookup.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tordaza.wagas.R;

/**
 * Binding for activity_special_relation, whose whole layout is the relation list.
 */
public final class ActivitySpecialRelationBinding implements ViewBinding {
  private final RecyclerView root;

  public final RecyclerView recyclerView;

  private ActivitySpecialRelationBinding(RecyclerView root) {
    this.root = root;
    // Both fields point at the same view, so getRoot and recyclerView are interchangeable.
    this.recyclerView = root;
  }

  @Override
  public RecyclerView getRoot() {
    return root;
  }

  public static ActivitySpecialRelationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySpecialRelationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the RecyclerView itself comes back rather than parent, then added by
    // hand when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_special_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySpecialRelationBinding bind(View rootView) {
    // Throws ClassCastException if the given view is not a RecyclerView.
    return new ActivitySpecialRelationBinding((RecyclerView) rootView);
  }
}
