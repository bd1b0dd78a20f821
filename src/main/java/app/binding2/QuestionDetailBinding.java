/*
 * Binds the question detail layout: question and answer text, an image list and three button
 * views, under a NestedScrollView root. Callers get an instance from inflate or from bind. bind
 * resolves six child ids in turn and stops at the first absent one, naming it in a
 * NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.tordaza.wagas.R;

/**
 * Nothing is wired after construction; callers set listeners and data on the public fields
 * themselves.
 */
public final class QuestionDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonButton copyReply;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final CommonButton quickReply;

  @NonNull
  public final CommonButton quickSave;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textQuestion;

  private QuestionDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonButton copyReply, @NonNull RecyclerView imageRecycler,
      @NonNull CommonButton quickReply, @NonNull CommonButton quickSave,
      @NonNull TextView textAnswer, @NonNull TextView textQuestion) {
    this.rootView = rootView;
    this.copyReply = copyReply;
    this.imageRecycler = imageRecycler;
    this.quickReply = quickReply;
    this.quickSave = quickSave;
    this.textAnswer = textAnswer;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but not attached. Attachment is
    // left to the attachToParent check, so the value bound is the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps past the return to the throw below, leaving id at the view that was
    // not found. For example, id stays R.id.quick_reply when only that view is absent.
    missingId: {
      id = R.id.copy_reply;
      CommonButton copyReply = ViewBindings.findChildViewById(rootView, id);
      if (copyReply == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.quick_reply;
      CommonButton quickReply = ViewBindings.findChildViewById(rootView, id);
      if (quickReply == null) {
        break missingId;
      }

      id = R.id.quick_save;
      CommonButton quickSave = ViewBindings.findChildViewById(rootView, id);
      if (quickSave == null) {
        break missingId;
      }

      id = R.id.text_answer;
      TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // The root cast runs after all lookups succeed; a root of another type raises
      // ClassCastException.
      return new QuestionDetailBinding((NestedScrollView) rootView, copyReply, imageRecycler,
          quickReply, quickSave, textAnswer, textQuestion);
    }
    // The message carries the resource name rather than the raw integer, so the missing view can
    // be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
