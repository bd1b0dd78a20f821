/*
 * Holds the single RecyclerView of the fragment_blocked_list layout and offers the static entry
 * points that build a binding for it. Both inflate and bind hand the layout id to the data-binding
 * machinery, which picks the concrete subclass, and then cast the result to this type.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.R;

/**
 * Base type for the fragment_blocked_list data binding, whose whole layout is one RecyclerView
 * (RecyclerViewBinding is the concrete class).
 */
public abstract class FragmentBlockedListBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor from the view it mapped; the base class never
   * reassigns it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentBlockedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Inflates by layout id with the default binding component. root supplies layout params, and
   * with attachToRoot true it also becomes the parent.
   */
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentBlockedListBinding) inflateInternal(inflater, R.layout.fragment_blocked_list,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand with no parent and no attaching, so the caller must add the returned root view to
   * the hierarchy itself.
   */
  public static FragmentBlockedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view that was already inflated from fragment_blocked_list instead of inflating a new
   * one.
   */
  public static FragmentBlockedListBinding bind(@NonNull View view) {
    return (FragmentBlockedListBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_blocked_list);
  }
}
