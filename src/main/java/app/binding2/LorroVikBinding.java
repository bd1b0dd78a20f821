/*
 * Abstract data binding for the activity_game_tier layout that exposes its toolbar, lists, pager,
 * level view, progress bar and numbered text, image and frame views as final fields. A subclass
 * resolves the views and passes them to the protected constructor, which only stores them. The
 * static inflate and bind methods build or wrap the view tree and return the resulting binding as
 * this type. Overloads without a component use DataBindingUtil's default and forward to the
 * deprecated forms that take one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.lorroVik.view.LorroVikLevelView;

public abstract class LorroVikBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final TextView textViewSeventh;

  @NonNull
  public final TextView textViewEighth;

  @NonNull
  public final TextView textViewNinth;

  @NonNull
  public final TextView textViewTenth;

  /**
   * Typed as CommonToolbar rather than a framework toolbar, so callers use that class's own API.
   */
  @NonNull
  public final CommonToolbar commonToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final ImageView imageViewFourth;

  @NonNull
  public final ImageView imageViewFifth;

  @NonNull
  public final ImageView imageViewSixth;

  @NonNull
  public final ImageView imageViewSeventh;

  @NonNull
  public final ImageView imageViewEighth;

  @NonNull
  public final LorroVikLevelView lorroVikLevelView;

  @NonNull
  public final RTextView rTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout frameLayoutFirst;

  /**
   * The auto-scrolling list is held apart from the plain recyclerView field; the two are different
   * views with different types.
   */
  @NonNull
  public final AutoScrollRecyclerView autoScrollRecyclerView;

  @NonNull
  public final FrameLayout frameLayoutSecond;

  @NonNull
  public final FrameLayout frameLayoutThird;

  @NonNull
  public final FrameLayout frameLayoutFourth;

  /**
   * Parameter order differs from field order, so arguments must match the parameters by position,
   * not the field list. For example, textViewFirst is the fourteenth view parameter but the second
   * field, and viewPager comes first. Swapping two parameters of the same type, such as
   * imageViewSeventh and imageViewEighth, would compile yet bind the wrong views.
   */
  protected LorroVikBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ViewPager2 viewPager,
      @NonNull AutoScrollRecyclerView autoScrollRecyclerView,
      @NonNull FrameLayout frameLayoutFirst, @NonNull FrameLayout frameLayoutSecond,
      @NonNull LorroVikLevelView lorroVikLevelView, @NonNull ImageView imageViewFirst,
      @NonNull ImageView imageViewSecond, @NonNull ImageView imageViewThird,
      @NonNull ImageView imageViewFourth, @NonNull ImageView imageViewFifth,
      @NonNull ImageView imageViewSixth, @NonNull ImageView imageViewSeventh,
      @NonNull RTextView rTextView, @NonNull TextView textViewFirst,
      @NonNull FrameLayout frameLayoutThird, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView textViewSecond, @NonNull TextView textViewThird,
      @NonNull FrameLayout frameLayoutFourth, @NonNull TextView textViewFourth,
      @NonNull ProgressBar progressBar, @NonNull ImageView imageViewEighth,
      @NonNull TextView textViewFifth, @NonNull TextView textViewSixth,
      @NonNull RecyclerView recyclerView, @NonNull CommonToolbar commonToolbar,
      @NonNull TextView textViewSeventh, @NonNull TextView textViewEighth,
      @NonNull TextView textViewNinth, @NonNull TextView textViewTenth) {
    // The base class records the root and the number of observed local fields before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow field declaration order, and each one copies the matching constructor
    // argument, so all thirty fields are set.
    this.constraintLayout = constraintLayout;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.textViewSeventh = textViewSeventh;
    this.textViewEighth = textViewEighth;
    this.textViewNinth = textViewNinth;
    this.textViewTenth = textViewTenth;
    this.commonToolbar = commonToolbar;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.imageViewFifth = imageViewFifth;
    this.imageViewSixth = imageViewSixth;
    this.imageViewSeventh = imageViewSeventh;
    this.imageViewEighth = imageViewEighth;
    this.lorroVikLevelView = lorroVikLevelView;
    this.rTextView = rTextView;
    this.progressBar = progressBar;
    this.frameLayoutFirst = frameLayoutFirst;
    this.autoScrollRecyclerView = autoScrollRecyclerView;
    this.frameLayoutSecond = frameLayoutSecond;
    this.frameLayoutThird = frameLayoutThird;
    this.frameLayoutFourth = frameLayoutFourth;
  }

  @NonNull
  public static LorroVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LorroVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false still lets parent supply layout
    // parameters.
    return ViewDataBinding.<LorroVikBinding>inflateInternal(inflater, R.layout.activity_game_tier, parent, attachToParent, component);
  }

  @NonNull
  public static LorroVikBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root built with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LorroVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<LorroVikBinding>inflateInternal(inflater, R.layout.activity_game_tier, null, false, component);
  }

  public static LorroVikBinding bind(@NonNull View view) {
    // Wraps a view tree that was inflated elsewhere from activity_game_tier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit component; the single-argument bind above forwards here
   * with the default.
   */
  @Deprecated
  public static LorroVikBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolved the layout id to a LorroVikBinding subclass.
    return (LorroVikBinding)bind(component, view, R.layout.activity_game_tier);
  }
}
