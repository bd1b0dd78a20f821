/*
 * Base binding for a mention list row that keeps seven final view references. Its inflate and bind
 * methods both go through the library's default component and the item_mention layout id.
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

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** Data binding base for item_mention: a user row with avatar, name, id, sex and country, and the @ button. */
public abstract class ItemMentionBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView userHeader;

  /**
   * Typed as plain View, so any view class in the layout can serve as the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAt;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Stored in parameter order; the two text views are told apart only by their position.
   */
  protected ItemMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView userHeader, View divider, ImageView ivAt, ImageView ivCountry,
      ImageView ivSex, TextView userId, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userHeader = userHeader;
    this.divider = divider;
    this.ivAt = ivAt;
    this.ivCountry = ivCountry;
    this.ivSex = ivSex;
    this.userId = userId;
    this.userName = userName;
  }

  @NonNull
  public static ItemMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_mention, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMentionBinding bind(@NonNull View view) {
    // Binds a view inflated elsewhere from item_mention; the cast expects the library to return a
    // subclass of this class.
    return (ItemMentionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mention);
  }
}
