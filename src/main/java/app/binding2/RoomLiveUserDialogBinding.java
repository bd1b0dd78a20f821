/*
 * Binds the dialog_room_live_user_info layout to its typed base class: the public constructor
 * collects the tagged views with mapBindings, and the private one casts each slot and passes it on
 * in order. The only state kept is the dialog given to setUserDialog, and every other binding hook
 * is a no-op.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ruffian.library.widget.RConstraintLayout;
import com.welnotec.live.view.RoomLiveUserDialog;
import de.hdodenhof.circleimageview.CircleImageView;

/** The data-binding Impl of RoomLiveUserInfoDialogBinding (layout dialog_room_live_user_info): the views come by their binding_N tags. */
public class RoomLiveUserDialogBinding extends RoomLiveUserInfoDialogBinding {
  public RoomLiveUserDialogBinding(androidx.databinding.DataBindingComponent component, View root) {
    // mapBindings fills a 26-slot array indexed by each view's binding tag, and slots 1 to 25 are
    // read below. A tag absent from the layout leaves its slot null.
    this(component, root, mapBindings(component, root, 26, null, null));
  }

  private RoomLiveUserDialogBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The casts must follow the base constructor's parameter order, and a view of another type in
    // a slot throws ClassCastException here.
    super(component, root, 0
        , (RConstraintLayout) views[1]
        , (TextView) views[2]
        , (RecyclerView) views[3]
        , (ImageView) views[4]
        , (TextView) views[5]
        , (CircleImageView) views[6]
        , (ImageView) views[7]
        , (ImageView) views[8]
        , (ImageView) views[9]
        , (TextView) views[10]
        , (TextView) views[11]
        , (TextView) views[12]
        , (ImageView) views[13]
        , (ImageView) views[14]
        , (TextView) views[15]
        , (ImageView) views[16]
        , (ImageView) views[17]
        , (ImageView) views[18]
        , (ImageView) views[19]
        , (ImageView) views[20]
        , (ImageView) views[21]
        , (ImageView) views[22]
        , (ImageView) views[23]
        , (TextView) views[24]
        , (TextView) views[25]);
    // Storing this binding as the root's tag lets DataBindingUtil.getBinding on the root return
    // it.
    setRootTag(root);
  }

  /**
   * This only stores the reference. setVariable does not forward here and executeBindings applies
   * nothing, so callers must use this setter directly.
   */
  @Override public void setUserDialog(RoomLiveUserDialog userDialog) { mUserDialog = userDialog; }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
