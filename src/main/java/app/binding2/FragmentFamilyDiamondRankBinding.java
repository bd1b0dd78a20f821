/*
 * Abstract data-binding base for the family diamond-rank fragment layout, exposing only its
 * RecyclerView. The inflate and bind factories hand the layout id to the data-binding runtime,
 * which creates the concrete generated subclass. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent, so each behaves like its deprecated counterpart given that
 * default.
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

public abstract class FragmentFamilyDiamondRankBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rankList;

  protected FragmentFamilyDiamondRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rankList) {
    // The local field count sizes the superclass's tracking of observed fields; the list reference
    // is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankList = rankList;
  }

  @NonNull
  public static FragmentFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyDiamondRankBinding>inflateInternal(inflater, R.layout.fragment_family_diamond_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyDiamondRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached.
    return ViewDataBinding.<FragmentFamilyDiamondRankBinding>inflateInternal(inflater, R.layout.fragment_family_diamond_rank, null, false, component);
  }

  public static FragmentFamilyDiamondRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyDiamondRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the runtime creating a subclass of this type for this layout id.
    return (FragmentFamilyDiamondRankBinding)bind(component, view, R.layout.fragment_family_diamond_rank);
  }
}
