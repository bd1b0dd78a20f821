/*
 * Declares the data-binding holder for layout_room_pk_dialog_treasure_reward, exposing three image
 * views, an RTextView and a TextView. Every inflate and bind overload funnels into ViewDataBinding
 * with that same layout id, and the result is cast to this abstract type. The overloads that take
 * no component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one explicitly.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class GaldeToDialogTreasureRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView countImage;

  @NonNull
  public final RTextView countTime;

  @NonNull
  public final TextView valueTv;

  /**
   * Parameter order differs from field declaration order: countTime comes second here but is
   * declared fourth. Callers must pass views in the order listed in this signature.
   */
  protected GaldeToDialogTreasureRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView imageView, @NonNull RTextView countTime,
      @NonNull AppCompatImageView bgImage, @NonNull AppCompatImageView countImage,
      @NonNull TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.countTime = countTime;
    this.bgImage = bgImage;
    this.countImage = countImage;
    this.valueTv = valueTv;
  }

  @NonNull
  public static GaldeToDialogTreasureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers without a custom DataBindingComponent use the
    // app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GaldeToDialogTreasureRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GaldeToDialogTreasureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GaldeToDialogTreasureRewardBinding>inflateInternal(inflater, R.layout.layout_room_pk_dialog_treasure_reward, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GaldeToDialogTreasureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GaldeToDialogTreasureRewardBinding>inflateInternal(inflater, R.layout.layout_room_pk_dialog_treasure_reward, null, false, component);
  }

  public static GaldeToDialogTreasureRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GaldeToDialogTreasureRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast assumes the binding returned
    // for that id is of this type.
    return (GaldeToDialogTreasureRewardBinding)bind(component, view, R.layout.layout_room_pk_dialog_treasure_reward);
  }
}
