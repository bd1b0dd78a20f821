/*
 * Holds typed references to each row, switch and panel of the settings screen, so callers need no
 * lookups of their own. inflate inflates activity_set, optionally attaches it, and passes the root
 * to bind. bind looks up every child by id in a fixed order, stops at the first one that is absent
 * and throws with that id's resource name; otherwise it builds the immutable binding. The root
 * must be a NestedScrollView, and rootScroll and scrollView both end up pointing at that same root
 * view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the public scrollView field.
   */
  private final NestedScrollView rootScroll;

  public final TextLay accountBind;

  /**
   * Not found by a child lookup: bind fills it by casting the root view itself.
   */
  public final NestedScrollView scrollView;

  public final TextLay broadcastTest;

  public final TextLay commentReview;

  public final TextLay goToDev;

  /**
   * A LinearLayoutCompat rather than a TextLay, so callers can address the whole container found
   * under mDevTools at once.
   */
  public final LinearLayoutCompat devTools;

  public final TextLay powerService;

  public final TextLay setAbout;

  public final TextLay setAddFriendRequirement;

  public final TextLay setBlackList;

  public final TextLay setCache;

  public final TextView setExit;

  public final TextLay setFeedback;

  public final TextLay setFeedbackMine;

  /**
   * This field, together with setGoAfterStatus, setMsgNotice and setSayHiStatus, is a SwitchButton
   * toggle rather than a TextLay row.
   */
  public final SwitchButton setGiftBroadcastNotice;

  public final SwitchButton setGoAfterStatus;

  public final TextLay setLocation;

  public final TextLay setModify;

  public final SwitchButton setMsgNotice;

  public final TextLay setOrderHall;

  public final SwitchButton setSayHiStatus;

  public final TextLay switchLanguage;

  public final TextLay switchServer;

  /**
   * Private, so the only way to build a binding is through bind, which has found every argument
   * first; the argument order must match the order bind passes them in.
   */
  private ActivitySetBinding(NestedScrollView rootScroll, TextLay accountBind,
      NestedScrollView scrollView, TextLay broadcastTest, TextLay commentReview, TextLay goToDev,
      LinearLayoutCompat devTools, TextLay powerService, TextLay setAbout,
      TextLay setAddFriendRequirement, TextLay setBlackList, TextLay setCache, TextView setExit,
      TextLay setFeedback, TextLay setFeedbackMine, SwitchButton setGiftBroadcastNotice,
      SwitchButton setGoAfterStatus, TextLay setLocation, TextLay setModify,
      SwitchButton setMsgNotice, TextLay setOrderHall, SwitchButton setSayHiStatus,
      TextLay switchLanguage, TextLay switchServer) {
    this.rootScroll = rootScroll;
    this.accountBind = accountBind;
    this.scrollView = scrollView;
    this.broadcastTest = broadcastTest;
    this.commentReview = commentReview;
    this.goToDev = goToDev;
    this.devTools = devTools;
    this.powerService = powerService;
    this.setAbout = setAbout;
    this.setAddFriendRequirement = setAddFriendRequirement;
    this.setBlackList = setBlackList;
    this.setCache = setCache;
    this.setExit = setExit;
    this.setFeedback = setFeedback;
    this.setFeedbackMine = setFeedbackMine;
    this.setGiftBroadcastNotice = setGiftBroadcastNotice;
    this.setGoAfterStatus = setGoAfterStatus;
    this.setLocation = setLocation;
    this.setModify = setModify;
    this.setMsgNotice = setMsgNotice;
    this.setOrderHall = setOrderHall;
    this.setSayHiStatus = setSayHiStatus;
    this.switchLanguage = switchLanguage;
    this.switchServer = switchServer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootScroll;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. The parent still
    // supplies layout params, and inflate then returns the new root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path below,
    // where id still holds the id that failed.
    missingId: {
      id = R.id.account_bind;
      TextLay accountBind = ViewBindings.findChildViewById(rootView, id);
      if (accountBind == null) {
        break missingId;
      }

      // The cast happens after the first lookup. A missing account_bind is therefore reported
      // first, and a root of another type fails with ClassCastException only once account_bind has
      // been found.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.broadcast_test;
      TextLay broadcastTest = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTest == null) {
        break missingId;
      }

      id = R.id.comment_review;
      TextLay commentReview = ViewBindings.findChildViewById(rootView, id);
      if (commentReview == null) {
        break missingId;
      }

      id = R.id.goToDev;
      TextLay goToDev = ViewBindings.findChildViewById(rootView, id);
      if (goToDev == null) {
        break missingId;
      }

      // The resource id is mDevTools while the field is devTools, so renaming either side must
      // keep this lookup in step.
      id = R.id.mDevTools;
      LinearLayoutCompat devTools = ViewBindings.findChildViewById(rootView, id);
      if (devTools == null) {
        break missingId;
      }

      id = R.id.power_service;
      TextLay powerService = ViewBindings.findChildViewById(rootView, id);
      if (powerService == null) {
        break missingId;
      }

      id = R.id.set_about;
      TextLay setAbout = ViewBindings.findChildViewById(rootView, id);
      if (setAbout == null) {
        break missingId;
      }

      id = R.id.set_add_friend_requirement;
      TextLay setAddFriendRequirement = ViewBindings.findChildViewById(rootView, id);
      if (setAddFriendRequirement == null) {
        break missingId;
      }

      id = R.id.set_black_list;
      TextLay setBlackList = ViewBindings.findChildViewById(rootView, id);
      if (setBlackList == null) {
        break missingId;
      }

      id = R.id.set_cache;
      TextLay setCache = ViewBindings.findChildViewById(rootView, id);
      if (setCache == null) {
        break missingId;
      }

      id = R.id.set_exit;
      TextView setExit = ViewBindings.findChildViewById(rootView, id);
      if (setExit == null) {
        break missingId;
      }

      id = R.id.set_feedback;
      TextLay setFeedback = ViewBindings.findChildViewById(rootView, id);
      if (setFeedback == null) {
        break missingId;
      }

      id = R.id.set_feedback_mine;
      TextLay setFeedbackMine = ViewBindings.findChildViewById(rootView, id);
      if (setFeedbackMine == null) {
        break missingId;
      }

      id = R.id.set_gift_broadcast_notice;
      SwitchButton setGiftBroadcastNotice = ViewBindings.findChildViewById(rootView, id);
      if (setGiftBroadcastNotice == null) {
        break missingId;
      }

      id = R.id.set_go_after_status;
      SwitchButton setGoAfterStatus = ViewBindings.findChildViewById(rootView, id);
      if (setGoAfterStatus == null) {
        break missingId;
      }

      id = R.id.set_location;
      TextLay setLocation = ViewBindings.findChildViewById(rootView, id);
      if (setLocation == null) {
        break missingId;
      }

      id = R.id.set_modify;
      TextLay setModify = ViewBindings.findChildViewById(rootView, id);
      if (setModify == null) {
        break missingId;
      }

      id = R.id.set_msg_notice;
      SwitchButton setMsgNotice = ViewBindings.findChildViewById(rootView, id);
      if (setMsgNotice == null) {
        break missingId;
      }

      id = R.id.set_order_hall;
      TextLay setOrderHall = ViewBindings.findChildViewById(rootView, id);
      if (setOrderHall == null) {
        break missingId;
      }

      id = R.id.set_say_hi_status;
      SwitchButton setSayHiStatus = ViewBindings.findChildViewById(rootView, id);
      if (setSayHiStatus == null) {
        break missingId;
      }

      id = R.id.switch_language;
      TextLay switchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguage == null) {
        break missingId;
      }

      id = R.id.switch_server;
      TextLay switchServer = ViewBindings.findChildViewById(rootView, id);
      if (switchServer == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded, so every argument is non-null; the root is
      // cast a second time here and is the same object as scrollView.
      return new ActivitySetBinding((NestedScrollView) rootView, accountBind, scrollView,
          broadcastTest, commentReview, goToDev, devTools, powerService, setAbout,
          setAddFriendRequirement, setBlackList, setCache, setExit, setFeedback, setFeedbackMine,
          setGiftBroadcastNotice, setGoAfterStatus, setLocation, setModify, setMsgNotice,
          setOrderHall, setSayHiStatus, switchLanguage, switchServer);
    }
    // getResourceName gives the full package:type/entry name, so an absent set_cache yields a
    // message ending in id/set_cache. Only the first missing view in lookup order is named, even
    // when later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout mismatch fails at bind time rather than later on
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
