/*
 * View-binding holder for main_tab_layout: a LinearLayout root holding four MainTab children for
 * the discover, home, me and msg tabs. inflate builds the tree and always returns through bind.
 * bind looks up each tab by id in a fixed order and throws a NullPointerException naming the first
 * one that is absent. Each found view must be a MainTab, since the generic lookup casts on
 * assignment.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.main.view.MainTab;
import com.tordaza.wagas.R;

public final class MainTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainTab discoverTab;

  @NonNull
  public final MainTab homeTab;

  @NonNull
  public final MainTab meTab;

  @NonNull
  public final MainTab msgTab;

  private MainTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull MainTab discoverTab,
      @NonNull MainTab homeTab, @NonNull MainTab meTab, @NonNull MainTab msgTab) {
    this.rootView = rootView;
    this.discoverTab = discoverTab;
    this.homeTab = homeTab;
    this.meTab = meTab;
    this.msgTab = msgTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so parent only shapes the layout params; when attachToParent is true
    // the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Tabs are checked in the order discover, home, me, msg. If home and msg are both missing, id
    // holds R.id.main_home_tab at the break, so home is the one reported.
    missingId: {
      id = R.id.main_discover_tab;
      MainTab discoverTab = ViewBindings.findChildViewById(rootView, id);
      if (discoverTab == null) {
        break missingId;
      }

      id = R.id.main_home_tab;
      MainTab homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.main_me_tab;
      MainTab meTab = ViewBindings.findChildViewById(rootView, id);
      if (meTab == null) {
        break missingId;
      }

      id = R.id.main_msg_tab;
      MainTab msgTab = ViewBindings.findChildViewById(rootView, id);
      if (msgTab == null) {
        break missingId;
      }

      // Reached only after all four tabs resolve; the root must be a LinearLayout for this cast.
      return new MainTabLayoutBinding((LinearLayout) rootView, discoverTab, homeTab, meTab, msgTab);
    }
    // The id kept from the failed step becomes a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
