/*
 * Declares the five views of dialog_medal_desc as fields and creates or attaches the binding
 * through ViewDataBinding helpers, using the default DataBindingComponent; a subclass supplies the
 * views through the protected constructor.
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

/**
 * Base type for the dialog_medal_desc data binding (PointRewardBindingImpl is the concrete class):
 * a close button and the point needed for each of the four medal levels.
 */
public abstract class MedalDescBinding extends ViewDataBinding {
  @NonNull public final ImageView ivClose;
  @NonNull public final TextView tvLevel1;
  @NonNull public final TextView tvLevel2;
  @NonNull public final TextView tvLevel3;
  @NonNull public final TextView tvLevel4;

  protected MedalDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvLevel1, TextView tvLevel2, TextView tvLevel3, TextView tvLevel4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
  }

  public static MedalDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding the data-binding mapper pairs
    // with it; the cast narrows that result to this type.
    return (MedalDescBinding) inflateInternal(inflater, R.layout.dialog_medal_desc, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MedalDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a view that is already inflated: returns the binding already tagged on the view, or one
   * the mapper builds for dialog_medal_desc.
   */
  public static MedalDescBinding bind(@NonNull View view) {
    return (MedalDescBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_medal_desc);
  }
}
