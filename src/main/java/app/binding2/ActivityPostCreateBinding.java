/*
 * Wraps the post-creation screen layout, a RelativeLayout, in a ViewBinding with eighteen final
 * view fields. The fields are two RecyclerViews, recording image views and status texts, a tool
 * bar with photo, topic and two check boxes, and three VoiceAnimView instances. inflate always
 * routes through bind, which finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first one missing. A binding therefore exists only when every
 * listed view is present, and getRoot returns the RelativeLayout for the caller to display.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.tordaza.wagas.R;

public final class ActivityPostCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView delRecord;

  /**
   * Filled from R.id.recycler_emoji, so the field name and the ID name differ; searching for
   * emoji_recycler in the layout will not find it.
   */
  @NonNull
  public final RecyclerView emojiRecycler;

  /**
   * A plain TextView, unlike the other text fields, which are AppCompatTextView; the layout
   * element must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView postLimit;

  @NonNull
  public final AppCompatImageView postRecord;

  @NonNull
  public final AppCompatImageView postRecordCompleted;

  @NonNull
  public final AppCompatTextView postRecordStatus;

  @NonNull
  public final AppCompatTextView postRecordTime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Despite the rl prefix, this is a LinearLayout, while rlVoice below is a RelativeLayout; the
   * casts in bind follow these types.
   */
  @NonNull
  public final LinearLayout rlTool;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final AppCompatImageView selectRecord;

  @NonNull
  public final AppCompatTextView toolPhoto;

  /**
   * toolVoice and toolVote are check boxes, so their checked state can be read directly from these
   * fields.
   */
  @NonNull
  public final AppCompatCheckBox toolVoice;

  @NonNull
  public final AppCompatCheckBox toolVote;

  /**
   * The three VoiceAnimView fields come from voice_completed, voice_left and voice_right, and all
   * must be present for bind to succeed.
   */
  @NonNull
  public final VoiceAnimView voiceCompleted;

  @NonNull
  public final VoiceAnimView voiceLeft;

  @NonNull
  public final VoiceAnimView voiceRight;

  @NonNull
  public final AppCompatTextView toolTopic;

  /**
   * The constructor parameters follow the order used in bind, not the field declaration order.
   * postLimit precedes emojiRecycler, and toolTopic comes last, so a new view must be added in the
   * same place in both.
   */
  private ActivityPostCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView delRecord, @NonNull TextView postLimit,
      @NonNull AppCompatImageView postRecord, @NonNull AppCompatImageView postRecordCompleted,
      @NonNull AppCompatTextView postRecordStatus, @NonNull AppCompatTextView postRecordTime,
      @NonNull RecyclerView emojiRecycler, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlTool, @NonNull RelativeLayout rlVoice,
      @NonNull AppCompatImageView selectRecord, @NonNull AppCompatTextView toolPhoto,
      @NonNull AppCompatCheckBox toolVoice, @NonNull AppCompatCheckBox toolVote,
      @NonNull VoiceAnimView voiceCompleted, @NonNull VoiceAnimView voiceLeft,
      @NonNull VoiceAnimView voiceRight, @NonNull AppCompatTextView toolTopic) {
    this.rootView = rootView;
    this.delRecord = delRecord;
    this.postLimit = postLimit;
    this.postRecord = postRecord;
    this.postRecordCompleted = postRecordCompleted;
    this.postRecordStatus = postRecordStatus;
    this.postRecordTime = postRecordTime;
    this.emojiRecycler = emojiRecycler;
    this.recyclerView = recyclerView;
    this.rlTool = rlTool;
    this.rlVoice = rlVoice;
    this.selectRecord = selectRecord;
    this.toolPhoto = toolPhoto;
    this.toolVoice = toolVoice;
    this.toolVote = toolVote;
    this.voiceCompleted = voiceCompleted;
    this.voiceLeft = voiceLeft;
    this.voiceRight = voiceRight;
    this.toolTopic = toolTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout params and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind sees the layout's own root; attachToParent true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_post_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostCreateBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block runs nineteen lookups that mirror the fields, and any null jumps out with
    // id still set to the failed lookup. For example, if rl_voice is missing, the first nine
    // succeed, id holds R.id.rl_voice, and the exception names it.
    missingId: {
      id = R.id.del_record;
      AppCompatImageView delRecord = ViewBindings.findChildViewById(rootView, id);
      if (delRecord == null) {
        break missingId;
      }

      id = R.id.post_limit;
      TextView postLimit = ViewBindings.findChildViewById(rootView, id);
      if (postLimit == null) {
        break missingId;
      }

      id = R.id.post_record;
      AppCompatImageView postRecord = ViewBindings.findChildViewById(rootView, id);
      if (postRecord == null) {
        break missingId;
      }

      id = R.id.post_record_completed;
      AppCompatImageView postRecordCompleted = ViewBindings.findChildViewById(rootView, id);
      if (postRecordCompleted == null) {
        break missingId;
      }

      id = R.id.post_record_status;
      AppCompatTextView postRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (postRecordStatus == null) {
        break missingId;
      }

      id = R.id.post_record_time;
      AppCompatTextView postRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (postRecordTime == null) {
        break missingId;
      }

      // The lookup searches the root's descendants, not the root itself, and returns null when no
      // view carries this ID.
      id = R.id.recycler_emoji;
      RecyclerView emojiRecycler = ViewBindings.findChildViewById(rootView, id);
      if (emojiRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      LinearLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.select_record;
      AppCompatImageView selectRecord = ViewBindings.findChildViewById(rootView, id);
      if (selectRecord == null) {
        break missingId;
      }

      id = R.id.tool_photo;
      AppCompatTextView toolPhoto = ViewBindings.findChildViewById(rootView, id);
      if (toolPhoto == null) {
        break missingId;
      }

      id = R.id.tool_voice;
      AppCompatCheckBox toolVoice = ViewBindings.findChildViewById(rootView, id);
      if (toolVoice == null) {
        break missingId;
      }

      id = R.id.tool_vote;
      AppCompatCheckBox toolVote = ViewBindings.findChildViewById(rootView, id);
      if (toolVote == null) {
        break missingId;
      }

      id = R.id.voice_completed;
      VoiceAnimView voiceCompleted = ViewBindings.findChildViewById(rootView, id);
      if (voiceCompleted == null) {
        break missingId;
      }

      id = R.id.voice_left;
      VoiceAnimView voiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (voiceLeft == null) {
        break missingId;
      }

      id = R.id.voice_right;
      VoiceAnimView voiceRight = ViewBindings.findChildViewById(rootView, id);
      if (voiceRight == null) {
        break missingId;
      }
      // toolTopic is checked last, so a layout missing several views reports the earliest in this
      // sequence, never tool_topic unless all the others exist.
      id = R.id.tool_topic;
      AppCompatTextView toolTopic = ViewBindings.findChildViewById(rootView, id);
      if (toolTopic == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // even when every child was found.
      return new ActivityPostCreateBinding((RelativeLayout) rootView, delRecord, postLimit,
          postRecord, postRecordCompleted, postRecordStatus, postRecordTime, emojiRecycler,
          recyclerView, rlTool, rlVoice, selectRecord, toolPhoto, toolVoice, toolVote,
          voiceCompleted, voiceLeft, voiceRight, toolTopic);
    }
    // The exception text combines a fixed prefix with the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
