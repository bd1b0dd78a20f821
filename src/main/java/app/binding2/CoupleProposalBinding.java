/*
 * Abstract data binding for R.layout.activity_couple_proposal that exposes its sixteen views as
 * final fields, which a subclass fills through the protected constructor. All of the static
 * inflate and bind factories call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. When the caller gives no component, they supply DataBindingUtil's default one,
 * and the result is typed as this class.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.tordaza.wagas.R;

public abstract class CoupleProposalBinding extends ViewDataBinding {
  @NonNull
  public final AutoScrollRecyclerView autoScrollList;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView cl;

  @NonNull
  public final ImageView couple;

  @NonNull
  public final ImageView coupleDest;

  @NonNull
  public final LinearLayout coupleStatus;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RatioConstraintLayout ratioLayout;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView sl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CommonToolbar tvToolbar;

  @NonNull
  public final ImageView userStatus;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; each
   * view argument is stored as given in the field of the same name.
   */
  protected CoupleProposalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoScrollRecyclerView autoScrollList, Button btn, ImageView cl, ImageView couple,
      ImageView coupleDest, LinearLayout coupleStatus, ImageView ivClose, ImageView ivLeft,
      RatioConstraintLayout ratioLayout, ImageView share, ImageView sl, TextView tvDesc,
      TextView tvResult, TextView tvTime, CommonToolbar tvToolbar, ImageView userStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoScrollList = autoScrollList;
    this.btn = btn;
    this.cl = cl;
    this.couple = couple;
    this.coupleDest = coupleDest;
    this.coupleStatus = coupleStatus;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ratioLayout = ratioLayout;
    this.share = share;
    this.sl = sl;
    this.tvDesc = tvDesc;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvToolbar = tvToolbar;
    this.userStatus = userStatus;
  }

  @NonNull
  public static CoupleProposalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoupleProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<CoupleProposalBinding>inflateInternal(inflater, R.layout.activity_couple_proposal, null, false, _bindingComponent);
  }

  @NonNull
  public static CoupleProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoupleProposalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<CoupleProposalBinding>inflateInternal(inflater, R.layout.activity_couple_proposal, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static CoupleProposalBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoupleProposalBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast narrows the ViewDataBinding that ViewDataBinding.bind returns for this layout id to
    // CoupleProposalBinding.
    return (CoupleProposalBinding)bind(_bindingComponent, view, R.layout.activity_couple_proposal);
  }
}
