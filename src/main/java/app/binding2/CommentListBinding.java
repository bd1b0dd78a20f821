/*
 * Binds the activity_comment_list layout, whose root is a DragLayout, to typed fields. inflate
 * creates the tree and hands it to bind. bind looks up eight child ids in turn and throws a
 * NullPointerException naming the first one missing; only after all of them are found is the
 * private constructor called. Several field names differ from their ids: closeButton comes from
 * close, commentInput from edit_comment, commentList from recycler_view, emojiList from
 * recycler_emoji, and sendButton from send_comment.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.common.widget.DragLayout;
import com.tordaza.wagas.R;

/**
 * 评论
 *
 */
public final class CommentListBinding implements ViewBinding {
  @NonNull
  private final DragLayout root;

  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Not looked up by id: bind casts the root view to DragLayout, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final AppCompatEditText commentInput;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final AppCompatImageView sendButton;

  @NonNull
  public final AppCompatTextView titleText;

  private CommentListBinding(@NonNull DragLayout root, @NonNull AppCompatImageView closeButton,
      @NonNull DragLayout dragLayout, @NonNull AppCompatEditText commentInput,
      @NonNull LinearLayout replyLayout, @NonNull LinearLayout toolsLayout,
      @NonNull RecyclerView emojiList, @NonNull RecyclerView commentList,
      @NonNull AppCompatImageView sendButton, @NonNull AppCompatTextView titleText) {
    this.root = root;
    this.closeButton = closeButton;
    this.dragLayout = dragLayout;
    this.commentInput = commentInput;
    this.replyLayout = replyLayout;
    this.toolsLayout = toolsLayout;
    this.emojiList = emojiList;
    this.commentList = commentList;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public DragLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout params declared on the root tag are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards when asked. Passing parent
    // lets the root's layout params be resolved. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Runs after the close lookup, so a missing close is reported before a root of the wrong
      // type can raise ClassCastException.
      DragLayout dragLayout = (DragLayout) rootView;

      id = R.id.edit_comment;
      AppCompatEditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayout == null) {
        break missingId;
      }

      id = R.id.recycler_emoji;
      RecyclerView emojiList = ViewBindings.findChildViewById(rootView, id);
      if (emojiList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.send_comment;
      AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CommentListBinding((DragLayout) rootView, closeButton, dragLayout, commentInput,
          replyLayout, toolsLayout, emojiList, commentList, sendButton, titleText);
    }
    // For example, if ll_tools is absent, id equals R.id.ll_tools at the break, and the message
    // ends with that resource's "id/ll_tools" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
