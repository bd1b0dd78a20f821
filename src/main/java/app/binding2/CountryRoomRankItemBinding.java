/*
 * Exposes three CircleImageView fields and one TextView from a single layout, obtained through
 * static factories that either inflate the layout or bind a view that already exists. Every public
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding's bind. The overloads that omit
 * a component supply DataBindingUtil.getDefaultComponent().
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

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CountryRoomRankItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  @NonNull
  public final TextView rankTitle;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding and keeps the
   * four views in the order given: avatar1, avatar2, avatar3, then rankTitle.
   */
  protected CountryRoomRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar1, CircleImageView avatar2, CircleImageView avatar3,
      TextView rankTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.rankTitle = rankTitle;
  }

  @NonNull
  public static CountryRoomRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CountryRoomRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountryRoomRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryRoomRankItemBinding>inflateInternal(inflater, R.layout.marquee_item_country_chat_room_list_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CountryRoomRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<CountryRoomRankItemBinding>inflateInternal(inflater, R.layout.marquee_item_country_chat_room_list_rank, null, false, component);
  }

  public static CountryRoomRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryRoomRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from this layout; the returned binding is cast to this type.
    return (CountryRoomRankItemBinding) bind(component, view, R.layout.marquee_item_country_chat_room_list_rank);
  }
}
