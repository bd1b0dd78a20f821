/*
 * View binding for the post detail layout: bind looks up sixteen required children under a
 * FrameLayout root and returns them as final fields, and inflate builds the tree first. Lookups
 * run in a fixed order. The first one that finds nothing ends the search with a
 * NullPointerException naming that id, so later ids are never checked. Several field names differ
 * from their ids, so match each field by the id set before its lookup.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.KeyboardFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.R;

public final class PostDetailBinding implements ViewBinding {

  /**
   * The root comes from casting the view passed to bind; it is not looked up by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final AppCompatImageView giftImage;

  @NonNull
  public final AppCompatImageView imageSend;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final FrameLayout effectContainer;

  @NonNull
  public final RecyclerView emojiRecycler;

  @NonNull
  public final RecyclerView fakeEmojiRecycler;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final KeyboardFrameLayout replyLayout;

  @NonNull
  public final AppCompatTextView replyComment;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout replyContainer;

  @NonNull
  public final AppCompatImageView sendComment;

  @NonNull
  public final AppCompatImageView sendGift;

  @NonNull
  public final FrameLayout giftDispatcherContainer;

  /**
   * Only bind calls this, and it passes each view only after checking that it is non-null.
   */
  private PostDetailBinding(@NonNull FrameLayout rootView, @NonNull AppCompatEditText editComment,
      @NonNull AppCompatImageView giftImage, @NonNull AppCompatImageView imageSend,
      @NonNull LinearLayout llTools, @NonNull FrameLayout effectContainer,
      @NonNull RecyclerView emojiRecycler, @NonNull RecyclerView fakeEmojiRecycler,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull KeyboardFrameLayout replyLayout, @NonNull AppCompatTextView replyComment,
      @NonNull RelativeLayout commentLayout, @NonNull RelativeLayout replyContainer,
      @NonNull AppCompatImageView sendComment, @NonNull AppCompatImageView sendGift,
      @NonNull FrameLayout giftDispatcherContainer) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.giftImage = giftImage;
    this.imageSend = imageSend;
    this.llTools = llTools;
    this.effectContainer = effectContainer;
    this.emojiRecycler = emojiRecycler;
    this.fakeEmojiRecycler = fakeEmojiRecycler;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.replyLayout = replyLayout;
    this.replyComment = replyComment;
    this.commentLayout = commentLayout;
    this.replyContainer = replyContainer;
    this.sendComment = sendComment;
    this.sendGift = sendGift;
    this.giftDispatcherContainer = giftDispatcherContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's root; with attachToParent true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id at the missing view for the
    // message below.
    missingId: {
      id = R.id.edit_comment;
      AppCompatEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      // The image_gift view becomes giftImage; image_send below is a separate field, imageSend.
      id = R.id.image_gift;
      AppCompatImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.image_send;
      AppCompatImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      // Id mEffectContainer maps to field effectContainer.
      id = R.id.mEffectContainer;
      FrameLayout effectContainer = ViewBindings.findChildViewById(rootView, id);
      if (effectContainer == null) {
        break missingId;
      }

      id = R.id.recycler_emoji;
      RecyclerView emojiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecycler == null) {
        break missingId;
      }

      // recycler_fake_emoji is held apart from recycler_emoji; both are RecyclerViews, as is
      // recycler_view below.
      id = R.id.recycler_fake_emoji;
      RecyclerView fakeEmojiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fakeEmojiRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Id reply is a KeyboardFrameLayout held as replyLayout, distinct from replyComment and
      // replyContainer.
      id = R.id.reply;
      KeyboardFrameLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.reply_comment;
      AppCompatTextView replyComment = ViewBindings.findChildViewById(rootView, id);
      if (replyComment == null) {
        break missingId;
      }

      // rl_comment becomes commentLayout and rl_reply becomes replyContainer; both are
      // RelativeLayouts, so swapping them would still compile and cast.
      id = R.id.rl_comment;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      RelativeLayout replyContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyContainer == null) {
        break missingId;
      }

      id = R.id.send_comment;
      AppCompatImageView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.send_gift;
      AppCompatImageView sendGift = ViewBindings.findChildViewById(rootView, id);
      if (sendGift == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all sixteen views were found.
      id = R.id.view_gift_dispatcher_container;
      FrameLayout giftDispatcherContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftDispatcherContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Neighbouring parameters share
      // types, such as the three RecyclerViews, so a reorder compiles but binds the wrong views.
      return new PostDetailBinding((FrameLayout) rootView, editComment, giftImage, imageSend,
          llTools, effectContainer, emojiRecycler, fakeEmojiRecycler, recyclerView, refreshLayout,
          replyLayout, replyComment, commentLayout, replyContainer, sendComment, sendGift,
          giftDispatcherContainer);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
