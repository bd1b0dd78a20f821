/*
 * Typed holder for a dialog layout with a button, an SVGAImageView, a LinearLayout, a
 * ConstraintLayout and five TextViews. Instances are never built directly here. bind and the
 * inflate overloads pass R.layout.dialog_couple_house_ring_buy to the data binding library, which
 * creates the concrete subclass, and they cast the result. The overloads without a component
 * argument fill in DataBindingUtil's default component before delegating to the deprecated
 * versions.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.tordaza.wagas.R;

public abstract class RingBuyDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  /**
   * The superclass receives only the root and the local field count. The nine views are stored
   * here, in the order the concrete subclass supplies them.
   */
  protected RingBuyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, SVGAImageView svgaImageView, LinearLayout linearLayout,
      ConstraintLayout constraintLayout, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.svgaImageView = svgaImageView;
    this.linearLayout = linearLayout;
    this.constraintLayout = constraintLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }

  @Deprecated
  public static RingBuyDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the library picks the subclass by layout id.
    return (RingBuyDialogBinding)bind(component, view, R.layout.dialog_couple_house_ring_buy);
  }

  public static RingBuyDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RingBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RingBuyDialogBinding)inflateInternal(inflater, R.layout.dialog_couple_house_ring_buy, root, attachToRoot, component);
  }

  @Deprecated
  public static RingBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes go unresolved and the view stays
    // detached.
    return (RingBuyDialogBinding)inflateInternal(inflater, R.layout.dialog_couple_house_ring_buy, null, false, component);
  }

  public static RingBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each non-deprecated overload routes through a deprecated one, so changing a deprecated
    // overload changes the non-deprecated one that calls it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RingBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
