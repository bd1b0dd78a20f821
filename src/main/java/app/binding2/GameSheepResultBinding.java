/*
 * Maps the twenty-three binding slots of dialog_game_sheep_result onto the twenty-two views
 * GameSheepResultDialogBinding keeps, in its constructor's order. Slot 0, the root, is dropped.
 * Each binding hook is a no-op, so this binding never changes a view itself.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import de.hdodenhof.circleimageview.CircleImageView;

/** The data-binding Impl of GameSheepResultDialogBinding (layout dialog_game_sheep_result): the views come by their binding_N tags. */
public class GameSheepResultBinding extends GameSheepResultDialogBinding {
  public GameSheepResultBinding(androidx.databinding.DataBindingComponent component, View root) {
    // The slot count is one more than the highest tag index, which is 22.
    this(component, root, mapBindings(component, root, 23, null, null));
  }

  private GameSheepResultBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The casts must match the tagged views' classes. Slot 22 is taken as a plain View, so any
    // view type fits there.
    super(component, root, 0
        , (CircleImageView) views[1]
        , (CircleImageView) views[2]
        , (CommonButton) views[3]
        , (CommonButton) views[4]
        , (ImageView) views[5]
        , (ImageView) views[6]
        , (ImageView) views[7]
        , (ImageView) views[8]
        , (ImageView) views[9]
        , (ImageView) views[10]
        , (ImageView) views[11]
        , (ImageView) views[12]
        , (TextView) views[13]
        , (TextView) views[14]
        , (ConstraintLayout) views[15]
        , (TextView) views[16]
        , (AppCompatTextView) views[17]
        , (TextView) views[18]
        , (TextView) views[19]
        , (TextView) views[20]
        , (TextView) views[21]
        , (View) views[22]);
    setRootTag(root);
  }

  /**
   * Returns false for every id.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  /**
   * Schedules nothing, so hasPendingBindings stays false.
   */
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
