/*
 * View binding for the post creation header layout, holding its root ConstraintLayout and ten
 * child views found by id. Both inflate overloads end in bind, which looks up each child under the
 * root and throws a NullPointerException naming the first id it cannot find. When every lookup
 * succeeds, bind builds the binding through the private constructor. The binding keeps no state
 * beyond these final view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.tordaza.wagas.R;

public final class PostCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPostVoice;

  @NonNull
  public final LinearLayout llPostVoice;

  @NonNull
  public final AppCompatEditText postContent;

  @NonNull
  public final AppCompatTextView postContentLimit;

  @NonNull
  public final RecyclerView postTopic;

  @NonNull
  public final VoiceAnimView postVoice;

  @NonNull
  public final AppCompatImageView postVoiceDel;

  @NonNull
  public final AppCompatImageView postVoiceIcon;

  @NonNull
  public final AppCompatTextView postVoiceTime;

  @NonNull
  public final AppCompatImageView topicMore;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private PostCreateBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardPostVoice,
      @NonNull LinearLayout llPostVoice, @NonNull AppCompatEditText postContent,
      @NonNull AppCompatTextView postContentLimit, @NonNull RecyclerView postTopic,
      @NonNull VoiceAnimView postVoice, @NonNull AppCompatImageView postVoiceDel,
      @NonNull AppCompatImageView postVoiceIcon, @NonNull AppCompatTextView postVoiceTime,
      @NonNull AppCompatImageView topicMore) {
    this.rootView = rootView;
    this.cardPostVoice = cardPostVoice;
    this.llPostVoice = llPostVoice;
    this.postContent = postContent;
    this.postContentLimit = postContentLimit;
    this.postTopic = postTopic;
    this.postVoice = postVoice;
    this.postVoiceDel = postVoiceDel;
    this.postVoiceIcon = postVoiceIcon;
    this.postVoiceTime = postVoiceTime;
    this.topicMore = topicMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params; the view is then
    // added by hand below. When attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.header_post_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCreateBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw with id still
    // set. For example, if post_topic is missing, the four earlier lookups succeed, id holds
    // R.id.post_topic, and the message names that resource.
    missingId: {
      id = R.id.card_post_voice;
      // findChildViewById searches only the root's descendants, never the root view itself.
      CardView cardPostVoice = ViewBindings.findChildViewById(rootView, id);
      if (cardPostVoice == null) {
        break missingId;
      }

      id = R.id.ll_post_voice;
      LinearLayout llPostVoice = ViewBindings.findChildViewById(rootView, id);
      if (llPostVoice == null) {
        break missingId;
      }

      id = R.id.post_content;
      AppCompatEditText postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_content_limit;
      AppCompatTextView postContentLimit = ViewBindings.findChildViewById(rootView, id);
      if (postContentLimit == null) {
        break missingId;
      }

      id = R.id.post_topic;
      RecyclerView postTopic = ViewBindings.findChildViewById(rootView, id);
      if (postTopic == null) {
        break missingId;
      }

      id = R.id.post_voice;
      VoiceAnimView postVoice = ViewBindings.findChildViewById(rootView, id);
      if (postVoice == null) {
        break missingId;
      }

      id = R.id.post_voice_del;
      AppCompatImageView postVoiceDel = ViewBindings.findChildViewById(rootView, id);
      if (postVoiceDel == null) {
        break missingId;
      }

      id = R.id.post_voice_icon;
      AppCompatImageView postVoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (postVoiceIcon == null) {
        break missingId;
      }

      id = R.id.post_voice_time;
      AppCompatTextView postVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (postVoiceTime == null) {
        break missingId;
      }

      id = R.id.topic_more;
      AppCompatImageView topicMore = ViewBindings.findChildViewById(rootView, id);
      if (topicMore == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root throws
      // ClassCastException here, after all ten lookups have passed.
      return new PostCreateBinding((ConstraintLayout) rootView, cardPostVoice, llPostVoice,
          postContent, postContentLimit, postTopic, postVoice, postVoiceDel, postVoiceIcon,
          postVoiceTime, topicMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
