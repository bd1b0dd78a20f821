/*
 * Holds the avatar, icon and title views of the view_medal_detail_marquee layout; it has no bound
 * variables. inflate creates a new view tree and bind wraps an existing one. The overloads without
 * a component fetch the default one from DataBindingUtil and pass it to the deprecated forms that
 * name the layout resource.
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

public abstract class MedalDetailMarqueeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  protected MedalDetailMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView iconImage, TextView titleText) {
    // The views are stored as given, so the subclass must pass them in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static MedalDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MedalDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new tree comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedalDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_medal_detail_marquee and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<MedalDetailMarqueeBinding>inflateInternal(inflater, R.layout.view_medal_detail_marquee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MedalDetailMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<MedalDetailMarqueeBinding>inflateInternal(inflater, R.layout.view_medal_detail_marquee, null, false, component);
  }

  public static MedalDetailMarqueeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedalDetailMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout on view and casts it; view must come from
    // view_medal_detail_marquee.
    return (MedalDetailMarqueeBinding)bind(component, view, R.layout.view_medal_detail_marquee);
  }
}
