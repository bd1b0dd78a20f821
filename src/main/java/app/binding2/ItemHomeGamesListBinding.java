/*
 * Gives typed access to the views of the item_home_games_list layout: four images, a title, two
 * labels and a nested RecyclerView that shows a list of games. Every bind and inflate overload
 * ends in a base class helper called with R.layout.item_home_games_list, using either a component
 * the caller passes or DataBindingUtil's default one. Each overload narrows the returned
 * ViewDataBinding to this type. The view fields are final and are set once by the protected
 * constructor, so callers read them after bind or inflate returns.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

public abstract class ItemHomeGamesListBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final RTextView titleText;

  public final ImageView thirdImage;

  public final RecyclerView gameList;

  public final RImageView coverImage;

  public final TextView firstLabel;

  public final TextView secondLabel;

  /**
   * Forwards _localFieldCount to the base class, which sizes its observable-field tracking from
   * it, and then stores each resolved view unchanged.
   */
  protected ItemHomeGamesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, RTextView titleText, ImageView thirdImage,
      RecyclerView gameList, RImageView coverImage, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.thirdImage = thirdImage;
    this.gameList = gameList;
    this.coverImage = coverImage;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Deprecated
  public static ItemHomeGamesListBinding bind(View view, Object component) {
    // The layout id tells the base helper which binding to build for this already inflated view;
    // the cast narrows its ViewDataBinding result.
    return (ItemHomeGamesListBinding)bind(component, view, R.layout.item_home_games_list);
  }

  public static ItemHomeGamesListBinding bind(View view) {
    // Falls back to whatever component has been registered with DataBindingUtil as the default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGamesListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the new view is added to root; a non-null root also lets the inflater
    // build layout params that suit that parent.
    return (ItemHomeGamesListBinding)inflateInternal(inflater, R.layout.item_home_games_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemHomeGamesListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and no attachment, so the root view's layout params are not
    // resolved until the caller adds it to a container.
    return (ItemHomeGamesListBinding)inflateInternal(inflater, R.layout.item_home_games_list, null, false, component);
  }

  public static ItemHomeGamesListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeGamesListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
