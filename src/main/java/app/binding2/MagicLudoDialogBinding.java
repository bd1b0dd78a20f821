/*
 * Data binding for the magic ludo dialog layout that links a LudoViewModel and a
 * MagicLudoDialogView to the views in slots 1 to 13 and to 24 id-mapped views in slots 14 to 37.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock and refreshes only what they cover: click listeners,
 * two checked states driven by getPlayerNumLiveData, and view9's text, which is two-way bound to
 * getTipLiveData. Clicks come back through onItemClick, which forwards each one to the dialog or
 * view model set at that moment.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.click.PositionClickListener;
import com.lorvofen.liaoba.view.chatRoom.games.sud.ludo.MagicLudoDialogView;
import com.tordaza.wagas.R;

public class MagicLudoDialogBinding extends MagicLudoBindingBase implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 14 to 37 of the array from mapBindings. Slot 0 is the root and slots 1 to 13
     * hold the views whose tags the constructor clears, so the count passed to mapBindings is 38.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar, 14);
        sViewsWithIds.put(R.id.group_game_create, 15);
        sViewsWithIds.put(R.id.logo, 16);
        sViewsWithIds.put(R.id.player, 17);
        sViewsWithIds.put(R.id.modeSelect, 18);
        sViewsWithIds.put(R.id.layout_gold, 19);
        sViewsWithIds.put(R.id.frame_gold, 20);
        sViewsWithIds.put(R.id.modePlayType, 21);
        sViewsWithIds.put(R.id.rbMode2, 22);
        sViewsWithIds.put(R.id.rbMode1, 23);
        sViewsWithIds.put(R.id.modePlayerNum, 24);
        sViewsWithIds.put(R.id.rbPlayerNum1, 25);
        sViewsWithIds.put(R.id.rbPlayerNum2, 26);
        sViewsWithIds.put(R.id.rbMagic, 27);
        sViewsWithIds.put(R.id.group_game_settlement, 28);
        sViewsWithIds.put(R.id.end_bg1, 29);
        sViewsWithIds.put(R.id.end_bg2, 30);
        sViewsWithIds.put(R.id.end_winner, 31);
        sViewsWithIds.put(R.id.end_bg3, 32);
        sViewsWithIds.put(R.id.winner_name, 33);
        sViewsWithIds.put(R.id.end_tv_win_gold, 34);
        sViewsWithIds.put(R.id.fl_mem, 35);
        sViewsWithIds.put(R.id.end_member_recycler, 36);
        sViewsWithIds.put(R.id.tv_punish_hint, 37);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Ten click listeners built once in the constructor and attached on the full pass. The number
     * in each field name is not the id it carries: mCallback1 is built with 6 and mCallback3 with
     * 1.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback10;
    // listeners
    private InverseBindingListener inputChangedListener = new InverseBindingListener() {
        // Runs when the user edits view9. It copies the text into the input LiveData and does
        // nothing if the view model or its LiveData is null.
        @Override
        public void onChange() {
            //  *view9 : {@link ludo.LudoViewModel#getTipLiveData()}
            String inputTextGet = TextViewBindingAdapter.getTextString(MagicLudoDialogBinding.this.view9);
            // ludoViewModel != null
            boolean ludoViewModelJavaLangObjectNull = false;
            // ludoViewModel
            ludo.LudoViewModel ludoViewModel = MagicLudoDialogBinding.this.mLudoViewModel;
            // ludoViewModel.getTipLiveData()
            MutableLiveData<String> ludoViewModelGetInputText = null;
            // ludoViewModel.getTipLiveData() != null
            boolean ludoViewModelGetInputTextJavaLangObjectNull = false;

            ludoViewModelJavaLangObjectNull = (ludoViewModel) != (null);
            if (ludoViewModelJavaLangObjectNull) {

                ludoViewModelGetInputText = ludoViewModel.getTipLiveData();

                ludoViewModelGetInputTextJavaLangObjectNull = (ludoViewModelGetInputText) != (null);
                if (ludoViewModelGetInputTextJavaLangObjectNull) {
                    // LiveData.setValue must be called on the main thread, and this runs from
                    // view9's text watcher on that thread.
                    ludoViewModelGetInputText.setValue(inputTextGet);
                }
            }
        }
    };

    // dirty flags
    private long mDirtyFlags = -1;
    public MagicLudoDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the whole array before the private constructor runs, so every view is
        // ready for the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private MagicLudoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for getPlayerNumLiveData and 1 for
        // getTipLiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.game.view.GameButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            );
        // The thirteen bound views and the root get their layout tags cleared before setRootTag
        // attaches this binding to the root.
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.view13.setTag(null);
        this.view7.setTag(null);
        this.view8.setTag(null);
        this.view11.setTag(null);
        this.view3.setTag(null);
        this.currencyModelGold.setTag(null);
        this.view6.setTag(null);
        this.view9.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.view4.setTag(null);
        this.view12.setTag(null);
        this.view10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 6);
        mCallback6 = new PositionClickListener(this, 2);
        mCallback2 = new PositionClickListener(this, 9);
        mCallback7 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback9 = new PositionClickListener(this, 10);
        mCallback5 = new PositionClickListener(this, 7);
        mCallback10 = new PositionClickListener(this, 3);
        // Called only after every listener field is assigned, because the pass it schedules
        // attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so this
                // bit alone refreshes the listeners, the checked states and the text.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so this is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 14 sets the view model and id 8 the dialog; any other id stores nothing and
            // returns false.
            if (14 == variableId) {
                setLudoViewModel((ludo.LudoViewModel) variable);
            }
            else if (8 == variableId) {
                setMagicLudoDialog((MagicLudoDialogView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMagicLudoDialog(@Nullable MagicLudoDialogView MagicLudoDialog) {
        // Bit 0x8 is set, but no mask in executeBindings tests it. The dialog is read only when
        // onItemClick runs, so a new dialog takes effect on the next click without rebinding any
        // view.
        this.mMagicLudoDialog = MagicLudoDialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLudoViewModel(@Nullable ludo.LudoViewModel LudoViewModel) {
        // Bit 0x4 is inside both 0x15 and 0x16, so a new view model makes the next pass re-read
        // and re-register both LiveData objects and refresh the checked states and view9's text.
        this.mLudoViewModel = LudoViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the player-number
        // LiveData, 1 for the tip LiveData. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLudoViewModelStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLudoViewModelInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLudoViewModelStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> LudoViewModelStatus, int fieldId) {
        // Only fieldId 0 marks the field dirty. Bit 0x1 lies only in mask 0x15, so just the two
        // checked states are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLudoViewModelInputText(androidx.lifecycle.MutableLiveData<java.lang.String> LudoViewModelInputText, int fieldId) {
        // Bit 0x2 lies only in mask 0x16, so a tip change refreshes view9's text and nothing else.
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
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps any bit set by another thread after this
        // point for the next pass, instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxLudoViewModelStatusGetValueInt1 = false;
        boolean ludoViewModelStatusGetValueIntEquals1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxLudoViewModelStatusGetValue = 0;
        java.lang.String ludoViewModelInputTextGetValue = null;
        LiveData<Integer> ludoViewModelStatus = null;
        LiveData<String> ludoViewModelInputText = null;
        // Read once into a local, so every read in this pass uses the same view model even if
        // setLudoViewModel runs meanwhile.
        ludo.LudoViewModel ludoViewModel = mLudoViewModel;

        // 0x17 joins every bit that needs view-model reads (0x1, 0x2, 0x4, 0x10); a pass caused
        // only by 0x8 skips all of them.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // read ludoViewModel.getPlayerNumLiveData()
                if (ludoViewModel != null) {
                    ludoViewModelStatus = ludoViewModel.getPlayerNumLiveData();
                }
                // Runs even when ludoViewModel is null, passing null so that any earlier
                // registration in slot 0 is dropped.
                updateLiveDataRegistration(0, ludoViewModelStatus);
                // read ludoViewModel.getPlayerNumLiveData().getValue()
                androidxDatabindingViewDataBindingSafeUnboxLudoViewModelStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ludoViewModelStatus != null ? ludoViewModelStatus.getValue() : null);
                // read ludoViewModel.getPlayerNumLiveData().getValue() == 1
                ludoViewModelStatusGetValueIntEquals1 = (androidxDatabindingViewDataBindingSafeUnboxLudoViewModelStatusGetValue) == (1);
                // read !(ludoViewModel.getPlayerNumLiveData().getValue() == 1)
                androidxDatabindingViewDataBindingSafeUnboxLudoViewModelStatusGetValueInt1 = !ludoViewModelStatusGetValueIntEquals1;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read ludoViewModel.getTipLiveData()
                if (ludoViewModel != null) {
                    ludoViewModelInputText = ludoViewModel.getTipLiveData();
                }
                // A null view model passes null here, which drops any LiveData previously observed
                // in slot 1.
                updateLiveDataRegistration(1, ludoViewModelInputText);
                // read ludoViewModel.getTipLiveData().getValue()
                if (ludoViewModelInputText != null) {
                    // Stays null when there is no tip LiveData, and setText below then applies
                    // null to view9.
                    ludoViewModelInputTextGetValue = ludoViewModelInputText.getValue();
                }
            }
        }
        // Listeners and view9's text watcher are attached only on the full pass set by
        // invalidateAll. The listeners read mMagicLudoDialog and mLudoViewModel at click time, so
        // they need no refresh when those change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.view1.setOnClickListener(mCallback3);
            this.view2.setOnClickListener(mCallback6);
            this.view13.setOnClickListener(mCallback9);
            this.view7.setOnClickListener(mCallback7);
            this.view8.setOnClickListener(mCallback1);
            this.view11.setOnClickListener(mCallback8);
            this.view3.setOnClickListener(mCallback10);
            // inputChangedListener is the inverse listener, so edits to view9 flow back into
            // getTipLiveData; the three text-change callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.view9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputChangedListener);
            this.view4.setOnClickListener(mCallback4);
            this.view12.setOnClickListener(mCallback2);
            this.view10.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Exactly one of the two is checked. A player number of 1 checks currencyModelGold and
            // unchecks view6; 2, or a missing value unboxed to 0, does the reverse.
            CompoundButtonBindingAdapter.setChecked(this.currencyModelGold, ludoViewModelStatusGetValueIntEquals1);
            CompoundButtonBindingAdapter.setChecked(this.view6, androidxDatabindingViewDataBindingSafeUnboxLudoViewModelStatusGetValueInt1);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so text that came from view9 through inputChangedListener is not written back over
            // the user's input.
            TextViewBindingAdapter.setText(this.view9, ludoViewModelInputTextGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Cases match the numbers the listeners were built with; for example, view7's mCallback7
        // carries 5 and view8's mCallback1 carries 6.
        switch(sourceId) {
            case 1: {
                MagicLudoDialogView magicLudoDialog = mMagicLudoDialog;
                // Each case reads the field once into a local and null-checks it, so a click
                // before setMagicLudoDialog or setLudoViewModel does nothing.
                if (magicLudoDialog != null) {
                    magicLudoDialog.setMinimized(true);
                }
                break;
            }
            case 2: {
                MagicLudoDialogView magicLudoDialog = mMagicLudoDialog;
                if (magicLudoDialog != null) {
                    magicLudoDialog.dismiss();
                }
                break;
            }
            case 3: {
                MagicLudoDialogView magicLudoDialog = mMagicLudoDialog;
                if (magicLudoDialog != null) {
                    magicLudoDialog.setMinimized(false);
                }
                break;
            }
            case 4: {
                MagicLudoDialogView magicLudoDialog = mMagicLudoDialog;
                if (magicLudoDialog != null) {
                    magicLudoDialog.onTaskRewardClick();
                }
                break;
            }
            case 5: {
                app.chatroom.ludo2.BelmeNexViewModel ludoViewModel = mLudoViewModel;
                if (ludoViewModel != null) {
                    ludoViewModel.changeBetIndex(false);
                }
                break;
            }
            case 6: {
                app.chatroom.ludo2.BelmeNexViewModel ludoViewModel = mLudoViewModel;
                if (ludoViewModel != null) {
                    ludoViewModel.changeBetIndex(true);
                }
                break;
            }
            case 7: {
                MagicLudoDialogView magicLudoDialog = mMagicLudoDialog;
                if (magicLudoDialog != null) {
                    magicLudoDialog.onShareClick();
                }
                break;
            }
            case 8: {
                MagicLudoDialogView magicLudoDialog = mMagicLudoDialog;
                if (magicLudoDialog != null) {
                    magicLudoDialog.createGame();
                }
                break;
            }
            case 9: {
                MagicLudoDialogView magicLudoDialog = mMagicLudoDialog;
                if (magicLudoDialog != null) {
                    // Only this case passes the clicked view on; every other case ignores
                    // callbackArg_0.
                    magicLudoDialog.onOneMoreClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                MagicLudoDialogView magicLudoDialog = mMagicLudoDialog;
                if (magicLudoDialog != null) {
                    // Reached through view13, whose listener mCallback9 carries 10.
                    magicLudoDialog.onCompleted(true);
                }
                break;
            }
        }
    }
}
