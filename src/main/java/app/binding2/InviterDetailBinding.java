/*
 * Base class for the invite detail screen binding, holding nine final view references for the
 * counts, invite code, copy button, tabs, toolbar and pager. The subclass that the library
 * instantiates supplies the views through the protected constructor. Callers get an instance from
 * inflate, whose one-argument form calls the three-argument form with no parent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.CommonToolbar;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.tordaza.wagas.R;

/**
 * Abstract base for bd_activity_bd_inviter_detail (BD invite detail: counts, invite link, tabs);
 * BdActivityBdInviterDetailBinding binds it.
 */
public abstract class InviterDetailBinding extends ViewDataBinding {
  @NonNull
  public final RTextView copyIv;

  @NonNull
  public final TextView familyTv;

  @NonNull
  public final RTextView inviteCodeTv;

  @NonNull
  public final TextView codeTitleTv;

  @NonNull
  public final TextView supporterTv;

  @NonNull
  public final RLinearLayout bottomCountView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each argument is stored as is in its matching final field, so the subclass's call has to
   * follow this parameter order.
   */
  protected InviterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView copyIv, TextView familyTv, RTextView inviteCodeTv, TextView codeTitleTv,
      TextView supporterTv, RLinearLayout bottomCountView, TabLayout tabLayout,
      CommonToolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyIv = copyIv;
    this.familyTv = familyTv;
    this.inviteCodeTv = inviteCodeTv;
    this.codeTitleTv = codeTitleTv;
    this.supporterTv = supporterTv;
    this.bottomCountView = bottomCountView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static InviterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the app-wide one set through DataBindingUtil, or null if none was
    // set.
    return ViewDataBinding.<InviterDetailBinding>inflateInternal(inflater, R.layout.bd_activity_bd_inviter_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
