/*
 * Finds and stores the views of a comment detail header: the comment's avatar, nick, time, text,
 * image list and voice clip, plus a post preview and a nested binding for the post's
 * more-operations row. bind checks fourteen child ids in a fixed order, binds the included row
 * through PostBottomMoreBinding, and then builds the final object. inflate always passes its
 * result to bind. The root must be a ConstraintLayout, which serves both as rootView and as the
 * container field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderCommentDetailBinding implements ViewBinding {
  @NonNull
  public final CardView cardImage;

  @NonNull
  public final CircleImageView commentAvatar;

  @NonNull
  public final AppCompatTextView commentContent;

  @NonNull
  public final RecyclerView commentListImage;

  @NonNull
  public final AppCompatTextView commentNick;

  @NonNull
  public final VoiceAnimView commentSound;

  @NonNull
  public final AppCompatImageView commentSoundIcon;

  @NonNull
  public final AppCompatTextView commentSoundTime;

  @NonNull
  public final AppCompatTextView commentTime;

  /**
   * Same object as the root view; bind sets it by casting rootView, not by looking up an id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView llCommentSound;

  @NonNull
  public final LinearLayout llPost;

  /**
   * Binding of an included layout, built by PostBottomMoreBinding.bind from the view found under
   * more_operation.
   */
  @NonNull
  public final PostBottomMoreBinding moreOperation;

  @NonNull
  public final TextView postContent;

  @NonNull
  public final ImageView postImage;

  /**
   * Returned by getRoot and kept private, so the root is reached only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor's last parameter is container, while the field list declares it after
   * commentTime. Both container and rootView receive the same ConstraintLayout.
   */
  private HeaderCommentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardImage, @NonNull CircleImageView commentAvatar,
      @NonNull AppCompatTextView commentContent, @NonNull RecyclerView commentListImage,
      @NonNull AppCompatTextView commentNick, @NonNull VoiceAnimView commentSound,
      @NonNull AppCompatImageView commentSoundIcon, @NonNull AppCompatTextView commentSoundTime,
      @NonNull AppCompatTextView commentTime, @NonNull CardView llCommentSound,
      @NonNull LinearLayout llPost, @NonNull PostBottomMoreBinding moreOperation,
      @NonNull TextView postContent, @NonNull ImageView postImage,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.commentAvatar = commentAvatar;
    this.commentContent = commentContent;
    this.commentListImage = commentListImage;
    this.commentNick = commentNick;
    this.commentSound = commentSound;
    this.commentSoundIcon = commentSoundIcon;
    this.commentSoundTime = commentSoundTime;
    this.commentTime = commentTime;
    this.container = container;
    this.llCommentSound = llCommentSound;
    this.llPost = llPost;
    this.moreOperation = moreOperation;
    this.postContent = postContent;
    this.postImage = postImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the header's own root; when attachToParent is
    // true the root is then added by hand. A null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.header_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById on the given root, so the views must sit under it;
   * ids are checked from card_image first to post_image last.
   */
  @NonNull
  public static HeaderCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the code after it can name that view. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.comment_avatar;
      CircleImageView commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.comment_content;
      AppCompatTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_list_image;
      RecyclerView commentListImage = ViewBindings.findChildViewById(rootView, id);
      if (commentListImage == null) {
        break missingId;
      }

      id = R.id.comment_nick;
      AppCompatTextView commentNick = ViewBindings.findChildViewById(rootView, id);
      if (commentNick == null) {
        break missingId;
      }

      id = R.id.comment_sound;
      VoiceAnimView commentSound = ViewBindings.findChildViewById(rootView, id);
      if (commentSound == null) {
        break missingId;
      }

      id = R.id.comment_sound_icon;
      AppCompatImageView commentSoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentSoundIcon == null) {
        break missingId;
      }

      id = R.id.comment_sound_time;
      AppCompatTextView commentSoundTime = ViewBindings.findChildViewById(rootView, id);
      if (commentSoundTime == null) {
        break missingId;
      }

      id = R.id.comment_time;
      AppCompatTextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.ll_comment_sound;
      CardView llCommentSound = ViewBindings.findChildViewById(rootView, id);
      if (llCommentSound == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.more_operation;
      // Fetched as a plain View and then passed to the included layout's binding. Any check of the
      // views inside that layout is left to PostBottomMoreBinding.bind.
      View moreOperation = ViewBindings.findChildViewById(rootView, id);
      if (moreOperation == null) {
        break missingId;
      }
      PostBottomMoreBinding binding_moreOperation = PostBottomMoreBinding.bind(moreOperation);

      id = R.id.post_content;
      TextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      // No id lookup here: the root itself is used, so a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new HeaderCommentDetailBinding((ConstraintLayout) rootView, cardImage, commentAvatar,
          commentContent, commentListImage, commentNick, commentSound, commentSoundIcon,
          commentSoundTime, commentTime, llCommentSound, llPost, binding_moreOperation,
          postContent, postImage, container);
    }
    // For example, if comment_nick is absent, the four earlier lookups succeed and id is left at
    // R.id.comment_nick. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
