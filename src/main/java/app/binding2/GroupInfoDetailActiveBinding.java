/*
 * Data-binding access to the view_group_info_detail_active layout: four rounded images, two lists
 * and five text views, plus a GroupManageViewModel variable. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The view model is supplied
 * afterwards through setViewModel, which this abstract class leaves to a subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.group.GroupManageViewModel;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.tordaza.wagas.R;

public abstract class GroupInfoDetailActiveBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView firstImage;

  @NonNull
  public final RoundRectImageView secondImage;

  @NonNull
  public final RoundRectImageView thirdImage;

  @NonNull
  public final RoundRectImageView fourthImage;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Protected so the subclass that implements setViewModel can keep the model here. Nothing in
   * this class assigns it, so it stays null until that happens.
   */
  protected GroupManageViewModel mViewModel;

  /**
   * Views arrive already found by the library, and the parameter order must match the caller's.
   * The four images, the two lists and the five text views each share a type, so a swap would
   * still compile and bind the wrong view.
   */
  protected GroupInfoDetailActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundRectImageView firstImage, RoundRectImageView secondImage, RoundRectImageView thirdImage,
      RoundRectImageView fourthImage, RecyclerView firstList, RecyclerView secondList,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * The parameter is nullable, so callers may pass null; what the layout then shows depends on the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable GroupManageViewModel viewModel);

  @NonNull
  public static GroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component, creating an
    // unattached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupInfoDetailActiveBinding>inflateInternal(inflater, R.layout.view_group_info_detail_active, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GroupInfoDetailActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GroupInfoDetailActiveBinding>inflateInternal(inflater, R.layout.view_group_info_detail_active, null, false, component);
  }

  public static GroupInfoDetailActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupInfoDetailActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupInfoDetailActiveBinding)bind(component, view, R.layout.view_group_info_detail_active);
  }
}
