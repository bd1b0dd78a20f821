/*
 * Binds a question-creation screen to a GroupQuestionViewModel. The EditText shows the model's
 * question LiveData and writes edits back into it, and the action button calls
 * submitQuestionInput. Each change is recorded as a bit in mDirtyFlags under a lock. requestRebind
 * then leads to executeBindings, which takes and clears the flags and pushes values to the views.
 * Listeners are attached only on a full pass triggered by invalidateAll.
 */
package app.binding2;

import android.view.View;

import com.tordaza.wagas.R;

public class ActivityGroupQuestionCreateBinding extends GroupQuestionCreateBinding implements app.click.PositionClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is mapped by id, to slot 3. The root, EditText and button fill
        // slots 0, 1 and 2 through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Runs on each text change in questionInput and copies the text into the view model's
     * LiveData, doing nothing if either is null. That LiveData then reports the change, which sets
     * bit 0 and schedules a rebind.
     */
    private androidx.databinding.InverseBindingListener questionInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.questionInputLiveData.value
            //         is viewModel.getQuestionInputLiveData().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(questionInput);
            app.group.GroupQuestionViewModel viewModel = ActivityGroupQuestionCreateBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuestionInputLiveData = viewModel.getQuestionInputLiveData();
                if (viewModelQuestionInputLiveData != null) {
                    viewModelQuestionInputLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    // bit 0: question input live data, bit 1: view model, bit 2: one-time bindings
    private long mDirtyFlags = -1L;

    public ActivityGroupQuestionCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGroupQuestionCreateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, which matches the single LiveData registered at slot
        // 0 in executeBindings. Each cast relies on mapBindings having put that view at the index
        // shown.
        super(bindingComponent, root, 1
                , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionInput.setTag(null);
        setRootTag(root);
        // Source id 1 is passed, but onItemClick ignores it and sends each click to
        // submitQuestionInput when a view model is set.
        mCallback1 = new app.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: bit 2 alone passes the 0x7 test in
                // executeBindings, so every binding runs on the next pass.
                mDirtyFlags = 0x4L;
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
        // 16 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is not
        // handled and returns false.
        if (16 == variableId) {
            setViewModel((app.group.GroupQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.group.GroupQuestionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionInputLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestionInputLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuestionInputLiveData, int fieldId) {
        // Only fieldId 0 marks the text as stale. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives while bindings
            // run sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuestionInputLiveData = null;
        java.lang.String viewModelQuestionInputLiveDataAndroi = null;
        app.group.GroupQuestionViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.questionInputLiveData
                viewModelQuestionInputLiveData = viewModel.getQuestionInputLiveData();
            }
            // Slot 0 is registered again on each pass, so a new view model's LiveData is observed
            // in place of the old one. A null value removes the observer.
            updateLiveDataRegistration(0, viewModelQuestionInputLiveData);
            if (viewModelQuestionInputLiveData != null) {
                // read viewModel.questionInputLiveData.getValue()
                viewModelQuestionInputLiveDataAndroi = viewModelQuestionInputLiveData.getValue();
            }
        }
        // Runs only when bit 0x4 is set, so LiveData or view model updates alone do not attach the
        // listeners again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.questionInput, null, null, null, questionInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When there is no view model the value stays null and is still passed on. The adapter
            // skips text equal to what is already shown, so edits echoed back through the inverse
            // listener do not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionInput, viewModelQuestionInputLiveDataAndroi);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        app.group.GroupQuestionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submitQuestionInput();
        }
    }
}
