/*
 * Finds the views of the header_post_reply layout by id and holds them in final fields, with the
 * ConstraintLayout root returned by getRoot. Both inflate overloads inflate the layout and then
 * call bind on its root. bind looks up eight required views in a fixed order and builds the
 * binding only when all of them are present. If any is missing, it throws a NullPointerException
 * that names the resource id of the first one not found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderPostReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView postCard;

  @NonNull
  public final LinearLayout postVoiceLayout;

  @NonNull
  public final AppCompatEditText postContent;

  @NonNull
  public final AppCompatTextView postContentLimit;

  @NonNull
  public final VoiceAnimView postVoice;

  @NonNull
  public final AppCompatImageView postVoiceDel;

  @NonNull
  public final AppCompatImageView postVoiceIcon;

  @NonNull
  public final AppCompatTextView postVoiceTime;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private HeaderPostReplyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView postCard,
      @NonNull LinearLayout postVoiceLayout, @NonNull AppCompatEditText postContent,
      @NonNull AppCompatTextView postContentLimit, @NonNull VoiceAnimView postVoice,
      @NonNull AppCompatImageView postVoiceDel, @NonNull AppCompatImageView postVoiceIcon,
      @NonNull AppCompatTextView postVoiceTime) {
    this.rootView = rootView;
    this.postCard = postCard;
    this.postVoiceLayout = postVoiceLayout;
    this.postContent = postContent;
    this.postContentLimit = postContentLimit;
    this.postVoice = postVoice;
    this.postVoiceDel = postVoiceDel;
    this.postVoiceIcon = postVoiceIcon;
    this.postVoiceTime = postVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPostReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the result is detached and has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPostReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater to get matching layout parameters, but attaching is
    // always false here; attaching happens in the next step. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.header_post_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind on the inflated root, so a missing view fails in the same way.
    return bind(root);
  }

  @NonNull
  public static HeaderPostReplyBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found is kept for the error message.
    int id;
    // Every lookup that fails breaks out of this block with id still holding the id it was looking
    // for. Only a full run reaches the constructor call at its end.
    missingId: {
      // The CardView stored as postCard is found under the id card_post_voice.
      id = R.id.card_post_voice;
      CardView postCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (postCard == null) {
        break missingId;
      }

      id = R.id.ll_post_voice;
      LinearLayout postVoiceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (postVoiceLayout == null) {
        break missingId;
      }

      id = R.id.post_content;
      AppCompatEditText postContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_content_limit;
      AppCompatTextView postContentLimit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (postContentLimit == null) {
        break missingId;
      }

      id = R.id.post_voice;
      VoiceAnimView postVoice = (VoiceAnimView) ViewBindings.findChildViewById(rootView, id);
      if (postVoice == null) {
        break missingId;
      }

      id = R.id.post_voice_del;
      AppCompatImageView postVoiceDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (postVoiceDel == null) {
        break missingId;
      }

      id = R.id.post_voice_icon;
      AppCompatImageView postVoiceIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (postVoiceIcon == null) {
        break missingId;
      }

      id = R.id.post_voice_time;
      AppCompatTextView postVoiceTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (postVoiceTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root view of another type fails here with a
      // ClassCastException.
      return new HeaderPostReplyBinding((ConstraintLayout) rootView, postCard, postVoiceLayout,
          postContent, postContentLimit, postVoice, postVoiceDel, postVoiceIcon, postVoiceTime);
    }
    // Example: if card_post_voice and ll_post_voice are found but post_content is not, id is
    // R.id.post_content. The message then names that resource, and the views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
