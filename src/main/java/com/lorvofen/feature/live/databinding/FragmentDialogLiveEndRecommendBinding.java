/*
 * Abstract data-binding class for the fragment_dialog_live_end_recommend layout, holding ten
 * views: one ShapeableImageView, five ImageViews, one LinearLayout and three TextViews. The static
 * inflate and bind overloads all resolve to ViewDataBinding calls with this layout id. When no
 * binding component is passed, they use the default from DataBindingUtil.
 */
package com.lorvofen.feature.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.feature.live.R;

public abstract class FragmentDialogLiveEndRecommendBinding extends ViewDataBinding {
  /**
   * mIvAvatar is a Material ShapeableImageView rather than a plain ImageView, so the layout must
   * declare a view of that type for the cast to succeed.
   */
  @NonNull
  public final ShapeableImageView mIvAvatar;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvCountry;

  @NonNull
  public final ImageView mIvEmpty;

  @NonNull
  public final ImageView mIvFocus;

  @NonNull
  public final ImageView mIvSex;

  @NonNull
  public final LinearLayout mLlRec;

  @NonNull
  public final TextView mTvID;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Stores the views by position, so the concrete subclass must pass them in this order. Several
   * arguments share the ImageView or TextView type, so a swap would still compile.
   */
  protected FragmentDialogLiveEndRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView mIvAvatar, ImageView mIvClose, ImageView mIvCountry,
      ImageView mIvEmpty, ImageView mIvFocus, ImageView mIvSex, LinearLayout mLlRec, TextView mTvID,
      TextView mTvName, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvAvatar = mIvAvatar;
    this.mIvClose = mIvClose;
    this.mIvCountry = mIvCountry;
    this.mIvEmpty = mIvEmpty;
    this.mIvFocus = mIvFocus;
    this.mIvSex = mIvSex;
    this.mLlRec = mLlRec;
    this.mTvID = mTvID;
    this.mTvName = mTvName;
    this.mTvTitle = mTvTitle;
  }

  @NonNull
  public static FragmentDialogLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, taking the component from DataBindingUtil's
    // default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library producing a binding of this type for this layout id.
    return ((FragmentDialogLiveEndRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_live_end_recommend, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FragmentDialogLiveEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((FragmentDialogLiveEndRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dialog_live_end_recommend, null, false, component));
  }

  /**
   * Wraps a view of this layout that already exists, instead of inflating a new one.
   */
  public static FragmentDialogLiveEndRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogLiveEndRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDialogLiveEndRecommendBinding)ViewDataBinding.bind(component, view, R.layout.fragment_dialog_live_end_recommend);
  }
}
