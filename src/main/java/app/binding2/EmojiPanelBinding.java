/*
 * Wraps the chat room emoji panel layout for view binding. inflate builds the LinearLayout root,
 * and bind finds the emoji ViewPager2, the point indicator and the tab layout beneath it, then
 * keeps all four views in a new instance. The lookups run in that fixed order, and the first one
 * missing ends bind with a NullPointerException naming its id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.base.widget.PointIndicator;
import com.tordaza.wagas.R;

public final class EmojiPanelBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 emojiPager;

  @NonNull
  public final PointIndicator pointIndicator;

  @NonNull
  public final TabLayout tabLayout;

  private EmojiPanelBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 emojiPager,
      @NonNull PointIndicator pointIndicator, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.emojiPager = emojiPager;
    this.pointIndicator = pointIndicator;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflating with false, so the view passed to bind is
    // always the inflated layout; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chatroom_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emoji_view_pager;
      // The cast assumes the view with this id is a ViewPager2; a different widget type throws
      // ClassCastException here rather than the missing-view error.
      ViewPager2 emojiPager = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emojiPager == null) {
        break missingId;
      }

      id = R.id.point_indicator;
      PointIndicator pointIndicator = (PointIndicator) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pointIndicator == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new EmojiPanelBinding((LinearLayout) rootView, emojiPager, pointIndicator, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
