/*
 * Wraps a layout whose only named view is a RecyclerView and exposes it as a field that a subclass
 * fills in. Instances come from inflate, which builds R.layout.fragment_game_ranking3, or from
 * bind, which attaches to an existing view of that layout. Overloads without a component argument
 * use the default one.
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

public abstract class FragmentGameRanking3Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Passes the local field count straight to ViewDataBinding; the recycler view is the only view a
   * subclass must supply.
   */
  protected FragmentGameRanking3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameRanking3Binding>inflateInternal(inflater, R.layout.fragment_game_ranking3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGameRanking3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachment off.
    return ViewDataBinding.<FragmentGameRanking3Binding>inflateInternal(inflater, R.layout.fragment_game_ranking3, null, false, component);
  }

  public static FragmentGameRanking3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameRanking3Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameRanking3Binding)bind(component, view, R.layout.fragment_game_ranking3);
  }
}
