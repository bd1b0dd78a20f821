package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import chatroom.game.UnoCreateGameRequest;
import com.lorvofen.game.view.GameButton;
import com.lorvofen.liaoba.view.chatRoom.games.sud.uno.UnoDialogView;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tordaza.wagas.R;

/** The data-binding Impl of UnoDialogBinding (layout view_uno_dialog): the views come by their tags and ids. */
public class ViewUnoDialogBindingImpl extends UnoDialogBinding {
  public ViewUnoDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 13, null, null));
  }

  private ViewUnoDialogBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
    super(component, root, 0
        , (ImageView) views[1]
        , (GameButton) views[10]
        , (AppCompatRadioButton) views[4]
        , (AppCompatRadioButton) views[5]
        , (ImageView) views[2]
        , (ImageView) views[3]
        , (ImageView) root.findViewById(R.id.logo)
        , (ImageView) root.findViewById(R.id.end_bg1)
        , (RecyclerView) root.findViewById(R.id.end_member_recycler)
        , (AppCompatButton) views[9]
        , (TextView) views[8]
        , (CircleImageView) root.findViewById(R.id.end_winner)
        , (FrameLayout) root.findViewById(R.id.frame_gold)
        , (FrameLayout) root.findViewById(R.id.fl_mem)
        , (TextView) root.findViewById(R.id.winner_name)
        , (ConstraintLayout) root
        , (ConstraintLayout) root.findViewById(R.id.group_game_create)
        , (ConstraintLayout) root.findViewById(R.id.layout_gold)
        , (ImageView) root.findViewById(R.id.end_bg2)
        , (RadioGroup) root.findViewById(R.id.player)
        , (ProgressBar) root.findViewById(R.id.progress_bar)
        , (AppCompatButton) views[11]
        , (ImageView) root.findViewById(R.id.end_bg3)
        , (AppCompatButton) views[12]
        , (ImageButton) views[6]
        , (ImageButton) views[7]
        , (TextView) root.findViewById(R.id.end_tv_win_gold)
        , (TextView) root.findViewById(R.id.tv_punish_hint));
    setRootTag(root);
  }

  @Override public void setViewModel(UnoCreateGameRequest viewModel) { mViewModel = viewModel; }
  @Override public void setDialogView(UnoDialogView dialogView) { mDialogView = dialogView; }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
  @Override protected void executeBindings() {}
  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }
}
