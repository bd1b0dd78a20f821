/*
 * Finds the views of the activity_chat_room_certification layout once and keeps them as final
 * fields, so callers reach the app bar, tabs, pager and header directly. Both inflate overloads
 * build the view tree and pass it to bind. bind checks the required ids in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The header is an
 * included layout: the view found for it is wrapped in its own CertificationHeaderBinding and
 * stored as a nested binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.tordaza.wagas.R;

public final class ChatRoomCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CertificationHeaderBinding chatRoomHeader;

  @NonNull
  public final FrameLayout tabContainer;

  @NonNull
  public final SmartTabLayout smartTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ChatRoomCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout tabContainer, @NonNull SmartTabLayout smartTabLayout,
      @NonNull CertificationHeaderBinding chatRoomHeader, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.chatRoomHeader = chatRoomHeader;
    this.tabContainer = tabContainer;
    this.smartTabLayout = smartTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout parameters from it;
    // attaching is done below instead. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_room_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit, and break leaves id holding the
    // id just tried. For example, if tab_layout is absent, the header and view_pager are never
    // looked up and the error names tab_layout.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_tab;
      FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SmartTabLayout smartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartTabLayout == null) {
        break missingId;
      }

      id = R.id.viewChatRoomHeader;
      View viewChatRoomHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewChatRoomHeader == null) {
        break missingId;
      }
      // Bound only after the header view is known to exist. The nested binding resolves the
      // header's own children.
      CertificationHeaderBinding chatRoomHeader = CertificationHeaderBinding.bind(viewChatRoomHeader);

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout makes any other root type fail with
      // ClassCastException. The arguments follow the constructor's order, which puts the header
      // after the tab layout, not the field order.
      return new ChatRoomCertificationBinding((ConstraintLayout) rootView, appBar,
          coordinatorLayout, tabContainer, smartTabLayout, chatRoomHeader, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
