/*
 * Data-binding implementation for a dialog layout that binds two variables, a view model and a
 * dialog view. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then re-reads the player-count and tip LiveData, re-registers their observers,
 * checks one of the two option radios and sets the tip text. The first bind also attaches the
 * click listeners and a text watcher. Each click listener carries a numeric id that comes back
 * into onItemClick, which calls the dialog view or the view model if that one is set. Edits to the
 * tip text flow back into the tip LiveData.
 */
package app.binding2;

import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordaza.wagas.R;

public class ViewUnoDialogBinding extends UnoDialogBinding implements app.click.PositionClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The sixteen ids fill slots 13 to 28. Slots 1 to 12 have no id entry, and they match the
     * twelve views, besides the root, whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener exitClickListener;
    /**
     * Go by the id, not the field name. For example, closeClickListener (4) calls
     * viewModel.changeBetIndex(false), and showClickListener (5) calls changeBet(true).
     */
    private final View.OnClickListener dismissClickListener;
    private final View.OnClickListener startClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener hideClickListener;
    private final View.OnClickListener replayClickListener;
    private final View.OnClickListener showClickListener;
    private final View.OnClickListener maximizeClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener turnTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.tip
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ViewUnoDialogBinding.this.turnText);
            // Reads the view model at change time, so the edit goes to whichever model is set at
            // that moment.
            chatroom.game.UnoCreateGameRequest viewModel = ViewUnoDialogBinding.this.mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTip = viewModel.getTipLiveData();
                if (viewModelTip != null) {
                    // setValue triggers the tip observer and a rebind that sets the same text
                    // again; TextViewBindingAdapter.setText leaves the view alone when the
                    // contents are unchanged, so this round trip does not loop.
                    viewModelTip.setValue(callbackArg_0);
                }
            }
        }
    };

    @Override
    public void setViewModel(chatroom.game.UnoCreateGameRequest ViewModel) {
        // The model is stored before the flag is set, so the rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0x15 and 0x16, so a new model makes the next bind re-read and
            // re-register both the player-count and the tip LiveData.
            mDirtyFlags |= 0x4L;
        }
        // 14 is the same id that setVariable matches for the view model, so listeners of this
        // binding hear the change under that id.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setDialogView(com.lorvofen.liaoba.view.chatRoom.games.sud.uno.UnoDialogView DialogView) {
        this.mDialogView = DialogView;
        synchronized(this) {
            // 0x8 is in none of the masks that executeBindings tests, so this rebind changes no
            // view; the new dialog view is only read on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public ViewUnoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 29 covers slots 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewUnoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for the player-count LiveData and slot
        // 1 for the tip LiveData, matching onFieldChange and the updateLiveDataRegistration calls.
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
        this.backgroundImage.setTag(null);
        this.playButton.setTag(null);
        this.optionOneRadio.setTag(null);
        this.optionTwoRadio.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.turnText.setTag(null);
        this.unoButton.setTag(null);
        this.drawPileImage.setTag(null);
        this.catchButton.setTag(null);
        this.closeButton.setTag(null);
        this.drawButton.setTag(null);
        this.hintImage.setTag(null);
        this.settingsButton.setTag(null);
        setRootTag(root);
        // listeners
                this.exitClickListener = new app.click.PositionClickListener(this, 6);
                this.dismissClickListener = new app.click.PositionClickListener(this, 2);
                this.startClickListener = new app.click.PositionClickListener(this, 7);
                this.shareClickListener = new app.click.PositionClickListener(this, 8);
                this.closeClickListener = new app.click.PositionClickListener(this, 4);
                this.hideClickListener = new app.click.PositionClickListener(this, 3);
                this.replayClickListener = new app.click.PositionClickListener(this, 9);
                this.showClickListener = new app.click.PositionClickListener(this, 5);
                this.maximizeClickListener = new app.click.PositionClickListener(this, 1);
        // Called last, so every listener field is assigned before a bind can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, so the first bind after construction reads both LiveData
                // values, sets the radios and the text, and attaches the listeners and the
                // watcher. Assigning instead of ORing drops earlier bits, which 0x10 already
                // covers.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Ids other than 14 and 8 return false, meaning the variable does not belong to this
            // layout.
            if (14 == variableId) {
                setViewModel((chatroom.game.UnoCreateGameRequest) variable);
            }
            else if (8 == variableId) {
                setDialogView((com.lorvofen.liaoba.view.chatRoom.games.sud.uno.UnoDialogView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the player-count
        // LiveData and 1 for the tip.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onChangeViewModelTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelData, int fieldId) {
        // LiveData changes arrive with fieldId 0, so each new value sets 0x1 and returns true,
        // which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTip, int fieldId) {
        // Like the player-count case, but it sets 0x2, which only the tip mask 0x16 picks up.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTipGet = null;
        // These defaults are used only when the player-count read is skipped, and then the radios
        // are not written either.
        boolean viewModelDataIsOne = false;
        boolean viewModelDataIsNotOne = false;
        chatroom.game.UnoCreateGameRequest viewModel = this.mViewModel;
        LiveData<java.lang.String> viewModelTip = null;
        LiveData<java.lang.Integer> viewModelData = null;

        // 0x17 is the union of the two read masks, so this block is skipped when only 0x8, a new
        // dialog view, is dirty.
        if ((dirtyFlags & 0x17L) != 0) {


            // Runs after a view model change, a player-count change or a full rebind; for example,
            // after setViewModel dirtyFlags is 0x4, and 0x4 & 0x15 is nonzero.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getPlayerNumLiveData();
                }
                // Registering a null LiveData at slot 0 drops the observer on the previous model's
                // LiveData, so an old model can no longer dirty this binding.
                updateLiveDataRegistration(0, viewModelData);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.data.getValue())
                int viewModelDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelData != null ? viewModelData.getValue() : null);

                viewModelDataIsNotOne = viewModelDataGet != 1;
                viewModelDataIsOne = viewModelDataGet == 1;
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tip
                    viewModelTip = viewModel.getTipLiveData();
                }
                // Registration at slot 1 follows the same rule as slot 0, and a null tip LiveData
                // unregisters the old observer.
                updateLiveDataRegistration(1, viewModelTip);


                // A null tip LiveData leaves viewModelTipGet null, so setText below clears the
                // text view.
                if (viewModelTip != null) {
                    // read viewModel.tip.getValue()
                    viewModelTipGet = viewModelTip.getValue();
                }
            }
        }
        // The radios use the same mask as the player-count read, so they never receive the false
        // defaults from a skipped read.
        if ((dirtyFlags & 0x15L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.optionOneRadio, viewModelDataIsOne);
            CompoundButtonBindingAdapter.setChecked(this.optionTwoRadio, viewModelDataIsNotOne);
        }
        // Only the full-rebind bit attaches the listeners and the watcher, so they are set after
        // construction or invalidateAll, not on every LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backgroundImage.setOnClickListener(this.maximizeClickListener);
            this.playButton.setOnClickListener(this.startClickListener);
            this.drawPileImage.setOnClickListener(this.hideClickListener);
            this.drawButton.setOnClickListener(this.shareClickListener);
            // The null before, on and after callbacks mean only the inverse listener is hooked to
            // text changes.
            TextViewBindingAdapter.setTextWatcher(this.turnText, null, null, null, turnTextandroidTextAttrChanged);
            this.unoButton.setOnClickListener(this.exitClickListener);
            this.catchButton.setOnClickListener(this.replayClickListener);
            this.closeButton.setOnClickListener(this.showClickListener);
            this.hintImage.setOnClickListener(this.dismissClickListener);
            this.settingsButton.setOnClickListener(this.closeClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Uses the same mask as the tip read above, so viewModelTipGet here is always freshly
            // read.
            TextViewBindingAdapter.setText(this.turnText, viewModelTipGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // callbackArg_0 is the id of the PositionClickListener that fired, and an id with no case
        // does nothing. For example, a tap on backgroundImage carries id 1 and minimizes the
        // dialog view, while a tap on hintImage carries id 2 and dismisses it.
        switch(callbackArg_0) {
            case 6: {
                // localize variables for thread safety
                // dialogView != null
                boolean dialogViewJavaLangObjectNull = false;
                // dialogView
                com.lorvofen.liaoba.view.chatRoom.games.sud.uno.UnoDialogView dialogView = this.mDialogView;



                dialogViewJavaLangObjectNull = (dialogView) != (null);
                if (dialogViewJavaLangObjectNull) {




                    // Id 6 is attached to unoButton; with no dialog view set, the tap does
                    // nothing.
                    dialogView.exit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialogView
                com.lorvofen.liaoba.view.chatRoom.games.sud.uno.UnoDialogView dialogView = this.mDialogView;
                // dialogView != null
                boolean dialogViewJavaLangObjectNull = false;



                dialogViewJavaLangObjectNull = (dialogView) != (null);
                if (dialogViewJavaLangObjectNull) {


                    dialogView.dismiss();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // dialogView != null
                boolean dialogViewJavaLangObjectNull = false;
                // dialogView
                com.lorvofen.liaoba.view.chatRoom.games.sud.uno.UnoDialogView dialogView = this.mDialogView;



                dialogViewJavaLangObjectNull = (dialogView) != (null);
                if (dialogViewJavaLangObjectNull) {




                    // Id 7 is attached to playButton.
                    dialogView.start();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // dialogView != null
                boolean dialogViewJavaLangObjectNull = false;
                // dialogView
                com.lorvofen.liaoba.view.chatRoom.games.sud.uno.UnoDialogView dialogView = this.mDialogView;



                dialogViewJavaLangObjectNull = (dialogView) != (null);
                if (dialogViewJavaLangObjectNull) {




                    // Id 8 is attached to drawButton, and this is the only case that passes the
                    // tapped view, callbackArg_1, along.
                    dialogView.share(callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                chatroom.game.UnoCreateGameRequest viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Id 4 is attached to settingsButton.
                    viewModel.changeBetIndex(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialogView
                com.lorvofen.liaoba.view.chatRoom.games.sud.uno.UnoDialogView dialogView = this.mDialogView;
                // dialogView != null
                boolean dialogViewJavaLangObjectNull = false;



                dialogViewJavaLangObjectNull = (dialogView) != (null);
                if (dialogViewJavaLangObjectNull) {


                    // Id 3 is attached to drawPileImage and calls setMinimized(false), the
                    // opposite of id 1 below.
                    dialogView.setMinimized(false);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // dialogView != null
                boolean dialogViewJavaLangObjectNull = false;
                // dialogView
                com.lorvofen.liaoba.view.chatRoom.games.sud.uno.UnoDialogView dialogView = this.mDialogView;



                dialogViewJavaLangObjectNull = (dialogView) != (null);
                if (dialogViewJavaLangObjectNull) {




                    // Id 9 is attached to catchButton.
                    dialogView.replay();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                chatroom.game.UnoCreateGameRequest viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 5 is attached to closeButton.
                    viewModel.changeBetIndex(true);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dialogView != null
                boolean dialogViewJavaLangObjectNull = false;
                // dialogView
                com.lorvofen.liaoba.view.chatRoom.games.sud.uno.UnoDialogView dialogView = this.mDialogView;



                dialogViewJavaLangObjectNull = (dialogView) != (null);
                if (dialogViewJavaLangObjectNull) {




                    // Id 1 is attached to backgroundImage.
                    dialogView.setMinimized(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel.tip
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): dialogView
        flag 4 (0x10L): null
    flag mapping end*/
}
