/*
 * Binds activity_transfer_accounts to its base class. The public constructor gathers the tagged
 * views with mapBindings, and the private one casts slots 1 to 23 in the base constructor's
 * parameter order. No variables or observables are involved, so the binding never updates the
 * views itself.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/** The data-binding Impl of ActivityTransferAccountsBinding (layout activity_transfer_accounts): the views come by their binding_N tags. */
public class TransferAgentBinding extends ActivityTransferAccountsBinding {
  public TransferAgentBinding(androidx.databinding.DataBindingComponent component, View root) {
    // The array has 24 slots, for indexes 0 to 23. A tag absent from the layout leaves its slot
    // null, and that null is passed on unchecked.
    this(component, root, mapBindings(component, root, 24, null, null));
  }

  private TransferAgentBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // Slot 6 is cast to plain View, so any view type at that tag is accepted. Every other slot
    // throws ClassCastException if its view has a different type.
    super(component, root, 0
        , (RecyclerView) views[1]
        , (TextView) views[2]
        , (CommonButton) views[3]
        , (RelativeLayout) views[4]
        , (RatioImageView) views[5]
        , (View) views[6]
        , (TextView) views[7]
        , (AppCompatEditText) views[8]
        , (AppCompatTextView) views[9]
        , (CommonButton) views[10]
        , (TextView) views[11]
        , (AppCompatButton) views[12]
        , (AppCompatButton) views[13]
        , (AppCompatButton) views[14]
        , (TextView) views[15]
        , (TextView) views[16]
        , (TextView) views[17]
        , (TextLay) views[18]
        , (TextView) views[19]
        , (TextView) views[20]
        , (TextView) views[21]
        , (TextLay) views[22]
        , (CircleImageView) views[23]);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
