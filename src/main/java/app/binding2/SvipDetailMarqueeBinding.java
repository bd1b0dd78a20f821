/*
 * Abstract data-binding base for the layout view_svip_detail_marquee, exposing a circular avatar
 * image, an image view and a marquee text view as final fields. A concrete binding fills them once
 * through the constructor. Static factories inflate the layout or bind an existing view through
 * ViewDataBinding. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent().
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SvipDetailMarqueeBinding extends ViewDataBinding {

  public final CircleImageView avatarImage;

  public final ImageView imageView;

  public final TextView marqueeText;

  /**
   * _localFieldCount goes to ViewDataBinding, and the three views are stored as given.
   */
  protected SvipDetailMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView imageView, TextView marqueeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.imageView = imageView;
    this.marqueeText = marqueeText;
  }

  @Deprecated
  public static SvipDetailMarqueeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates view_svip_detail_marquee into root, attaching only when attachToRoot is true, and
    // returns the binding created with the given component.
    return ViewDataBinding.<SvipDetailMarqueeBinding>inflateInternal(inflater, R.layout.view_svip_detail_marquee, root, attachToRoot, component);
  }

  public static SvipDetailMarqueeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SvipDetailMarqueeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the returned root must be added to a view group by the caller.
    return ViewDataBinding.<SvipDetailMarqueeBinding>inflateInternal(inflater, R.layout.view_svip_detail_marquee, null, false, component);
  }

  public static SvipDetailMarqueeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SvipDetailMarqueeBinding bindWith(View view, Object component) {
    // Wraps a view already inflated from this layout, casting the result to this type.
    return (SvipDetailMarqueeBinding) ViewDataBinding.bind(component, view, R.layout.view_svip_detail_marquee);
  }

  public static SvipDetailMarqueeBinding bind(View view) {
    // Binds an existing view with the default binding component.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
  }
}
