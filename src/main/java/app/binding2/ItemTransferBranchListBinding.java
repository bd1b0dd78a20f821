/*
 * Holds typed references to fourteen views of the item_transfer_branch_list layout, among them
 * texts, images, two divider views, a nested RecyclerView, an action text and a circular avatar.
 * The class is abstract, so a subclass passes each found view to the protected constructor, which
 * stores it in a public final field. Callers create instances only through the static inflate and
 * bind methods, which forward this layout id to ViewDataBinding. The public overloads without a
 * component substitute DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemTransferBranchListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * A nested list inside each item. Its adapter and layout manager are not set here and must be
   * supplied by the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RTextView actionButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView countText;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the views in exactly this
   * sequence. Swapping two views of the same type would still compile but bind the wrong view.
   */
  protected ItemTransferBranchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, ImageView logoImage,
      ImageView badgeImage, ImageView statusImage, ImageView arrowImage, View dividerTop,
      View dividerBottom, RecyclerView recyclerView, ImageView closeIcon, TextView emptyText,
      RTextView actionButton, CircleImageView avatarImage, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.logoImage = logoImage;
    this.badgeImage = badgeImage;
    this.statusImage = statusImage;
    this.arrowImage = arrowImage;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.recyclerView = recyclerView;
    this.closeIcon = closeIcon;
    this.emptyText = emptyText;
    this.actionButton = actionButton;
    this.avatarImage = avatarImage;
    this.countText = countText;
  }

  @Deprecated
  @NonNull
  public static ItemTransferBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferBranchListBinding>inflateInternal(inflater, R.layout.item_transfer_branch_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTransferBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater drops the root's own layout params until the view is added
    // somewhere.
    return ViewDataBinding.<ItemTransferBranchListBinding>inflateInternal(inflater, R.layout.item_transfer_branch_list, null, false, component);
  }

  public static ItemTransferBranchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTransferBranchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransferBranchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id, cast to the abstract type.
    return (ItemTransferBranchListBinding)bind(component, view, R.layout.item_transfer_branch_list);
  }

  public static ItemTransferBranchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
