/*
 * Data binding for the transfer premium record layout that shows three text values taken from the
 * view model's record-detail LiveData. setViewModel stores the model and sets a dirty bit, and
 * onChangeDetail sets another when the observed LiveData value changes. executeBindings then reads
 * the LiveData, re-registers it as observed field 0, and writes credit7, lastWeekTotal and
 * weekTotal into the credit, start-time and end-time texts. Changes to the dirty bits synchronize
 * on the binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail;
import com.tordaza.wagas.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.livedata.MutableVersionedLiveData;
import app.couple.TransferRecordViewModel;

public class TransferPremiumRecordBinding2 extends TransferPremiumRecordBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slots 1 to 3 are not in this table; those text views carry bound expressions and are
		// found by their binding tags, which the constructor clears.
		sViewsWithIds.put(R.id.toolbar, 4);
		sViewsWithIds.put(R.id.group_balance, 5);
		sViewsWithIds.put(R.id.group_sale, 6);
		sViewsWithIds.put(R.id.recycler, 7);
		sViewsWithIds.put(R.id.mTvPurchasePremium, 8);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
	@NonNull
	private final android.widget.TextView creditText;

	public TransferPremiumRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private TransferPremiumRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount 1 reserves one observed slot, index 0, for the record-detail LiveData.
		super(bindingComponent, root, 1
			, (android.widget.LinearLayout) bindings[5]
			, (com.ruffian.library.widget.RConstraintLayout) bindings[6]
			, (android.widget.TextView) bindings[8]
			, (androidx.recyclerview.widget.RecyclerView) bindings[7]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[2]
			, (com.lorvofen.base.widget.CommonToolbar) bindings[4]
		);
		this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mRoot.setTag(null);
		// The credit text is kept here rather than passed to the superclass; executeBindings
		// writes credit7 into it.
		this.creditText = (android.widget.TextView) bindings[1];
		this.creditText.setTag(null);
		this.startTimeText.setTag(null);
		this.endTimeText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x4 is the whole-binding bit; executeBindings tests mask 0x7, so it forces a
				// full rebind even before a view model is set.
				mDirtyFlags = 0x4l;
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
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 20 is the ID also passed to notifyPropertyChanged in setViewModel; any other ID returns
		// false and leaves the binding unchanged.
		if (20 == variableId) {
			setViewModel((TransferRecordViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable TransferRecordViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// Bit 0x2 marks the view model as changed, so the next executeBindings fetches its
			// LiveData again.
			mDirtyFlags |= 0x2l;
		}
		// Notifies listeners on this binding of the property change, then schedules a rebind.
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Local field 0 is the LiveData registered in executeBindings, which the cast
				// assumes is the only object registered in that slot.
				return onChangeDetail((MutableVersionedLiveData<TransferPremiumRecordDetail>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeDetail(MutableVersionedLiveData<TransferPremiumRecordDetail> Detail, int fieldId) {
		// fieldId 0 means the whole observed object changed, which for LiveData is a new value. It
		// sets bit 0x1, and returning true asks the base class to rebind.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1l;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are taken and cleared under the lock, so changes arriving mid-bind set new
			// bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// viewModel
		TransferRecordViewModel viewModel = this.viewModel;
		// viewModel.liveData.getValue() != null
		boolean liveDataValueJavaLangObjectNull = false;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;
		// viewModel.liveData.getValue().weekTotal
		String liveDataValueWeekTotal = null;
		// viewModel.liveData.getValue().lastWeekTotal
		String liveDataValueLastWeekTotal = null;
		// viewModel.liveData
		LiveData<TransferPremiumRecordDetail> viewModelLiveData = null;
		// viewModel.liveData.getValue()
		TransferPremiumRecordDetail liveDataValue = null;
		// viewModel.liveData.getValue().credit7
		String liveDataValueCredit7 = null;



		// Mask 0x7 covers bits 0x1, 0x2 and 0x4, so any of them re-reads the whole chain. E.g.
		// after setViewModel(null) the flags are 0x2, viewModelLiveData stays null, slot 0 is
		// re-registered with null and all three texts are set to null.
		if ((dirtyFlags & 0x7l) != 0) {


				// viewModel != null
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {


					viewModelLiveData = viewModel.getPremiumRecordDetail();

				}
			// Called even when viewModelLiveData is null, so a LiveData previously held in slot 0
			// is no longer observed once the model or its LiveData goes away.
			updateLiveDataRegistration(0, viewModelLiveData);


				// viewModel.liveData.getValue()
				liveDataValue = viewModelLiveData != null ? viewModelLiveData.getValue() : null;

				// viewModel.liveData.getValue() != null
				liveDataValueJavaLangObjectNull = (liveDataValue) != (null);
				// With no view model or no current value, the three strings stay null and the
				// texts are cleared.
				if (liveDataValueJavaLangObjectNull) {


					liveDataValueWeekTotal = liveDataValue.getWeekTotal();
					liveDataValueLastWeekTotal = liveDataValue.getLastWeekTotal();

					liveDataValueCredit7 = liveDataValue.getCredit7();
				}
		}
		// Same mask as above, so the texts are written exactly when their values were recomputed.
		if ((dirtyFlags & 0x7l) != 0) {
			TextViewBindingAdapter.setText(this.creditText, liveDataValueCredit7);
			TextViewBindingAdapter.setText(this.startTimeText, liveDataValueLastWeekTotal);
			TextViewBindingAdapter.setText(this.endTimeText, liveDataValueWeekTotal);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): viewModel.liveData
		flag 1 (0x2L): viewModel
		flag 2 (0x4L): null
	flag mapping end*/
}
