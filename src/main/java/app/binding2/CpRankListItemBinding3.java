/*
 * Gives typed access to the avatar image of the CP rank list item layout through the data binding
 * library. Each static factory passes R.layout.item_cp_rank_list_item to the library's
 * inflateInternal or bind and casts the result. The shorter overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordaza.wagas.R;

public abstract class CpRankListItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * The single view is fixed at construction, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected CpRankListItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  @Deprecated
  public static CpRankListItemBinding3 bindLegacy(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_cp_rank_list_item, because that
    // layout id picks the binding class.
    return (CpRankListItemBinding3)bind(component, view, R.layout.item_cp_rank_list_item);
  }

  @Nullable
  public static CpRankListItemBinding3 bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CpRankListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (CpRankListItemBinding3)inflateInternal(inflater, R.layout.item_cp_rank_list_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CpRankListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root stays detached until the caller adds it somewhere.
    return (CpRankListItemBinding3)inflateInternal(inflater, R.layout.item_cp_rank_list_item, null, false, component);
  }

  @NonNull
  public static CpRankListItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpRankListItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
