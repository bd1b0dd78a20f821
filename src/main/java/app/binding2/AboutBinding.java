/*
 * Holds typed references to the about screen's views. inflate builds R.layout.activity_about
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind
 * resolves ten required children by ID and, once all are found, casts the root to NestedScrollView
 * and stores every reference in final fields. The binding keeps no other state.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

public final class AboutBinding implements ViewBinding {
  /**
   * Same object bind received; getRoot returns it narrowed to NestedScrollView.
   */
  private final NestedScrollView root;

  public final TextLay anchorCenter;

  public final TextView appVersion;

  public final TextLay communityRule;

  public final TextLay copyrightRule;

  public final ImageView iconApp;

  public final TextLay netTest;

  public final TextLay officialWeb;

  public final TextLay permissionRule;

  public final TextLay rateUs;

  public final TextLay userRule;

  private AboutBinding(NestedScrollView root, TextLay anchorCenter, TextView appVersion,
      TextLay communityRule, TextLay copyrightRule, ImageView iconApp, TextLay netTest,
      TextLay officialWeb, TextLay permissionRule, TextLay rateUs, TextLay userRule) {
    this.root = root;
    this.anchorCenter = anchorCenter;
    this.appVersion = appVersion;
    this.communityRule = communityRule;
    this.copyrightRule = copyrightRule;
    this.iconApp = iconApp;
    this.netTest = netTest;
    this.officialWeb = officialWeb;
    this.permissionRule = permissionRule;
    this.rateUs = rateUs;
    this.userRule = userRule;
  }

  @Override
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * With no parent, the root gets no container layout params and is left unattached.
   */
  public static AboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params, then adds the view
   * itself; parent must be non-null when attachToParent is true.
   */
  public static AboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AboutBinding bind(View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block is the failure exit: id is set before each lookup, so a break leaves it
    // naming the absent view, e.g. R.id.app_version when only anchor_center was found. Lookups
    // stop at the first missing view, so only that one is reported.
    missingId: {
      id = R.id.anchor_center;
      TextLay anchorCenter = ViewBindings.findChildViewById(rootView, id);
      if (anchorCenter == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.community_rule;
      TextLay communityRule = ViewBindings.findChildViewById(rootView, id);
      if (communityRule == null) {
        break missingId;
      }

      id = R.id.copyright_rule;
      TextLay copyrightRule = ViewBindings.findChildViewById(rootView, id);
      if (copyrightRule == null) {
        break missingId;
      }

      id = R.id.icon_app;
      ImageView iconApp = ViewBindings.findChildViewById(rootView, id);
      if (iconApp == null) {
        break missingId;
      }

      id = R.id.net_test;
      TextLay netTest = ViewBindings.findChildViewById(rootView, id);
      if (netTest == null) {
        break missingId;
      }

      id = R.id.official_web;
      TextLay officialWeb = ViewBindings.findChildViewById(rootView, id);
      if (officialWeb == null) {
        break missingId;
      }

      id = R.id.permission_rule;
      TextLay permissionRule = ViewBindings.findChildViewById(rootView, id);
      if (permissionRule == null) {
        break missingId;
      }

      id = R.id.rate_us;
      TextLay rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.user_rule;
      TextLay userRule = ViewBindings.findChildViewById(rootView, id);
      if (userRule == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a NestedScrollView, e.g. a root from another
      // layout.
      return new AboutBinding((NestedScrollView) rootView, anchorCenter, appVersion, communityRule,
          copyrightRule, iconApp, netTest, officialWeb, permissionRule, rateUs, userRule);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
