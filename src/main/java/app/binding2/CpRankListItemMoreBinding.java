/*
 * Exposes the avatar image and text view of the item_cp_rank_list_item_more layout as typed fields
 * through the data binding library. bindWithOwner and the deprecated inflate overloads hand the
 * layout id to ViewDataBinding, which supplies the binding instance. The other overloads add
 * DataBindingUtil's default component and forward to those two.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tordaza.wagas.R;

public abstract class CpRankListItemMoreBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView moreText;

  /**
   * Stores the two views after ViewDataBinding has recorded the component, the root and the count
   * of observable fields.
   */
  protected CpRankListItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.moreText = moreText;
  }

  @NonNull
  @Deprecated
  public static CpRankListItemMoreBinding bindWithOwner(@NonNull View root,
      @Nullable Object component) {
    // ViewDataBinding's static three-argument bind finds the binding for this layout id, and the
    // cast narrows its result.
    return (CpRankListItemMoreBinding) bind(component, root, R.layout.item_cp_rank_list_item_more);
  }

  @NonNull
  public static CpRankListItemMoreBinding bind(@NonNull View root) {
    // The default component is null unless one was set on DataBindingUtil.
    return bindWithOwner(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given root supplies layout params, and attachToRoot decides whether the new view is also
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cp_rank_list_item_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cp_rank_list_item_more, null, false, component);
  }

  @NonNull
  public static CpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CpRankListItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
