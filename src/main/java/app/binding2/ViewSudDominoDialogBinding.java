/*
 * Binds a dialog layout to a DominoViewModel and a DominoDialogView, watching two LiveData sources
 * and routing nine click listeners through one method. Setting either variable marks a dirty bit
 * and requests a rebind; executeBindings then reads the player count LiveData to check one of two
 * radio buttons, pushes the tip LiveData text into messageText, and on a full rebind attaches the
 * click listeners and a text watcher. Clicks reach onItemClick by position, and edits to
 * messageText flow back into the tip LiveData through inputCallback, closing a two-way loop.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.click.PositionClickListener;
import app.chatroom.domino.DominoViewModel;
import game.GameViewModel;
import app.chatroom.ludo2.BelmeNexViewModel;

import com.lorvofen.liaoba.view.chatRoom.games.sud.domino.DominoDialogView;
import com.tordaza.wagas.R;

public class ViewSudDominoDialogBinding extends SudDominoDialogBinding implements PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 13 to 28 of the mapBindings array and have no binding expressions;
        // slots 1 to 12 hold the views the constructor casts and untags, and slot 0 the root.
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.group_game_create, 14);
        sViewsWithIds.put(R.id.logo, 15);
        sViewsWithIds.put(R.id.player, 16);
        sViewsWithIds.put(R.id.layout_gold, 17);
        sViewsWithIds.put(R.id.frame_gold, 18);
        sViewsWithIds.put(R.id.group_game_settlement, 19);
        sViewsWithIds.put(R.id.end_bg1, 20);
        sViewsWithIds.put(R.id.end_bg2, 21);
        sViewsWithIds.put(R.id.end_winner, 22);
        sViewsWithIds.put(R.id.end_bg3, 23);
        sViewsWithIds.put(R.id.winner_name, 24);
        sViewsWithIds.put(R.id.end_tv_win_gold, 25);
        sViewsWithIds.put(R.id.fl_mem, 26);
        sViewsWithIds.put(R.id.end_member_recycler, 27);
        sViewsWithIds.put(R.id.tv_punish_hint, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewSudDominoDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root, twelve bound views and the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewSudDominoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching local field ids 0 and 1 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.game.view.GameButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the binding tags mapBindings read from the thirteen tagged views, the root among
        // them; the sixteen views found by id keep their tags.
        this.backgroundImage.setTag(null);
        this.actionButton.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.leftImage.setTag(null);
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);
        // The root is not passed to the superclass, so it is kept in rootLayout here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.infoImage.setTag(null);
        this.okButton.setTag(null);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new PositionClickListener(this, 2);
        // Each position must match a case in onItemClick. The position is the callback number
        // minus 81, e.g. mCallback88 carries 7 and ends in createGame.
        mCallback90 = new PositionClickListener(this, 9);
        mCallback86 = new PositionClickListener(this, 5);
        mCallback84 = new PositionClickListener(this, 3);
        mCallback87 = new PositionClickListener(this, 6);
        mCallback85 = new PositionClickListener(this, 4);
        mCallback88 = new PositionClickListener(this, 7);
        mCallback82 = new PositionClickListener(this, 1);
        mCallback89 = new PositionClickListener(this, 8);
        // Replaces the all-ones start value with the full-rebind bit alone, which still reaches
        // every branch of the first pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 player count changed, 0x2 tip changed, 0x4 presenter replaced, 0x8
                // dialog replaced, 0x10 full rebind. Assigning rather than or-ing is enough
                // because 0x10 is in every mask executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 8 are the ones setPresenter and setDialog pass to notifyPropertyChanged; any
        // other id returns false so the caller knows it was ignored. A value of the wrong type
        // fails the cast with ClassCastException, while null passes through and clears the
        // variable.
        if (14 == variableId) {
            setPresenter((DominoViewModel) variable);
        }
        else if (8 == variableId) {
            setDialog((DominoDialogView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable DominoViewModel Presenter) {
        // The new presenter's LiveData are not observed until executeBindings runs and moves the
        // registrations in slots 0 and 1 over to it.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 14 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable DominoDialogView Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x8 is in none of the masks executeBindings tests, so a new dialog updates no
            // view; onItemClick reads mDialog only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the player count, 1
        // for the tip. Returning true asks ViewDataBinding for a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangePresenterTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterCount(androidx.lifecycle.MutableLiveData<Integer> PresenterCount, int fieldId) {
        // fieldId 0 is a change of the whole value, which is what a LiveData reports; bit 0x1
        // makes the next pass recompute only the radio buttons.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTitle(androidx.lifecycle.MutableLiveData<String> PresenterTitle, int fieldId) {
        // Same for the tip: bit 0x2 makes the next pass refresh only messageText's text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterCountIsOne = false;
        java.lang.String presenterTitle = null;
        boolean presenterCountNotOne = false;
        // mPresenter is read once; the whole pass works on this snapshot even if setPresenter runs
        // meanwhile.
        DominoViewModel presenter = this.mPresenter;
        LiveData<Integer> presenterCount1 = null;
        LiveData<String> presenterTitle1 = null;

        // 0x15 covers count change, presenter change and full rebind. Registering a null source
        // drops any earlier observer in slot 0, so switching to a null presenter stops updates
        // from the old one.
        if ((dirtyFlags & 0x15L) != 0) {

                if (presenter != null) {
                    presenterCount1 = presenter.getPlayerNumLiveData();
                }
                updateLiveDataRegistration(0, presenterCount1);

                // safeUnbox turns a null count into 0. Example: count 1 checks firstRadio and
                // unchecks secondRadio; count 2, count 0 or no presenter gives the reverse, so
                // exactly one radio is checked after each pass.
                int presenterCountValue = ViewDataBinding.safeUnbox(presenterCount1 != null ? presenterCount1.getValue() : null);
                presenterCountNotOne = presenterCountValue != 1;
                presenterCountIsOne = presenterCountValue == 1;
                }
                // 0x16 covers tip change, presenter change and full rebind; with no presenter or
                // no value, presenterTitle stays null.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (presenter != null) {
                            presenterTitle1 = presenter.getTipLiveData();
                        }
                        updateLiveDataRegistration(1, presenterTitle1);

                        if (presenterTitle1 != null) {
                            presenterTitle = presenterTitle1.getValue();
                        }
                }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstRadio, presenterCountIsOne);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondRadio, presenterCountNotOne);
        }
        // Listeners and the text watcher are attached only on a full rebind, since the callback
        // fields are final; which action a click runs is decided later in onItemClick.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backgroundImage.setOnClickListener(mCallback82);
            this.actionButton.setOnClickListener(mCallback88);
            this.leftImage.setOnClickListener(mCallback84);
            this.confirmButton.setOnClickListener(mCallback89);
            // inputCallback is passed as the change hook, so it runs on every text change of
            // messageText and writes the text back into the tip LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageText, null, null, null, inputCallback);
            this.cancelButton.setOnClickListener(mCallback87);
            this.infoImage.setOnClickListener(mCallback83);
            this.okButton.setOnClickListener(mCallback90);
            this.backButton.setOnClickListener(mCallback86);
            this.closeButton.setOnClickListener(mCallback85);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // setText leaves the view alone when the text is unchanged, so the value inputCallback
            // just wrote back does not reset the text or cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, presenterTitle);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // Each case reads mDialog or mPresenter at click time and does nothing while that variable
        // is null; unknown positions fall to default.
        switch (position) {
            case 1: {
                DominoDialogView dialogView = mDialog;
                if (dialogView != null) {
                    dialogView.setMinimized(true);
                }
                break;
            }
            case 2: {
                DominoDialogView dialogView = mDialog;
                if (dialogView != null) {
                    dialogView.dismiss();
                }
                break;
            }
            case 3: {
                DominoDialogView dialogView = mDialog;
                if (dialogView != null) {
                    dialogView.setMinimized(false);
                }
                break;
            }
            case 4: {
                // Positions 4 and 5 are the only ones that go to the presenter; closeButton's
                // mCallback85 lands here with position 4, and backButton's mCallback86 in case 5
                // with true.
                DominoViewModel viewModel = mPresenter;
                if (viewModel != null) {
                    viewModel.changeBetIndex(false);
                }
                break;
            }
            case 5: {
                DominoViewModel viewModel = mPresenter;
                if (viewModel != null) {
                    viewModel.changeBetIndex(true);
                }
                break;
            }
            case 6: {
                DominoDialogView dialogView = mDialog;
                if (dialogView != null) {
                    dialogView.shareResult();
                }
                break;
            }
            case 7: {
                DominoDialogView dialogView = mDialog;
                if (dialogView != null) {
                    dialogView.createGame();
                }
                break;
            }
            case 8: {
                DominoDialogView dialogView = mDialog;
                if (dialogView != null) {
                    // Position 8, from confirmButton, is the only case that passes on the clicked
                    // view.
                    dialogView.onOneMoreClicked(view);
                }
                break;
            }
            case 9: {
                DominoDialogView dialogView = mDialog;
                if (dialogView != null) {
                    dialogView.closeDialog(true);
                }
                break;
            }
            default:
                break;
        }
    }
    // inverse binding implementations
    private  InverseBindingListener inputCallback = new  InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into the presenter's tip
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageText);
            // Reads the text and presenter at change time; with no presenter or no tip LiveData
            // the edit is dropped. setValue must run on the main thread, where text watchers run.
            DominoViewModel Presenter = mPresenter;
            if (Presenter != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> PresenterTitle = Presenter.getTipLiveData();
                if (PresenterTitle != null) {
                    // This fires onChangePresenterTitle and a rebind, which the unchanged-text
                    // check in setText turns into a no-op.
                    PresenterTitle.setValue(text);
                }
            }
        }
    };
    /**
     * Final and assigned in the constructor, each wraps this binding with one fixed position and
     * is attached to exactly one view in executeBindings.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback82;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
