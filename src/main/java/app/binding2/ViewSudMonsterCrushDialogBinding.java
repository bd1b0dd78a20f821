/*
 * Data binding for the monster crush dialog that drives its views from a view model and routes
 * each click to the dialog view or the view model. The view model's player-number and tip LiveData
 * are observed fields 0 and 1. A change to them marks dirty bit 1 or 2, a new view model marks bit
 * 4, and invalidateAll marks bit 16. executeBindings recomputes only what the set bits cover. It
 * checks one of two radio buttons by player number and shows the tip in view8. On a full
 * invalidate it also attaches nine click listeners and a text watcher.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.ludo2.BelmeNexViewModel;
import app.click.PositionClickListener;
import app.game.room.MagicLudoViewModel;
import room.game.MonsterCrushCreateGame;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.liaoba.view.chatRoom.games.sud.monstercrush.MonsterCrushDialogView;
import com.tordaza.wagas.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ViewSudMonsterCrushDialogBinding extends SudMonsterCrushDialogBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 13 to 28 are found by id. Slot 0 is the root, and slots 1 to 12 are the views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.progress_bar, 13);
        viewsWithIds.put(R.id.group_game_create, 14);
        viewsWithIds.put(R.id.logo, 15);
        viewsWithIds.put(R.id.player, 16);
        viewsWithIds.put(R.id.layout_gold, 17);
        viewsWithIds.put(R.id.frame_gold, 18);
        viewsWithIds.put(R.id.group_game_settlement, 19);
        viewsWithIds.put(R.id.end_bg1, 20);
        viewsWithIds.put(R.id.end_bg2, 21);
        viewsWithIds.put(R.id.end_winner, 22);
        viewsWithIds.put(R.id.end_bg3, 23);
        viewsWithIds.put(R.id.winner_name, 24);
        viewsWithIds.put(R.id.end_tv_win_gold, 25);
        viewsWithIds.put(R.id.fl_mem, 26);
        viewsWithIds.put(R.id.end_member_recycler, 27);
        viewsWithIds.put(R.id.tv_punish_hint, 28);
    }

    /**
     * Nine click listeners, created once in the constructor and attached in executeBindings only
     * when bit 16 is set.
     */
    @Nullable
    private final OnClickListener onHideClick;
    @Nullable
    private final OnClickListener onInfoClick;
    @Nullable
    private final OnClickListener onShowClick;
    @Nullable
    private final OnClickListener onShareClick;
    @Nullable
    private final OnClickListener onBackClick;
    @Nullable
    private final OnClickListener onNextClick;
    private final OnClickListener onLinkClick;
    @Nullable
    private final OnClickListener onDismissClick;
    @Nullable
    private final OnClickListener onConfirmClick;
    private final ConstraintLayout rootLayout;
    /**
     * Two-way path. Text shown in view8 is written back into the tip LiveData. Nothing happens
     * while the view model or its LiveData is null.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Each write here reaches onChangeTipLiveData, which marks bit 2. The rebind that
            // follows sets the same text on view8 again.
            String monsterCrush = TextViewBindingAdapter.getTextString(view8);
            MagicLudoViewModel viewModelMagicLudo = mViewModel;

            if (viewModelMagicLudo != null) {
                MutableLiveData<String> tip = viewModelMagicLudo.getTipLiveData();

                if (tip != null) {
                    tip.setValue(monsterCrush);
                }
            }
        }
    };
    /**
     * Bits: 1 is the mode LiveData, 2 the tip LiveData, 4 the view model, 8 the dialog view and 16
     * a full invalidate. Starts as all ones, and the constructor's invalidateAll replaces it with
     * 16.
     */
    private long dirtyFlags = -1L;

    private ViewSudMonsterCrushDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the observed-field count, which matches the two LiveData slots registered in
        // executeBindings.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (GameButton) bindings[10],
                (AppCompatRadioButton) bindings[4], (AppCompatRadioButton) bindings[5], (ImageView) bindings[3],
                (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[23],
                (RecyclerView) bindings[27], (AppCompatButton) bindings[11], (TextView) bindings[25],
                (CircleImageView) bindings[22], (FrameLayout) bindings[26], (FrameLayout) bindings[18],
                (TextView) bindings[8], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[17], (ImageView) bindings[15], (RadioGroup) bindings[16],
                (ProgressBar) bindings[13], (AppCompatButton) bindings[9], (ImageView) bindings[2],
                (AppCompatButton) bindings[12], (ImageButton) bindings[7], (ImageButton) bindings[6],
                (TextView) bindings[28], (TextView) bindings[24]);
        // Clears the tags of the twelve views in slots 1 to 12 and of the root, once mapBindings
        // has used them.
        view1.setTag(null);
        view10.setTag(null);
        currencyModelGold.setTag(null);
        view5.setTag(null);
        view3.setTag(null);
        view11.setTag(null);
        view8.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view9.setTag(null);
        view2.setTag(null);
        view12.setTag(null);
        view7.setTag(null);
        view6.setTag(null);
        setRootTag(root);
        // The second argument is the source id that onItemClick switches on, so the numbers 1 to 9
        // here must match its cases.
        onHideClick = new PositionClickListener(this, 4);
        onInfoClick = new PositionClickListener(this, 7);
        onShowClick = new PositionClickListener(this, 1);
        onShareClick = new PositionClickListener(this, 8);
        onBackClick = new PositionClickListener(this, 2);
        onNextClick = new PositionClickListener(this, 9);
        onLinkClick = new PositionClickListener(this, 5);
        onDismissClick = new PositionClickListener(this, 3);
        onConfirmClick = new PositionClickListener(this, 6);
        invalidateAll();
    }

    /**
     * Handles observed field 0. Only fieldId 0 marks bit 1 and returns true, which tells the base
     * class a rebind is needed.
     */
    private boolean onChangeModeLiveData(MutableLiveData<Integer> modeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles observed field 1 the same way, marking bit 2.
     */
    private boolean onChangeTipLiveData(MutableLiveData<String> tipLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                MonsterCrushDialogView dialogView = this.mDialogView;
                if (dialogView != null) {
                    dialogView.setMinimized(true);
                }
                break;
            }
            case 2: {
                MonsterCrushDialogView dialogView = this.mDialogView;
                if (dialogView != null) {
                    dialogView.dismiss();
                }
                break;
            }
            case 3: {
                MonsterCrushDialogView dialogView = this.mDialogView;
                if (dialogView != null) {
                    dialogView.setMinimized(false);
                }
                break;
            }
            case 4: {
                BelmeNexViewModel sudViewModel = mViewModel;
                if (sudViewModel != null) {
                    sudViewModel.changeBetIndex(false);
                }
                break;
            }
            case 5: {
                BelmeNexViewModel sudViewModel = mViewModel;
                if (sudViewModel != null) {
                    sudViewModel.changeBetIndex(true);
                }
                break;
            }
            case 6: {
                MonsterCrushDialogView dialogView = this.mDialogView;
                if (dialogView != null) {
                    dialogView.shareToPost();
                }
                break;
            }
            case 7: {
                MonsterCrushDialogView dialogView = this.mDialogView;
                if (dialogView != null) {
                    dialogView.createGame();
                }
                break;
            }
            case 8: {
                MonsterCrushDialogView dialogView = this.mDialogView;
                if (dialogView != null) {
                    dialogView.onOneMoreClick(callbackArg);
                }
                break;
            }
            case 9: {
                MonsterCrushDialogView dialogView = this.mDialogView;
                if (dialogView != null) {
                    dialogView.dismissView(true);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setDialogView(@Nullable MonsterCrushDialogView dialogView) {
        // Bit 8 is set, but executeBindings tests no mask that contains it. The dialog view is
        // read only when a click arrives, and property id 8 is the same id setVariable maps to
        // this setter.
        this.mDialogView = dialogView;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MonsterCrushCreateGame viewModel) {
        // Bit 4 falls inside masks 0x15 and 0x16, so the next pass reads both LiveData from the
        // new view model and registers them again.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so bits set during the view updates
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MagicLudoViewModel viewModelMagicLudo = mViewModel;
        boolean modeIsOne = false;
        boolean modeIsNotOne = false;
        String tip = null;
        // 0x17 is 1, 2, 4 and 16 combined. LiveData reads are skipped unless one of them, the view
        // model or a full invalidate is dirty.
        if ((dirtyFlags & 0x17L) != 0L) {
            // 0x15 covers the mode LiveData, the view model and a full invalidate.
            if ((dirtyFlags & 0x15L) != 0L) {
                LiveData<Integer> modeLiveData = null;
                if (viewModelMagicLudo != null) {
                    modeLiveData = viewModelMagicLudo.getPlayerNumLiveData();
                }
                // Registers this LiveData as observed field 0 in place of any earlier one, so its
                // later changes reach onChangeModeLiveData. A null LiveData only drops the old
                // registration.
                updateLiveDataRegistration(0, modeLiveData);
                // A null LiveData or null value unboxes to 0. The mode then counts as not 1, so
                // view5 is the one checked.
                int mode = ViewDataBinding.safeUnbox(modeLiveData != null ? modeLiveData.getValue() : null);
                modeIsNotOne = mode != 1;
                modeIsOne = mode == 1;
            }
            // 0x16 covers the tip LiveData, the view model and a full invalidate.
            if ((dirtyFlags & 0x16L) != 0L) {
                LiveData<String> tipLiveData = null;
                if (viewModelMagicLudo != null) {
                    tipLiveData = viewModelMagicLudo.getTipLiveData();
                }
                // Observed field 1, handled by onChangeTipLiveData.
                updateLiveDataRegistration(1, tipLiveData);
                if (tipLiveData != null) {
                    tip = tipLiveData.getValue();
                }
            }
        }
        // Only invalidateAll sets bit 16. The listeners and text watcher are attached on the first
        // pass and are not set again when only the LiveData or the view model changes.
        if ((dirtyFlags & 0x10L) != 0L) {
            view1.setOnClickListener(onShowClick);
            view10.setOnClickListener(onInfoClick);
            view3.setOnClickListener(onDismissClick);
            view11.setOnClickListener(onShareClick);
            // The before, on and after callbacks are null. Only textAttrChanged is installed, and
            // it feeds view8's text back to the tip LiveData.
            TextViewBindingAdapter.setTextWatcher(view8, null, null, null, textAttrChanged);
            view9.setOnClickListener(onConfirmClick);
            view2.setOnClickListener(onBackClick);
            view12.setOnClickListener(onNextClick);
            view7.setOnClickListener(onLinkClick);
            view6.setOnClickListener(onHideClick);
        }
        // Exactly one of the two buttons ends up checked. With mode 1, currencyModelGold is
        // checked. With mode 2, modeIsOne is false and view5 is checked.
        if ((dirtyFlags & 0x15L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(currencyModelGold, modeIsOne);
            CompoundButtonBindingAdapter.setChecked(view5, modeIsNotOne);
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            // tip is null here when the view model or its LiveData is null.
            TextViewBindingAdapter.setText(view8, tip);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bit 8, which executeBindings clears without using.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough for a full pass, because it lies in every mask
            // executeBindings tests.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mode LiveData and 1 is the tip LiveData, matching the indices given
        // to updateLiveDataRegistration. Any other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeTipLiveData((MutableLiveData<String>) object, fieldId);
        }
        return onChangeModeLiveData((MutableLiveData<Integer>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 14 selects the view model and 8 the dialog view. Any other id returns false, so the
        // caller learns the variable was not handled.
        if (14 == variableId) {
            setViewModel((MonsterCrushCreateGame) variable);
        } else {
            if (8 != variableId) {
                return false;
            }
            setDialogView((MonsterCrushDialogView) variable);
        }
        return true;
    }

    public ViewSudMonsterCrushDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots, 0 to 28, which matches the highest index the constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includedLayouts,
                viewsWithIds));
    }
}
