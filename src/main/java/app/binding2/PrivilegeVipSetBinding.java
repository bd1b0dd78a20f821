/*
 * Binds a settings screen whose root scroll view holds three text views and two switches. The
 * inflate overloads create the tree from its layout resource and pass it to bind. bind takes the
 * root as the scroll view without a lookup, then finds the five children by id and throws naming
 * the first one absent. The finished binding therefore holds the root twice: once privately for
 * getRoot and once in the public scrollView field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.SwitchButton;
import com.tordaza.wagas.R;

public final class PrivilegeVipSetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The same object as rootView, reachable as a public field for callers that scroll it directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvPrivilege1;

  @NonNull
  public final TextView tvPrivilege2;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final SwitchButton canFollowSwitch;

  @NonNull
  public final SwitchButton upgradeNoticeSwitch;

  private PrivilegeVipSetBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvPrivilege1,
      @NonNull TextView tvPrivilege2, @NonNull TextView tvUnlock,
      @NonNull SwitchButton canFollowSwitch, @NonNull SwitchButton upgradeNoticeSwitch) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvPrivilege1 = tvPrivilege1;
    this.tvPrivilege2 = tvPrivilege2;
    this.tvUnlock = tvUnlock;
    this.canFollowSwitch = canFollowSwitch;
    this.upgradeNoticeSwitch = upgradeNoticeSwitch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivilegeVipSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivilegeVipSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when given, is used only for layout params, and
    // addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privilege_vip_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivilegeVipSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The scroll view is the root itself rather than a descendant, so no id lookup is needed;
      // the cast throws ClassCastException if the layout's root has another type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // From here each lookup stores its id first, so a break leaves id naming the first missing
      // view; for example, if mTvUnlock is absent, the text views before it resolve and the error
      // names mTvUnlock.
      id = R.id.mTvPrivilege1;
      TextView tvPrivilege1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege1 == null) {
        break missingId;
      }

      id = R.id.mTvPrivilege2;
      TextView tvPrivilege2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege2 == null) {
        break missingId;
      }

      id = R.id.mTvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // The two switches must be of the SwitchButton type in the layout, or the assignment fails
      // with ClassCastException rather than a missing-view error.
      id = R.id.set_can_follow;
      SwitchButton canFollowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (canFollowSwitch == null) {
        break missingId;
      }

      id = R.id.set_upgrade_notice;
      SwitchButton upgradeNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNoticeSwitch == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as scrollView, since both refer to the same scroll
      // view.
      return new PrivilegeVipSetBinding((NestedScrollView) rootView, scrollView, tvPrivilege1,
          tvPrivilege2, tvUnlock, canFollowSwitch, upgradeNoticeSwitch);
    }
    // Reached only after a break; getResourceName produces the readable name of the id recorded
    // just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
