/*
 * Data-binding holder for the view_game_duck_dialog layout. It exposes four duck ImageViews and
 * two nested bindings: infoPanel of type GameDuckStartDialogBinding and actionPanel of type
 * RoomJoinViewBinding. The inflate overloads end in ViewDataBinding.inflateInternal and bind ends
 * in ViewDataBinding.bind, with DataBindingUtil's default component filled in when none is given.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class GameDuckDialogBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; it is the last constructor parameter even though it is
   * the first field declared.
   */
  @NonNull
  public final RoomJoinViewBinding actionPanel;

  @NonNull
  public final ImageView duckImage1;

  @NonNull
  public final ImageView duckImage2;

  @NonNull
  public final ImageView duckImage3;

  @NonNull
  public final ImageView duckImage4;

  @NonNull
  public final GameDuckStartDialogBinding infoPanel;

  /**
   * Fields are assigned by name, so callers must follow the parameter order, with the images
   * first, then infoPanel, then actionPanel.
   */
  protected GameDuckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView duckImage1, ImageView duckImage2, ImageView duckImage3, ImageView duckImage4,
      GameDuckStartDialogBinding infoPanel, RoomJoinViewBinding actionPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duckImage1 = duckImage1;
    this.duckImage2 = duckImage2;
    this.duckImage3 = duckImage3;
    this.duckImage4 = duckImage4;
    this.infoPanel = infoPanel;
    this.actionPanel = actionPanel;
  }

  @NonNull
  public static GameDuckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDuckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDuckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a non-null root also supplies layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_game_duck_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameDuckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_game_duck_dialog, null, false, component);
  }

  public static GameDuckDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDuckDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of view_game_duck_dialog.
    return (GameDuckDialogBinding)bind(component, view, R.layout.view_game_duck_dialog);
  }
}
