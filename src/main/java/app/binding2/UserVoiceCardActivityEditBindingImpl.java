/*
 * Binds user_voice_card_activity_edit by resource id instead of binding tags. mapBindings is asked
 * for a single slot and the result goes unread. Each of the ten views is looked up on the root by
 * id, cast, and passed to the base constructor. Nothing is bound afterwards.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.lorvofen.base.widget.CommonToolbar;
import com.ruffian.library.widget.RConstraintLayout;
import com.tordaza.wagas.features.usercenter.valnetro.ValneTroRecordingView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of UserValneTroActivityEditBinding (layout user_voice_card_activity_edit): the views come by their tags and ids. */
public class UserVoiceCardActivityEditBindingImpl extends UserValneTroActivityEditBinding {
  public UserVoiceCardActivityEditBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // One slot is enough because no child view is read from the array.
    this(component, root, mapBindings(component, root, 1, null, null));
  }

  private UserVoiceCardActivityEditBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // findViewById returns null for an id missing from the inflated tree, and that null passes
    // through the cast to the base constructor. A view of another class at an id throws
    // ClassCastException.
    super(component, root, 0
        , (AppCompatImageView) root.findViewById(R.id.mIconTag)
        , (AppCompatImageView) root.findViewById(R.id.mIconDescChange)
        , (TextView) root.findViewById(R.id.mTvValneTroHint)
        , (TextView) root.findViewById(R.id.mTvDesc)
        , (TextView) root.findViewById(R.id.mTvLanguage)
        , (CircleImageView) root.findViewById(R.id.mUserAvatar)
        , (RConstraintLayout) root.findViewById(R.id.mViewDesc)
        , root.findViewById(R.id.mViewLine)
        , (ValneTroRecordingView) root.findViewById(R.id.mViewRecording)
        , (CommonToolbar) root.findViewById(R.id.toolbar));
    // Tagging the root lets DataBindingUtil.getBinding return this binding for the activity's
    // content view.
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
