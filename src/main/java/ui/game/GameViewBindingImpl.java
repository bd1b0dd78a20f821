/*
 * Concrete binding for the game layout: it shows the view model's tip text in countText and routes
 * seven view clicks to the UnoController. Setting either variable ORs in a dirty bit and requests
 * a rebind. executeBindings then takes and clears the bits under the lock, re-registers the tip
 * LiveData and copies its value. After a full invalidation it also installs the click listeners. A
 * later change to the observed LiveData comes back through onFieldChange and onTitleChanged, which
 * set bit 1 so the next pass refreshes the text.
 */
package ui.game;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.lib.widget.ratioview.RatioFrameLayout;

import app.game.room.MagicLudoViewModel;
import app.game.room.BelmeNexController;
import app.res.Codes;
import com.tordaza.wagas.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.PositionClickListener;
import uno.controller.UnoController;

/**
 * Dirty bits: 1 is the tip LiveData, 2 is viewModel, 4 is gamePresenter and 8 is a full
 * invalidation. Click ids 1 to 7 are routed through onItemClick.
 */
public class GameViewBindingImpl extends GameBinding implements PositionClickListener.ItemClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Gives the views with no binding expression their slots 9 to 15 in the mapped views array. The
    * constructor reads all sixteen slots by index.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final ImageView iconView;
   private final ConstraintLayout rootConstraint;
   private final View.OnClickListener firstClickListener;
   private final View.OnClickListener secondClickListener;
   private final View.OnClickListener sixthClickListener;
   private final View.OnClickListener thirdClickListener;
   private final View.OnClickListener fifthClickListener;
   private final View.OnClickListener fourthClickListener;
   private final View.OnClickListener seventhClickListener;
   /**
    * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 8.
    */
   private long mDirtyFlags = -1;

   static {
      sViewsWithIds.put(R.id.iconImage, 9);
      sViewsWithIds.put(R.id.titleText, 10);
      sViewsWithIds.put(R.id.ratioLayout, 11);
      sViewsWithIds.put(R.id.rootLayout, 12);
      sViewsWithIds.put(R.id.list, 13);
      sViewsWithIds.put(R.id.buttonBar, 14);
      sViewsWithIds.put(R.id.subtitleText, 15);
   }

   public GameViewBindingImpl(DataBindingComponent component, View root) {
      // 16 is the length of the mapped views array, so indexes 0 to 15 are valid in the
      // constructor below.
      this(component, root, ViewDataBinding.mapBindings(component, root, 16, sIncludes, sViewsWithIds));
   }

   private GameViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
      // The local field count of 1 is the tip LiveData, observed at local field id 0. Slot
      // mapping: 7 countText, 6 primaryButton, 1 leftImage, 3 centerImage, 4 rightImage, 8
      // secondaryButton, 5 tertiaryButton, 0 the root; 9 to 15 come from sViewsWithIds.
      super(bindingComponent, root, 1, (TextView) objects[7], (TextView) objects[15], (ImageView) objects[9], (ConstraintLayout) objects[12], (RatioFrameLayout) objects[11], (GameButton) objects[6], (ImageView) objects[1], (ImageView) objects[3], (ImageView) objects[4], (LinearLayout) objects[14], (GameButton) objects[8], (RecyclerView) objects[13], (GameButton) objects[5], (TextView) objects[10]);
      // Clearing each bound view's tag removes the binding tag left by the layout; setRootTag then
      // tags the root with this binding.
      this.countText.setTag(null);
      this.primaryButton.setTag(null);
      this.leftImage.setTag(null);
      this.centerImage.setTag(null);
      this.rightImage.setTag(null);
      this.secondaryButton.setTag(null);
      this.rootConstraint = (ConstraintLayout) objects[0];
      this.rootConstraint.setTag(null);
      // objects[2] is a different view from the iconImage field (slot 9); only this one gets a
      // click listener.
      this.iconView = (ImageView) objects[2];
      this.iconView.setTag(null);
      this.tertiaryButton.setTag(null);
      setRootTag(root);
      // Each number is the onItemClick case the listener runs. executeBindings decides which view
      // gets which listener.
      this.firstClickListener = new PositionClickListener(this, 6);
      this.secondClickListener = new PositionClickListener(this, 4);
      this.thirdClickListener = new PositionClickListener(this, 2);
      this.fourthClickListener = new PositionClickListener(this, 7);
      this.fifthClickListener = new PositionClickListener(this, 5);
      this.sixthClickListener = new PositionClickListener(this, 3);
      this.seventhClickListener = new PositionClickListener(this, 1);
      // Sets bit 8, so the first executeBindings pass both reads the tip and installs the
      // listeners.
      invalidateAll();
   }

   @Override
   public final void onItemClick(int clickId, View view) {
      // Every case reads gamePresenter at click time and does nothing while it is null, so clicks
      // before setGamePresenter are dropped.
      switch (clickId) {
         case 1:
            UnoController gameViewModel2 = this.gamePresenter;
            if (gameViewModel2 != null) {
               gameViewModel2.onDestroyView();
               return;
            }
            return;
         case 2:
            BelmeNexController gameViewModel3 = this.gamePresenter;
            if (gameViewModel3 != null) {
               gameViewModel3.onDestroy();
               return;
            }
            return;
         case 3:
            UnoController gameViewModel4 = this.gamePresenter;
            if (gameViewModel4 != null) {
               gameViewModel4.resetGame();
               return;
            }
            return;
         case 4:
            UnoController gameViewModel5 = this.gamePresenter;
            if (gameViewModel5 != null) {
               gameViewModel5.onSoundToggle(view);
               return;
            }
            return;
         case 5:
            UnoController gameViewModel6 = this.gamePresenter;
            if (gameViewModel6 != null) {
               gameViewModel6.bindReadyButton();
               return;
            }
            return;
         case 6:
            UnoController gameViewModel7 = this.gamePresenter;
            if (gameViewModel7 != null) {
               gameViewModel7.onAttach();
               return;
            }
            return;
         case 7:
            UnoController gameViewModel8 = this.gamePresenter;
            if (gameViewModel8 != null) {
               gameViewModel8.bindPlayButton();
               return;
            }
            return;
         default:
            return;
      }
   }

   /**
    * Only a whole-value change (Codes.NONE, field id 0) marks the text dirty; any other field id returns false.
    */
   private boolean onTitleChanged(MutableLiveData<String> tip, int fieldId) {
      if (fieldId != Codes.NONE) {
         return false;
      }
      synchronized (this) {
         // The text itself is read later in executeBindings. Returning true tells the framework a
         // rebind is needed.
         this.mDirtyFlags |= 1;
      }
      return true;
   }

   @Override
   public void setGamePresenter(UnoController gameViewModel) {
      // Only bit 4 is set, and executeBindings tests only bits 1, 2 and 8, so a new presenter
      // rewrites no view. The click listeners pick it up on their next click.
      this.gamePresenter = gameViewModel;
      synchronized (this) {
         this.mDirtyFlags |= 4;
      }
      notifyPropertyChanged(Codes.BR_CONTROLLER);
      super.requestRebind();
   }

   @Override
   public void setViewModel(MagicLudoViewModel gameViewState) {
      // Bit 2 is inside the tip mask 11, so the next pass re-reads the tip LiveData from the new
      // view model.
      this.viewModel = gameViewState;
      synchronized (this) {
         this.mDirtyFlags |= 2;
      }
      notifyPropertyChanged(Codes.BR_MODEL);
      super.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      String tipText = null;
      // Copying and clearing under the lock means a setter that runs during this pass sets a fresh
      // bit for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }
      MagicLudoViewModel gameViewState = this.viewModel;
      // 11 covers bits 1, 2 and 8. After only setViewModel the flags are 2, and 11 & 2 = 2, so the
      // tip is reloaded. After only setGamePresenter the flags are 4, and 11 & 4 = 0, so this step
      // is skipped.
      long tipDirtyFlags = 11 & dirtyFlags;
      if (tipDirtyFlags != 0) {
         LiveData<String> tipLiveData = gameViewState != null ? gameViewState.getTipLiveData() : null;
         // Registers the LiveData at local field 0 so its changes reach onFieldChange. A null view
         // model or LiveData unregisters the previous one, and a new view model swaps which
         // LiveData is observed.
         updateLiveDataRegistration(0, tipLiveData);
         if (tipLiveData != null) {
            tipText = tipLiveData.getValue();
         }
      }
      // A null view model or LiveData leaves tipText null, and null is passed on as the text.
      if (tipDirtyFlags != 0) {
         TextViewBindingAdapter.setText(this.countText, tipText);
      }
      // flag 8 is only set by invalidateAll, so listeners are wired once per full rebind
      if ((dirtyFlags & 8) != 0) {
         this.primaryButton.setOnClickListener(this.firstClickListener);
         this.leftImage.setOnClickListener(this.seventhClickListener);
         this.centerImage.setOnClickListener(this.sixthClickListener);
         this.rightImage.setOnClickListener(this.secondClickListener);
         this.secondaryButton.setOnClickListener(this.fourthClickListener);
         this.iconView.setOnClickListener(this.thirdClickListener);
         this.tertiaryButton.setOnClickListener(this.fifthClickListener);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True while any dirty bit, including the unused bit 4, is still set.
         if (this.mDirtyFlags != 0) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, so pending bits are replaced by 8, which still covers the tip
         // refresh and the listener wiring.
         this.mDirtyFlags = 8;
      }
      requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the tip LiveData, is tracked; changes reported for any other id are
      // ignored.
      if (localFieldId != 0) {
         return false;
      }
      return onTitleChanged((MutableLiveData) object, fieldId);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Unknown variable ids return false so the caller can tell this binding does not declare
      // them.
      if (Codes.BR_MODEL == variableId) {
         setViewModel((MagicLudoViewModel) variable);
         return true;
      } else if (Codes.BR_CONTROLLER != variableId) {
         return false;
      } else {
         setGamePresenter((UnoController) variable);
         return true;
      }
   }
}
