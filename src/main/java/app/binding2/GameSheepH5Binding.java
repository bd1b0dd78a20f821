/*
 * Exposes the BridgeWebView from the view_game_sheep_h5 layout on top of the data binding base
 * class. Every factory ends in ViewDataBinding.bind or inflateInternal with that layout id, and
 * both return the concrete subclass. Overloads without a component use DataBindingUtil's default
 * component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.tordaza.wagas.R;

public abstract class GameSheepH5Binding extends ViewDataBinding {

  @NonNull
  public final BridgeWebView webView;

  /**
   * The base class receives the binding component, the root and the number of observed fields;
   * only the web view is kept here.
   */
  protected GameSheepH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @Deprecated
  @NonNull
  public static GameSheepH5Binding bindWith(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only if the view was inflated from view_game_sheep_h5.
    return (GameSheepH5Binding) ViewDataBinding.bind(_bindingComponent, view, R.layout.view_game_sheep_h5);
  }

  @NonNull
  public static GameSheepH5Binding bind(@NonNull View view) {
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameSheepH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameSheepH5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_game_sheep_h5, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameSheepH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the binding's root is left detached for the caller to
    // add.
    return (GameSheepH5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.view_game_sheep_h5, null, false, component);
  }

  @NonNull
  public static GameSheepH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameSheepH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
