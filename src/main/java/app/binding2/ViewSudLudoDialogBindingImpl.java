/*
 * Concrete data binding for the ludo dialog layout. The constructor collects the dialog's buttons,
 * radio groups, images and result views and hands them to ViewSudLudoDialogBinding in the base
 * constructor's parameter order. Views tagged in the layout come from the array that mapBindings
 * fills; the rest are found with findViewById. The root itself is cast to ConstraintLayout and
 * passed as one of the views. The two variable setters and every binding hook do nothing, so this
 * binding never pushes data into the views.
 */
package app.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.game.view.GameButton;
import com.lorvofen.liaoba.view.chatRoom.games.sud.ludo.MagicLudoDialogView;
import de.hdodenhof.circleimageview.CircleImageView;
import ludo.LudoViewModel;
import com.tordaza.wagas.R;

/** The data-binding Impl of ViewSudLudoDialogBinding (layout view_sud_ludo_dialog): the views come by their tags and ids. */
public class ViewSudLudoDialogBindingImpl extends ViewSudLudoDialogBinding {
  public ViewSudLudoDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // Fourteen slots: the tagged views read below sit at indices 1 to 13. A root that is not a
    // ConstraintLayout fails its cast in the constructor.
    this(component, root, mapBindings(component, root, 14, null, null));
  }

  private ViewSudLudoDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    // The argument order must match the base constructor's parameters exactly. Swapping two views
    // of the same type, such as two ImageViews or two AppCompatButtons, still compiles but binds
    // the wrong view.
    super(component, root, 0
        , (ImageView) views[1]
        , (GameButton) views[11]
        , (AppCompatRadioButton) views[5]
        , (AppCompatRadioButton) views[6]
        , (ImageView) views[2]
        , (ImageView) views[3]
        , (ImageView) views[4]
        , (ImageView) root.findViewById(R.id.logo)
        , (RecyclerView) root.findViewById(R.id.end_member_recycler)
        , (AppCompatButton) views[10]
        , (TextView) views[9]
        , (CircleImageView) root.findViewById(R.id.end_winner)
        , (FrameLayout) root.findViewById(R.id.frame_gold)
        , (FrameLayout) root.findViewById(R.id.fl_mem)
        , (TextView) root.findViewById(R.id.winner_name)
        , (ConstraintLayout) root
        , (ConstraintLayout) root.findViewById(R.id.group_game_create)
        , (ConstraintLayout) root.findViewById(R.id.layout_gold)
        , (ImageView) root.findViewById(R.id.end_bg1)
        , (RadioGroup) root.findViewById(R.id.player)
        , (RadioGroup) root.findViewById(R.id.modePlayType)
        , (LinearLayoutCompat) root.findViewById(R.id.modeSelect)
        , (RadioGroup) root.findViewById(R.id.modePlayerNum)
        , (ProgressBar) root.findViewById(R.id.progress_bar)
        , (AppCompatButton) views[12]
        , (CheckBox) root.findViewById(R.id.rbMagic)
        , (RadioButton) root.findViewById(R.id.rbMode2)
        , (RadioButton) root.findViewById(R.id.rbMode1)
        , (RadioButton) root.findViewById(R.id.rbPlayerNum1)
        , (RadioButton) root.findViewById(R.id.rbPlayerNum2)
        , (ImageView) root.findViewById(R.id.end_bg2)
        , (AppCompatButton) views[13]
        , (ImageButton) views[7]
        , (ImageButton) views[8]
        , (ImageView) root.findViewById(R.id.end_bg3)
        , (TextView) root.findViewById(R.id.end_tv_win_gold)
        , (TextView) root.findViewById(R.id.tv_punish_hint));
    // Registers this binding on the root, so later binding lookups on that view return this
    // instance.
    setRootTag(root);
  }

  /**
   * Both setters ignore their argument, so nothing set through them reaches the views.
   */
  @Override public void setMagicDialogView(MagicLudoDialogView magicDialogView) { }
  @Override public void setSudViewModel(LudoViewModel sudViewModel) { }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
