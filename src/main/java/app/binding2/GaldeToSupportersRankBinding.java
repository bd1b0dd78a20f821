/*
 * Holds the views of one supporters-rank layout: a RecyclerView for the list plus an avatar, name,
 * score, crown and rank view. The static methods produce the binding by inflating that layout or
 * by attaching to an existing view from it. The shorter overloads fill in the default binding
 * component before forwarding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RImageView;
import com.tordaza.wagas.R;

public abstract class GaldeToSupportersRankBinding extends ViewDataBinding {
  public final RecyclerView rankRecycler;

  public final RImageView avatarImage;

  public final TextView nameText;

  public final TextView scoreText;

  public final AppCompatImageView crownImage;

  public final TextView rankText;

  /**
   * Each argument is stored unchanged; the base constructor runs first with _localFieldCount, the
   * number of observable fields the binding may track.
   */
  protected GaldeToSupportersRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rankRecycler, RImageView avatarImage, TextView nameText,
      TextView scoreText, AppCompatImageView crownImage, TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankRecycler = rankRecycler;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.crownImage = crownImage;
    this.rankText = rankText;
  }

  @Deprecated
  public static GaldeToSupportersRankBinding bindWithComponent(View view,
      Object dataBindingComponent) {
    // Binding reuses the given view rather than inflating anything, so view is expected to be the
    // top of a tree inflated from this layout id.
    return (GaldeToSupportersRankBinding) ViewDataBinding.bind(dataBindingComponent, view,
        R.layout.layout_room_pk_dialog_supporters_rank);
  }

  public static GaldeToSupportersRankBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GaldeToSupportersRankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    return (GaldeToSupportersRankBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_room_pk_dialog_supporters_rank, root, attachToRoot,
        dataBindingComponent);
  }

  @Deprecated
  public static GaldeToSupportersRankBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    return (GaldeToSupportersRankBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_room_pk_dialog_supporters_rank, null, false, dataBindingComponent);
  }

  public static GaldeToSupportersRankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form given DataBindingUtil's default component, which is
    // null unless one was set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GaldeToSupportersRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
