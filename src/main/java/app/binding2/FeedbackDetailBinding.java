/*
 * Gives typed access to the feedback detail screen: a toolbar back image and title, two lists, a
 * reply text field, an add-image button, a close checkbox and several text views and layouts.
 * inflate creates the layout and passes its root to bind, which looks up all seventeen children in
 * a fixed order and either returns a binding holding them or throws naming the first absent id.
 * The root RelativeLayout is kept apart from the child fields and is reached only through getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.common.widget.topictext.TopicEditText;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for the {@code activity_feedback_detail} layout.
 */
public final class FeedbackDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by id, distinct from the root even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout baseFatherContent;

  @NonNull
  public final CheckBox checkClose;

  @NonNull
  public final TopicEditText editReply;

  @NonNull
  public final ImageView imageReplyAdd;

  @NonNull
  public final LinearLayout llQuickReply;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Filled from the view whose id is recycler_answer_image1, so renaming that id in the layout
   * means changing the lookup in bind as well.
   */
  @NonNull
  public final RecyclerView recyclerAnswerImage;

  @NonNull
  public final ConstraintLayout rlReply;

  @NonNull
  public final LinearLayout rlReplyInformation;

  @NonNull
  public final RelativeLayout rlReplySend;

  @NonNull
  public final TextView textFeedbackCloseTips;

  @NonNull
  public final TextView textQuestionHistory;

  @NonNull
  public final TextView textQuestionLib;

  @NonNull
  public final TextView textQuestionRecent;

  @NonNull
  public final TextView textReplySend;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind after every view has been found; the public fields
   * therefore never hold null.
   */
  private FeedbackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseFatherContent, @NonNull CheckBox checkClose,
      @NonNull TopicEditText editReply, @NonNull ImageView imageReplyAdd,
      @NonNull LinearLayout llQuickReply, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerAnswerImage, @NonNull ConstraintLayout rlReply,
      @NonNull LinearLayout rlReplyInformation, @NonNull RelativeLayout rlReplySend,
      @NonNull TextView textFeedbackCloseTips, @NonNull TextView textQuestionHistory,
      @NonNull TextView textQuestionLib, @NonNull TextView textQuestionRecent,
      @NonNull TextView textReplySend, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baseFatherContent = baseFatherContent;
    this.checkClose = checkClose;
    this.editReply = editReply;
    this.imageReplyAdd = imageReplyAdd;
    this.llQuickReply = llQuickReply;
    this.recycler = recycler;
    this.recyclerAnswerImage = recyclerAnswerImage;
    this.rlReply = rlReply;
    this.rlReplyInformation = rlReplyInformation;
    this.rlReplySend = rlReplySend;
    this.textFeedbackCloseTips = textFeedbackCloseTips;
    this.textQuestionHistory = textQuestionHistory;
    this.textQuestionLib = textQuestionLib;
    this.textQuestionRecent = textQuestionRecent;
    this.textReplySend = textReplySend;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: the parent only supplies layout
    // params and the view is added below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FeedbackDetailBinding bind(@NonNull View rootView) {
    // Records the id being looked up; the labeled block is left by break at the first null, and
    // this value then names the missing view.
    int id;
    missingId: {
      // Lookups search only descendants of rootView, never rootView itself, and run in this order,
      // so with two views missing the earlier one in this sequence is the one reported.
      id = R.id.base_father_content;
      RelativeLayout baseFatherContent = ViewBindings.findChildViewById(rootView, id);
      if (baseFatherContent == null) {
        break missingId;
      }

      id = R.id.check_close;
      CheckBox checkClose = ViewBindings.findChildViewById(rootView, id);
      if (checkClose == null) {
        break missingId;
      }

      // findChildViewById returns the variable's type, so a view of another class under this id
      // throws ClassCastException on assignment rather than a missing-view error.
      id = R.id.edit_reply;
      TopicEditText editReply = ViewBindings.findChildViewById(rootView, id);
      if (editReply == null) {
        break missingId;
      }

      id = R.id.image_reply_add;
      ImageView imageReplyAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageReplyAdd == null) {
        break missingId;
      }

      id = R.id.ll_quick_reply;
      LinearLayout llQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (llQuickReply == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_answer_image1;
      RecyclerView recyclerAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAnswerImage == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ConstraintLayout rlReply = ViewBindings.findChildViewById(rootView, id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.rl_reply_information;
      LinearLayout rlReplyInformation = ViewBindings.findChildViewById(rootView, id);
      if (rlReplyInformation == null) {
        break missingId;
      }

      id = R.id.rl_reply_send;
      RelativeLayout rlReplySend = ViewBindings.findChildViewById(rootView, id);
      if (rlReplySend == null) {
        break missingId;
      }

      id = R.id.text_feedback_close_tips;
      TextView textFeedbackCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (textFeedbackCloseTips == null) {
        break missingId;
      }

      id = R.id.text_question_history;
      TextView textQuestionHistory = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionHistory == null) {
        break missingId;
      }

      id = R.id.text_question_lib;
      TextView textQuestionLib = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionLib == null) {
        break missingId;
      }

      id = R.id.text_question_recent;
      TextView textQuestionRecent = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionRecent == null) {
        break missingId;
      }

      id = R.id.text_reply_send;
      TextView textReplySend = ViewBindings.findChildViewById(rootView, id);
      if (textReplySend == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast to RelativeLayout,
      // which throws ClassCastException if the layout's top view is another type.
      return new FeedbackDetailBinding((RelativeLayout) rootView, baseFatherContent, checkClose,
          editReply, imageReplyAdd, llQuickReply, recycler, recyclerAnswerImage, rlReply,
          rlReplyInformation, rlReplySend, textFeedbackCloseTips, textQuestionHistory,
          textQuestionLib, textQuestionRecent, textReplySend, toolbarBack, toolbarTitle);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
