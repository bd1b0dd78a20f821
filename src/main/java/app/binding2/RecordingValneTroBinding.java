/*
 * Gives typed access to a ConstraintLayout layout holding a Group, state and time TextViews, four
 * AppCompatImageView controls and two VoiceAnimViews. inflate creates the view tree from
 * user_voice_card_view_recording and passes it to bind. bind looks up all nine children by id and
 * builds the binding only if every lookup succeeds. A missing view stops the lookup and raises a
 * NullPointerException that names it. The binding holds no state beyond these final view
 * references.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.lorvofen.liaoba.view.community.view.VoiceAnimView;
import com.tordaza.wagas.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecordingValneTroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, whose visibility setting applies to the views it references rather
   * than to a drawn view of its own.
   */
  @NonNull
  public final Group mGroupRecorded;

  @NonNull
  public final TextView mTvState;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final AppCompatImageView mViewAction;

  @NonNull
  public final AppCompatImageView mViewComplete;

  @NonNull
  public final AppCompatImageView mViewDel;

  @NonNull
  public final AppCompatImageView mViewRecording;

  @NonNull
  public final VoiceAnimView mVoiceAnim1;

  @NonNull
  public final VoiceAnimView mVoiceAnim2;

  private RecordingValneTroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group mGroupRecorded, @NonNull TextView mTvState, @NonNull TextView mTvTime,
      @NonNull AppCompatImageView mViewAction, @NonNull AppCompatImageView mViewComplete,
      @NonNull AppCompatImageView mViewDel, @NonNull AppCompatImageView mViewRecording,
      @NonNull VoiceAnimView mVoiceAnim1, @NonNull VoiceAnimView mVoiceAnim2) {
    this.rootView = rootView;
    this.mGroupRecorded = mGroupRecorded;
    this.mTvState = mTvState;
    this.mTvTime = mTvTime;
    this.mViewAction = mViewAction;
    this.mViewComplete = mViewComplete;
    this.mViewDel = mViewDel;
    this.mViewRecording = mViewRecording;
    this.mVoiceAnim1 = mVoiceAnim1;
    this.mVoiceAnim2 = mVoiceAnim2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingValneTroBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root comes back detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingValneTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, while attaching is done separately. Passing
    // attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.user_voice_card_view_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingValneTroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. id is updated before each lookup, so
    // it always names the view that was not found, for example R.id.mViewDel when the first five
    // were found.
    missingId: {
      id = R.id.mGroupRecorded;
      Group mGroupRecorded = ViewBindings.findChildViewById(rootView, id);
      if (mGroupRecorded == null) {
        break missingId;
      }

      id = R.id.mTvState;
      TextView mTvState = ViewBindings.findChildViewById(rootView, id);
      if (mTvState == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mViewAction;
      AppCompatImageView mViewAction = ViewBindings.findChildViewById(rootView, id);
      if (mViewAction == null) {
        break missingId;
      }

      id = R.id.mViewComplete;
      AppCompatImageView mViewComplete = ViewBindings.findChildViewById(rootView, id);
      if (mViewComplete == null) {
        break missingId;
      }

      id = R.id.mViewDel;
      AppCompatImageView mViewDel = ViewBindings.findChildViewById(rootView, id);
      if (mViewDel == null) {
        break missingId;
      }

      id = R.id.mViewRecording;
      AppCompatImageView mViewRecording = ViewBindings.findChildViewById(rootView, id);
      if (mViewRecording == null) {
        break missingId;
      }

      id = R.id.mVoiceAnim1;
      VoiceAnimView mVoiceAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceAnim1 == null) {
        break missingId;
      }

      id = R.id.mVoiceAnim2;
      VoiceAnimView mVoiceAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceAnim2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout. It runs only after all nine lookups succeed.
      return new RecordingValneTroBinding((ConstraintLayout) rootView, mGroupRecorded, mTvState,
          mTvTime, mViewAction, mViewComplete, mViewDel, mViewRecording, mVoiceAnim1, mVoiceAnim2);
    }
    // getResourceName turns the numeric id into its resource name for the message, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
