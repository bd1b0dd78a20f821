/*
 * Wraps one layout holding two AppCompatTextView views and offers the usual ways to get it:
 * inflate the layout or bind a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones, which call the data
 * binding runtime.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

public abstract class GameToolsFragmentBinding extends ViewDataBinding {
  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  /**
   * Both text views are stored as given and cannot be reassigned, since the fields are final.
   */
  protected GameToolsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Deprecated
  public static GameToolsFragmentBinding bindWithComponent(View view,
      Object dataBindingComponent) {
    return (GameToolsFragmentBinding) ViewDataBinding.bind(dataBindingComponent, view,
        R.layout.tui_fragment_game_tools);
  }

  public static GameToolsFragmentBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameToolsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
    return (GameToolsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.tui_fragment_game_tools, root, attachToRoot, dataBindingComponent);
  }

  @Deprecated
  public static GameToolsFragmentBinding inflate(LayoutInflater inflater,
      Object dataBindingComponent) {
    // Inflates with no parent and without attaching, so the returned binding's root view is
    // detached and the caller must add it to a hierarchy to show it.
    return (GameToolsFragmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.tui_fragment_game_tools, null, false, dataBindingComponent);
  }

  public static GameToolsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GameToolsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
